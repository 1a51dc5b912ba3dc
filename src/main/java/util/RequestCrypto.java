package util;

import android.content.Context;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;

/**
 * The fields every request to the server carries. Gson serializes them, the caller adds its own,
 * and encrypt turns the whole JSON into the one string that is sent (Base64, which the server
 * decodes).
 */
public class RequestCrypto {
    @SerializedName("package_name")
    private final String packageName;

    public RequestCrypto(Context context) {
        packageName = context.getPackageName();
    }

    public static String encrypt(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
