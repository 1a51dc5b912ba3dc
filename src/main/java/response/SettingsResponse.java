/*
 * Gson fills each field from the JSON key in its annotation. The key message lands in body
 * (getBody), while msg lands in message (getMessage), so the two getters do not match their keys.
 * Keys absent from the answer leave their fields null.
 */
package response;

import com.google.gson.annotations.SerializedName;

/** The answer to "profile_status". */
public class SettingsResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String body;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String message;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;

    public String getStatus() {
        return status;
    }

    public String getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
