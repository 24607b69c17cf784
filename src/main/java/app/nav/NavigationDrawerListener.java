package app.nav;

import android.view.View;

import backdelegate.BackDelegate;
import backhandling.BackHandlerHelper;

import com.google.android.material.navigation.NavigationView;

import drawer.DrawerCallbacks;

import java.util.Objects;

import tasks.TaskRunnable;

/**
 * Drawer callbacks that forward open and close events for this navigation view to its
 * back-handling helper.
 */
public final class NavigationDrawerListener implements DrawerCallbacks {

    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerSlide(float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View view) {
        NavigationView navigationView = this.navigationView;
        // Ignores events from any other drawer view.
        if (view == navigationView) {
            BackHandlerHelper menuPresenter = navigationView.L;
            Objects.requireNonNull(menuPresenter);
            // Posted so that it runs after the current layout pass.
            view.post(new TaskRunnable(menuPresenter, 15));
        }
    }

    @Override
    public final void onDrawerClosed(View view) {
        NavigationView navigationView = this.navigationView;
        if (view == navigationView) {
            BackHandlerHelper menuPresenter = navigationView.L;
            BackDelegate menuListener = (BackDelegate) menuPresenter.delegate;
            if (menuListener != null) {
                menuListener.onClosed((NavigationView) menuPresenter.target);
            }
            // Resets G only when H is set and G is nonzero, then calls g with the current size.
            if (navigationView.H && navigationView.G != 0) {
                navigationView.G = 0;
                navigationView.g(navigationView.getWidth(), navigationView.getHeight());
            }
        }
    }
}
