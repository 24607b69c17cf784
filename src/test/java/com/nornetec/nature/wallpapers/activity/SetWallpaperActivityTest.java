/*
 * Drives the wallpaper screen against the catalog server that testing.Api runs on port 8089. The
 * tests cover image loading and retry, the scale toggle, favorites, the report mail, download, the
 * storage-permission path before Android 11, and set-as. setUp resets the database singletons,
 * starts the server and opens the screen on IMAGE, and tearDown stops the server. Results that
 * arrive asynchronously are waited for with Api.await, which runs the main looper until the
 * condition holds or 15 seconds pass.
 */
package com.nornetec.nature.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.nornetec.nature.wallpapers.R;

import db.AppDatabase;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import testing.Api;

/** The wallpaper screen as a list opens it, with no ad configured. */
@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {

    /**
     * The report test expects the path and query of this URL in the mail body, so the two must
     * stay in step.
     */
    static final String IMAGE = "http://127.0.0.1:8089/images/sea.png?n=2";
    private SetWallpaperActivity screen;

    /**
     * The same URL fills image, image_m and thumb. The category "Sea" reappears in the report mail
     * body.
     */
    static Intent opening(String image) {
        return new Intent().putExtra("id", 13L).putExtra("image", image).putExtra("image_m", image)
           .putExtra("thumb", image).putExtra("titleCategory", "Sea");
    }

    @Before
    public void setUp() throws Exception {
        Api.start();
        screen = Robolectric.buildActivity(SetWallpaperActivity.class, opening(IMAGE)).setup().get();
    }

    @After
    public void tearDown() {
        Api.stop();
    }

    @Test
    public void showsTheImageOrRetryAndClosesWithoutAnId() throws Exception {
        // Flipper child 1 is the loaded image. The server is then stopped before a second screen
        // opens, so that screen's load must fail and show child 2, the retry state.
        Api.await(() -> screen.viewFlipper.getDisplayedChild() == 1);
        Api.stop();
        SetWallpaperActivity failing = Robolectric.buildActivity(SetWallpaperActivity.class,
           opening("http://127.0.0.1:8089/images/snow.png?n=99")).setup().get();
        Api.await(() -> failing.viewFlipper.getDisplayedChild() == 2);
        // serve restarts the server without clearing the singletons. Retry must then load the
        // image and switch to child 1.
        Api.serve();
        failing.findViewById(R.id.retryButton).performClick();
        Api.await(() -> failing.viewFlipper.getDisplayedChild() == 1);
        // An activity built with no extras, and so with no id, must be finishing straight after
        // setup.
        assertTrue(Robolectric.buildActivity(SetWallpaperActivity.class).setup().get().isFinishing());
    }

    @Test
    public void scaleTogglesBetweenCropAndFit() {
        // Starting from CENTER_CROP, the first click gives FIT_CENTER and the second click gives
        // CENTER_CROP again.
        screen.findViewById(R.id.scaleButton).performClick();
        assertEquals(ImageView.ScaleType.FIT_CENTER, screen.wallpaperView.getScaleType());
        screen.findViewById(R.id.scaleButton).performClick();
        assertEquals(ImageView.ScaleType.CENTER_CROP, screen.wallpaperView.getScaleType());
    }

    @Test
    public void favoriteTogglesTheStoredRowAndTheHeart() {
        AppDatabase database = AppDatabase.getInstance(screen);
        screen.favoriteButton.performClick();
        assertEquals(1, database.countByImage(IMAGE));
        assertEquals(R.drawable.ic_heart_pink, shadowOf(screen.favoriteButton.getDrawable()).getCreatedFromResId());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        screen.favoriteButton.performClick();
        assertEquals(0, database.countByImage(IMAGE));
        assertEquals(R.drawable.ic_heart_white, shadowOf(screen.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reportMailsTheReasonAndCancelOnlyCloses() {
        screen.findViewById(R.id.btn_report).performClick();
        assertFalse(screen.reportDialog.findViewById(R.id.btn_report).isEnabled());
        screen.reportDialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(screen.reportDialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.btn_report).performClick();
        // With "Bad Quality" picked, send starts an ACTION_VIEW mailto intent. Its decoded URI
        // carries the subject, the image path and query, the category and the quoted reason.
        screen.reportDialog.findViewById(R.id.reason_bad_quality).performClick();
        screen.reportDialog.findViewById(R.id.btn_report).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:report@example.com?&subject=Report content&body=Report this image id (/sea.png?n=2)"
           + " Category : Sea 'Bad Quality'", Uri.decode(mail.getDataString()));
    }

    @Test
    public void downloadStoresAPicture() {
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // The first MediaStore insert gets id 1, so registering that URI captures the saved bytes.
        shadowOf(screen.getContentResolver())
           .registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), picture);
        screen.findViewById(R.id.downloadButton).performClick();
        Api.await(() -> "Saved to your pictures".equals(ShadowToast.getTextOfLatestToast()));
        String name = shadowOf(screen.getContentResolver()).getInsertStatements().get(0)
           .getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        // The display name must be digits followed by .jpg, and the name is passed as the failure
        // message.
        assertTrue(name, name.matches("\\d+\\.jpg"));
        assertEquals(98, picture.size());
    }

    @Test
    public void belowAndroid11TheSaveAsksForStorageAndADenialLeadsToSettings() {
        // Forcing SDK_INT to Q makes the save take the pre-Android-11 path, which asks for
        // WRITE_EXTERNAL_STORAGE. The finally block resets it to VANILLA_ICE_CREAM even if the
        // click throws, so later tests don't run at the forced level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            screen.findViewById(R.id.downloadButton).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Consumes any activity that was started earlier, so the next read returns only what the
        // denial dialog starts.
        shadowOf(screen).getNextStartedActivity();
        // A denial for request code 1 shows a dialog whose negative button opens this package's
        // app-details settings. A later grant with the same code must start the save, which shows
        // up as a MediaStore insert.
        screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
           new int[] {PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(screen.getMainLooper()).idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.nornetec.nature.wallpapers", settings.getDataString());
        screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
           new int[] {PackageManager.PERMISSION_GRANTED});
        Api.await(() -> !shadowOf(screen.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void setAsAppliesTheImageToHomeLockOrBoth() {
        // Each pass picks item 0, 1 or 2 and waits for the progress dialog to close. It then
        // records the home (FLAG_SYSTEM) and lock (FLAG_LOCK) bitmaps.
        WallpaperManager manager = WallpaperManager.getInstance(screen);
        Bitmap[][] set = new Bitmap[3][];
        for (int choice = 0; choice < 3; choice++) {
            screen.findViewById(R.id.set_img).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            assertTrue(screen.progressDialog.isShowing());
            Api.await(() -> !screen.progressDialog.isShowing());
            assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
            set[choice] = new Bitmap[] {shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM),
               shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK)};
        }
        // Choice 0 sets home only, so lock is null. Choice 1 sets lock and leaves the same home
        // bitmap. Choice 2 puts one new bitmap on both.
        assertNotNull(set[0][0]);
        assertNull(set[0][1]);
        assertSame(set[0][0], set[1][0]);
        assertNotNull(set[1][1]);
        assertNotSame(set[1][0], set[2][0]);
        assertSame(set[2][0], set[2][1]);
    }
}
