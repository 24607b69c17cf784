// Stand-in for R8's merged Parcelable creators, kind 12 (NavigationView.SavedState.CREATOR): rebuilds NavigationSavedState.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.NavigationSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator<NavigationSavedState> {
    public StateCreator(int kind) {
    }

    @Override
    public NavigationSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new NavigationSavedState(in, loader);
    }

    @Override
    public NavigationSavedState createFromParcel(Parcel in) {
        return new NavigationSavedState(in, null);
    }

    @Override
    public NavigationSavedState[] newArray(int size) {
        return new NavigationSavedState[size];
    }
}
