/*
 * Groups stateless static helpers: search-text normalization, sharing a word pair through the
 * system chooser, and a one-button message dialog. The only shared state is a character table
 * filled once by the static initializer and read by normalizeString, which first rewrites letter
 * combinations and then maps the remaining single characters through that table.
 */
package com.mitaria.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.mitaria.dict.enru.Constants;
import com.mitaria.dict.enru.R;

import java.util.HashMap;
import java.util.Map;

public class Util {
    /**
     * Keys are lowercase single characters; letters such as q, w and x have no entry and pass
     * through normalizeString unchanged, as do digits and all punctuation except the two quote
     * marks.
     */
    private static Map<Character, Character> MAP_NORM = new HashMap<Character, Character>();

    static {
        MAP_NORM.put('a', (char) 1072);
        MAP_NORM.put('b', (char) 1073);
        MAP_NORM.put('v', (char) 1074);
        MAP_NORM.put('g', (char) 1075);
        MAP_NORM.put('d', (char) 1076);
        MAP_NORM.put('e', (char) 1077);
        MAP_NORM.put('z', (char) 1079);
        MAP_NORM.put('i', (char) 1080);
        MAP_NORM.put('j', (char) 1081);
        MAP_NORM.put('k', (char) 1082);
        MAP_NORM.put('l', (char) 1083);
        MAP_NORM.put('m', (char) 1084);
        MAP_NORM.put('n', (char) 1085);
        MAP_NORM.put('o', (char) 1086);
        MAP_NORM.put('p', (char) 1087);
        MAP_NORM.put('r', (char) 1088);
        MAP_NORM.put('s', (char) 1089);
        MAP_NORM.put('t', (char) 1090);
        MAP_NORM.put('u', (char) 1091);
        MAP_NORM.put('f', (char) 1092);
        MAP_NORM.put('h', (char) 1093);
        MAP_NORM.put('c', (char) 1094);
        MAP_NORM.put('\"', (char) 1098);
        MAP_NORM.put('y', (char) 1099);
        MAP_NORM.put('\'', (char) 1100);
    }

    // Lowercases the input; when the flag is set, also transliterates Latin letters to Cyrillic.
    public static String normalizeString(String s, boolean latinToCyrillic) {
        if (s == null) {
            return null;
        }
        StringBuilder stringBuilder;
        // Without the flag only the case changes; nothing is transliterated.
        if (!latinToCyrillic) {
            stringBuilder = new StringBuilder(s.toLowerCase(Constants.US_LOCALE));
        } else {
            stringBuilder = new StringBuilder(s.toLowerCase(Constants.OTHER_LOCALE));
            // Multi-letter combinations first, longest before their prefixes
            stringBuilder = new StringBuilder(stringBuilder.toString().replaceAll("jo", "ё").replaceAll("zh", "ж").replaceAll("ch", "ч").replaceAll("shh", "щ").replaceAll("sh", "ш").replaceAll("je", "э").replaceAll("ju", "ю").replaceAll("ja", "я"));
            // Runs after the combination pass, so characters that pass produced are not keys and
            // stay as they are; for example a lowercase "shh" has already become a single
            // character, and its "h" is never seen here.
            for (int i = 0; i < stringBuilder.length(); i++) {
                Character toReplace = MAP_NORM.get(stringBuilder.charAt(i));
                if (toReplace != null) {
                    stringBuilder.setCharAt(i, toReplace);
                }
            }
        }
        return stringBuilder.toString();
    }

    public static void share(Context context, String from, String to) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the two arguments joined as "from: to"; the chooser title comes from
        // the share string resource.
        shareIntent.putExtra(Intent.EXTRA_TEXT, from + ": " + to);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share)));
    }

    /**
     * message is a string resource id, not the text itself. The dialog cannot be dismissed with
     * back or by tapping outside; only the OK button, which cancels it, closes it.
     */
    public static void showInfoDialog(Context context, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(message)).setCancelable(false).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
