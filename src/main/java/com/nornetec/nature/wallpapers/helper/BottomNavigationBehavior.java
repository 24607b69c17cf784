package com.nornetec.nature.wallpapers.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import behavior.CoordinatorBehavior;

/**
 * Coordinator behavior for the bottom navigation.
 */
public class BottomNavigationBehavior extends CoordinatorBehavior {

    public BottomNavigationBehavior() {
    }

    // Every callback below fails with a cast error.
    @Override
    public final boolean layoutDependsOn(View view, View dependency) {
        throw new ClassCastException();
    }

    @Override
    public final void onStopNestedScroll(View view, int type) {
        throw new ClassCastException();
    }

    @Override
    public final boolean onStartNestedScroll(View view,
       int axes) {
        throw new ClassCastException();
    }

    /**
     * The Context and AttributeSet constructor is the signature used when a behavior is created
     * from layout attributes.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
    }

}
