package com.mitaria.dict.enru;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Shows R.xml.settings: the search type that Main reads from Constants.PREF_SEARCH_TYPE.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
