package qa.ooredoo.selfcare.sdk;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call to the self-care back end: the ApiSession method's name and its String arguments in
 * order, with the session's identity. It travels as one JSON object:
 * {"version", "appId", "sessionId", "language", "appEnv", "method", "params": [...]}.
 */
public class ApiRequest implements Serializable {

    /** The app version sent with every request; RestClient sets it. */
    public static String VERSION;

    private final String method;
    private final String[] params;
    private String version = VERSION;
    private String appId;
    private String sessionId;
    private String language;
    private String appEnv;

    public ApiRequest(String method, String... params) {
        this.method = method;
        this.params = params;
    }

    public String getMethod() {
        return method;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAppEnv(String appEnv) {
        this.appEnv = appEnv;
    }

    public String toJSON() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("version", version);
            jsonObject.put("appId", appId);
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("language", language);
            jsonObject.put("appEnv", appEnv);
            jsonObject.put("method", method);
            JSONArray array = new JSONArray();
            for (String param : params) {
                array.put(param == null ? JSONObject.NULL : param);
            }
            jsonObject.put("params", array);
            return jsonObject.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Cannot encode " + method, e);
        }
    }
}
