/*
 * Contract for switching contacts integration on or off and reading it.
 */
package qa.ooredoo.matrix.android.repositories;

public interface ContactsIntegrationRpository {

    void enable(boolean enable);
    boolean isEnabled();

}
