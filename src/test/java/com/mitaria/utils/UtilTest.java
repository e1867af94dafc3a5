/*
 * Tests Util.normalizeString without Android: with the flag set, it lowercases and transliterates
 * Latin to Cyrillic, trying multi-letter sequences before single letters; with the flag off, it
 * only lowercases; null comes back as null.
 */
package com.mitaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UtilTest {

    @Test
    public void transliteratesDigraphsBeforeSingleLetters() {
        assertEquals("ёж", Util.normalizeString("jozh", true));
        assertEquals("чай", Util.normalizeString("chaj", true));
        // "shhjotka" splits as shh, jo, t, k, a, giving щ, ё, т, к, а.
        assertEquals("щётка", Util.normalizeString("shhjotka", true));
        assertEquals("шапка", Util.normalizeString("shapka", true));
        assertEquals("эхо", Util.normalizeString("jeho", true));
        assertEquals("юбка", Util.normalizeString("jubka", true));
        assertEquals("яблоко", Util.normalizeString("JAbloko", true));
        // The double quote maps to ъ.
        assertEquals("объём", Util.normalizeString("ob\"jom", true));
    }

    @Test
    public void flagOffOnlyLowercases() {
        assertEquals("privet", Util.normalizeString("Privet", false));
        assertEquals("привет", Util.normalizeString("Privet", true));
        assertNull(Util.normalizeString(null, true));
    }
}
