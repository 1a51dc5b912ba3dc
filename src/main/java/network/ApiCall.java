package network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** One request to the app's server; its answer comes to the callback on the main thread. */
public class ApiCall<T> {
    private final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(ApiCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> retrofitCall, Response<T> response) {
                callback.onResponse(ApiCall.this, new ApiResponse<>(response.body()));
            }

            @Override
            public void onFailure(Call<T> retrofitCall, Throwable t) {
                callback.onFailure(ApiCall.this, t);
            }
        });
    }
}
