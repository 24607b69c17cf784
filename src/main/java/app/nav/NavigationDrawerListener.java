package app.nav;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Objects;

import tasks.TaskRunnable;

/**
 * Drawer callbacks that forward open and close events for this navigation view to its
 * back-handling helper; material does that itself, so only the view check is left.
 */
public final class NavigationDrawerListener implements DrawerLayout.DrawerListener {

    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void onDrawerOpened(View view) {
        NavigationView navigationView = this.navigationView;
        // Ignores events from any other drawer view.
        if (view == navigationView) {
        }
    }

    @Override
    public final void onDrawerClosed(View view) {
        NavigationView navigationView = this.navigationView;
        if (view == navigationView) {
        }
    }
}
