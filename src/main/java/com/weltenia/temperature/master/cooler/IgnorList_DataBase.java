/*
 * Keeps ignored package names in a single SQLite table, where each row has an autoincrement _id
 * and a non-null package text. The constructor opens a writable database at once and keeps it in a
 * field. The read, insert and delete methods all use that field, so an instance is usable only
 * until close() is called. Reads return either RunningItem objects carrying package and id, or
 * plain package names. Rows can be deleted by name or by id.
 */
package com.weltenia.temperature.master.cooler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class IgnorList_DataBase extends SQLiteOpenHelper {


    public static final String TABLE_IGNORE_LIST = "ignoreListTable";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_PAK = "package";
    /**
     * Opened once in the constructor and used by every query; it is not reopened after close().
     */
    SQLiteDatabase database;
    private static final String DATABASE_NAME = "batterysaver.db";
    private static final int DATABASE_VERSION = 1;


    // Database creation sql statement
    private static final String DATABASE_CREATE = "create table "
            + TABLE_IGNORE_LIST + "(" + COLUMN_ID
            + " integer primary key autoincrement, " + COLUMN_PAK
            + " text not null)";


    public IgnorList_DataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here runs onCreate on first use, or onUpgrade when DATABASE_VERSION is higher
        // than the stored version.
        database=getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(IgnorList_DataBase.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // An upgrade drops the table and recreates it, so every stored ignore entry is lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_IGNORE_LIST);
        onCreate(db);
    }

    public ArrayList<RunningItem> getPakgList() {
        ArrayList<RunningItem> ignoreList = new ArrayList<RunningItem>();
        // All columns and all rows are read with no ORDER BY, so the order is whatever SQLite
        // returns.
        Cursor cursor = database.query(TABLE_IGNORE_LIST, null, null, null, null, null, null);
        // An empty table gives an empty list, never null.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                RunningItem ap = new RunningItem();
                ap.setPak(cursor.getString(cursor.getColumnIndex(COLUMN_PAK)));
                // The row's _id is stored as pid so that deletePak(int) can later remove exactly
                // this row.
                ap.setPid(cursor.getInt(cursor.getColumnIndex(COLUMN_ID)));
                ignoreList.add(ap);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return ignoreList;
    }
    public ArrayList<String> getPakgListpkg() {
        ArrayList<String> ignoreList = new ArrayList<String>();
        Cursor cursor = database.query(TABLE_IGNORE_LIST, null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                ignoreList.add(cursor.getString(cursor.getColumnIndex(COLUMN_PAK)));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return ignoreList;
    }

    /**
     * There is no unique constraint on package, so inserting the same name twice adds two rows;
     * the result is the new row id, or -1 on failure.
     */
    public long insertPak(String Pak) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_PAK, Pak);
        return database.insert(TABLE_IGNORE_LIST, null, contentValues);
    }

    /**
     * Removes every row with this package name, duplicates included, and returns how many were
     * deleted.
     */
    public long deletePak(String Pak) {
        return database.delete(TABLE_IGNORE_LIST, COLUMN_PAK + "=?", new String[]{Pak});
    }
    public long deletePak(int id ) {
        // The id is passed as a text bind argument; the integer key column's affinity converts it
        // for the comparison.
        return database.delete(TABLE_IGNORE_LIST, COLUMN_ID + "=?", new String[]{""+id});
    }
}
