package app.widget;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Keeps the toolbar host so a menu selection can reach its window callback.
 */
public final class ToolbarMenuHolder implements Toolbar.OnMenuItemClickListener {
    public final ToolbarHost host;

    public ToolbarMenuHolder(ToolbarHost host) {
        this.host = host;
    }

    /** A toolbar item click is the options-panel item selection of the host's window callback. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return host.windowCallback.onMenuItemSelected(0, item);
    }
}
