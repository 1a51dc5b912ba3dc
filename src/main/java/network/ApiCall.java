/*
 * Wraps a Retrofit Call so each result reaches an ApiCallback through the given executor.
 * ApiClient's adapter builds every instance with the main-looper executor. The raw Call reports on
 * a background thread, so each result is re-posted through that executor.
 */
package network;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** One request to the app's server; its answer comes to the callback on the main thread. */
public class ApiCall<T> {
    private final Call<T> call;
    private final Executor callbackExecutor;

    public ApiCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void enqueue(ApiCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> retrofitCall, Response<T> response) {
                // Only the parsed body is passed on, so the HTTP status is not forwarded. The body
                // is null when Retrofit parsed none.
                callbackExecutor.execute(() -> callback.onResponse(ApiCall.this, new ApiResponse<>(response.body())));
            }

            @Override
            public void onFailure(Call<T> retrofitCall, Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(ApiCall.this, t));
            }
        });
    }
}
