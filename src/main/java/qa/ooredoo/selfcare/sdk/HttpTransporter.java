package qa.ooredoo.selfcare.sdk;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends each ApiRequest as JSON to the back end over HTTP (RetrofitTransporterService) and returns
 * the reply's text. The system property selfcare.baseUrl, when set, takes the place of the base
 * URL given here, e.g. -Dselfcare.baseUrl=http://127.0.0.1:8080/api/ for a local server.
 */
public class HttpTransporter implements Transporter {

    public static final String BASE_URL_PROPERTY = "selfcare.baseUrl";

    private final String baseUrl;
    private final String appVersion;
    private final String initLabel;
    private final String timeoutLabel;
    private transient RetrofitTransporterService service;

    /**
     * @param initLabel    names a failure to reach the back end in the exceptions thrown
     * @param timeoutLabel names a timed-out call in the exceptions thrown
     */
    public HttpTransporter(String baseUrl, String appVersion, String initLabel, String timeoutLabel) {
        this.baseUrl = System.getProperty(BASE_URL_PROPERTY, baseUrl);
        this.appVersion = appVersion;
        this.initLabel = initLabel;
        this.timeoutLabel = timeoutLabel;
    }

    private synchronized RetrofitTransporterService service() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(new StringConverterFactory())
                    .build()
                    .create(RetrofitTransporterService.class);
        }
        return service;
    }

    @Override
    public String dispatch(ApiRequest apiRequest) {
        if (apiRequest.getVersion() == null) {
            apiRequest.setVersion(appVersion);
        }
        retrofit2.Response<String> reply;
        try {
            reply = service().dispatch(apiRequest.toJSON()).execute();
        } catch (SocketTimeoutException e) {
            throw new IllegalStateException(timeoutLabel + ": " + apiRequest.getMethod() + " at " + baseUrl, e);
        } catch (IOException e) {
            throw new IllegalStateException(initLabel + ": " + apiRequest.getMethod() + " at " + baseUrl, e);
        }
        if (!reply.isSuccessful()) {
            throw new IllegalStateException(initLabel + ": " + apiRequest.getMethod() + " answered HTTP " + reply.code());
        }
        return reply.body();
    }

    /** Hands the reply body over as text, for fromJSON to parse. */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
    }
}
