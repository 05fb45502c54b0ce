/*
 * SQLite helper for a local table of usernames and their last login time, kept as one helper per
 * Application. getInstance rebuilds it whenever QS.app() no longer matches the stored context, so
 * a new Application never reuses an old helper.
 */
package com.zalneria.qssdk.page.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalneria.android.framework.QS;

/**
 * 描述：本地账号数据库
 */
public class DBHandler extends SQLiteOpenHelper {

    public static final String TABLE_USER = "qs_user";

    private static DBHandler mInstance;
    private final Context context;

    private DBHandler(Context context) {
        super(context, "qs_sdk.db", null, 1);
        this.context = context;
    }

    public static synchronized DBHandler getInstance() {
        if (mInstance == null || mInstance.context != QS.app()) {
            mInstance = new DBHandler(QS.app());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_USER + " (username TEXT PRIMARY KEY, login_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 更新账号的最近登录时间，首次登录时添加该账号
     */
    public void updateUserLoginTimeWhere(String username, long time) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("login_time", time);
        // Updates first and inserts only when no row matched. The first call for "player" inserts
        // its row, and later calls just overwrite login_time; the primary key keeps one row per
        // username.
        if (db.update(TABLE_USER, values, "username = ?", new String[]{username}) == 0) {
            values.put("username", username);
            db.insert(TABLE_USER, null, values);
        }
    }
}
