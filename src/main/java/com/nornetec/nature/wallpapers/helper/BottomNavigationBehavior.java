package com.nornetec.nature.wallpapers.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Coordinator behavior for the bottom navigation.
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {

    public BottomNavigationBehavior() {
    }

    // The bar depends on no other view; it slides out of view while a vertical nested scroll runs
    // and back when the scroll stops.
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View view, View dependency) {
        return false;
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout parent, View view, View target, int type) {
        view.animate().translationY(0);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, View view, View child, View target,
       int axes, int type) {
        boolean vertical = (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        if (vertical) {
            view.animate().translationY(view.getHeight());
        }
        return vertical;
    }

    /**
     * The Context and AttributeSet constructor is the signature used when a behavior is created
     * from layout attributes.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
    }

}
