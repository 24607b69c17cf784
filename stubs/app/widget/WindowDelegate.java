// Stand-in for appcompat's AppCompatDialog key path (its superDispatchKeyEvent is package-private): the plain Dialog dispatch.
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public class WindowDelegate extends Dialog {
    public WindowDelegate(Context context) {
        super(context);
    }

    public boolean handleKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
