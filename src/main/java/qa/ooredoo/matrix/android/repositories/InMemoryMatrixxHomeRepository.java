/*
 * Caches one home-screen response in the shared preferences from ApplicationContextInjector. save
 * turns it into a JSON string with Gson and stores it under a single key, get parses that string
 * back into a new object, and clear removes the key. Each save replaces the previous entry.
 */
package qa.ooredoo.matrix.android.repositories;

import com.google.gson.Gson;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;

public class InMemoryMatrixxHomeRepository implements MatrixxHomeRepository {
    /**
     * Built from the class name, so moving or renaming the class makes earlier cached data
     * unreachable.
     */
    private static final String MEMORY_MATRIX_REPO_KEY = InMemoryMatrixxHomeRepository.class.getName() + "Key";

    @Override
    public void save(MatrixxHomeScreenResponse response) {
        Gson gson = new Gson();
        // Gson writes a null response as the text "null", which get later reads back as null.
        String json = gson.toJson(response);
        ApplicationContextInjector
                .sharedPreferences()
                .edit()
                .putString(MEMORY_MATRIX_REPO_KEY, json)
                .apply();
    }

    @Override
    public MatrixxHomeScreenResponse get() {

        String json = ApplicationContextInjector
                .sharedPreferences()
                .getString(MEMORY_MATRIX_REPO_KEY, "");

        Gson gson = new Gson();
        // Before any save, or after clear, the default empty string reaches Gson, which returns
        // null; callers must handle a null result.
        return gson.fromJson(json, MatrixxHomeScreenResponse.class);
    }

    @Override
    public void clear() {
        // Removes the key, unlike the token repository, which stores an empty string instead.
        ApplicationContextInjector
                .sharedPreferences()
                .edit()
                .remove(MEMORY_MATRIX_REPO_KEY)
                .apply();
    }
}
