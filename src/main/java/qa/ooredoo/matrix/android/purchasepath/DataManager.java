/*
 * Lets steps store a single string in their host and read it back.
 */
package qa.ooredoo.matrix.android.purchasepath;

public interface DataManager {
    public void saveData(String data);
    public String getData();
}
