/*
 * Singleton store that writes SQLBean rows into tordenix_door2 and reads them all back. The
 * instance comes from DatabaseManagerHolder. Both methods are synchronized on it, so only one
 * thread at a time opens and closes the database through this manager.
 */
package com.tordenix.opendoor.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.tordenix.opendoor.MyApplication;
import com.tordenix.opendoor.bean.SQLBean;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
	/**
	 * Built with the MyApplication context when the manager is constructed, so that context must
	 * exist before getInstance is first called.
	 */
	private DatabaseHelper dbHelper = new DatabaseHelper(MyApplication.getContext());

	DatabaseManager() {

	}

	public static DatabaseManager getInstance() {
		return DatabaseManagerHolder.instance;
	}

	/**
	 * Null and non-SQLBean objects are ignored without error; exceptions are printed, not
	 * rethrown, and the database is closed in every case.
	 */
	public synchronized <T> void insert(T object) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		try {
			if (object != null){
				if (object instanceof SQLBean) {
					SQLBean contactsBean = ((SQLBean) object);
					db.query("tordenix_door2", null, "", null, null, null, null, null).close();
					ContentValues contentValues = new ContentValues();                    //实例化ContentValues
					contentValues.put("u_id", contactsBean.getU_id());
					contentValues.put("door_name", contactsBean.getDoor_name());
					contentValues.put("door_id", contactsBean.getDoor_id());
					contentValues.put("floor_name", contactsBean.getFloor_name());
					contentValues.put("floor_id", contactsBean.getFloor_id());
					contentValues.put("h_id", contactsBean.getH_id());
					contentValues.put("h_name", contactsBean.getH_name());
					contentValues.put("h_num", contactsBean.getH_num());
					contentValues.put("trem_msg", contactsBean.getTrem_msg());
					// Returns the new row id, or -1 on failure; either value is only logged.
					long backresult = db.insert("tordenix_door2", null, contentValues);
					Log.e("tag", "insert return = " + backresult);
				}
			}
		}catch (Exception ex){
			ex.printStackTrace();
		}finally {
			db.close();
		}

	}

	/**
	 * Wraps every row in an SQLBean cast to T, so callers must ask for List<SQLBean>; on an
	 * exception, the rows gathered so far are returned.
	 */
	public synchronized <T> List<T> queryAll(){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		List<T> list = new ArrayList<T>();
		Cursor cursor = null;
		try {
			// Distinct is requested, but the autoincrement id is among the columns, so every row
			// counts as distinct.
			cursor = db.query(true, "tordenix_door2", null, null, null, null, null, null, null);
			if (cursor.moveToFirst()){
				do {
					SQLBean sql = new SQLBean();
					sql.setU_id(cursor.getInt(cursor.getColumnIndex("u_id")));
					sql.setDoor_name(cursor.getString(cursor.getColumnIndex("door_name")));
					sql.setDoor_id(cursor.getInt(cursor.getColumnIndex("door_id")));
					sql.setFloor_name(cursor.getString(cursor.getColumnIndex("floor_name")));
					sql.setFloor_id(cursor.getInt(cursor.getColumnIndex("floor_id")));
					// h_id is a text column read with getInt, so SQLite converts numeric text and
					// reads non-numeric text as 0.
					sql.setH_id(cursor.getInt(cursor.getColumnIndex("h_id")));
					sql.setH_name(cursor.getString(cursor.getColumnIndex("h_name")));
					sql.setH_num(cursor.getString(cursor.getColumnIndex("h_num")));
					sql.setTrem_msg(cursor.getString(cursor.getColumnIndex("trem_msg")));
					list.add((T) sql);
				}while (cursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			if (db != null)
				db.close();
		}

		return list;

	}
}
