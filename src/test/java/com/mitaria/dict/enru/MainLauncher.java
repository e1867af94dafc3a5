package com.mitaria.dict.enru;

import android.widget.EditText;
import android.widget.ListView;

import com.mitaria.utils.ExtendedCheckBoxListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Main on Robolectric, searches for -Dquery (Russian to English with -Ddirection=ru) and
 * prints the rows that the list shows. Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainLauncher {
    @Test
    public void run() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        if ("ru".equals(System.getProperty("direction"))) {
            main.findViewById(R.id.flags_layout).performClick();
        }
        ((EditText) main.findViewById(R.id.edit_text_search)).setText(System.getProperty("query", ""));
        main.findViewById(R.id.btn_search).performClick();
        ListView list = main.getListView();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            ExtendedCheckBoxListView row = (ExtendedCheckBoxListView) list.getAdapter().getView(i, null, list);
            System.out.println((row.getCheckBoxState() ? "[*] " : "[ ] ") + row.getText() + " - " + row.getText2());
        }
        System.out.println(count + " rows");
    }
}
