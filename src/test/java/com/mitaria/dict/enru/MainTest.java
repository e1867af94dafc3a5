/*
 * Tests Main on Robolectric by driving its views: typing and clicking search, tapping the flags,
 * clicking stars, choosing menu items, tapping rows and changing the search type in
 * SettingsActivity. The helpers read each row by asking the adapter for a fresh row view.
 * Favorites persist through the default SharedPreferences, so a second Main started within a test
 * sees the stars set in the first.
 */
package com.mitaria.dict.enru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.mitaria.utils.ExtendedCheckBoxListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private static Main start() {
        // setup runs the activity through onCreate, so the favorites are loaded and the database
        // is open before the test touches any view.
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    private static void search(Main main, String text) {
        ((EditText) main.findViewById(R.id.edit_text_search)).setText(text);
        main.findViewById(R.id.btn_search).performClick();
    }

    private static ExtendedCheckBoxListView row(Main main, int position) {
        ListView list = main.getListView();
        // Main's adapter builds a new row view on every call, so this always reflects the current
        // item.
        return (ExtendedCheckBoxListView) list.getAdapter().getView(position, null, list);
    }

    /** Each row as "first line - second line", with " *" when its star is checked. */
    private static List<String> rows(Main main) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < main.getListView().getAdapter().getCount(); i++) {
            ExtendedCheckBoxListView row = row(main, i);
            rows.add(row.getText() + " - " + row.getText2() + (row.getCheckBoxState() ? " *" : ""));
        }
        return rows;
    }

    private static void star(Main main, int position) {
        // Child 0 of a row view acts as its star; the effect of a click is checked through rows
        // and through the stored preferences.
        row(main, position).getChildAt(0).performClick();
    }

    @Test
    public void searchesEnglishToRussian() {
        Main main = start();
        // These rows equal the word-start results for lowercase "cat" in DBAdapterTest, so the
        // capital letter is lowered before the query.
        search(main, "Cat");
        assertEquals(Arrays.asList("black cat - чёрная кошка", "cat - кошка", "cat - кот", "catalogue - каталог"), rows(main));
    }

    @Test
    public void flagsSwapToRussianAndTransliterateLatin() {
        Main main = start();
        main.findViewById(R.id.flags_layout).performClick();
        ImageView flagFrom = main.findViewById(R.id.flag_from);
        assertEquals(R.drawable.flag2, shadowOf(flagFrom.getDrawable()).getCreatedFromResId());
        // With Russian as the source, Latin input is transliterated and each row shows the Russian
        // text first.
        search(main, "koshka");
        assertEquals(Arrays.asList("кошка - cat", "чёрная кошка - black cat"), rows(main));
        // A second tap restores English, and "hat" is then searched without transliteration.
        main.findViewById(R.id.flags_layout).performClick();
        search(main, "hat");
        assertEquals(Arrays.asList("hat - шапка"), rows(main));
    }

    @Test
    public void emptySearchShowsInfoDialogAndRunsNoQuery() {
        Main main = start();
        search(main, " ");
        assertEquals(main.getString(R.string.empty), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No adapter was ever set, which shows that no query ran.
        assertNull(main.getListView().getAdapter());
    }

    @Test
    public void starredRowStaysCheckedAfterRestart() {
        Main main = start();
        search(main, "cat");
        // Position 1 is "cat - кошка".
        star(main, 1);
        main.finish();
        // A new instance loads the star from preferences, not from the finished activity.
        Main again = start();
        search(again, "cat");
        assertEquals(Arrays.asList("black cat - чёрная кошка", "cat - кошка *", "cat - кот", "catalogue - каталог"), rows(again));
    }

    @Test
    public void favoritesMenuListsSortedAndUnstarRemoves() {
        Main main = start();
        search(main, "Moscow");
        star(main, 0);
        search(main, "milk");
        star(main, 0);
        shadowOf(main).clickMenuItem(R.id.favorites);
        // The collator puts milk before Moscow; raw char order would not.
        assertEquals(Arrays.asList("milk - молоко *", "Moscow - москва *"), rows(main));
        // Position 1 in the sorted favorites is Moscow, so clicking it removes that favorite.
        star(main, 1);
        Set<String> saved = PreferenceManager.getDefaultSharedPreferences(main).getStringSet(Constants.PREF_FAVORITES, null);
        assertEquals(1, saved.size());
        // After the removal only milk's key is saved.
        assertTrue(saved.iterator().next().startsWith("milk"));
    }

    @Test
    public void rowTapSharesFromAndTo() {
        Main main = start();
        search(main, "cat");
        ListView list = main.getListView();
        // Clicking the item reaches onListItemClick, which sends the share intent wrapped in a
        // chooser.
        list.performItemClick(row(main, 1), 1, 1);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text joins the two lines with ": ".
        assertEquals("cat: кошка", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchTypeChosenInSettingsChangesResults() {
        Main main = start();
        shadowOf(main).clickMenuItem(R.id.settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ListPreference searchType = (ListPreference) settings.findPreference(Constants.PREF_SEARCH_TYPE);
        // setValue writes the preference that getQueryType reads on the next search; exact match
        // still includes "black cat".
        searchType.setValue(Constants.SEARCH_TYPE_EXACT_MATCH);
        search(main, "cat");
        assertEquals(Arrays.asList("black cat - чёрная кошка", "cat - кошка", "cat - кот"), rows(main));
        searchType.setValue(Constants.SEARCH_TYPE_ANY_SUBSTRING);
        search(main, "atal");
        assertEquals(Arrays.asList("catalogue - каталог"), rows(main));
    }
}
