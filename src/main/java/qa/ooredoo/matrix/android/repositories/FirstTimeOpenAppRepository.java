/*
 * Contract for saving and reading a boolean first-time-app-open flag.
 */
package qa.ooredoo.matrix.android.repositories;

public interface FirstTimeOpenAppRepository {
    void saveFirstTimeAppOpen(boolean b);
    boolean isFirstTimeAppOpen();
}
