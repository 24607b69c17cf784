/*
 * Each test starts the server and builds MainActivity, then drives the drawer, the rating dialog,
 * the consent form, the exit dialog or the bottom bar. settle advances fake main-looper time by
 * two seconds so posted work and animations finish. select opens the drawer, runs one menu item
 * and waits for the drawer to close, then returns the intent that item started.
 */
package com.nornetec.nature.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.nornetec.nature.wallpapers.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import testing.Api;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Api.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Api.stop();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Intent select(int itemId) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(itemId, 0);
        // computeScroll advances the drawer's closing scroll and idleFor runs its frame callbacks.
        // The bound of 50 steps of 50 ms allows 2.5 s before the assertion below fails.
        for (int i = 0; i < 50 && drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Consumes the started intent, so each call sees only its own item's intent, or null if
        // the item started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer() {
        Intent chooser = select(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the share_text string followed by the package name.
        assertEquals(main.getString(R.string.share_text) + "com.nornetec.nature.wallpapers",
           share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://policies.example/app/privacy-policy.html",
           select(R.id.nav_privacy_policy).getDataString());
        assertEquals(SearchActivity.class.getName(), select(R.id.nav_search).getComponent().getClassName());
        assertEquals("market://details?id=com.nornetec.nature.wallpapers", select(R.id.nav_rate).getDataString());
        assertEquals(AboutUsActivity.class.getName(), select(R.id.nav_about).getComponent().getClassName());
    }

    private boolean rated() {
        return main.getSharedPreferences("apprater", Context.MODE_PRIVATE).getBoolean("dontshowagain", false);
    }

    @Test
    public void ratingRatesAtOnceOnFiveStarsAndOnSubmitFromFourStars() {
        RatingBar bar = main.ratingDialog.findViewById(R.id.ratingBar);
        View submit = main.ratingDialog.findViewById(R.id.btnSubmit);
        assertFalse(submit.isEnabled());
        bar.setRating(3);
        assertTrue(submit.isEnabled());
        assertFalse(rated());
        // At three stars, submit only records the rating in the apprater preferences and starts
        // nothing.
        submit.performClick();
        assertTrue(rated());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The bar still shows 3, yet with offset at 4 submit opens the store page, so the choice
        // reads offset rather than the bar.
        main.offset = 4;
        submit.performClick();
        assertEquals("market://details?id=com.nornetec.nature.wallpapers", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void fiveStarsRateWithoutSubmitAndLaterOnlyCloses() {
        // Later only closes the dialog and records no rating.
        main.ratingDialog.findViewById(R.id.btnLater).performClick();
        assertFalse(main.ratingDialog.isShowing());
        assertFalse(rated());
        ((RatingBar) main.ratingDialog.findViewById(R.id.ratingBar)).setRating(5);
        // Setting five stars records the rating and opens the store at once, without submit.
        assertTrue(rated());
        assertEquals("market://details?id=com.nornetec.nature.wallpapers", shadowOf(main).getNextStartedActivity().getDataString());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once the preference is set, a new activity builds no rating dialog.
        assertNull(again.ratingDialog);
    }

    @Test
    public void consentIsAskedAtStartAndPrivacyOptionsShowTheFormAgain() {
        settle();
        // The consent flow completes within the settled time, stores status 3 and logs nothing
        // under the ContentValues tag.
        assertEquals(3, main.getSharedPreferences("consent_info", Context.MODE_PRIVATE).getInt("consent_status", 0));
        assertTrue(ShadowLog.getLogsForTag("ContentValues").isEmpty());
        select(R.id.nav_privacy_options);
        // The privacy options item shows the form again, and its dismissal is the first log line
        // under that tag.
        assertEquals("Consent form dismissed", ShadowLog.getLogsForTag("UserMessagingPlatform").get(0).msg);
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back only shows the exit dialog. Finishing waits for its positive button and only shows
        // after the looper is settled.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(main.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bottomBarSlidesAwayWhileTheListScrolls() {
        View bar = main.findViewById(R.id.bottomNavigation);
        RecyclerView list = main.findViewById(R.id.recyclerViewCategories);
        assertFalse(list.startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL));
        assertTrue(list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL));
        settle();
        // While the vertical nested scroll lasts, the bar slides down by its own height. The 0.5
        // tolerance covers float rounding.
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.5f);
        // A nonzero height keeps the check above from passing with both sides at 0.
        assertTrue(bar.getHeight() > 0);
        list.stopNestedScroll();
        settle();
        assertEquals(0f, bar.getTranslationY(), 0.5f);
    }
}
