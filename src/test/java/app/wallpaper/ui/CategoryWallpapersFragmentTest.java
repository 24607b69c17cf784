/*
 * Each test starts the local Api server, builds the main screen, switches the bottom bar to the
 * wallpapers tab and waits until the tab's first row is bound. Api.stop makes later requests fail
 * and Api.serve answers them again, so a page can be failed at a chosen point. The tab's items,
 * its loading and loaded flags and its categoryId page counter are read directly.
 */
package app.wallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.MainActivity;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;
import com.nornetec.nature.wallpapers.model.Wallp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.Api;

/** The wallpapers tab: a shuffled grid of all wallpapers, paged while scrolling. */
@RunWith(RobolectricTestRunner.class)
public class CategoryWallpapersFragmentTest {

    private MainActivity main;
    private CategoryWallpapersFragment tab;

    @Before
    public void setUp() throws Exception {
        Api.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_wallpapers);
        Api.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CategoryWallpapersFragment);
        tab = (CategoryWallpapersFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        Api.await(() -> tab.recyclerView.findViewHolderForAdapterPosition(0) != null);
    }

    @After
    public void tearDown() {
        Api.stop();
    }

    @Test
    public void scrollingAppendsPagesUntilTheLast() {
        assertEquals(10, tab.items.size());
        while (!tab.loaded) {
            int before = tab.items.size();
            tab.recyclerView.scrollBy(0, 100000);
            // Each scroll to the end asks for one page. The loop waits until that request ends and
            // the list grows, and stops once loaded is set.
            Api.await(() -> !tab.loading && tab.items.size() > before);
        }
        // The first page gave 10 rows with the counter at 0. Ending at 12 therefore means thirteen
        // requests: twelve full pages plus 3 rows, 12 × 10 + 3 = 123.
        assertEquals(123, tab.items.size());
        assertEquals(12, tab.categoryId);
        // Scrolling up and then down again produces a fresh scroll event at the end. loading stays
        // false and the counter stays at 12, so no request follows the last page.
        tab.recyclerView.scrollBy(0, -100000);
        tab.recyclerView.scrollBy(0, 100000);
        assertFalse(tab.loading);
        assertEquals(12, tab.categoryId);
    }

    @Test
    public void aFailedPageStepsTheCounterBack() {
        Api.stop();
        tab.recyclerView.scrollBy(0, 100000);
        assertTrue(tab.loading);
        Api.await(() -> !tab.loading);
        // The counter was raised for page 1 and stepped back to 0 when that page failed, and the
        // rows were left unchanged.
        assertEquals(0, tab.categoryId);
        assertEquals(10, tab.items.size());
    }

    @Test
    public void retryLoadsTheFirstPageAgain() throws Exception {
        Api.stop();
        tab.retryButton.performClick();
        // Child 2 of the flipper is the error view. Right after a retry with the server up, child
        // 0 shows, and child 1 shows once the rows arrive.
        Api.await(() -> tab.viewFlipper.getDisplayedChild() == 2);
        Api.serve();
        tab.retryButton.performClick();
        assertEquals(0, tab.viewFlipper.getDisplayedChild());
        Api.await(() -> tab.viewFlipper.getDisplayedChild() == 1);
        assertEquals(10, tab.items.size());
    }

    @Test
    public void tappingAWallpaperOpensIt() {
        Wallp first = (Wallp) tab.items.get(0);
        tab.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.getId(), open.getSerializableExtra("id"));
        assertEquals(first.getImage(), open.getStringExtra("image"));
        assertEquals(first.getImage_m(), open.getStringExtra("image_m"));
        assertEquals(first.getThumb(), open.getStringExtra("thumb"));
        assertEquals("top Category", open.getStringExtra("titleCategory"));
    }
}
