/*
 * Hosts the main navigation. onCreate sets up the toolbar and drawer toggle, sends
 * bottom-navigation picks through showTab and shows the first tab only on a fresh start. It also
 * requests a consent update, and opens the rating dialog unless the "apprater" preference
 * "dontshowagain" is true. Drawer picks go to a ComponentDelegate; back presses either close the
 * drawer or ask to confirm the exit.
 */
package com.nornetec.nature.wallpapers.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.nornetec.nature.wallpapers.R;

import app.dispatch.Dispatcher;
import app.ui.ConsentErrorLogger;
import app.ui.ConsentFormLoader;
import app.ui.DialogClickListener;
import app.ui.RatingChangeListener;
import app.ui.RatingDialogClickListener;
import app.wallpaper.ui.CategoryWallpapersFragment;
import app.wallpaper.ui.FavoritesFragment;
import app.wallpaper.ui.WallpaperListFragment;
import app.widget.ComponentDelegate;
import base.BaseActivity;
import consent.ConsentInfo;
import consentcore.ConsentComponent;
import params.ConsentRequestParams;

/**
 * The main screen: a drawer, and a bottom navigation over the categories, wallpapers and favorites
 * tabs. At start it asks for consent and, until the user has rated or declined, for a rating.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int DEFAULT_MODE = 0;
    public float offset;
    /**
     * Editor for the "apprater" preferences, kept on the activity that both rating listeners
     * receive.
     */
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Set each time showRatingDialog runs and stored on the activity that the rating listeners
     * receive.
     */
    public Dialog ratingDialog;
    public DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. syncState makes its icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.open_drawer, R.string.close_drawer);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.navigationView)).setNavigationItemSelectedListener(this);
        BottomNavigationView tabs = findViewById(R.id.bottomNavigation);
        tabs.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // After recreation the fragment manager restores the shown tab, and replacing it again
        // would discard that state. Only a fresh start picks the first tab.
        if (savedInstanceState == null) {
            showTab(R.id.tab_categories);
        }

        // Requested on every onCreate, with a ConsentFormLoader and a Dispatcher around a
        // ConsentErrorLogger passed as the two listeners.
        ConsentInfo consentInfo = (ConsentInfo) ConsentComponent.from(this).consentInfoProvider.get();
        consentInfo.requestConsentInfoUpdate(this, new ConsentRequestParams(), new ConsentFormLoader(this),
           new Dispatcher(new ConsentErrorLogger(1), 10));

        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        preferencesEditor = prefs.edit();
        // A missing key reads as false, so the dialog shows on the first run and on every later
        // start until the flag is stored as true.
        if (!prefs.getBoolean("dontshowagain", false)) {
            showRatingDialog();
        }
    }

    private void showTab(int id) {
        // Any id other than wallpapers or favorites, including tab_categories, gives a
        // WallpaperListFragment. Each pick builds a new fragment, which replace swaps in for the
        // old one.
        Fragment tab = id == R.id.tab_wallpapers ? new CategoryWallpapersFragment()
           : id == R.id.tab_favorites ? new FavoritesFragment() : new WallpaperListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, tab).commit();
    }

    private void showRatingDialog() {
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(R.layout.dialog_rating);
        AppCompatButton submit = ratingDialog.findViewById(R.id.btnSubmit);
        ((RatingBar) ratingDialog.findViewById(R.id.ratingBar))
           .setOnRatingBarChangeListener(new RatingChangeListener(this, submit));
        // Listener kind 1 handles submit and kind 0 handles the later button; both hold this
        // activity.
        submit.setOnClickListener(new RatingDialogClickListener(this, 1));
        ratingDialog.findViewById(R.id.btnLater).setOnClickListener(new RatingDialogClickListener(this, 0));
        ratingDialog.show();
    }

    /** Runs the drawer's item switch; it closes the drawer. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Delegates with a null first argument and returns the delegate's result as this
        // listener's handled flag.
        return new ComponentDelegate(this, 1).onMenuItemSelected(null, item);
    }

    /** Back closes an open drawer, else asks before leaving. */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The exit button's DialogClickListener of kind 0 holds this activity. Cancel has no
            // listener, so it only closes the dialog.
            new AlertDialog.Builder(this)
               .setTitle(R.string.exit_title)
               .setPositiveButton(R.string.exit, new DialogClickListener(this, 0))
               .setNegativeButton(R.string.cancel, null)
               .show();
        }
    }
}
