/*
 * Names the bundled database file, its zipped asset, table and columns, and the numeric
 * search-type codes that DBAdapter.query compares against.
 */
package com.mitaria.dict.db;

import com.mitaria.dict.enru.Constants;

public interface DBConstants {
	String DB_BASEPATH = "/data/data/" + Constants.PACKAGE_NAME + "/databases/";
	String DB_NAME = "dict.db";
	int DB_VERSION = 1;
	String DB_ZIP_FILE = "dict.db.zip.jpg";
	String TABLE_DICT = "dict";
	String COLUMN_ROWID = "rowid";
	String COLUMN_EN = "en";
	String COLUMN_OTHER = "ru";
	/**
	 * The search and sort column and the returned column both resolve to ru.
	 */
	String COLUMN_OTHER_NORM = "ru";
    public static final int QUERY_TYPE_ANY_SUBSTRING = 3;
    public static final int QUERY_TYPE_WORD_START = 2;
    public static final int QUERY_TYPE_EXACT_MATCH = 1;
}
