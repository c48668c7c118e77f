/*
 * Contract for caching one usage response, with save, get and clear.
 */
package qa.ooredoo.matrix.android.repositories;

import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;

public interface MatrixxUsingRepository {
    void save(MatrixxUsageResponse response);
    MatrixxUsageResponse get();
    void clear();
}
