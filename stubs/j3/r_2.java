// Stand-in for fragment's package-private FragmentStore: finds an added fragment by its who-id.
package j3;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class r_2 {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment e(String who) {
        // Unlike FragmentStore, child fragments are not searched here.
        return active.get(who);
    }
}
