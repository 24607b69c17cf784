// Stand-in for an unidentified appcompat text-view helper (R8 name Z.g): holds its TextView.
package Z;

import android.widget.TextView;

public final class g {
    public final TextView view;

    public g(TextView view) {
        this.view = view;
    }
}
