/*
 * Listener for completion of mobile ads SDK initialization, where index picks one of three
 * branches. Index 0 reads ListWallpActivity.DEFAULT_INDEX, index 1 reads
 * MainActivity.DEFAULT_MODE, and any other index reads SetWallpaperActivity.DEFAULT_INDEX. The
 * status argument is not consulted.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nornetec.nature.wallpapers.activity.ListWallpActivity;
import com.nornetec.nature.wallpapers.activity.MainActivity;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

public final class ActivityTag implements OnInitializationCompleteListener {

    public final int index;

    public ActivityTag(int index) {
        this.index = index;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        logActivityIndex();
    }

    public final void logActivityIndex() {
        switch (index) {
            case 0 -> {
                int defaultIndex0 = ListWallpActivity.DEFAULT_INDEX;
            }
            case 1 -> {
                int defaultIndex1 = MainActivity.DEFAULT_MODE;
            }
            // Any index other than 0 or 1 comes here, negatives included.
            default -> {
                int defaultIndex2 = SetWallpaperActivity.DEFAULT_INDEX;
            }
        }
    }
}
