package com.example.status.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bengali.video_status.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.fragment.ReferenceCodeFragment;
import app.fragment.SettingFragment;

/**
 * Hosts the Settings and Reference code screens behind a bottom navigation, Settings first. The
 * screens set the title on the static toolbar themselves.
 */
public class MainActivity extends AppCompatActivity {
    public static Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A title set through the action bar keeps the activity's label from replacing the
        // screens' titles once creation ends.
        getSupportActionBar().setTitle(R.string.setting);

        BottomNavigationView navigation = findViewById(R.id.bottomNavigation_main);
        navigation.setOnNavigationItemSelectedListener(item -> {
            showScreen(item.getItemId() == R.id.nav_setting ? new SettingFragment() : new ReferenceCodeFragment());
            return true;
        });
        if (savedInstanceState == null) {
            showScreen(new SettingFragment());
        }
    }

    private void showScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_main, fragment).commit();
    }
}
