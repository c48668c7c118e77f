/*
 * Caches one usage response as a JSON string in the shared preferences from
 * ApplicationContextInjector, with Gson doing both directions. save serializes and overwrites the
 * single entry, get parses the stored text into a new object, and clear deletes the key.
 */
package qa.ooredoo.matrix.android.repositories;

import com.google.gson.Gson;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;

public class InMemoryMatrixxUsingRepository  implements MatrixxUsingRepository {
    /**
     * The key comes from this class's name, so it differs from the home repository's key and the
     * two caches never overwrite each other.
     */
    private static final String MEMORY_MATRIX_REPO_KEY = InMemoryMatrixxUsingRepository.class.getName() + "Key";

    @Override
    public void save(MatrixxUsageResponse response) {
        Gson gson = new Gson();
        // A null response is written as the JSON text "null", which get turns back into null.
        String json = gson.toJson(response);
        ApplicationContextInjector
                .sharedPreferences()
                .edit()
                .putString(MEMORY_MATRIX_REPO_KEY, json)
                .apply();
    }

    @Override
    public MatrixxUsageResponse get() {

        String json = ApplicationContextInjector
                .sharedPreferences()
                .getString(MEMORY_MATRIX_REPO_KEY, "");

        Gson gson = new Gson();
        // With no entry stored, the empty default makes Gson return null instead of a usage
        // object, so callers must check for null.
        return gson.fromJson(json, MatrixxUsageResponse.class);
    }

    @Override
    public void clear() {
        // After this call get returns null until the next save.
        ApplicationContextInjector
                .sharedPreferences()
                .edit()
                .remove(MEMORY_MATRIX_REPO_KEY)
                .apply();
    }

}
