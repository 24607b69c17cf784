// Stand-in for appcompat's package-private ActionMenuPresenter: its menu, open-submenu id and presenter callback.
package k;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class l_2 {
    public MenuBuilder s;
    public int O;
    public MenuPresenter.Callback u;
}
