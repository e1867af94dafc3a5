/*
 * Holds the app-wide constants: locale names and Locale objects, preference keys, intent extra and
 * action strings, file names, and search-type labels. The class is never instantiated, and every
 * value is fixed when the class loads.
 */
package com.mitaria.dict.enru;

import java.util.Locale;

public class Constants {
	/**
	 * This is read from Main's package at class load, so DBConstants.DB_BASEPATH follows whatever
	 * package Main is in.
	 */
	public static final String PACKAGE_NAME = Main.class.getPackage().getName();
	public static final String LOCALE_NAME_OTHER = "ru-RU";
	public static final String LOCALE_NAME_EN_US = "en-US";
	public static final String LOCALE_NAME_EN_UK = "en-UK";
	/**
	 * These Locale objects are built from three-letter language codes. The UK one uses region GB,
	 * while its name string uses UK.
	 */
	public static final Locale US_LOCALE = new Locale("eng", "US");
	public static final Locale UK_LOCALE = new Locale("eng", "GB");
	public static final Locale OTHER_LOCALE = new Locale("rus");
	public static final Locale DEFAULT_LOCALE = new Locale("eng");
	/**
	 * This is the same Locale object as DEFAULT_LOCALE, not a copy.
	 */
	public static final Locale COLLATOR_LOCALE = DEFAULT_LOCALE;

	public static final String SD_BACKUP_DIR = "/com.mitaria.dict/";
	public static final String BACKUP_FILE_NAME = "en-ru.txt";
	/**
	 * This has the same value as LOCALE_NAME_EN_UK.
	 */
	public static final String DEFAULT_LOCALE_NAME = "en-UK";
	
	public static final String PREF_HISTORY = "PREF_HISTORY";
	public static final String PREF_FAVORITES = "PREF_FAVORITES";
	public static final String PREF_SPINNER_POS = "PREF_SPINNER_POS";
	public static final String PREF_SEARCH_TYPE = "pref_search_type";
	public static final String PREF_ENABLE_TTS = "enable_tts";
	public static final String PREF_TTS_LOCALE = "tts_locale";
	
	/**
	 * This is the request code of the text-to-speech data check.
	 */
	public static final int TTS_DATA_CHECK_CODE = 1;

	public static final String INTENT_EXTRA_QUERY = "com.mitaria.dict.intent.extra.QUERY";
	public static final String INTENT_EXTRA_LANGUAGE = "com.mitaria.dict.intent.extra.LANGUAGE";

	public static final String INTENT_ACTION_SEARCH = "com.mitaria.dict.intent.ACTION_SEARCH";

	/**
	 * These are the three search-type labels. SEARCH_TYPE_DEFAULT, below, is the word-start label.
	 */
	public static final String SEARCH_TYPE_EXACT_MATCH = "Exact match";
	public static final String SEARCH_TYPE_WORD_START = "Word start";
	public static final String SEARCH_TYPE_ANY_SUBSTRING = "Any substring";
	public static final String SEARCH_TYPE_DEFAULT = SEARCH_TYPE_WORD_START;
}
