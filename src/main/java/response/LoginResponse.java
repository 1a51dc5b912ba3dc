/*
 * Gson fills these fields from the answer's JSON keys code, msg and user_id. Login treats code "1"
 * as success and stores userId in the session.
 */
package response;

import com.google.gson.annotations.SerializedName;

/** The answer to "user_login". */
public class LoginResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String message;
    @SerializedName("user_id")
    private String userId;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }
}
