/*
 * The categories tab is already in the container once MainActivity is set up, so open() casts it
 * without switching tabs. open() is not called from a setup method, which leaves each test to
 * decide whether the server answers the first request.
 */
package app.wallpaper.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.ListWallpActivity;
import com.nornetec.nature.wallpapers.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.Api;

/** The categories tab, the first tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListFragmentTest {

    private MainActivity main;
    private WallpaperListFragment tab;

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = (WallpaperListFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @After
    public void tearDown() {
        Api.stop();
    }

    @Test
    public void showsTheCategoriesAndOpensOne() throws Exception {
        Api.start();
        open();
        Api.await(() -> tab.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals(1, tab.viewFlipper.getDisplayedChild());
        assertEquals(10, tab.adapter.getItemCount());
        tab.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent list = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        // Row 1 is the Sea category, and its name is passed as both the category and the title.
        assertEquals("Sea", list.getStringExtra("category"));
        assertEquals("Sea", list.getStringExtra("title"));
    }

    @Test
    public void aFailureShowsRetryAndRetryRecovers() throws Exception {
        Api.start();
        // Starting and then stopping leaves the server down for the first request, so the tab
        // shows the error view. Api.serve brings answers back without another start, and the retry
        // then reloads all ten categories.
        Api.stop();
        open();
        Api.await(() -> tab.viewFlipper.getDisplayedChild() == 2);
        Api.serve();
        tab.retryButton.performClick();
        Api.await(() -> tab.viewFlipper.getDisplayedChild() == 1);
        assertEquals(10, tab.adapter.getItemCount());
    }
}
