/* Stand-in for the com.lapism.searchview library's SearchHistoryTable: the queries searched
 * before, kept in an SQLite table, newest first, each text once. */
package com.lapism.searchview;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryTable extends SQLiteOpenHelper {

    private static final String TABLE = "search_history";
    private static final String COLUMN_TEXT = "text";

    public SearchHistoryTable(Context context) {
        super(context, "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TEXT + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only version 1 of the table.
    }

    /**
     * A text searched again moves to the top instead of appearing twice.
     */
    public void addItem(SearchItem item) {
        String text = item.get_text().toString();
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE, COLUMN_TEXT + " = ?", new String[]{text});
        ContentValues values = new ContentValues();
        values.put(COLUMN_TEXT, text);
        db.insert(TABLE, null, values);
    }

    /**
     * The whole history, newest first. This stand-in keeps one history, so the key (the app
     * passes null) selects nothing further.
     */
    public List<SearchItem> getAllItems(Integer databaseKey) {
        List<SearchItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_TEXT},
                null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext())
                items.add(new SearchItem(cursor.getString(0)));
        }
        return items;
    }
}
