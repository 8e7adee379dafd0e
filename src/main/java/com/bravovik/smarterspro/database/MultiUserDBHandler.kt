/*
 * Stores saved playlists in the SQLite table multi_users, one row per playlist with its login,
 * portal addresses, M3U link, EPG URL and icon. AUTOINCREMENT gives each row an auto_id.
 * addMultiUser returns that id, getAutoIdLoggedInUser finds it again from a playlist's details,
 * and checkUserExists and deleteUserAPI take it as input. Each call opens the helper's readable or
 * writable database on demand. Every query closes its cursor through use.
 */
package com.bravovik.smarterspro.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bravovik.smarterspro.model.MultiUserDBModel

// The saved playlists (users); a user's auto id keys all its data in LiveStreamDBHandler.
class MultiUserDBHandler(context: Context?) : SQLiteOpenHelper(context, "multi_user.db", null, 1) {

    /**
     * Runs when the database file has no schema yet. The column names here must match the
     * ContentValues keys and the SELECT lists below.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (auto_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, username TEXT, " +
                    "password TEXT, magportal TEXT, type TEXT, magportal2 TEXT, m3u_link TEXT, epg_url TEXT, playlist_icon TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade drops the table and rebuilds it empty, so raising the version above 1 deletes
        // every saved playlist.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    val allUsers: ArrayList<MultiUserDBModel>
        get() {
            val list = ArrayList<MultiUserDBModel>()
            // Each read of allUsers runs a new query, with rows in insertion order. auto_id is not
            // selected, so the models built here do not carry their id. The SELECT order must
            // match indexes 0 to 8 in the constructor call.
            readableDatabase.rawQuery(
                "SELECT name, username, password, magportal, type, magportal2, m3u_link, epg_url, playlist_icon " +
                        "FROM $TABLE ORDER BY auto_id", null
            ).use {
                while (it.moveToNext()) {
                    list.add(
                        MultiUserDBModel(
                            it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4),
                            it.getString(5), it.getString(6), it.getString(7), it.getString(8)
                        )
                    )
                }
            }
            return list
        }

    // Saves a new playlist and returns its auto id.
    fun addMultiUser(user: MultiUserDBModel): Int {
        val values = ContentValues()
        values.put("name", user.name)
        values.put("username", user.username)
        values.put("password", user.password)
        values.put("magportal", user.magportal)
        values.put("type", user.type)
        values.put("magportal2", user.magportal2)
        values.put("m3u_link", user.m3uLink)
        values.put("epg_url", user.epgUrl)
        values.put("playlist_icon", user.playlistIcon)
        // insert returns the new row id, which equals auto_id for an INTEGER PRIMARY KEY, or -1 if
        // the insert fails. The Long is narrowed to Int.
        return writableDatabase.insert(TABLE, null, values).toInt()
    }

    // True when a playlist of that name, or of the same account on the same server, is saved already.
    fun userAlreadyExists(name: String?, username: String?, password: String?, magportal: String?): Boolean {
        // A name match alone is enough. A null argument becomes "", which never matches a NULL
        // column, so a row with a NULL username can only match by name.
        readableDatabase.rawQuery(
            "SELECT COUNT(*) FROM $TABLE WHERE name = ? OR (username = ? AND password = ? AND magportal = ?)",
            arrayOf(name ?: "", username ?: "", password ?: "", magportal ?: "")
        ).use {
            return it.moveToFirst() && it.getInt(0) > 0
        }
    }

    // The auto id of the saved playlist with these details, -1 if none.
    fun getAutoIdLoggedInUser(
        name: String?, username: String?, password: String?, magportal: String?, type: String?, magportal2: String?
    ): Int {
        // All six fields must be equal. If several rows match, the first row the cursor returns
        // wins, and with no ORDER BY that row is not fixed.
        readableDatabase.rawQuery(
            "SELECT auto_id FROM $TABLE WHERE name = ? AND username = ? AND password = ? AND magportal = ? " +
                    "AND type = ? AND magportal2 = ?",
            arrayOf(name ?: "", username ?: "", password ?: "", magportal ?: "", type ?: "", magportal2 ?: "")
        ).use {
            return if (it.moveToFirst()) it.getInt(0) else -1
        }
    }

    fun checkUserExists(userId: Int): Int {
        readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE WHERE auto_id = ?", arrayOf(userId.toString())).use {
            // auto_id is the primary key, so the count is 0 or 1.
            return if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    fun deleteUserAPI(userId: Int) {
        // An unknown id deletes nothing. Only this table is touched.
        writableDatabase.delete(TABLE, "auto_id = ?", arrayOf(userId.toString()))
    }

    companion object {
        private const val TABLE = "multi_users"
    }
}
