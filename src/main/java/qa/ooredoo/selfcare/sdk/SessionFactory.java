package qa.ooredoo.selfcare.sdk;

/**
 * Holds the application id and the transport that every new ApiSession uses.
 * init must run before factory().
 */
public class SessionFactory {

    private static SessionFactory instance;

    private final String appId;
    private final Transporter transporter;

    private SessionFactory(String appId, Transporter transporter) {
        this.appId = appId;
        this.transporter = transporter;
    }

    public static synchronized void init(String appId, Transporter transporter) {
        instance = new SessionFactory(appId, transporter);
    }

    public static synchronized SessionFactory factory() {
        if (instance == null) {
            throw new IllegalStateException("SessionFactory.init has not been called");
        }
        return instance;
    }

    /**
     * @param language "ENGLISH" or "ARABIC"
     */
    public ApiSession newSession(String language) {
        return new ApiSession(appId, transporter, Language.valueOf(language));
    }
}
