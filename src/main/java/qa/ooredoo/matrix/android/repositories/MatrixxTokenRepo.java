/*
 * Contract for saving, reading and clearing a single Matrixx token.
 */
package qa.ooredoo.matrix.android.repositories;

public interface MatrixxTokenRepo {
    void saveToken(String token);
    void clear();
    String getToken();
}
