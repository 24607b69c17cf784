// Stand-in for appcompat's package-private ToolbarActionBar: its toolbar (through the wrapper) and its window callback.
package app.widget;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarHost {
    public final Wrapper toolbarWrapper;
    public final WindowCallbackWrapper windowCallback;

    public ToolbarHost(Toolbar toolbar, Window.Callback callback) {
        this.toolbarWrapper = new Wrapper(toolbar);
        this.windowCallback = new WindowCallbackWrapper(callback);
    }

    /** The action bar's ToolbarWidgetWrapper, reduced to the toolbar it wraps. */
    public static final class Wrapper {
        public final Toolbar toolbar;

        public Wrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
