/*
 * Provides recent search queries as suggestions under a fixed authority, which must match the
 * authority the provider is declared with.
 */
package com.nornetec.nature.wallpapers.helper;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "com.nornetec.nature.wallpapers.helper.SearchSuggestionProvider";
    final static int MODE = DATABASE_MODE_QUERIES;

    public SearchSuggestionProvider() {
        setupSuggestions(AUTHORITY,  MODE);
    }
}
