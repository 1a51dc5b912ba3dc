/*
 * Lets a user sign in with the email and password typed on the login layout, once the button is
 * clicked. The request JSON starts from RequestCrypto's common fields, adds the credentials and
 * the method name user_login, and is Base64-encoded by RequestCrypto.encrypt before
 * ApiService.postLogin posts it. ApiCall delivers the answer on the main thread. Code "1" stores
 * the user id in SessionPrefs and replaces this screen with MainActivity; any other outcome shows
 * a toast.
 */
package com.example.status.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bengali.video_status.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import response.LoginResponse;

import util.RequestCrypto;
import util.SessionPrefs;

import rest.ApiClient;
import rest.ApiService;

/** Signs a user in with email and password; on success the session keeps the user's id. */
public class Login extends AppCompatActivity {
    private SessionPrefs prefs;
    private EditText emailEditText;
    private EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        prefs = new SessionPrefs(this);
        emailEditText = findViewById(R.id.editText_email_login);
        passwordEditText = findViewById(R.id.editText_password_login);
        findViewById(R.id.button_login).setOnClickListener(v -> login());
    }

    /**
     * Both fields are checked before a request is built, so an empty email (after trim) or an
     * empty password never reaches the server. The password is not trimmed, so any spaces around
     * it are sent as typed.
     */
    private void login() {
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            prefs.showMessage(getString(R.string.enter_email_password));
            return;
        }

        // Gson writes RequestCrypto's annotated package_name field into the tree. The cast holds
        // because a plain object serializes to a JsonObject.
        JsonObject jsonObject = (JsonObject) new Gson().toJsonTree(new RequestCrypto(this));
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("method_name", "user_login");
        final String postParams = RequestCrypto.encrypt(jsonObject.toString());

        ApiCall<LoginResponse> myCall = ApiClient.getClient().create(ApiService.class).postLogin(postParams);
        myCall.enqueue(new ApiCallback<LoginResponse>() {
            @Override
            public void onResponse(ApiCall<LoginResponse> call, ApiResponse<LoginResponse> response) {
                LoginResponse model = response.body();
                // Writing "1".equals(...) keeps a null code from throwing, and only code "1"
                // counts as success.
                if (model != null && "1".equals(model.getCode())) {
                    prefs.login(model.getUserId());
                    startActivity(new Intent(Login.this, MainActivity.class));
                    // finish takes the login screen off the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                } else {
                    // A null body falls back to the generic failure text. Otherwise the server's
                    // own msg is shown, such as the wrong-password text the tests expect.
                    prefs.showMessage(model != null ? model.getMessage() : getString(R.string.failed_try_again));
                }
            }

            @Override
            public void onFailure(ApiCall<LoginResponse> call, Throwable t) {
                prefs.showMessage(getString(R.string.failed_try_again));
            }
        });
    }
}
