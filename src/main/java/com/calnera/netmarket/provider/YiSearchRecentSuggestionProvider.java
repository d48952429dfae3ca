/*
 * Keeps recent search queries as suggestions through the platform's
 * SearchRecentSuggestionsProvider, which the constructor configures with the AUTHORITY string and
 * MODE flag.
 */
package com.calnera.netmarket.provider;

import android.content.SearchRecentSuggestionsProvider;

public class YiSearchRecentSuggestionProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "com.calnera.netmarketsdk.provider.YiSearchRecentSuggestionProvider";
    public final static int MODE = 1;
    
    public YiSearchRecentSuggestionProvider() {
        super();
        
        setupSuggestions(AUTHORITY, MODE);
    }
}
