/*
 * Contract for caching one home-screen response: save, read back, or remove it.
 */
package qa.ooredoo.matrix.android.repositories;

import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;

public interface MatrixxHomeRepository {
    void save(MatrixxHomeScreenResponse response);
    MatrixxHomeScreenResponse get();
    void clear();
}
