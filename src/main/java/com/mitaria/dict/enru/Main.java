/*
 * Runs the search screen: onCreate loads the favorites into FavoritesManager's static set and
 * opens the database adapter, which stays open until onDestroy. A search trims the input,
 * normalizes it (transliterating Latin to Cyrillic when searching Russian), runs one query with
 * the search type read from settings, and turns each cursor row into an ExtendedCheckBox whose
 * checked state comes from the favorites. showEntries replaces the list adapter, so search results
 * and the favorites list take turns in the same ListView, and a tap on either shares the row.
 */
package com.mitaria.dict.enru;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.mitaria.dict.db.DBAdapter;
import com.mitaria.dict.db.DBConstants;
import com.mitaria.utils.ExtendedCheckBox;
import com.mitaria.utils.ExtendedCheckBoxListView;
import com.mitaria.utils.FavoritesManager;
import com.mitaria.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen: a word typed in one language lists its entries in the other; a tap on the
 * flags swaps the direction, a tap on a row shares it.
 */
public class Main extends ListActivity {
    /**
     * Opened once in onCreate and reused by every search; onDestroy closes it.
     */
    private DBAdapter dbAdapter;
    private EditText editTextSearch;
    /**
     * True means the input is English; it sets whether the input is transliterated and which
     * cursor column becomes the row's first line.
     */
    private boolean searchEn = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        // Must run before any search, because isFavorite reads the static set this fills and
        // saving a star needs the preferences it stores.
        FavoritesManager.load(this);
        this.dbAdapter = new DBAdapter(this).open();
        this.editTextSearch = findViewById(R.id.edit_text_search);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        findViewById(R.id.flags_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapDirection();
            }
        });
    }

    @Override
    protected void onDestroy() {
        this.dbAdapter.close();
        super.onDestroy();
    }

    private void swapDirection() {
        // Results already listed are left in the order they were shown; only the next search uses
        // the new direction.
        this.searchEn = !this.searchEn;
        ((ImageView) findViewById(R.id.flag_from)).setImageResource(this.searchEn ? R.drawable.flag1 : R.drawable.flag2);
        ((ImageView) findViewById(R.id.flag_to)).setImageResource(this.searchEn ? R.drawable.flag2 : R.drawable.flag1);
    }

    private void search() {
        // Trimming first makes whitespace-only input count as empty, so " " shows the dialog and
        // no query runs.
        String text = this.editTextSearch.getText().toString().trim();
        if (text.length() == 0) {
            Util.showInfoDialog(this, R.string.empty);
            return;
        }
        // The flag is true only when searching Russian: "koshka" becomes "кошка", while "Cat" is
        // only lowercased to "cat".
        String query = Util.normalizeString(text, !this.searchEn);
        Cursor cursor = this.dbAdapter.query(query, getQueryType(), this.searchEn);
        List<ExtendedCheckBox> entries = new ArrayList<ExtendedCheckBox>();
        while (cursor.moveToNext()) {
            // The cursor holds the English column, then the Russian one.
            String from = cursor.getString(this.searchEn ? 0 : 1);
            // Swapping the columns keeps the searched language first: in a Russian search, column
            // 1 "кошка" becomes from and column 0 "cat" becomes to.
            String to = cursor.getString(this.searchEn ? 1 : 0);
            // The favorite lookup uses from and to in the order shown.
            entries.add(new ExtendedCheckBox(from, to, FavoritesManager.isFavorite(from, to)));
        }
        // Every value has already been copied into the entries, so the cursor can be closed before
        // the list is built.
        cursor.close();
        showEntries(entries);
    }

    private int getQueryType() {
        // The setting is read on every search, so a change made in SettingsActivity applies to the
        // next search without a restart.
        String searchType = PreferenceManager.getDefaultSharedPreferences(this).getString(Constants.PREF_SEARCH_TYPE, Constants.SEARCH_TYPE_DEFAULT);
        if (Constants.SEARCH_TYPE_EXACT_MATCH.equals(searchType)) {
            return DBConstants.QUERY_TYPE_EXACT_MATCH;
        } else if (Constants.SEARCH_TYPE_ANY_SUBSTRING.equals(searchType)) {
            return DBConstants.QUERY_TYPE_ANY_SUBSTRING;
        }
        // Any other stored value falls back to word-start matching.
        return DBConstants.QUERY_TYPE_WORD_START;
    }

    private void showEntries(List<ExtendedCheckBox> entries) {
        // The resource id 0 is never inflated, because getView builds each row itself and does not
        // reuse convertView.
        setListAdapter(new ArrayAdapter<ExtendedCheckBox>(this, 0, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return new ExtendedCheckBoxListView(Main.this, getItem(position));
            }
        });
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        ExtendedCheckBox entry = (ExtendedCheckBox) l.getItemAtPosition(position);
        // Shares the first and second line as shown; after a Russian search the Russian text comes
        // first.
        Util.share(this, entry.getText(), entry.getText2());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favorites) {
            // Favorites replace the current results in the same list, so a tap still shares and
            // unchecking still works.
            showEntries(FavoritesManager.getFavorites());
            return true;
        } else if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        // Items handled neither by the favorites branch nor the settings branch go to the
        // platform's default handling.
        return super.onOptionsItemSelected(item);
    }
}
