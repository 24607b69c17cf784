package com.nornetec.nature.wallpapers;

import android.app.Application;

import repository.WallpaperRepository;

/**
 * Reads the API address setting once, before any screen asks the repository for data.
 */
public class NatureApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on every process start, including restores, before any activity is created.
        WallpaperRepository.baseUrl = getString(R.string.api_base_url);
    }
}
