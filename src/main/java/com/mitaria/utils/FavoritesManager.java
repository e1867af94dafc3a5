/*
 * Keeps favorites as a static set of strings that encode both lines of a row joined by a newline,
 * shared by every screen in the process. load must run first: it sets the preferences handle used
 * by save and replaces the set with a copy of the stored one. Each add or remove changes the set
 * and commits it at once, and getFavorites rebuilds checked rows from the keys.
 */
package com.mitaria.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mitaria.dict.enru.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the favorites, both lines of each row, in the default SharedPreferences under
 * Constants.PREF_FAVORITES, and saves every change at once.
 */
public class FavoritesManager {
    private static final String SEPARATOR = "\n";
    private static SharedPreferences prefs;
    /**
     * Starts empty, so isFavorite returns false before load instead of failing.
     */
    private static Set<String> favorites = new HashSet<String>();

    public static void load(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored set is copied so that later adds and removes change only this instance, not
        // the one that SharedPreferences returned.
        favorites = new HashSet<String>(prefs.getStringSet(Constants.PREF_FAVORITES, new HashSet<String>()));
    }

    public static void addToFavorites(ExtendedCheckBox entry) {
        // Adding a key that is already present leaves the set unchanged, but it is still saved.
        favorites.add(entry.getText() + SEPARATOR + entry.getText2());
        save();
    }

    public static void removeFromFavorites(ExtendedCheckBox entry) {
        favorites.remove(entry.getText() + SEPARATOR + entry.getText2());
        save();
    }

    public static boolean isFavorite(String text, String text2) {
        return favorites.contains(text + SEPARATOR + text2);
    }

    /**
     * All favorites, checked, sorted by their first line with FavoritesComparator.
     */
    public static List<ExtendedCheckBox> getFavorites() {
        List<ExtendedCheckBox> entries = new ArrayList<ExtendedCheckBox>();
        for (String favorite : favorites) {
            // The limit of 2 splits at the first newline only: "milk\nмолоко" gives ["milk",
            // "молоко"], and any later newline stays in the second line.
            String[] lines = favorite.split(SEPARATOR, 2);
            entries.add(new ExtendedCheckBox(lines[0], lines[1], true));
        }
        final FavoritesComparator comparator = new FavoritesComparator();
        Collections.sort(entries, new Comparator<ExtendedCheckBox>() {
            @Override
            public int compare(ExtendedCheckBox entry1, ExtendedCheckBox entry2) {
                // Only the first lines are compared, and the set's iteration order is arbitrary,
                // so entries with equal first lines come out in no fixed order.
                return comparator.compare(entry1.getText(), entry2.getText());
            }
        });
        return entries;
    }

    private static void save() {
        // commit writes synchronously, and it stores a fresh copy rather than the live set.
        prefs.edit().putStringSet(Constants.PREF_FAVORITES, new HashSet<String>(favorites)).commit();
    }
}
