/*
 * Shows the about text with the installed version name formatted into the about_text string.
 */
package com.nornetec.nature.wallpapers.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.nornetec.nature.wallpapers.R;

import base.BaseActivity;

/**
 * A plain page with the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String version;
        // Looks up this app's own package. If it cannot be found, the version part is left empty
        // and the screen still opens.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.aboutText)).setText(getString(R.string.about_text, version));
    }
}
