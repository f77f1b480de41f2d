/*
 * Opens the local SQLite file test.db at version 1, and the first time it is opened creates the
 * one tordenix_door2 table with door, floor and house columns keyed by an autoincrement id.
 */
package com.tordenix.opendoor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "test.db", null, 1);
        //参数1  表示上下文   参数2：表示数据库名字  参数3：表示一个游标工厂（大多数传null）
        // 参数4：表示数据库版本
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //数据库创建之后调用的方法
        db.execSQL("create table tordenix_door2("
                + "id integer primary key autoincrement,"
                + "u_id integer,"
                + "door_id integer,"
                + "door_name text,"
                + "floor_id integer,"
                + "floor_name text,"
                + "h_id text,"
                + "h_name text,"
                + "h_num text,"
                + "trem_msg text)");
        Log.e("tag", "数据库已创建成功");
    }

    /**
     * Empty body: raising the version passed to super leaves the existing table and its rows
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
        //当数据库升级后调用的方法
    }

}
