/*
 * Declares only two private argument-key constants at file level.
 */
package qa.ooredoo.matrix.android.login.forceUpdate

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
