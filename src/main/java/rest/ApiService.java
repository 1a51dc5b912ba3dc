package rest;

import network.ApiCall;
import response.LoginResponse;
import response.ReferenceCodeResponse;
import response.SettingsResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Each call posts one request, as RequestCrypto.encrypt writes it, in the form field "data". */
public interface ApiService {
    @FormUrlEncoded
    @POST("api.php")
    ApiCall<ReferenceCodeResponse> postProfile(@Field("data") String data);

    @FormUrlEncoded
    @POST("api.php")
    ApiCall<SettingsResponse> postStatus(@Field("data") String data);

    @FormUrlEncoded
    @POST("api.php")
    ApiCall<LoginResponse> postLogin(@Field("data") String data);
}
