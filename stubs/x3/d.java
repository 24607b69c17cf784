// Stand-in for an unidentified view holder of the app's adapters package (R8 name x3.d): a button and a progress view.
package x3;

import android.view.View;

public class d {
    public View K;
    public View O;
}
