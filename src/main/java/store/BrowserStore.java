/*
 * Keeps bookmarks and history in two SQLite tables of one database file, each row keyed by an
 * autoincrement id. Reads build a fresh list of model objects from a cursor. Writes insert one row
 * from a model's fields. Bookmarks are deleted by the id string that getBookmarks returned.
 */
package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import models.BookmarkEntry;
import models.HistoryItem;

/**
 * The browser's SQLite store: bookmarks and history.
 */
public class BrowserStore extends SQLiteOpenHelper {

    public BrowserStore(Context context) {
        // Schema version 1; raising it runs onUpgrade.
        super(context, "browser.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, favicon TEXT)");
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, thumbnail TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables and recreates them empty, so every stored bookmark and
        // history row is discarded.
        db.execSQL("DROP TABLE IF EXISTS bookmarks");
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }

    public List<BookmarkEntry> getBookmarks() {
        List<BookmarkEntry> bookmarks = new ArrayList<>();
        // Ordering by ascending id gives insertion order, because the ids are AUTOINCREMENT.
        // Try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor cursor = getReadableDatabase().query("bookmarks", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                BookmarkEntry entry = new BookmarkEntry();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
                // The integer id is read back as text.
                entry.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                entry.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                entry.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                entry.favicon = cursor.getString(cursor.getColumnIndexOrThrow("favicon"));
                bookmarks.add(entry);
            }
        }
        return bookmarks;
    }

    public void addBookmark(BookmarkEntry entry) {
        ContentValues values = new ContentValues();
        values.put("title", entry.title);
        values.put("url", entry.url);
        values.put("favicon", entry.favicon);
        // The id column is left out so SQLite assigns the next one.
        getWritableDatabase().insert("bookmarks", null, values);
    }

    public void deleteBookmark(String id) {
        // Binds the id as a parameter; an id with no match deletes nothing.
        getWritableDatabase().delete("bookmarks", "id = ?", new String[]{id});
    }

    /**
     * Newest first.
     */
    public List<HistoryItem> getHistory() {
        List<HistoryItem> history = new ArrayList<>();
        // Descending id puts the last inserted entry first.
        try (Cursor cursor = getReadableDatabase().query("history", null, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                HistoryItem item = new HistoryItem();
                item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                item.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                item.thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
                item.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                history.add(item);
            }
        }
        return history;
    }

    public void addHistory(HistoryItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.title);
        values.put("url", item.url);
        values.put("thumbnail", item.thumbnail);
        values.put("date", item.date);
        // Each call adds a row, even for a URL already in history.
        getWritableDatabase().insert("history", null, values);
    }
}
