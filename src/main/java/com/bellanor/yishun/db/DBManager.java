/*
 * Keeps search history in one SQLite table through a lazy singleton helper. Saving a keyword
 * deletes any earlier row with the same text and inserts it again, so it gets a new, larger id.
 * Reading orders by id descending, which puts the newest first. All three operations are
 * synchronized on the single instance.
 */
package com.bellanor.yishun.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bellanor.yishun.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史（SQLite），最近搜索的在前，同一关键字只留一条
 */
public class DBManager extends SQLiteOpenHelper {
    private static final String TABLE = "search_history";
    private static DBManager instance;

    private DBManager() {
        // Uses the Application as the context, so BaseApplication.onCreate must have run first.
        super(BaseApplication.getInstance(), "yishun.db", null, 1);
    }

    public static synchronized DBManager getInstance() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes, so the newest insert always has
        // the largest id.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 全部搜索历史
     */
    public synchronized List<String> getContactList() {
        List<String> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name"}, null, null, null, null, "_id DESC");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    /**
     * 保存一条搜索关键字
     */
    public synchronized void saveContactList(String name) {
        SQLiteDatabase db = getWritableDatabase();
        // Example: history is b (id 2), a (id 1); saving a deletes id 1 and inserts id 3, which
        // gives a, b.
        db.delete(TABLE, "name = ?", new String[]{name});
        ContentValues values = new ContentValues();
        values.put("name", name);
        db.insert(TABLE, null, values);
    }

    /**
     * 清空搜索历史
     */
    public synchronized void deleteContact() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
