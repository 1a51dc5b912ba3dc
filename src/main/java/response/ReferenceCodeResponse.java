/*
 * Gson fills each field from the key in its annotation. The answer has two status pairs, status
 * with message and code with msg, plus the reference code. Any key absent from the JSON leaves its
 * field null, and each getter returns that field unchanged.
 */
package response;

import com.google.gson.annotations.SerializedName;

/** The answer to "user_profile". */
public class ReferenceCodeResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String statusMessage;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String message;
    @SerializedName("reference_code")
    private String referenceCode;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReferenceCode() {
        return referenceCode;
    }
}
