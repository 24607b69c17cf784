// Stand-in for appcompat's private CascadingMenuPopup.CascadingMenuInfo: one showing menu.
package j;

import androidx.appcompat.view.menu.MenuBuilder;

public final class e_2 {
    public final MenuBuilder b;

    public e_2(MenuBuilder menu) {
        this.b = menu;
    }
}
