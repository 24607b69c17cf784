// Stand-in for appcompat's package-private CascadingMenuPopup: its hover handler and its showing menus.
package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final Handler v = new Handler(Looper.getMainLooper());
    public final List<e_2> x = new ArrayList<>();
}
