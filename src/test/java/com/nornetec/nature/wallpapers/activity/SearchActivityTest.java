/*
 * setUp seeds the store behind DaoHelper with an AppConfig row and one category, Old. Opening
 * SearchActivity refreshes the categories from the server and replaces the table, unless the
 * nature_version preference already holds the current version. refreshed waits for flipper child
 * 1, the loaded view. The later tests type into the search field and read the suggestion list or
 * the recent-query provider.
 */
package com.nornetec.nature.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.helper.SearchSuggestionProvider;
import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.Category;
import com.nornetec.nature.wallpapers.model.DaoSession;

import db.DaoHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Api;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private DaoSession session;

    @Before
    public void setUp() throws Exception {
        Api.start();
        Context context = RuntimeEnvironment.getApplication();
        session = (DaoSession) DaoHelper.getInstance(context).store;
        session.getAppConfigDao().insert(new AppConfig(null, 2, "", "", "", ""));
        session.getCategoryDao().insert(new Category(null, "Old", "old.png", true));
    }

    @After
    public void tearDown() {
        Api.stop();
    }

    private SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private SearchActivity refreshed() {
        SearchActivity search = open();
        Api.await(() -> search.viewFlipper.getDisplayedChild() == 1);
        return search;
    }

    @Test
    public void aNewVersionReplacesTheCategoriesAndTheSameVersionAsksNothing() {
        SearchActivity search = refreshed();
        // The single seeded row is replaced, not added to: 1 row becomes 12, not 13.
        assertEquals(12, session.getCategoryDao().count());
        assertEquals(2, search.getSharedPreferences("nature_version", Context.MODE_PRIVATE).getInt("nature_version", 0));
        Api.stop();
        // With the server stopped, the list still shows at once and the count stays 12, so the
        // matching version made no request.
        SearchActivity again = open();
        assertEquals(1, again.viewFlipper.getDisplayedChild());
        assertEquals(12, session.getCategoryDao().count());
    }

    @Test
    public void aFailedRefreshShowsTheErrorView() {
        Api.stop();
        SearchActivity search = open();
        Api.await(() -> search.viewFlipper.getDisplayedChild() == 2);
        // A failed refresh leaves the seeded Old row in place.
        assertEquals(1, session.getCategoryDao().count());
    }

    private ListAdapter type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.searchInput)).setText(text);
        // idle runs the filtering posted by the text change before the adapter is read.
        shadowOf(search.getMainLooper()).idle();
        return search.suggestionList.getAdapter();
    }

    @Test
    public void typingSuggestsMatchingCategoriesAndPickingOneOpensIt() {
        SearchActivity search = refreshed();
        // Matching ignores case: sEa finds Sea.
        ListAdapter suggestions = type(search, "sEa");
        assertEquals(1, suggestions.getCount());
        assertEquals("Sea", suggestions.getItem(0));
        assertEquals(0, type(search, "volcano").getCount());
        type(search, "s");
        // s matches more than one category. The click on index 1 must open the category at index 1
        // of suggestions.
        search.suggestionList.performItemClick(null, 1, 0);
        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(((Category) search.suggestions.get(1)).getTitle(), list.getStringExtra("category"));
    }

    @Test
    public void submittingRecordsTheQueryAndOpensTheCategory() {
        SearchActivity search = refreshed();
        EditText input = search.findViewById(R.id.searchInput);
        input.setText("mountains");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The category opens under its stored title, Mountains, while the recent-query provider
        // keeps the raw typed text.
        assertEquals("Mountains", shadowOf(search).getNextStartedActivity().getStringExtra("category"));
        Uri recent = Uri.parse("content://" + SearchSuggestionProvider.AUTHORITY + "/search_suggest_query");
        // The query is recorded asynchronously, so the provider is polled until one row appears.
        Api.await(() -> search.getContentResolver().query(recent, null, null, new String[] {""}, null).getCount() == 1);
        Cursor row = search.getContentResolver().query(recent, null, null, new String[] {""}, null);
        row.moveToFirst();
        assertEquals("mountains", row.getString(row.getColumnIndex("suggest_text_1")));
    }
}
