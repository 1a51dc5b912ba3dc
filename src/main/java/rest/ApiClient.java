/*
 * Builds a Retrofit for BASE_URL that parses bodies with Gson and whose service methods return
 * ApiCall. Callbacks are posted to the main looper, which is why the tests idle that looper to see
 * answers. Nothing is cached, so each getClient call builds a new Retrofit and Handler.
 */
package rest;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import network.ApiCall;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /** The app's server: the stand-in in stubs/ listens here, on this machine. */
    public static final String BASE_URL = "http://127.0.0.1:8765/";

    /** Retrofit for the app's server; its services return ApiCall and answer on the main thread. */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        // Each service method must return a parameterized type such as
                        // ApiCall<LoginResponse>. Its first type argument, LoginResponse here, is
                        // the type Gson parses the body into, and the cast requires that
                        // parameterized form.
                        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
                        return new CallAdapter<Object, ApiCall<Object>>() {
                            @Override
                            public Type responseType() {
                                return bodyType;
                            }

                            @Override
                            public ApiCall<Object> adapt(Call<Object> call) {
                                // retrofit.callbackExecutor() is the main-looper executor set
                                // above, so every ApiCall answers on the main thread.
                                return new ApiCall<>(call, retrofit.callbackExecutor());
                            }
                        };
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
