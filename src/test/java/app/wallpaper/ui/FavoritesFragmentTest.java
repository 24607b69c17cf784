/*
 * Seeds one favourite row before the favorites tab opens. The test then changes the Wallpaper
 * table behind the tab and resumes the activity so the tab reads the table again. The flipper
 * shows child 1 while rows exist and child 3, with the empty message, once none are left.
 */
package app.wallpaper.ui;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.MainActivity;
import com.nornetec.nature.wallpapers.model.Wallp;

import db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.Api;

/** The favorites tab: the Wallpaper table, read again on every resume. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    private ActivityController<MainActivity> controller;
    private FavoritesFragment tab;

    @Before
    public void setUp() throws Exception {
        Api.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Inserted before the tab is selected, so the tab's first read already finds one row.
        AppDatabase.getInstance(main).daoSession.getWallpDao().insert(new Wallp(null, "a.png", "a.png", "a.png", false));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_favorites);
        Api.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FavoritesFragment);
        tab = (FavoritesFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @After
    public void tearDown() {
        Api.stop();
    }

    @Test
    public void showsStoredRowsAndTheEmptyStateAfterTheyAreGone() {
        assertEquals(1, tab.viewFlipper.getDisplayedChild());
        assertEquals(1, tab.adapter.getItemCount());
        tab.database.daoSession.getWallpDao().insert(new Wallp(null, "b.png", "b.png", "b.png", false));
        // The new row only shows in the count after a pause and resume.
        controller.pause().resume();
        assertEquals(2, tab.adapter.getItemCount());
        tab.database.daoSession.getWallpDao().deleteAll();
        controller.pause().resume();
        // deleteAll empties the table, so the next resume switches to the empty view.
        assertEquals(3, tab.viewFlipper.getDisplayedChild());
        assertEquals("Nothing here yet", tab.emptyText.getText().toString());
    }
}
