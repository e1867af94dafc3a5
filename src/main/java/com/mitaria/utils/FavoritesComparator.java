/*
 * Orders strings with a Collator for Constants.COLLATOR_LOCALE, so sorting follows that locale's
 * collation rules rather than raw char codes.
 */
package com.mitaria.utils;

import com.mitaria.dict.enru.Constants;

import java.text.Collator;
import java.util.Comparator;

public class FavoritesComparator implements Comparator<String> {
    Collator myCollator = Collator.getInstance(Constants.COLLATOR_LOCALE);

    @Override
    public int compare(String object1, String object2) {
        return this.myCollator.compare(object1, object2);
    }
}
