/*
 * Stores the user's coin count in a SQLite table CRAPSHOOT, which holds the single row created
 * along with the table; updateCoin overwrites mycoin with the given value and getCoin reads it
 * back, each call opening the database through the helper.
 */
package com.torbevio.crapshoot.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// 사용자 코인 DB
public class DBHelper extends SQLiteOpenHelper{
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // TABLE CRAPSHOOT Create
        String userTB = "CREATE TABLE CRAPSHOOT (_id INTEGER, " +
                "mycoin INTEGER DEFAULT 0, " +
                "update_at DATETIME DEFAULT CURRENT_TIMESTAMP);";
        sqLiteDatabase.execSQL(userTB);
        // The user's one row, which updateCoin changes.
        sqLiteDatabase.execSQL("INSERT INTO CRAPSHOOT (_id) VALUES (?);", new Object[]{1});

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * 코인 갱신
     */
    public void updateCoin(int addCoin){
        SQLiteDatabase db = getWritableDatabase();
        // There is no WHERE clause, so every row gets the value; with the one row from onCreate
        // this is a plain overwrite, not an addition.
        db.execSQL("UPDATE CRAPSHOOT SET mycoin="+addCoin+";");
        db.close();
    }

    public int getCoin(){
        SQLiteDatabase db = getReadableDatabase();
        int mycoin = 0;
        Cursor cursor = db.rawQuery("SELECT * FROM CRAPSHOOT", null);

        // An empty table leaves the result at 0.
        if(cursor.moveToFirst()){
            mycoin = cursor.getInt(cursor.getColumnIndex("mycoin"));
        }
        cursor.close();

        return mycoin;
    }

}
