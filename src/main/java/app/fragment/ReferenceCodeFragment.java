/*
 * Shows the signed-in user's reference code fetched from the server, and lets the user copy it or
 * share it from the options menu. onCreateView binds the views and hides both result panels. It
 * then starts loadReferenceCode, shows the login prompt, or reports that there is no connection.
 * The asynchronous response fills the shared referenceCode field, which the share menu item and
 * the copy handler both read later. updateEmptyState switches one empty-state panel between a
 * login prompt and a no-data message.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bengali.video_status.R;
import com.example.status.activity.Login;
import com.example.status.activity.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import response.ReferenceCodeResponse;

import util.RequestCrypto;
import util.SessionPrefs;

import rest.ApiClient;
import rest.ApiService;

public class ReferenceCodeFragment extends Fragment {
    private SessionPrefs prefs;
    private MaterialTextView referenceCodeText;
    private ConstraintLayout referenceCodeLayout;
    private ConstraintLayout notLoginLayout;
    private MaterialTextView notLoginText;
    private ImageView notLoginImage;
    private MaterialButton loginButton;
    /**
     * Last parsed server response; it stays null until a response arrives, which is why the share
     * action checks it before use.
     */
    private ReferenceCodeResponse referenceCode;
    private ProgressBar progressBar;
    private ConstraintLayout copyCodeLayout;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu before this fragment's share menu
        // is inflated.
        menu.clear();
        inflater.inflate(R.menu.share_menu, menu);
        // The share item is shown only when signed in, because a signed-out user never triggers
        // the request that supplies a code.
        menu.findItem(R.id.action_share).setVisible(prefs.isLoggedIn());
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reference_code_fragment, container, false);
        if (MainActivity.toolbar != null) {
            MainActivity.toolbar.setTitle(getResources().getString(R.string.reference_code));
        }

        prefs = new SessionPrefs(getActivity());

        notLoginLayout = view.findViewById(R.id.con_not_login);
        progressBar = view.findViewById(R.id.progressbar_referenceCode);
        notLoginImage = view.findViewById(R.id.imageView_not_login);
        loginButton = view.findViewById(R.id.button_not_login);
        notLoginText = view.findViewById(R.id.textView_not_login);
        referenceCodeLayout = view.findViewById(R.id.con_referenceCode);
        copyCodeLayout = view.findViewById(R.id.con_copyReference_code);
        referenceCodeText = view.findViewById(R.id.textView_referenceCode);
        // Both result panels start hidden; the branches below decide which one, if any, becomes
        // visible.
        referenceCodeLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        updateEmptyState(false, false);
        loginButton.setOnClickListener(this::openLogin);

        // Connectivity is checked before login state, so an offline, signed-out user sees only the
        // connection message and no login prompt.
        if (prefs.isInternetAvailable()) {
            if (prefs.isLoggedIn()) {
                loadReferenceCode(prefs.getUserId());
            } else {
                updateEmptyState(true, true);
            }

        } else {
            prefs.showMessage(getResources().getString(R.string.internet_connection));
        }
        // Without this request, onCreateOptionsMenu and onOptionsItemSelected are not called for
        // this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateEmptyState(boolean isEmpty, boolean isLogin) {
        if (isEmpty) {
            if (isLogin) {
                loginButton.setVisibility(View.VISIBLE);
                notLoginText.setText(getResources().getString(R.string.you_have_not_login));
                notLoginImage.setImageDrawable(getResources().getDrawable(R.drawable.no_login));
            } else {
                loginButton.setVisibility(View.GONE);
                notLoginText.setText(getResources().getString(R.string.no_data_found));
                notLoginImage.setImageDrawable(getResources().getDrawable(R.drawable.no_data));
            }
            notLoginLayout.setVisibility(View.VISIBLE);
        } else {
            notLoginLayout.setVisibility(View.GONE);
        }
    }

    private void openLogin(View view) {
        startActivity(new Intent(getActivity(), Login.class));
        // finishAffinity finishes this activity and the ones below it in the task, so pressing
        // back from Login does not return to this screen.
        getActivity().finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // Sharing needs a response that carried a non-null code; otherwise only a generic
            // error message is shown.
            if (referenceCode != null && referenceCode.getReferenceCode() != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the localized label, ":-", the code, a blank line, then the
                // store listing address built from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.your_reference_code) + ":-" + referenceCode.getReferenceCode() + "\n\n" +
                        "https://play.google.com/store/apps/details?id=" + getActivity().getApplication().getPackageName());
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_to)));
            } else {
                prefs.showMessage(getResources().getString(R.string.wrong));
            }
        }
        // The superclass result is returned even after the share was handled, so this method does
        // not itself mark the event consumed.
        return super.onOptionsItemSelected(item);
    }


    /* Loads the user's reference code from the profile request. */
    public void loadReferenceCode(String userId) {

        // The request is skipped when the fragment has no activity, since the request object, the
        // resources and the views all need it.
        if (getActivity() != null) {
            progressBar.setVisibility(View.VISIBLE);

            // The body starts as Gson's serialization of a RequestCrypto object, gains user_id and
            // method_name "user_profile", and the whole JSON string is then encrypted before
            // postProfile sends it.
            JsonObject jsonObject = (JsonObject) new Gson().toJsonTree(new RequestCrypto(getActivity()));
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("method_name", "user_profile");
            final String postParams = RequestCrypto.encrypt(jsonObject.toString());

            ApiCall<ReferenceCodeResponse> myCall = ApiClient.getClient().create(ApiService.class).postProfile(postParams);
            // enqueue returns at once and the callbacks run later, so each callback checks
            // getActivity again before it touches resources or prefs.
            myCall.enqueue(new ApiCallback<ReferenceCodeResponse>() {
                @Override
                public void onResponse(final ApiCall<ReferenceCodeResponse> call, final ApiResponse<ReferenceCodeResponse> response) {
                    if (getActivity() != null) {
                        try {
                            referenceCode = response.body();
                            // Status "1" with code "1" shows the code. Status "1" with any other
                            // code shows the no-data panel and the message. Status "2" shows an
                            // error message and leaves the panels unchanged. Any other status
                            // shows the no-data panel and the status message.
                            if (referenceCode.getStatus().equals("1")) {
                                if (referenceCode.getCode().equals("1")) {
                                    referenceCodeText.setText(referenceCode.getReferenceCode());
                                    referenceCodeLayout.setVisibility(View.VISIBLE);
                                    // The copy handler is attached only here, after a code has
                                    // been stored, so copyCode always finds referenceCode set.
                                    copyCodeLayout.setOnClickListener(ReferenceCodeFragment.this::copyCode);
                                } else {
                                    updateEmptyState(true, false);
                                    prefs.showMessage(referenceCode.getMessage());
                                }

                            } else if (referenceCode.getStatus().equals("2")) {
                                prefs.showErrorMessage(referenceCode.getStatusMessage());
                            } else {
                                updateEmptyState(true, false);
                                prefs.showMessage(referenceCode.getStatusMessage());
                            }
                        } catch (Exception e) {
                            // Any exception raised while reading the response is logged and
                            // replaced by a generic retry message. Calling getStatus on a null
                            // body would throw here, for example.
                            Log.d("exception_error", e.toString());
                            prefs.showMessage(getResources().getString(R.string.failed_try_again));
                        }
                    }

                    // The spinner is hidden after every response outcome, including the exception
                    // path.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(ApiCall<ReferenceCodeResponse> call, final Throwable t) {
                    Log.e("fail", t.toString());
                    if (getActivity() != null) {
                        // A transport failure replaces the content with the no-data panel and
                        // hides the spinner.
                        updateEmptyState(true, false);
                        progressBar.setVisibility(View.GONE);
                        prefs.showMessage(getResources().getString(R.string.failed_try_again));
                    }
                }
            });
        }

    }

    private void copyCode(View view) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the code text goes on the clipboard; "label" is the clip's description, not part of
        // the copied text.
        ClipData clip = ClipData.newPlainText("label", referenceCode.getReferenceCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), getResources().getString(R.string.copy_text), Toast.LENGTH_SHORT).show();
    }
}
