/*
 * Searches stored categories by title. onCreate loads the AppConfig and refreshes categories from
 * the repository when the version stored under "nature_version" differs from the config's, showing
 * the loading child meanwhile. It wires a text watcher and an editor action to submit, and runs
 * submit directly when launched with ACTION_SEARCH. A picked suggestion opens its category, and
 * submit looks up a title match in the Category table.
 */
package com.nornetec.nature.wallpapers.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.helper.SearchSuggestionProvider;
import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.Category;
import com.nornetec.nature.wallpapers.model.CategoryDao;

import app.notification.ResultCallback;
import app.ui.SearchTextWatcher;
import base.BaseActivity;
import db.AppDatabase;
import db.DaoHelper;
import repository.WallpaperRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Category search: the stored categories are refreshed when the config's version changes, suggested
 * while typing, and a picked or submitted category opens its wallpapers.
 */
public class SearchActivity extends BaseActivity {

    /**
     * Elements must be Category objects: showSuggestions and the item click both cast them, and
     * list positions index straight into this list.
     */
    public List suggestions = new ArrayList();
    public String query;
    public AppDatabase store;
    public ArrayList results;
    public SharedPreferences.Editor preferencesEditor;
    public AppConfig appConfig;
    public ViewFlipper viewFlipper;
    public ListView suggestionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        viewFlipper = findViewById(R.id.viewFlipper);
        suggestionList = findViewById(R.id.suggestionList);
        store = AppDatabase.getInstance(this);
        // The preferences file and its key share one name. The editor is kept on the activity,
        // which the ResultCallback receives.
        SharedPreferences prefs = getSharedPreferences("nature_version", MODE_PRIVATE);
        preferencesEditor = prefs.edit();
        appConfig = DaoHelper.getInstance(this).loadAppConfig();

        EditText searchInput = findViewById(R.id.searchInput);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // Any editor action, not only search, submits the current text and is reported as handled.
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            submit(view.getText().toString());
            return true;
        });
        // The clicked position indexes suggestions directly. This holds as long as the adapter was
        // built from the same list by showSuggestions.
        suggestionList.setOnItemClickListener((parent, view, position, id) -> ListWallpActivity.open(this, (Category) suggestions.get(position)));

        // The default of -1 means a version never stored differs from any non-negative config
        // version, which forces the first fetch. With no stored config, nothing is fetched and the
        // list child shows.
        if (appConfig != null && prefs.getInt("nature_version", -1) != appConfig.getVersion()) {
            viewFlipper.setDisplayedChild(0);
            WallpaperRepository.getInstance().fetchCategories().enqueue(new ResultCallback(this, 13));
        } else {
            viewFlipper.setDisplayedChild(1);
        }
        if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
            submit(getIntent().getStringExtra(SearchManager.QUERY));
        }
    }

    /** Lists the titles of the current suggestions. */
    public void showSuggestions() {
        // Titles are added in list order, so adapter row i matches suggestions.get(i).
        List<String> titles = new ArrayList<>();
        for (Object category : suggestions) {
            titles.add(((Category) category).getTitle());
        }
        suggestionList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    /** Records the query and opens the category whose title it is, if any. */
    public void submit(String text) {
        // The query is saved to recent suggestions before the lookup, so queries that match
        // nothing are recorded too.
        new SearchRecentSuggestions(this, SearchSuggestionProvider.AUTHORITY,
           SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES).saveRecentQuery(text, null);
        // LIKE without wildcards matches the whole title. SQLite compares ASCII letters
        // case-insensitively, so "forest" finds "Forest"; a % or _ in the text acts as a wildcard.
        List<Category> matches = store.daoSession.getCategoryDao().queryBuilder()
           .where(CategoryDao.Properties.Title.like(text)).list();
        // No match does nothing; when several rows match, the first one returned is opened.
        if (!matches.isEmpty()) {
            ListWallpActivity.open(this, matches.get(0));
        }
    }
}
