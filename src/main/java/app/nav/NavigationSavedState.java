package app.nav;

import creators.StateCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class NavigationSavedState extends AbsSavedState {
    /**
     * Unparcelling of this state goes through this CREATOR.
     */
    public static final Parcelable.Creator<NavigationSavedState> CREATOR = new StateCreator(12);
    public Bundle bundle;

    public NavigationSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.bundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the parent's fields, in the same order the parcel constructor reads them
        // back.
        parcel.writeBundle(this.bundle);
    }

    /**
     * Built from a parent state only; bundle stays null until a caller assigns it.
     */
    public NavigationSavedState(Parcelable parcelable) {
        super(parcelable);
    }

}
