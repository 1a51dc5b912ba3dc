package network;

/** The server's answer: the parsed body, or null when there is none. */
public class ApiResponse<T> {
    private final T body;

    public ApiResponse(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
