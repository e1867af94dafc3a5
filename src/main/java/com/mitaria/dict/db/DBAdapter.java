/*
 * Opens the dictionary database read-only through the helper and runs word searches on it. open()
 * has to run before query(), since query() uses the db field that open() sets, and close() ends
 * the session. query() takes one search term and a search-type code. It builds the WHERE text as
 * an inline SQL literal, using MATCH for exact and word-start searches and LIKE for every other
 * code. It returns a Cursor over the English and other-language columns.
 */
package com.mitaria.dict.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DBAdapter {

	protected DBAdapterHelper DBHelper;

	protected SQLiteDatabase db;

	public DBAdapter(Context context) {
	    this.DBHelper = new DBAdapterHelper(context);
	}

	/**
	 * Both open() and close() are synchronized on this adapter, so the db field is not replaced
	 * while it is being closed.
	 */
	public synchronized DBAdapter open() throws SQLException {
		this.db = this.DBHelper.openDataBase();
		return this;
	}

	/**
	 * The database handle is closed before the helper.
	 */
	public synchronized void close() {
		this.db.close();
		this.DBHelper.close();
	}


	public Cursor query(String query, int queryType, boolean queryEn) {
		// Single quotes are doubled so the term stays inside the single-quoted SQL literal built below,
		// e.g. it's becomes it''s. MATCH also gets double quotes doubled, as a lone one is a malformed
		// MATCH expression; LIKE takes them as they are.
		String escapedQuery = query.replaceAll("'", "''");
		String where;
		// Type 2 with cat gives en MATCH 'cat*'. Type 3 gives en LIKE '%cat%'. A code other than
		// 1, 2 or 3 goes to LIKE with no wildcard added.
		if (queryType == DBConstants.QUERY_TYPE_EXACT_MATCH || queryType == DBConstants.QUERY_TYPE_WORD_START ) {
			where = getWhereMatch(escapedQuery.replaceAll("\"", "\"\""), queryType, queryEn);
		} else {
			where = getWhereLike(escapedQuery, queryType, queryEn);
		}

		// Rows are sorted by the same column that was searched, ignoring letter case.
		String orderBy = ((queryEn) ? DBConstants.COLUMN_EN : DBConstants.COLUMN_OTHER_NORM) + " COLLATE NOCASE";
		// The selection arguments are null because the term is already written into the where
		// string.
		return this.db.query(DBConstants.TABLE_DICT, new String[]{DBConstants.COLUMN_EN, DBConstants.COLUMN_OTHER}, where, null, null, null, orderBy, null);
	}

	private String getWhereMatch(String escapedQuery, int queryType, boolean queryEn) {
		return ((queryEn) ? DBConstants.COLUMN_EN : DBConstants.COLUMN_OTHER_NORM) + " MATCH '" + getSearchTermMatch(escapedQuery, queryType) + "'";
	}

	private String getWhereLike(String escapedQuery, int queryType, boolean queryEn) {
		return ((queryEn) ? DBConstants.COLUMN_EN : DBConstants.COLUMN_OTHER_NORM) + " LIKE '" + getSearchTermLike(escapedQuery, queryType) + "'";
	}

	/**
	 * Only the word-start type appends the * prefix operator. An exact match passes the term
	 * through unchanged.
	 */
	private String getSearchTermMatch(String escapedQuery, int queryType) {
		if (queryType == DBConstants.QUERY_TYPE_WORD_START) {
			escapedQuery += "*";
		}
		return escapedQuery;
	}

	/**
	 * With LIKE, % matches any run of characters, so word start becomes term% and any substring
	 * becomes %term%.
	 */
	private String getSearchTermLike(String escapedQuery, int queryType) {
		if(queryType == DBConstants.QUERY_TYPE_WORD_START) {
			escapedQuery += "%";
		} else if(queryType == DBConstants.QUERY_TYPE_ANY_SUBSTRING) {
			escapedQuery = "%" + escapedQuery + "%";
		}
		return escapedQuery;
	}
}
