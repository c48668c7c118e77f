/*
 * Contract for saving and reading back a single login number.
 */
package qa.ooredoo.matrix.android.repositories;

public interface LoginNumberRepo {
    void save(String number);
    String get();
}
