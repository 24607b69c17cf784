/*
 * Shows a full-screen splash and prepares an intent for MainActivity that carries over any extras
 * this activity was started with. It then starts an asynchronous fetch of all wallpapers, and
 * ResultCallback continues from there once the request completes.
 */
package com.nornetec.nature.wallpapers.activity;

import db.DaoHelper;

import repository.WallpaperRepository;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.nornetec.nature.wallpapers.R;

import base.BaseActivity;

import app.notification.ResultCallback;

public class SplashActivity extends BaseActivity {

    public Intent mainIntent;
    public DaoHelper daoHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
           WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSharedPreferences("nature_version", MODE_PRIVATE).edit();
        daoHelper = DaoHelper.getInstance(this);

        mainIntent = new Intent(this, MainActivity.class);
        // Extras are copied only when present, so the intent stays clean when launched plainly.
        if (getIntent().getExtras() != null) {
            mainIntent.putExtras(getIntent().getExtras());
        }

        // The callback continues once the request completes
        WallpaperRepository.getInstance().fetchAll().enqueue(new ResultCallback(this, 14));

    }

}
