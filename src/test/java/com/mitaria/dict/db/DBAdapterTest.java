/*
 * Tests DBAdapter on Robolectric against the bundled dictionary. They cover copying the database
 * on the first open and keeping it on later opens, retrying after a failed copy, the three query
 * types in both directions, and quote characters in the search term. Each test opens its own
 * adapter, reads rows through find, and closes the adapter.
 */
package com.mitaria.dict.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    /**
     * Each row is flattened as column 0, then column 1 (English, then Russian), whichever
     * direction was queried.
     */
    private static List<String> find(DBAdapter db, String query, int queryType, boolean queryEn) {
        List<String> rows = new ArrayList<String>();
        Cursor cursor = db.query(query, queryType, queryEn);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + " - " + cursor.getString(1));
        }
        cursor.close();
        return rows;
    }

    @Test
    public void firstOpenCopiesTheAssetAndLaterOpensKeepIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The database file does not exist yet, so this open has to create it from the asset.
        assertFalse(context.getDatabasePath(DBConstants.DB_NAME).exists());
        DBAdapter db = new DBAdapter(context).open();
        assertEquals(Arrays.asList("hat - шапка"), find(db, "hat", DBConstants.QUERY_TYPE_EXACT_MATCH, true));
        db.close();
        // The timestamp taken after the first copy must be unchanged after the second open, which
        // shows that the file was not copied again.
        long copied = context.getDatabasePath(DBConstants.DB_NAME).lastModified();
        db = new DBAdapter(context).open();
        assertEquals(Arrays.asList("hat - шапка"), find(db, "hat", DBConstants.QUERY_TYPE_EXACT_MATCH, true));
        assertEquals(copied, context.getDatabasePath(DBConstants.DB_NAME).lastModified());
        db.close();
        // The test reads the package-visible db field to check that close also closes the
        // underlying database.
        assertFalse(db.db.isOpen());
    }

    @Test
    public void aFailedCopyIsDoneAgainOnTheNextOpen() {
        Context context = RuntimeEnvironment.getApplication();
        // The system assets lack the dictionary asset, so opening through this wrapper makes the
        // copy fail.
        Context noAsset = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        try {
            new DBAdapter(noAsset).open();
            fail();
        } catch (Error expected) {
        }
        // A normal open then succeeds, so the failed attempt left nothing behind that blocks a
        // fresh copy.
        DBAdapter db = new DBAdapter(context).open();
        assertEquals(Arrays.asList("hat - шапка"), find(db, "hat", DBConstants.QUERY_TYPE_EXACT_MATCH, true));
        db.close();
    }

    @Test
    public void eachSearchTypeMatchesItsWay() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
        // Exact match keeps "black cat" but drops "catalogue", so it matches whole words inside
        // the field, not the whole field.
        assertEquals(Arrays.asList("black cat - чёрная кошка", "cat - кошка", "cat - кот"),
                find(db, "cat", DBConstants.QUERY_TYPE_EXACT_MATCH, true));
        assertEquals(Arrays.asList("black cat - чёрная кошка", "cat - кошка", "cat - кот", "catalogue - каталог"),
                find(db, "cat", DBConstants.QUERY_TYPE_WORD_START, true));
        assertEquals(Arrays.asList("catalogue - каталог"), find(db, "atal", DBConstants.QUERY_TYPE_ANY_SUBSTRING, true));
        // In the Russian direction the expected order follows the Russian column, кошка before
        // чёрная кошка, which is the reverse of the English order.
        assertEquals(Arrays.asList("cat - кошка", "black cat - чёрная кошка"), find(db, "ошк", DBConstants.QUERY_TYPE_ANY_SUBSTRING, false));
        db.close();
    }

    @Test
    public void quoteInTheTermStaysInsideTheLiteral() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
        // Finding "it's" shows that the apostrophe stays inside the SQL literal and does not end
        // it.
        assertEquals(Arrays.asList("it's - это"), find(db, "it's", DBConstants.QUERY_TYPE_WORD_START, true));
        assertTrue(find(db, "it's", DBConstants.QUERY_TYPE_ANY_SUBSTRING, true).contains("it's - это"));
        // A separate read-write connection to the same file adds a row that contains double
        // quotes.
        SQLiteDatabase writable = SQLiteDatabase.openDatabase(db.db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        writable.execSQL("INSERT INTO dict(en, ru) VALUES (?, ?)", new Object[]{"\"yes\" man", "подпевала"});
        writable.close();
        assertEquals(Arrays.asList("\"yes\" man - подпевала"), find(db, "\"yes\"", DBConstants.QUERY_TYPE_ANY_SUBSTRING, true));
        // The test pins that a word-start search for a term that begins with a double quote finds
        // no rows, even though the inserted row starts with those characters.
        assertEquals(Arrays.asList(), find(db, "\"yes", DBConstants.QUERY_TYPE_WORD_START, true));
        db.close();
    }
}
