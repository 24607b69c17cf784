/*
 * Each test starts the server, opens ListWallpActivity for one category, and reads its items, page
 * counter, loading flag and view flipper directly. build passes the category as both the category
 * and title extras and returns an unstarted controller, so a test can hook into the list before it
 * is shown.
 */
package com.nornetec.nature.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.Api;

/** One category's wallpapers, paged while scrolling. */
@RunWith(RobolectricTestRunner.class)
public class ListWallpActivityTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    @After
    public void tearDown() {
        Api.stop();
    }

    private ActivityController<ListWallpActivity> build(String category) {
        return Robolectric.buildActivity(ListWallpActivity.class,
           new Intent().putExtra("category", category).putExtra("title", category));
    }

    private ListWallpActivity open(String category) {
        return build(category).setup().get();
    }

    @Test
    public void pagesUntilTheLastAndStepsBackAfterAFailure() throws Exception {
        ListWallpActivity list = open("Sea");
        Api.await(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Sea", list.getTitle().toString());
        assertEquals(10, list.items.size());
        Api.stop();
        // With the server stopped, scrolling to the end asks for page 1, which fails. page steps
        // back to 0 and the rows stay at 10.
        list.recyclerView.scrollBy(0, 100000);
        Api.await(() -> !list.loading);
        assertEquals(0, list.page);
        assertEquals(10, list.items.size());

        Api.serve();
        // The list is scrolled up first because another downward scroll at the end would not move
        // it and so would fire no scroll event.
        list.recyclerView.scrollBy(0, -100000);
        list.recyclerView.scrollBy(0, 100000);
        // Page 1 adds one row, so Sea holds eleven wallpapers.
        Api.await(() -> !list.loading && list.items.size() == 11);
        assertTrue(list.refreshing);
        assertEquals(1, list.page);
        list.recyclerView.scrollBy(0, -100000);
        list.recyclerView.scrollBy(0, 100000);
        assertEquals(1, list.page);
    }

    @Test
    public void aCategoryShorterThanAPageStaysUpAfterAskingForTheNextPage() {
        ActivityController<ListWallpActivity> controller = build("Meadows");
        // The activity is only created here, so the counting listener is registered before the
        // list is laid out and scrolled.
        ListWallpActivity list = controller.create().get();
        int[] asked = {0};
        // Scroll listeners run last-added first: the counter is read after the app's own listener.
        list.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Math.max keeps the highest page seen, so the later step back to 0 does not hide
                // the request.
                view.post(() -> asked[0] = Math.max(asked[0], list.page));
            }
        });
        controller.start().postCreate(null).resume().visible();
        // asked reaching 1 shows that page 1 was requested. page then returns to 0 with both rows
        // kept, the list view still shown and the activity not closed.
        Api.await(() -> asked[0] == 1 && !list.loading);
        assertEquals(0, list.page);
        assertEquals(2, list.items.size());
        assertEquals(1, list.viewFlipper.getDisplayedChild());
        assertFalse(list.isFinishing());
    }

    @Test
    public void anUnknownCategoryShowsTheErrorView() {
        ListWallpActivity list = open("Volcanoes");
        // An unknown category ends on the error view, child 2.
        Api.await(() -> list.viewFlipper.getDisplayedChild() == 2);
    }
}
