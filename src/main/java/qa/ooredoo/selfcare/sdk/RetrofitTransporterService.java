package qa.ooredoo.selfcare.sdk;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitTransporterService {

    @GET("/")
    Call<String> dispatch(String json);
}
