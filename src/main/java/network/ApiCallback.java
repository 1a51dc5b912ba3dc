/*
 * Receives the outcome of one ApiCall: either a parsed answer or a failure's Throwable.
 */
package network;

public interface ApiCallback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
