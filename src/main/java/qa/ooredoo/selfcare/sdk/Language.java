/*
 * Lists the two languages the SDK distinguishes: English and Arabic.
 */
package qa.ooredoo.selfcare.sdk;

public enum Language {
    ENGLISH, ARABIC
}
