/*
 * Maps the theme saved in SessionPrefs to AppCompat's default night mode before any later screen
 * is created. It then starts MainActivity and finishes, so this launcher screen leaves the back
 * stack.
 */
package com.example.status.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import util.SessionPrefs;

/** The launcher: applies the saved theme, then opens MainActivity. */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switch (new SessionPrefs(this).getTheme()) {
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            // Covers "system" and any other saved value, so the device's own setting applies.
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
