/*
 * Retrofit GET on the root path that carries the JSON in the request query parameter.
 */
package qa.ooredoo.selfcare.sdk;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitTransporterService {

    @GET("/")
    Call<String> dispatch(@Query("request") String json);
}
