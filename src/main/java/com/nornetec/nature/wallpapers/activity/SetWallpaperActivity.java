/*
 * Shows one wallpaper full screen and lets the user set it, download it, favourite it, report it
 * or switch its scaling. onCreate builds the wallpaper from intent extras, wires every button to
 * onClick and prepares the ad and report dialogs. It then loads whichever ads the stored AppConfig
 * names, and finally calls showWallpaper. Download and set go through the watch-ad dialog when the
 * matching ad field is non-null, and otherwise act at once through saveWallpaper or
 * showOptionsDialog. The favourite state is kept in the local database and mirrored by the heart
 * icon.
 */
package com.nornetec.nature.wallpapers.activity;

import db.AppDatabase;
import db.DaoHelper;

import com.squareup.picasso.Picasso;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Hb;
import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.DaoSession;
import com.nornetec.nature.wallpapers.model.Wallp;
import com.nornetec.nature.wallpapers.model.WallpDao;

import base.BaseActivity;
import app.widget.ComponentDelegate;

import ads.AdRequestWrapper;
import ads.BannerView;

import app.dispatch.Dispatcher;
import app.ui.ActivityTag;
import app.ui.AdDismissCallback;
import app.ui.DismissDialogListener;
import app.ui.InterstitialLoadCallback;
import app.ui.NativeAdLoadCallback;
import app.ui.ReportClickListener;
import app.ui.ReportReasonListener;
import app.ui.RewardedAdClickListener;
import app.ui.WallpaperDialogClickListener;

import tasks.BannerLoadTask;

import adcallback.FullScreenCallback;

import interstitial.InterstitialHolder;

import fullscreen.Interstitial;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class SetWallpaperActivity extends BaseActivity implements View.OnClickListener, Serializable {

    /**
     * Used both as the ViewFlipper child shown first and as the int code handed to several
     * listener constructors.
     */
    public static final int DEFAULT_INDEX = 0;
    public ImageView wallpaperView;
    public ProgressDialog progressDialog;
    public Dialog adDialog, reportDialog;
    public ViewFlipper viewFlipper;
    public ImageButton favoriteButton;
    public Wallp wallpaper;
    public AppDatabase wallpaperRepository;
    public DaoHelper adManager;
    public String categoryName;
    public String reportText;
    public AppConfig appConfig;
    /**
     * When non-null, the download button opens the watch-ad dialog instead of saving at once.
     */
    public Bb rewardedVideoAd;
    /**
     * When non-null, the set button opens the watch-ad dialog, and showAdThenOptions hands it this
     * activity with a dismiss callback instead of showing the options directly.
     */
    public Hb rewardedInterstitialAd;
    public BannerView bannerAd;
    public FrameLayout bannerContainer;
    public Button watchAdButton;
    public boolean isPendingDownload, isPendingShare;

    public static void showErrorDialog(SetWallpaperActivity activity, int iconResId, String message) {
        // Showing a dialog on a finishing or destroyed activity has no valid window to attach to,
        // so the dialog is skipped then.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            new AlertDialog.Builder(activity)
               .setIcon(iconResId)
               .setTitle(message)
               .setNegativeButton(R.string.close, new DismissDialogListener(DEFAULT_INDEX))
               .show();
        }
    }

    public final void showWallpaper() {
        // Resets the flipper to its first child before each load, so a retry starts from the same
        // view.
        viewFlipper.setDisplayedChild(DEFAULT_INDEX);
        // The medium-size image URL is loaded here, and the full image URL is used for saving;
        // ComponentDelegate receives Picasso's load outcome.
        Picasso.with(getApplicationContext())
           .load(wallpaper.getImage_m())
           .into(wallpaperView, new ComponentDelegate(this, 23));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
           WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public final void showOptionsDialog() {
        DialogInterface.OnClickListener dialogClickListener =
           new WallpaperDialogClickListener(this, 0);
        AlertDialog.Builder alertDialog =
           new AlertDialog.Builder(this).setTitle(R.string.app_name)
              .setItems(
                 new CharSequence[] {getString(R.string.Set_As),
                    getString(R.string.alert_this), getString(R.string.downloads)},
                 dialogClickListener)
              .setNegativeButton(R.string.close, new DismissDialogListener(1));

        alertDialog.show();
    }

    public final void showAdThenOptions() {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.b(
               this,
               new AdDismissCallback(this, DEFAULT_INDEX)
            );
        } else {
            showOptionsDialog();

            // The plain interstitial is shown only when an id is configured and InterstitialHolder
            // already holds a loaded ad; the options dialog is shown first either way.
            if (appConfig != null && !appConfig.getInterstitialId().isEmpty()) {
                Interstitial ad = InterstitialHolder.interstitialAd;
                if (ad != null) {
                    ad.show(this);
                }
            }
        }
    }

    public final void saveWallpaper() {
        final String image = wallpaper.getImage();
        // The file name is the current time in milliseconds as decimal text, so repeated saves get
        // distinct names.
        final String imageName = System.currentTimeMillis() + "";

        // From API 30 on, the save proceeds without a storage permission; below that,
        // WRITE_EXTERNAL_STORAGE must be granted first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adManager.saveImage(this, image, imageName);
        } else {
            if (ContextCompat.checkSelfPermission(this,
               android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
               == PackageManager.PERMISSION_GRANTED) {
                adManager.saveImage(this, image, imageName);
            } else {
                // Request code 1 is matched in onRequestPermissionsResult, which calls
                // saveWallpaper again once the permission is granted.
                ActivityCompat.requestPermissions(this,
                   new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.downloadButton:
                if (rewardedVideoAd != null) {
                    // One dialog serves both actions, so its watch button's listener is replaced
                    // on each tap, with true for download and false for set.
                    watchAdButton.setOnClickListener(
                       new RewardedAdClickListener(this, true)
                    );
                    adDialog.show();
                } else {
                    saveWallpaper();
                }
                break;

            case R.id.set_img:
                if (rewardedInterstitialAd != null) {
                    watchAdButton.setOnClickListener(
                       new RewardedAdClickListener(this, false)
                    );
                    adDialog.show();
                } else {
                    showOptionsDialog();
                }
                break;

            case R.id.back_btn:
                onBackPressed();
                break;

            case R.id.btn_report:
                if (!isFinishing()) {
                    // The layout is set again on every tap, so each report starts with a fresh
                    // radio group and no reason selected.
                    reportDialog.setContentView(R.layout.dialog_report);
                    RadioGroup radioGroup = reportDialog.findViewById(R.id.reasonRadioGroup);
                    TextView tvImageId = reportDialog.findViewById(R.id.image_id);
                    Button btnCancel = reportDialog.findViewById(R.id.btnCancel);
                    Button btnReport = reportDialog.findViewById(R.id.btn_report);
                    // The report button starts disabled and is handed to the reason listener.
                    btnReport.setEnabled(false);
                    tvImageId.setText(reportText);
                    radioGroup.setOnCheckedChangeListener(
                       new ReportReasonListener(this, btnReport)
                    );
                    btnCancel.setOnClickListener(new ReportClickListener(this, 1));
                    btnReport.setOnClickListener(new ReportClickListener(this, 2));

                    reportDialog.show();
                }
                break;

            case R.id.retryButton:
                showWallpaper();
                break;

            case R.id.scaleButton:
                // Any scale type other than CENTER_CROP switches to CENTER_CROP, so the first tap
                // from a different XML scale type lands on CENTER_CROP.
                wallpaperView.setScaleType(
                   wallpaperView.getScaleType() == ImageView.ScaleType.CENTER_CROP
                      ? ImageView.ScaleType.FIT_CENTER
                      : ImageView.ScaleType.CENTER_CROP
                );
                break;

            case R.id.favoriteButton:
                // The full image URL identifies a favourite; a count of zero means it is not
                // stored yet, so the whole Wallp row is inserted.
                if (wallpaperRepository.countByImage(wallpaper.getImage()) == 0) {
                    wallpaperRepository.daoSession.getWallpDao().insert(wallpaper);
                    favoriteButton.setImageResource(R.drawable.ic_heart_pink);
                    if (!isFinishing()) {
                        new AlertDialog.Builder(this).setIcon(R.drawable.ic_favourites)
                           .setTitle(R.string.added_favorites)
                           .setNegativeButton(R.string.close, null)
                           .create()
                           .show();
                    }
                } else {
                    String image = wallpaper.getImage();
                    // The delete runs through rawQuery, and moving the cursor makes the statement
                    // execute; try-with-resources then closes the cursor.
                    try (Cursor cursor = wallpaperRepository.daoSession.getDatabase()
                       .rawQuery("DELETE FROM Wallpaper WHERE " + WallpDao.Properties.Image.columnName + " LIKE ?",
                          new String[] {image})) {
                        cursor.moveToNext();
                    }
                    favoriteButton.setImageResource(R.drawable.ic_heart_white);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);

        DaoHelper helper = new DaoHelper(1, false);
        helper.store = new WeakReference<>(this);
        adManager = helper;
        wallpaperRepository = AppDatabase.getInstance(this);

        // Only the presence of "id" is checked; without it the activity finishes and returns
        // before any view is bound.
        if (getIntent().hasExtra("id")) {
            wallpaper = new Wallp();
            wallpaper.setImage(getIntent().getStringExtra("image"));
            wallpaper.setImage_m(getIntent().getStringExtra("image_m"));
            wallpaper.setThumb(getIntent().getStringExtra("thumb"));
            String category = getIntent().getStringExtra("titleCategory");
            String image = getIntent().getStringExtra("image");
            // The id keeps the last slash and everything after it, for example "a/b/photo.jpg"
            // gives "/photo.jpg".
            String image_id = (String) image.subSequence(
               image.lastIndexOf("/"),
               image.length()
            );
            reportText = "Report this image id (" + image_id + ")";
            reportText = reportText + " Category : " + category;
        } else {
            finish();
            return;
        }

        wallpaperView = findViewById(R.id.resizableImageView);
        reportDialog = new Dialog(this);
        viewFlipper = findViewById(R.id.viewFlipper);
        favoriteButton = findViewById(R.id.favoriteButton);
        findViewById(R.id.downloadButton).setOnClickListener(this);
        findViewById(R.id.set_img).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.btn_report).setOnClickListener(this);
        findViewById(R.id.retryButton).setOnClickListener(this);
        findViewById(R.id.scaleButton).setOnClickListener(this);
        favoriteButton.setOnClickListener(this);

        // The same lookup as the favourite toggle sets the initial heart icon, so icon and
        // database agree when the screen opens.
        boolean isFavorite = (wallpaperRepository.countByImage(wallpaper.getImage()) != 0);
        favoriteButton.setImageResource(
           isFavorite ? R.drawable.ic_heart_pink : R.drawable.ic_heart_white
        );

        adDialog = new Dialog(this);
        adDialog.setContentView(R.layout.dialog_ad_watch);

        ImageButton closeAdDialog =
           adDialog.findViewById(R.id.closeAdDialog);
        watchAdButton = adDialog.findViewById(R.id.btnWatchVideo);
        TextView dialogTitle =
           adDialog.findViewById(R.id.tvDialogTitle);
        TextView dialogMessage =
           adDialog.findViewById(R.id.tvDialogMessage);

        closeAdDialog.setOnClickListener(new ReportClickListener(this, DEFAULT_INDEX));
        dialogTitle.setText(R.string.watch_ad_title);
        dialogMessage.setText(R.string.watch_ad_message);
        watchAdButton.setText(R.string.wath_video);

        // The dialog cannot be cancelled with back or an outside tap, so it closes only through
        // its own buttons.
        adDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(adDialog.getWindow().getAttributes());
        // Full width, a transparent background and bottom gravity make the dialog sit as a sheet
        // along the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        adDialog.getWindow().setAttributes(lp);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.getWindow().setGravity(Gravity.BOTTOM);

        DaoHelper daoHelper = DaoHelper.getInstance(this);
        bannerContainer =  findViewById(R.id.bannerContainer);

        // Ads are set up only when the AppConfig table has at least one row, and loadAppConfig may
        // still return null.
        if (((DaoSession) daoHelper.store).getAppConfigDao().count() != 0) {
            // Ads
            appConfig = daoHelper.loadAppConfig();
            if (appConfig != null) {
                MobileAds.a(this, new ActivityTag(2));

                // Each ad type loads only when its id is non-empty, so an empty id turns that ad
                // off.
                if (!appConfig.getInterstitialId().isEmpty()) {
                    String interstitialId = appConfig.getInterstitialId();
                    Interstitial.load(this, interstitialId, new AdRequestWrapper(new Dispatcher(26)), new FullScreenCallback());

                }

                if (!appConfig.getVideoId().isEmpty()) {
                    String videoId = appConfig.getVideoId();
                    Bb.a(this, videoId, new AdRequestWrapper(new Dispatcher(26)), new InterstitialLoadCallback(this));
                }

                if (!appConfig.getRewardedInterstitialAd().isEmpty()) {
                    String rewardedInterstitialId = appConfig.getRewardedInterstitialAd();
                    Hb.a(this, rewardedInterstitialId, new AdRequestWrapper(new Dispatcher(26)), new NativeAdLoadCallback(this));
                }

                if (!appConfig.getBannerId().isEmpty()) {
                    // Posting queues the banner load on the main thread to run after the current
                    // layout pass, once the container is attached.
                    bannerContainer.post(new BannerLoadTask(this, 17));
                }
            }
        }

        // The image load comes last, after every view it touches has been bound.
        showWallpaper();
    }

    @Override
    public final void onDestroy() {
        // bannerAd may be null when no banner id is configured, or when onCreate returned early.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        // A showing dialog is dismissed, also when the activity finishes, so its window is not leaked.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pause and resume mirror each other, so the banner does not run while the activity is in
        // the background.
        if (bannerAd != null) {
            // Pause the banner ad
            bannerAd.pause();
        }

        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
       int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // grantResults can be empty when the permission request is interrupted, so the length
            // is checked before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveWallpaper();
            } else if (!isFinishing()) {
                new AlertDialog.Builder(this).setIcon(R.drawable.exit_back)
                   .setTitle(R.string.accept_option)
                   .setMessage(R.string.video_permission)
                   .setNegativeButton(R.string.btn_ok, new WallpaperDialogClickListener(this, 1))
                   .create()
                   .show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (bannerAd != null) {
            bannerAd.resume();
        }

    }
}
