/*
 * Checks that SetWallpaperActivity, once an ad config row exists, puts a banner on screen and
 * holds download and set-as behind a rewarded ad, and that each action carries on once the ad is
 * done. setUp clears the static database, DAO and interstitial holders so that no earlier test
 * leaks into this one. It then routes the first MediaStore insert into the picture stream, stores
 * one AppConfig row with ad unit ids, and opens the activity on a local three-byte file. Tests
 * that save end with assertSaved, which waits for the saved toast and compares the written bytes.
 */
package com.nornetec.nature.wallpapers.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.DaoSession;

import db.AppDatabase;
import db.DaoHelper;

import interstitial.InterstitialHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityAdsTest {

    private SetWallpaperActivity activity;
    private final ByteArrayOutputStream picture = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        AppDatabase.instance = null;
        DaoHelper.instance = null;
        InterstitialHolder.interstitialAd = null;
        Context context = RuntimeEnvironment.getApplication();
        // The first MediaStore insert gets id 1; the saved picture's bytes land in picture.
        shadowOf(context.getContentResolver())
           .registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), picture);
        ((DaoSession) DaoHelper.getInstance(context).store).getAppConfigDao()
           .insert(new AppConfig(null, 1, "inter", "video", "rewardedInter", "banner"));
        // A file: URI lets the screen load image, image_m and thumb without a server, and the
        // bytes {1, 2, 3} are what assertSaved later expects in the picture stream.
        File image = File.createTempFile("wall", ".jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        String url = image.toURI().toString();
        Intent intent = new Intent(context, SetWallpaperActivity.class).putExtra("id", 1L)
           .putExtra("image", url).putExtra("image_m", url).putExtra("thumb", url)
           .putExtra("titleCategory", "Lakes");
        activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main looper during setup, so the banner and
        // loaded image are in place before any test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedDownloadGoesOnAfterTheAd() throws Exception {
        // The banner must be the container's first child, and its "Ad" text shows it was loaded
        // with the non-empty banner unit id from the config row.
        assertSame(activity.bannerAd, activity.bannerContainer.getChildAt(0));
        assertEquals("Ad", ((TextView) activity.bannerAd).getText().toString());

        // The download click must open the ad offer instead of saving. Watching the ad must then
        // close the dialog, drop the used rewarded ad, clear the pending-download flag and still
        // save the picture.
        activity.findViewById(R.id.downloadButton).performClick();
        assertTrue(activity.adDialog.isShowing());
        activity.watchAdButton.performClick();

        assertFalse(activity.adDialog.isShowing());
        assertNull(activity.rewardedVideoAd);
        assertFalse(activity.isPendingDownload);
        assertSaved();
    }

    @Test
    public void dismissedWithoutRewardOffersTheAdAgain() throws Exception {
        // Fires a full-screen dismissal on a callback built from the activity and 1. The latest
        // alert dialog is then taken as the renewed offer, and accepting it must still end in a
        // save.
        new com.google.ads.mediation.d(activity, 1).onAdDismissedFullScreenContent();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work that the positive button posted before the ad state and the
        // save are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.rewardedVideoAd);
        assertSaved();
    }

    @Test
    public void rewardedSetAsGoesOnToTheOptions() {
        // Set-as follows the same ad path. After the ad, the rewarded interstitial is dropped and
        // the pending-share flag is cleared. A three-item options dialog must be showing, and an
        // interstitial must be held again, although setUp nulled it.
        activity.findViewById(R.id.set_img).performClick();
        activity.watchAdButton.performClick();

        assertNull(activity.rewardedInterstitialAd);
        assertFalse(activity.isPendingShare);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(options.isShowing());
        assertEquals(3, options.getListView().getCount());
        assertNotNull(InterstitialHolder.interstitialAd);
    }

    /** saveImage copies the picture on its own thread, then toasts on the main thread. */
    private void assertSaved() throws InterruptedException {
        // Each round sleeps 10 ms and then runs the main looper. The 200 rounds give the copy
        // thread about two seconds, and the loop leaves early once the toast matches.
        String saved = activity.getString(R.string.saved);
        for (int i = 0; i < 200 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        // The stream is the one registered for insert id 1, so matching bytes prove that the whole
        // source file was written to the new MediaStore entry.
        assertArrayEquals(new byte[] {1, 2, 3}, picture.toByteArray());
    }
}
