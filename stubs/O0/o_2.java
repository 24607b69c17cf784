// Stand-in for appcompat's private delayed hover action of CascadingMenuPopup: closes the next menu, opens the item's submenu.
package O0;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class o_2 implements Runnable {
    private final j.e_2 next;
    private final MenuItem item;
    private final MenuBuilder menu;

    public o_2(Object listener, j.e_2 next, MenuItem item, MenuBuilder menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            // Unlike appcompat, exit animations are not suppressed.
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 0);
        }
    }
}
