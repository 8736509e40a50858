package com.galtedex.ship_cargo.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.galtedex.ship_cargo.MyApplication;
import com.galtedex.ship_cargo.model.db.domain.ImUser;

/**
 * Local store of chat names and avatars, so chat screens can show them before (or without) the
 * server: one row per chat id (a user's or a group's) with nickname and avatar, and one row per
 * group member with the member's role in that group.
 */
public class DemoDBManager {

    private static final String DB_NAME = "chat_users.db";
    private static final int DB_VERSION = 1;

    static final String TABLE_USER = "im_user";
    static final String TABLE_GROUP_USER = "im_group_user";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_GROUP_ID = "group_id";
    private static final String COLUMN_NICK = "nick";
    private static final String COLUMN_AVATAR = "avatar";
    private static final String COLUMN_ROLE = "role";
    private static final String COLUMN_ROLE_CODE = "role_code";

    private static DemoDBManager instance;

    private DbOpenHelper dbHelper;

    private DemoDBManager() {
    }

    public static synchronized DemoDBManager getInstance() {
        if (instance == null) {
            instance = new DemoDBManager();
        }
        return instance;
    }

    /**
     * Opens the store with the given context; without this call it opens with the application on
     * first use.
     */
    public synchronized void init(Context context) {
        if (dbHelper == null) {
            dbHelper = new DbOpenHelper(context.getApplicationContext());
        }
    }

    private synchronized SQLiteDatabase db() {
        if (dbHelper == null) {
            init(MyApplication.getInstance());
        }
        return dbHelper.getWritableDatabase();
    }

    /**
     * Saves (or replaces) the nickname and avatar of a chat id, a user's or a group's.
     */
    public synchronized void saveUserInfo(String id, String nickName, String picUrl) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_NICK, nickName);
        values.put(COLUMN_AVATAR, picUrl);
        db().insertWithOnConflict(TABLE_USER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Saves (or replaces) a member of a group with the member's role there; the member's nickname
     * and avatar are saved for getUserInfo too.
     */
    public synchronized void saveGroupUserInfo(String groupId, String userId, String nickName, String picUrl,
                                               String roleName, int roleCode) {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_GROUP_ID, groupId);
        values.put(COLUMN_ID, userId);
        values.put(COLUMN_NICK, nickName);
        values.put(COLUMN_AVATAR, picUrl);
        values.put(COLUMN_ROLE, roleName);
        values.put(COLUMN_ROLE_CODE, roleCode);
        db().insertWithOnConflict(TABLE_GROUP_USER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        saveUserInfo(userId, nickName, picUrl);
    }

    /**
     * @return the saved nickname and avatar of a chat id (no role), or null if none is saved
     */
    public synchronized ImUser getUserInfo(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        Cursor cursor = db().query(TABLE_USER, new String[]{COLUMN_NICK, COLUMN_AVATAR},
                COLUMN_ID + " = ?", new String[]{id}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return new ImUser(cursor.getString(0), cursor.getString(1), "", 0);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_USER + " ("
                    + COLUMN_ID + " TEXT PRIMARY KEY, "
                    + COLUMN_NICK + " TEXT, "
                    + COLUMN_AVATAR + " TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_GROUP_USER + " ("
                    + COLUMN_GROUP_ID + " TEXT NOT NULL, "
                    + COLUMN_ID + " TEXT NOT NULL, "
                    + COLUMN_NICK + " TEXT, "
                    + COLUMN_AVATAR + " TEXT, "
                    + COLUMN_ROLE + " TEXT, "
                    + COLUMN_ROLE_CODE + " INTEGER, "
                    + "PRIMARY KEY (" + COLUMN_GROUP_ID + ", " + COLUMN_ID + "))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
