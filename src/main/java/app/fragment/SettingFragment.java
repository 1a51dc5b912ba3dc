/*
 * Builds the settings screen: theme name, dark-mode image and switch, cache size with a clear
 * button, rows shown only when signed in, and rows that open activities or external intents.
 * Preferences are read and written through SessionPrefs, using its shared editor and key fields.
 * Saving a theme commits it and restarts the app from SplashScreen. The verification row sends an
 * encrypted profile_status request and opens AVStatus or AccountVerification depending on the
 * returned type. The cache size is computed once, when the view is created, and is only reset to
 * zero text after clearing.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bengali.video_status.R;
import com.bumptech.glide.Glide;
import com.example.status.activity.AVStatus;
import com.example.status.activity.AboutUs;
import com.example.status.activity.AccountVerification;
import com.example.status.activity.ContactUs;
import com.example.status.activity.DeleteAccount;
import com.example.status.activity.Faq;
import com.example.status.activity.Language;
import com.example.status.activity.MainActivity;
import com.example.status.activity.PointDetail;
import com.example.status.activity.PrivacyPolicy;
import com.example.status.activity.SplashScreen;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.onesignal.y2_2;

import network.ApiCallback;
import network.ApiCall;
import network.ApiResponse;

import java.io.File;
import java.text.DecimalFormat;

import response.SettingsResponse;

import util.RequestCrypto;
import util.SessionPrefs;

import rest.ApiClient;
import rest.ApiService;

public class SettingFragment extends Fragment {
    private SessionPrefs prefs;
    /**
     * Theme chosen in the dialog and written to prefs on OK; it is reset to the saved theme each
     * time the dialog opens.
     */
    private String selectedTheme;
    /**
     * Created once per view; it is shown while the profile_status request runs and dismissed in
     * both callbacks.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu, and adds none.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.setting_fragment, container, false);
        if (MainActivity.toolbar != null) {
            MainActivity.toolbar.setTitle(getResources().getString(R.string.setting));
        }

        prefs = new SessionPrefs(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        SwitchMaterial darkModeSwitch = view.findViewById(R.id.switch_setting);
        MaterialTextView textViewShare = view.findViewById(R.id.textView_shareApp_setting);
        MaterialTextView textViewRate = view.findViewById(R.id.textView_rateApp_setting);
        MaterialTextView textViewMoreApp = view.findViewById(R.id.textView_moreApp_setting);
        MaterialTextView textViewPrivacy = view.findViewById(R.id.textView_privacy_policy_setting);
        MaterialTextView textViewAboutUs = view.findViewById(R.id.textView_aboutUs_setting);
        MaterialTextView textViewLanguage = view.findViewById(R.id.textView_language_setting);
        MaterialTextView textViewContactUs = view.findViewById(R.id.textView_contactUs_setting);
        MaterialTextView textViewFaq = view.findViewById(R.id.textView_faq_setting);
        MaterialTextView pointsTextView = view.findViewById(R.id.textView_point_setting);
        MaterialTextView verificationTextView = view.findViewById(R.id.textView_verification_setting);
        MaterialTextView deleteTextView = view.findViewById(R.id.textView_deleteAccount_setting);
        MaterialTextView themTypeTextView = view.findViewById(R.id.textView_themType_setting);
        ConstraintLayout themLayout = view.findViewById(R.id.rel_them_setting);
        View divider1 = view.findViewById(R.id.view_deleteAccount_setting);
        View divider2 = view.findViewById(R.id.view_verification_setting);
        MaterialTextView textViewSize = view.findViewById(R.id.textView_size_setting);
        ImageView clearImageView = view.findViewById(R.id.imageView_clear_setting);
        ImageView darkModeImageView = view.findViewById(R.id.imageView_them_setting);

        // The image follows prefs.isDarkMode. Glide loads it with the application context and
        // shows the placeholder until the drawable is ready.
        if (prefs.isDarkMode()) {
            Glide.with(getActivity().getApplicationContext())
                    .load(R.drawable.mode_dark)
                    .placeholder(R.drawable.placeholder_portable)
                    .into(darkModeImageView);
        } else {
            Glide.with(getActivity().getApplicationContext())
                    .load(R.drawable.mode_icon)
                    .placeholder(R.drawable.placeholder_portable)
                    .into(darkModeImageView);
        }

        // The saved values "dark", "light" and "system" map to localized labels; any other value
        // leaves the text from the layout unchanged.
        switch (prefs.getTheme()) {
            case "dark":
                themTypeTextView.setText(getResources().getString(R.string.dark));
                break;
            case "light":
                themTypeTextView.setText(getResources().getString(R.string.light));
                break;
            case "system":
                themTypeTextView.setText(getResources().getString(R.string.system_default));
                break;
            default:
                break;
        }

        // The delete-account and verification rows, with their dividers, are shown only to
        // signed-in users.
        if (prefs.isLoggedIn()) {
            deleteTextView.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            verificationTextView.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
        } else {
            deleteTextView.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            verificationTextView.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }

        // The size adds up the length, in MB, of each direct child of the external cache
        // directory. Two files of 1,572,864 and 524,288 bytes give 1.5 + 0.5 = 2.0. For a
        // subdirectory, File.length does not report its contents, so nested files add nothing.
        double size = 0.0;
        try {
            String path = getActivity().getExternalCacheDir().getAbsolutePath();
            File dir = new File(path);
            if (dir.isDirectory()) {
                for (String child : dir.list()) {
                    size += fileSizeInMb(new File(path + "/" + child));
                }
            }
        } catch (Exception e) {
            // Reached if the cache directory or its listing is null, among other failures. The
            // line after the try block still runs and replaces this text with whatever size had
            // been summed so far.
            textViewSize.setText("Size 0.0 mb");
        }

        // "##.##" keeps at most two decimals and drops trailing zeros, so 2.0 prints as "2" and
        // 1.456 as "1.46".
        DecimalFormat df = new DecimalFormat("##.##");
        textViewSize.setText(getResources().getString(R.string.size) + " " + df.format(size) + " " + getResources().getString(R.string.mb));

        // The clear button deletes each child recursively, then shows a toast and sets the size
        // text to zero without measuring again. If there is no cache directory, nothing happens
        // and no toast appears.
        clearImageView.setOnClickListener(v -> {
            File dir = getActivity().getExternalCacheDir();
            if (dir != null && dir.isDirectory()) {
                for (String child : dir.list()) {
                    deleteWithContents(new File(dir, child));
                }
                Toast.makeText(getActivity(), getResources().getString(R.string.locally_cached_data), Toast.LENGTH_SHORT).show();
                textViewSize.setText(getResources().getString(R.string.size) + " 0.0 " + getResources().getString(R.string.mb));
            }
        });

        // The switch reads darkModeKey straight from prefs.preferences and is checked when no
        // value has been stored yet.
        darkModeSwitch.setChecked(prefs.preferences.getBoolean(prefs.darkModeKey, true));

        // Each toggle passes the new state to y2_2.S1, then stores it with commit, which writes
        // synchronously before returning.
        darkModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            y2_2.S1(isChecked);
            prefs.editor.putBoolean(prefs.darkModeKey, isChecked);
            prefs.editor.commit();

        });


        textViewShare.setOnClickListener(v -> shareApp());

        textViewRate.setOnClickListener(v -> rateApp());

        textViewMoreApp.setOnClickListener(v -> openMoreApps());

        textViewAboutUs.setOnClickListener(this::openAboutUs);

        textViewPrivacy.setOnClickListener(this::openPrivacyPolicy);

        textViewLanguage.setOnClickListener(this::openLanguage);

        textViewContactUs.setOnClickListener(this::openContactUs);

        textViewFaq.setOnClickListener(this::openFaq);

        pointsTextView.setOnClickListener(this::openPoints);

        verificationTextView.setOnClickListener(this::openVerification);

        deleteTextView.setOnClickListener(this::openDeleteAccount);

        themLayout.setOnClickListener(this::showThemeDialog);


        // This fragment does not ask for options-menu callbacks.
        setHasOptionsMenu(false);
        return view;
    }


    private void showThemeDialog(View view) {
        // A new dialog is built on every click, so its radio state always starts from the saved
        // theme.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogbox_them);

        // RTL layout is forced on the dialog's decor view only when prefs report an RTL setting.
        if (prefs.isRtl()) {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        Window window = dialog.getWindow();
        // The window spans the full width and wraps its height. A transparent window background
        // leaves only the inflated layout visible.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup_them);
        MaterialTextView textViewOk = dialog.findViewById(R.id.textView_ok_them);
        MaterialTextView textViewCancel = dialog.findViewById(R.id.textView_cancel_them);

        // The preselection relies on child order in the radio group: index 0 is system, 1 is light
        // and 2 is dark, so reordering the layout's buttons breaks this mapping.
        switch (prefs.getTheme()) {
            case "dark":
                radioGroup.check(radioGroup.getChildAt(2).getId());
                break;
            case "light":
                radioGroup.check(radioGroup.getChildAt(1).getId());
                break;
            case "system":
                radioGroup.check(radioGroup.getChildAt(0).getId());
                break;
            default:
                break;
        }

        // selectedTheme starts as the saved theme and follows the selection. The preselection
        // above runs before this listener is attached, so it does not set the field.
        selectedTheme = prefs.getTheme();
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            MaterialRadioButton radioButton = group.findViewById(checkedId);
            // checkedId is -1 when the selection is cleared. IDs other than the three theme
            // buttons leave selectedTheme unchanged.
            if (null != radioButton && checkedId > -1) {
                switch (checkedId) {
                    case R.id.radioButton_dark_them:
                        selectedTheme = "dark";
                        break;
                    case R.id.radioButton_light_them:
                        selectedTheme = "light";
                        break;
                    case R.id.radioButton_system_them:
                        selectedTheme = "system";
                        break;
                    default:
                        break;
                }
            }

        });

        // OK stores the theme, closes the dialog, starts SplashScreen and finishes every activity
        // in the task, so the app restarts even when the choice did not change.
        textViewOk.setOnClickListener(v -> {
            prefs.editor.putString(prefs.themeKey, selectedTheme);
            prefs.editor.commit();
            dialog.dismiss();
            startActivity(new Intent(getActivity(), SplashScreen.class));
            getActivity().finishAffinity();

        });

        // Cancel stores nothing; the next time the dialog opens, selectedTheme is reset from
        // prefs.
        textViewCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    private void openPrivacyPolicy(View view) {
        Intent intent = new Intent(getActivity(), PrivacyPolicy.class);
        startActivity(intent);
    }


    private void openAboutUs(View view) {
        Intent intent = new Intent(getActivity(), AboutUs.class);
        startActivity(intent);

    }

    private void openLanguage(View view) {
        // The Language activity receives the extra "type" set to "setting".
        Intent intent = new Intent(getActivity(), Language.class).putExtra("type", "setting");
        startActivity(intent);
    }

    private void openContactUs(View view) {
        Intent intent = new Intent(getActivity(), ContactUs.class);
        startActivity(intent);
    }

    private void openFaq(View view) {
        Intent intent = new Intent(getActivity(), Faq.class);
        startActivity(intent);

    }


    /**
     * The shared text is a blank line, the recommendation string, a blank line, then the store
     * listing address, with the app name as subject. Any exception while building or starting the
     * chooser is caught and ignored.
     */
    private void shareApp() {
        try {
            String text = "\n" + getResources().getString(R.string.Let_me_recommend_you_this_application) + "\n\n"
                    + "https://play.google.com/store/apps/details?id=" + getActivity().getApplication().getPackageName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.choose_one)));
        } catch (Exception e) {
        }

    }


    private void rateApp() {
        // The market: scheme is tried first; if no activity can handle it, the catch below opens
        // the store page's web address instead.
        Uri uri = Uri.parse("market://details?id=" + getActivity().getApplication().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getApplication().getPackageName())));
        }
    }

    private void openMoreApps() {
        // The address comes entirely from the play_more_app string resource.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.play_more_app))));
    }


    private static double fileSizeInMb(File file) {
        // Bytes are converted by dividing by 1024 twice, so 3,145,728 bytes give 3.0. File.length
        // reports 0 for a file that does not exist.
        return (double) file.length() / 1024 / 1024;
    }

    /** File.delete() leaves a directory that still holds entries, so those go first. */
    private static void deleteWithContents(File file) {
        // listFiles returns null for a plain file, so the recursion ends there and only the delete
        // below runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteWithContents(child);
            }
        }
        file.delete();
    }

    private void openVerification(View view) {
        // Connectivity is checked first, then login; either failure shows a message and sends no
        // request.
        if (prefs.isInternetAvailable()) {
            if (prefs.isLoggedIn()) {
                loadProfile(prefs.getUserId());
            } else {
                prefs.showMessage(getResources().getString(R.string.you_have_not_login));
            }
        } else {
            prefs.showMessage(getResources().getString(R.string.internet_connection));
        }
    }

    private void loadProfile(String userId) {
        if (getActivity() != null) {
            // The dialog cannot be cancelled, so it stays until one of the callbacks dismisses it.
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);

            // Same request shape as the reference-code screen: RequestCrypto's fields plus user_id
            // and method_name "profile_status", encrypted and sent with postStatus.
            JsonObject jsonObject = (JsonObject) new Gson().toJsonTree(new RequestCrypto(getActivity()));
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("method_name", "profile_status");
            final String postParams = RequestCrypto.encrypt(jsonObject.toString());

            ApiCall<SettingsResponse> myCall = ApiClient.getClient().create(ApiService.class).postStatus(postParams);
            myCall.enqueue(new ApiCallback<SettingsResponse>() {
                @Override
                public void onResponse(final ApiCall<SettingsResponse> call, final ApiResponse<SettingsResponse> response) {
                    try {
                        SettingsResponse model = response.body();
                        if (model.getStatus().equals("1")) {
                            if (model.getCode().equals("1")) {
                                // Types "0", "1" and "2" open AVStatus, type "3" opens
                                // AccountVerification with the returned name, and any other type
                                // does nothing.
                                switch (model.getType()) {
                                    case "0":
                                    case "1":
                                    case "2":
                                        startActivity(new Intent(getActivity(), AVStatus.class));
                                        break;
                                    case "3":
                                        startActivity(new Intent(getActivity(), AccountVerification.class).putExtra("name", model.getName()));
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                prefs.showMessage(model.getMessage());
                            }
                        } else if (model.getStatus().equals("2")) {
                            // Here, and for other statuses below, the text shown comes from
                            // getBody; the status-"1" path uses getMessage.
                            prefs.showErrorMessage(model.getBody());
                        } else {
                            prefs.showMessage(model.getBody());
                        }
                    } catch (Exception e) {
                        // Any exception while reading the response is logged and shown as a retry
                        // message; the dialog is still dismissed after the try block.
                        Log.d("exception_error", e.toString());
                        prefs.showMessage(getResources().getString(R.string.failed_try_again));
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(ApiCall<SettingsResponse> call, final Throwable t) {
                    Log.e("fail", t.toString());
                    progressDialog.dismiss();
                    prefs.showMessage(getResources().getString(R.string.failed_try_again));
                }
            });
        }
    }

    private void openPoints(View view) {
        Intent intent = new Intent(getActivity(), PointDetail.class);
        startActivity(intent);
    }


    private void openDeleteAccount(View view) {
        // The row is already hidden when signed out, but login state is checked again at click
        // time before opening DeleteAccount.
        if (prefs.isLoggedIn()) {
            Intent intent = new Intent(getActivity(), DeleteAccount.class);
            startActivity(intent);
        } else {
            prefs.showMessage(getResources().getString(R.string.you_have_not_login));
        }
    }
}
