package com.mitaria.dict.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipInputStream;

public class DBAdapterHelper extends SQLiteOpenHelper{

	private final String DB_PATH;

	private Context ctx;

	public DBAdapterHelper(Context context) {
		// Version 1 with empty onCreate and onUpgrade, so the schema comes only from the copied
		// asset.
		super(context, DBConstants.DB_NAME, null, DBConstants.DB_VERSION);
		this.ctx = context;
		this.DB_PATH = context.getDatabasePath(DBConstants.DB_NAME).getPath();
	}

	public SQLiteDatabase openDataBase() throws SQLException{
		try {
			createDataBase();
		} catch (IOException e) {
			// Failures become an unchecked Error, so this method never returns without a database
			// file.
			throw new Error("Unable to create database");
		}
	    return SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
	}

	public void createDataBase() throws IOException{
		boolean dbExist = checkDataBase();
		if(!dbExist){
			// Opening through the helper first creates the databases directory, so the
			// FileOutputStream below can write to DB_PATH. It is closed again before the copy, so
			// no journal of the empty file stays beside the copied one.
			this.getReadableDatabase();
			this.close();
			try {
				copyDataBase();
			} catch (IOException e) {
				e.printStackTrace();
				// The empty or partly copied file goes, so the next open copies again.
				this.ctx.deleteDatabase(DBConstants.DB_NAME);
				throw new Error("Error copying database");
			}
		}

	}

	private boolean checkDataBase(){
		SQLiteDatabase checkDB = null;
		try {
			// A failed read-only open is taken to mean the file is absent. Any file SQLite can
			// open counts as present, whatever tables it holds.
			checkDB = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) { //db does not exist
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return (checkDB != null);
	}

	private void copyDataBase() throws IOException{
		// Open the zipped db asset as the input stream
		InputStream inputStream = this.ctx.getAssets().open(DBConstants.DB_ZIP_FILE);
		ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
		// Every entry is written to the same DB_PATH, so with several entries only the last one's
		// bytes remain.
		try {
			while (zipInputStream.getNextEntry() != null) {
				// Transfer bytes from the zipped file to the output file
				byte[] buffer = new byte[16384]; //16Kbytes
				OutputStream outputStream = new FileOutputStream(DB_PATH);
				try {
					int length;
					while ((length = zipInputStream.read(buffer)) > 0) {
						outputStream.write(buffer, 0, length);
					}
					outputStream.flush();
				} finally {
					// Close the streams, on an error too
					outputStream.close();
				}
				zipInputStream.closeEntry();
			}
		} finally {
			zipInputStream.close();
			inputStream.close();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
