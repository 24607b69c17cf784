package app.widget;

import compatwidgets.ToolbarMenuListener;

/**
 * Keeps the toolbar host so a menu selection can reach its window callback.
 */
public final class ToolbarMenuHolder implements ToolbarMenuListener {
    public final ToolbarHost host;

    public ToolbarMenuHolder(ToolbarHost host) {
        this.host = host;
    }
}
