/*
 * Pairs a PIN with its email as one LiveData value.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.data

class EmailVerifyRequest(val pin: String, val email: String)
