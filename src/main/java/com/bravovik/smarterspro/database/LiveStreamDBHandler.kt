/*
 * Stores and reads back a playlist's imported content in SQLite, one set of rows per user id.
 * Batch writes go through insertAll, which puts a whole list into one transaction. Every read goes
 * through query, via streams, series or epgSources for the common column sets, and binds the user
 * id as the first argument. The current user comes from Common.getUserID at each access, so the
 * same call can touch other rows after a user switch. No table has a unique key except
 * parental_password_skip, so a re-import must first clear the user's rows with the matching
 * makeEmpty or delete call, or every row appears twice.
 */
package com.bravovik.smarterspro.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bravovik.smarterspro.callback.GetSeriesStreamCallback
import com.bravovik.smarterspro.callback.GetSeriesStreamCategoriesCallback
import com.bravovik.smarterspro.callback.LiveStreamCategoriesCallback
import com.bravovik.smarterspro.callback.LiveStreamsCallback
import com.bravovik.smarterspro.callback.VodCategoriesCallback
import com.bravovik.smarterspro.callback.VodStreamsCallback
import com.bravovik.smarterspro.model.EPGSourcesModel
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.PasswordDBModel
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.pojo.XMLTVProgrammePojo
import com.bravovik.smarterspro.utils.Common
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The local database filled at import: categories and streams (live, movies, series), EPG sources and
 * programmes, import status, parental PINs and the info of recently added movies and series.
 * Every row carries the id of its user (saved playlist, MultiUserDBHandler); calls that pass no user id
 * work on the current user.
 */
class LiveStreamDBHandler(private val context: Context?) :
    SQLiteOpenHelper(context, "live_streams.db", null, 1) {

    /**
     * Runs once, when the database file is first created; the nine tables are only made here, and
     * onUpgrade calls this again after dropping them.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $CATEGORIES (id_auto INTEGER PRIMARY KEY AUTOINCREMENT, category_id TEXT, " +
                    "category_name TEXT, parent_id INTEGER, type TEXT, user_id INTEGER)"
        )
        // Live channels and movies share this table and are told apart by stream_type; the columns
        // a live row never sets (container_extension, rating, is_adult, tmdb, youtube_trailer)
        // stay NULL and read back as null.
        db.execSQL(
            "CREATE TABLE $STREAMS (id_auto INTEGER PRIMARY KEY AUTOINCREMENT, num TEXT, name TEXT, " +
                    "stream_type TEXT, stream_id TEXT, stream_icon TEXT, epg_channel_id TEXT, added TEXT, " +
                    "category_id TEXT, container_extension TEXT, url TEXT, rating TEXT, is_adult TEXT, tmdb TEXT, " +
                    "youtube_trailer TEXT, user_id INTEGER)"
        )
        // Series have no type column; every row here is a series, and categories count their
        // series from this table by category_id only.
        db.execSQL(
            "CREATE TABLE $SERIES (id_auto INTEGER PRIMARY KEY AUTOINCREMENT, num TEXT, name TEXT, " +
                    "series_id INTEGER, cover TEXT, plot TEXT, cast_names TEXT, director TEXT, genre TEXT, " +
                    "release_date TEXT, last_modified TEXT, rating TEXT, category_id TEXT, backdrop TEXT, " +
                    "youtube_trailer TEXT, user_id INTEGER)"
        )
        // One row per user, type and source_ref as kept by updateImportStatus; date holds
        // dd/MM/yyyy and time holds epoch milliseconds as text.
        db.execSQL(
            "CREATE TABLE $IMPORT_STATUS (id_auto INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, status TEXT, " +
                    "date TEXT, time TEXT, source_ref TEXT, login_type TEXT, user_id INTEGER)"
        )
        // A row with is_default "1" is what activeEPGSource returns.
        db.execSQL(
            "CREATE TABLE $EPG_SOURCES (id_auto INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type TEXT, " +
                    "url TEXT, is_default TEXT, user_id INTEGER)"
        )
        // start and stop are text; getEPGTesting compares their first 14 characters, so both must
        // begin with yyyyMMddHHmmss for the lookup to work.
        db.execSQL(
            "CREATE TABLE $EPG (id_auto INTEGER PRIMARY KEY AUTOINCREMENT, channel_id TEXT, start TEXT, " +
                    "stop TEXT, title TEXT, description TEXT, source_ref TEXT, user_id INTEGER)"
        )
        db.execSQL(
            "CREATE TABLE $PASSWORDS (id_auto INTEGER PRIMARY KEY AUTOINCREMENT, user_detail TEXT, " +
                    "user_password TEXT, password_status TEXT, user_id INTEGER)"
        )
        // user_id is the key here, so there is at most one skip row per user.
        db.execSQL("CREATE TABLE $PASSWORD_SKIP (user_id INTEGER PRIMARY KEY, skip_status TEXT)")
        db.execSQL(
            "CREATE TABLE $RECENT_INFO (id_auto INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, num INTEGER, " +
                    "director TEXT, cast_names TEXT, release_date TEXT, rating TEXT, description TEXT, genre TEXT, " +
                    "backdrop_path TEXT, type TEXT, stream_id TEXT, category_id TEXT, container_extension TEXT, " +
                    "duration TEXT, video_quality_name TEXT, audio_quality_name TEXT, cover TEXT, url TEXT, " +
                    "last_modified TEXT, youtube_trailer TEXT, seasons INTEGER, tmdb_id TEXT, is_adult TEXT, " +
                    "tmdb_movie_name_file_path TEXT, user_id INTEGER)"
        )
    }

    /**
     * Drops every table and recreates it, so raising the version number erases all users' imports,
     * EPG, PINs and statuses.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        for (table in listOf(CATEGORIES, STREAMS, SERIES, IMPORT_STATUS, EPG_SOURCES, EPG, PASSWORDS, PASSWORD_SKIP, RECENT_INFO)) {
            db.execSQL("DROP TABLE IF EXISTS $table")
        }
        onCreate(db)
    }

    /**
     * Read anew at each access; methods that copy it into a local first write a whole batch under
     * one id even if the user changes meanwhile.
     */
    private val userId: Int
        get() = Common.getUserID(context)

    /**
     * Wrapping the batch in one transaction commits it once rather than row by row.
     * SQLiteDatabase.insert returns -1 instead of throwing on a failed row, so such a row is
     * skipped and the rest still commit; an exception rolls the whole batch back in finally and
     * propagates. A true result therefore only means that no exception was thrown.
     */
    private fun insertAll(table: String, rows: List<ContentValues>): Boolean {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (values in rows) db.insert(table, null, values)
            db.setTransactionSuccessful()
            return true
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Each argument is bound through toString, so the user id 7 binds as "7" and a null argument
     * binds as the text "null".
     */
    private fun delete(table: String, where: String, vararg args: Any?) {
        writableDatabase.delete(table, where, args.map { it.toString() }.toTypedArray())
    }

    /**
     * Gives the first column of the first row, or 0 when the query returns no row.
     */
    private fun count(sql: String, vararg args: Any?): Int {
        readableDatabase.rawQuery(sql, args.map { it.toString() }.toTypedArray()).use {
            return if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    /**
     * Maps each row with row in cursor order; use closes the cursor even when the mapping throws.
     */
    private fun <T> query(sql: String, args: Array<String>, row: (Cursor) -> T): ArrayList<T> {
        val list = ArrayList<T>()
        readableDatabase.rawQuery(sql, args).use {
            while (it.moveToNext()) list.add(row(it))
        }
        return list
    }

    //region Categories

    private fun addCategories(type: String, rows: List<Triple<String?, String?, Int?>>) {
        // Read once so that every row of the batch gets the same user id.
        val user = userId
        insertAll(CATEGORIES, rows.map { (id, name, parent) ->
            ContentValues().apply {
                put("category_id", id ?: "")
                put("category_name", name ?: "")
                // 0 marks a top-level category; the parentZeroOnly lists select exactly these
                // rows.
                put("parent_id", parent ?: 0)
                put("type", type)
                put("user_id", user)
            }
        })
    }

    /**
     * Null entries are dropped before mapping; the movie and series variants take lists without
     * null entries.
     */
    fun addLiveCategories(list: List<LiveStreamCategoriesCallback?>) =
        addCategories(LIVE, list.filterNotNull().map { Triple(it.categoryId, it.categoryName, it.parentId) })

    fun addMovieCategories(list: List<VodCategoriesCallback>) =
        addCategories(MOVIE, list.map { Triple(it.categoryId, it.categoryName, it.parentId) })

    fun addSeriesCategories(list: List<GetSeriesStreamCategoriesCallback>) =
        addCategories(SERIES_TYPE, list.map { Triple(it.categoryId, it.categoryName, it.parentId) })

    /**
     * Removes only this user's live categories; movie and series categories stay.
     */
    fun makeEmptyLiveCategory(userId: Int, loginType: String) = delete(CATEGORIES, "user_id = ? AND type = ?", userId, LIVE)

    fun makeEmptyMovieCategory(userId: Int, loginType: String) = delete(CATEGORIES, "user_id = ? AND type = ?", userId, MOVIE)

    fun makeEmptySeriesCategories(userId: Int, loginType: String) =
        delete(CATEGORIES, "user_id = ? AND type = ?", userId, SERIES_TYPE)

    // Categories of the current user with the number of their streams.
    private fun categories(type: String, parentZeroOnly: Boolean): ArrayList<LiveStreamCategoryIdDBModel> {
        // The count comes from a correlated subquery run for each category. Series rows carry no
        // type, so they match on user and category only; live and movie rows must also have
        // stream_type equal to the category's type. Example: movie category "12" with 3 movie rows
        // and 1 live row under "12" reports 3.
        val counted = if (type == SERIES_TYPE) "SELECT COUNT(*) FROM $SERIES s WHERE s.user_id = c.user_id AND s.category_id = c.category_id"
        else "SELECT COUNT(*) FROM $STREAMS s WHERE s.user_id = c.user_id AND s.stream_type = c.type AND s.category_id = c.category_id"
        // Ordered by id_auto, that is in the order the import inserted the categories.
        return query(
            "SELECT c.id_auto, c.category_id, c.category_name, ($counted), c.parent_id FROM $CATEGORIES c " +
                    "WHERE c.user_id = ? AND c.type = ?" + (if (parentZeroOnly) " AND c.parent_id = 0" else "") + " ORDER BY c.id_auto",
            arrayOf(userId.toString(), type)
        ) { LiveStreamCategoryIdDBModel(it.getInt(0), it.getString(1), it.getString(2), it.getInt(3), it.getInt(4)) }
    }

    val allliveCategories: ArrayList<LiveStreamCategoryIdDBModel>
        get() = categories(LIVE, false)

    fun getAllMovies(): ArrayList<LiveStreamCategoryIdDBModel> = categories(MOVIE, false)

    fun getAllSeriesCategories(): ArrayList<LiveStreamCategoryIdDBModel> = categories(SERIES_TYPE, false)

    /**
     * Only movie categories whose parent_id is 0.
     */
    val allMovieCategoriesHavingParentIdZero: ArrayList<LiveStreamCategoryIdDBModel>
        get() = categories(MOVIE, true)

    /**
     * Only series categories whose parent_id is 0.
     */
    val allSeriesCategoriesMain: ArrayList<LiveStreamCategoryIdDBModel>
        get() = categories(SERIES_TYPE, true)

    //endregion

    //region Live streams and movies

    fun addAllAvailableChannel(list: List<LiveStreamsCallback>): Boolean {
        val user = userId
        return insertAll(STREAMS, list.map {
            ContentValues().apply {
                put("num", it.num ?: "")
                put("name", it.name ?: "")
                // Fixed to "live" so that live lists and category counts find these rows.
                put("stream_type", LIVE)
                put("stream_id", it.streamId ?: "")
                put("stream_icon", it.streamIcon ?: "")
                put("epg_channel_id", it.epgChannelId ?: "")
                put("added", it.added ?: "")
                put("category_id", it.categoryId ?: "")
                // The panel's direct_source is kept as the stream's url.
                put("url", it.directSource ?: "")
                put("user_id", user)
            }
        })
    }

    fun addAllAvailableMovies(list: List<VodStreamsCallback>): Boolean {
        val user = userId
        return insertAll(STREAMS, list.map {
            ContentValues().apply {
                put("num", it.num ?: "")
                put("name", it.name ?: "")
                // Fixed to "movie" whatever the panel's stream_type says.
                put("stream_type", MOVIE)
                put("stream_id", it.streamId ?: "")
                put("stream_icon", it.streamIcon ?: "")
                // Movies have no guide channel, so this is set to "" rather than left NULL.
                put("epg_channel_id", "")
                put("added", it.added ?: "")
                put("category_id", it.categoryId ?: "")
                put("container_extension", it.containerExtension ?: "")
                put("url", it.directSource ?: "")
                put("rating", it.rating ?: "")
                put("is_adult", it.isAdult ?: "")
                put("tmdb", it.tmdb ?: "")
                put("youtube_trailer", it.trailer ?: "")
                put("user_id", user)
            }
        })
    }

    /**
     * Removes only this user's live rows; movies in the same table stay.
     */
    fun makeEmptyLiveStreams(userId: Int, loginType: String) = delete(STREAMS, "user_id = ? AND stream_type = ?", userId, LIVE)

    fun makeEmptyVODStreams(userId: Int, loginType: String) = delete(STREAMS, "user_id = ? AND stream_type = ?", userId, MOVIE)

    /**
     * Column indexes follow the SELECT list in streams, so a column added to or moved in one must
     * change in the other too.
     */
    private fun stream(c: Cursor) = LiveStreamsDBModel().apply {
        num = c.getString(0)
        name = c.getString(1)
        streamType = c.getString(2)
        streamId = c.getString(3)
        streamIcon = c.getString(4)
        epgChannelId = c.getString(5)
        categoryId = c.getString(6)
        contaiinerExtension = c.getString(7)
        url = c.getString(8)
        ratingFromTen = c.getString(9)
        isAdult = c.getString(10)
        tmdbID = c.getString(11)
        youtubeTrailer = c.getString(12)
    }

    /**
     * The user id is always the first bound argument; args then fill the placeholders in where, in
     * order. tail is pasted in as text rather than bound, so it may only hold the ORDER BY and
     * LIMIT clauses built in this class.
     */
    private fun streams(where: String, args: Array<String>, tail: String): ArrayList<LiveStreamsDBModel> = query(
        "SELECT num, name, stream_type, stream_id, stream_icon, epg_channel_id, category_id, container_extension, url, " +
                "rating, is_adult, tmdb, youtube_trailer FROM $STREAMS WHERE user_id = ? AND $where $tail",
        arrayOf(userId.toString(), *args), ::stream
    )

    // Order chosen in the settings: 0 panel order, 1 recently added, 2 A-Z, 3 Z-A.
    private fun orderBy(sort: String?, added: String) = when (sort) {
        "1" -> "ORDER BY CAST($added AS INTEGER) DESC"
        "2" -> "ORDER BY name COLLATE NOCASE ASC"
        "3" -> "ORDER BY name COLLATE NOCASE DESC"
        else -> "ORDER BY CAST(num AS INTEGER), id_auto"
    }

    // Streams of a category ("-5": recently added), type "live" or "movie"; limitClause "" or "LIMIT n".
    fun getAllLiveStreasWithCategoryId(categoryId: String?, type: String, limitClause: String): ArrayList<LiveStreamsDBModel> {
        // Recently added ignores the category and the sort setting: newest added first across
        // every stream of that type.
        if (categoryId == RECENTLY_ADDED) {
            return streams("stream_type = ?", arrayOf(type), "ORDER BY CAST(added AS INTEGER) DESC $limitClause")
        }
        // Any type other than "live" takes the VOD sort setting.
        val sort = if (type == LIVE) Common.getLiveSubCatSort(context) else Common.getVODSubCatSort(context)
        // A null category becomes "", which matches rows whose category was null at import, since
        // those were stored as "".
        return streams("stream_type = ? AND category_id = ?", arrayOf(type, categoryId ?: ""), "${orderBy(sort, "added")} $limitClause")
    }

    /**
     * The LIMIT clause is added only when limit is true and count is non-null; count 10 gives
     * "LIMIT 10", otherwise every row comes back.
     */
    fun getMoviesFromCategoryIDAndLiveCount(categoryId: String?, count: Int?, limit: Boolean): ArrayList<LiveStreamsDBModel> =
        getAllLiveStreasWithCategoryId(categoryId, MOVIE, if (limit && count != null) "LIMIT $count" else "")

    // The stream with that id, or an empty model when there is none.
    fun getSingleLiveMovieInfoFromDB(streamId: String?, type: String): LiveStreamsDBModel =
        streams("stream_type = ? AND stream_id = ?", arrayOf(type, streamId ?: ""), "LIMIT 1").firstOrNull() ?: LiveStreamsDBModel()

    /**
     * RANDOM() gives a new order at each call, and the result can include the stream being shown.
     */
    fun getRelatedLiveMoviesStreamsWithCategoryIdLimit(categoryId: String?, type: String): ArrayList<LiveStreamsDBModel> =
        streams("stream_type = ? AND category_id = ?", arrayOf(type, categoryId ?: ""), "ORDER BY RANDOM() LIMIT $RELATED_LIMIT")

    // The movies added last, whose info the import fetches.
    fun getLastAddedMovies(type: String): ArrayList<LiveStreamsDBModel> =
        streams("stream_type = ?", arrayOf(type), "ORDER BY CAST(added AS INTEGER) DESC LIMIT $LAST_ADDED_LIMIT")

    /**
     * Searches live and movie rows alike; matching follows SQLite LIKE, so it ignores ASCII case,
     * and % or _ typed in query act as wildcards.
     */
    fun getSearchRecords(query: String): ArrayList<LiveStreamsDBModel> =
        streams("name LIKE ?", arrayOf("%$query%"), "ORDER BY name COLLATE NOCASE")

    //endregion

    //region Series

    fun addAllSeriesStreams(list: List<GetSeriesStreamCallback>): Boolean {
        val user = userId
        return insertAll(SERIES, list.map {
            ContentValues().apply {
                put("num", it.num ?: "")
                put("name", it.name ?: "")
                // A missing series id is stored as 0.
                put("series_id", it.seriesId ?: 0)
                put("cover", it.cover ?: "")
                put("plot", it.plot ?: "")
                put("cast_names", it.cast ?: "")
                put("director", it.director ?: "")
                put("genre", it.genre ?: "")
                put("release_date", it.releaseDate ?: "")
                put("last_modified", it.lastModified ?: "")
                put("rating", it.rating ?: "")
                put("category_id", it.categoryId ?: "")
                // Only the first backdrop path is kept.
                put("backdrop", it.backdropPath?.firstOrNull() ?: "")
                put("youtube_trailer", it.youtubeTrailer ?: "")
                put("user_id", user)
            }
        })
    }

    /**
     * Removes all series rows of the user; series categories are cleared separately by
     * makeEmptySeriesCategories.
     */
    fun makeEmptySeriesStreams(userId: Int, loginType: String) = delete(SERIES, "user_id = ?", userId)

    private fun series(where: String, args: Array<String>, tail: String): ArrayList<SeriesDBModel> = query(
        "SELECT id_auto, num, name, series_id, cover, plot, cast_names, director, genre, release_date, last_modified, " +
                "rating, category_id, backdrop, youtube_trailer FROM $SERIES WHERE user_id = ? AND $where $tail",
        arrayOf(userId.toString(), *args)
    ) {
        // streamType is always "series", since the table has no type column.
        SeriesDBModel(
            idAuto = it.getInt(0), num = it.getString(1), name = it.getString(2), streamType = SERIES_TYPE,
            seriesID = it.getInt(3), cover = it.getString(4), plot = it.getString(5), cast = it.getString(6),
            director = it.getString(7), genre = it.getString(8), releaseDate = it.getString(9),
            last_modified = it.getString(10), rating = it.getString(11), categoryId = it.getString(12),
            backdrop = it.getString(13), youTubeTrailer = it.getString(14)
        )
    }

    // Series of a category ("-5": recently added); limitClause "" or "LIMIT n".
    fun getAllSeriesStreamsWithCategoryId(categoryId: String?, limitClause: String): ArrayList<SeriesDBModel> {
        // "1" is an always-true condition, so every series of the user is taken, newest
        // last_modified first.
        if (categoryId == RECENTLY_ADDED) {
            return series("1", arrayOf(), "ORDER BY CAST(last_modified AS INTEGER) DESC $limitClause")
        }
        // The sort setting's "recently added" choice orders series by last_modified, which is also
        // used as their added time.
        val order = orderBy(Common.getSeriesSubCatSort(context), "last_modified")
        return series("category_id = ?", arrayOf(categoryId ?: ""), "$order $limitClause")
    }

    // The series with that id, or an empty model when there is none.
    fun getSeriesStreamsWithSeriesId(seriesId: String?): SeriesDBModel =
        series("series_id = ?", arrayOf(seriesId ?: ""), "LIMIT 1").firstOrNull() ?: SeriesDBModel()

    /**
     * Random order, up to RELATED_LIMIT rows, so it can include the series being shown.
     */
    fun getRelatedSeriesStreamsWithCategoryIdLimit(categoryId: String?): ArrayList<SeriesDBModel> =
        series("category_id = ?", arrayOf(categoryId ?: ""), "ORDER BY RANDOM() LIMIT $RELATED_LIMIT")

    // The series added last, whose info the import fetches.
    val lastAddedSeries: ArrayList<SeriesDBModel>
        get() = series("1", arrayOf(), "ORDER BY CAST(last_modified AS INTEGER) DESC LIMIT $LAST_ADDED_LIMIT")

    /**
     * The same LIKE matching as getSearchRecords, on series names only.
     */
    fun getSearchRecordsSeries(query: String): ArrayList<SeriesDBModel> =
        series("name LIKE ?", arrayOf("%$query%"), "ORDER BY name COLLATE NOCASE")

    // Favourite series (type AppConst.LIVE_STREAM_SERIES) in the order of the given ids; ids not found are left out.
    fun getLastWatchingTopPicksFavoritesDataUsingIDs(type: String, ids: List<String?>): ArrayList<SeriesDBModel> {
        // One query per id keeps the list in the order of ids; a repeated id gives a repeated
        // entry, and a null id looks up "".
        val list = ArrayList<SeriesDBModel>()
        for (id in ids) series("series_id = ?", arrayOf(id ?: ""), "LIMIT 1").firstOrNull()?.let { list.add(it) }
        return list
    }

    //endregion

    //region Recently added movies and series with their info

    fun addToRecentMoviesSeriesInfoTable(model: RecentMoviesInfoModel) {
        // Inserts without checking for an earlier row of the same stream, so storing one item
        // twice gives two rows; clearRecentMoviesInfoTable empties the current user's rows first.
        writableDatabase.insert(RECENT_INFO, null, ContentValues().apply {
            put("name", model.name)
            put("num", model.num)
            put("director", model.director)
            put("cast_names", model.cast)
            put("release_date", model.releaseDate)
            put("rating", model.rating)
            put("description", model.description)
            put("genre", model.genre)
            put("backdrop_path", model.backdropPath)
            put("type", model.type)
            put("stream_id", model.streamID)
            put("category_id", model.categoryID)
            put("container_extension", model.containerExtension)
            put("duration", model.duration)
            put("video_quality_name", model.videoQualityName)
            put("audio_quality_name", model.audioQualityName)
            put("cover", model.cover)
            put("url", model.url)
            put("last_modified", model.lastModified)
            put("youtube_trailer", model.youtubeTrailer)
            put("seasons", model.seasons)
            put("tmdb_id", model.tmdbID)
            put("is_adult", model.isAdult)
            put("tmdb_movie_name_file_path", model.tmdbMovieNameFilePath)
            // The row goes to the user that is current when the call is made.
            put("user_id", userId)
        })
    }

    /**
     * Rows come back in insertion order, which is the order the import stored them.
     */
    val lastAddedMoviesSeriesFromDB: ArrayList<RecentMoviesInfoModel>
        get() = query(
            "SELECT name, num, director, cast_names, release_date, rating, description, genre, backdrop_path, type, " +
                    "stream_id, category_id, container_extension, duration, video_quality_name, audio_quality_name, cover, " +
                    "url, last_modified, youtube_trailer, seasons, tmdb_id, is_adult, tmdb_movie_name_file_path " +
                    "FROM $RECENT_INFO WHERE user_id = ? ORDER BY id_auto", arrayOf(userId.toString())
        ) {
            // getInt reads a NULL num or seasons as 0; other NULL text stays null except
            // tmdbMovieNameFilePath, which becomes "".
            RecentMoviesInfoModel(
                name = it.getString(0), num = it.getInt(1), director = it.getString(2), cast = it.getString(3),
                releaseDate = it.getString(4), rating = it.getString(5), description = it.getString(6),
                genre = it.getString(7), backdropPath = it.getString(8), type = it.getString(9),
                streamID = it.getString(10), categoryID = it.getString(11), containerExtension = it.getString(12),
                duration = it.getString(13), videoQualityName = it.getString(14), audioQualityName = it.getString(15),
                cover = it.getString(16), url = it.getString(17), lastModified = it.getString(18),
                youtubeTrailer = it.getString(19), seasons = it.getInt(20), tmdbID = it.getString(21),
                isAdult = it.getString(22), tmdbMovieNameFilePath = it.getString(23) ?: ""
            )
        }

    /**
     * Clears the current user's rows; deleteFromRecentMoviesSeriesInfoTable does the same for a
     * given user.
     */
    fun clearRecentMoviesInfoTable() = delete(RECENT_INFO, "user_id = ?", userId)

    fun deleteFromRecentMoviesSeriesInfoTable(userId: Int) = delete(RECENT_INFO, "user_id = ?", userId)

    //endregion

    //region Import status

    private fun status(c: Cursor) = ImportStatusModel().apply {
        type = c.getString(0)
        status = c.getString(1)
        date = c.getString(2)
        time = c.getString(3)
        sourceRef = c.getString(4)
    }

    // Number of the current user's status rows (live, movies, series) of that login type.
    fun getImportTableCount(loginType: String): Int =
        count("SELECT COUNT(*) FROM $IMPORT_STATUS WHERE user_id = ? AND login_type = ? AND type != 'epg'", userId, loginType)

    /**
     * Adds the rows as given, without checking for existing ones; a null sourceRef becomes "", the
     * value updateImportStatus matches by default.
     */
    fun importDataStatusArrayList(list: ArrayList<ImportStatusModel>, loginType: String?) {
        val user = userId
        insertAll(IMPORT_STATUS, list.map {
            ContentValues().apply {
                put("type", it.type ?: "")
                put("status", it.status ?: "")
                put("date", it.date ?: "")
                put("time", it.time ?: "")
                put("source_ref", it.sourceRef ?: "")
                put("login_type", loginType ?: "")
                put("user_id", user)
            }
        })
    }

    // Sets the status of the current user's import of that type (and EPG source), stamped with the time.
    fun updateImportStatus(type: String, status: String, sourceRef: String = "") {
        // date and time come from the same instant, so the two fields agree.
        val now = Date()
        val values = ContentValues().apply {
            put("status", status)
            // Locale.US keeps the digits ASCII whatever the device language.
            put("date", SimpleDateFormat("dd/MM/yyyy", Locale.US).format(now))
            // Milliseconds since the epoch, kept as text.
            put("time", now.time.toString())
        }
        val args = arrayOf(userId.toString(), type, sourceRef)
        // Updates first and inserts only when no row matched. The first "epg" status for source
        // "3" inserts a row; later calls update that row. If duplicate rows exist, all of them are
        // updated together.
        if (writableDatabase.update(IMPORT_STATUS, values, "user_id = ? AND type = ? AND source_ref = ?", args) == 0) {
            values.put("type", type)
            values.put("source_ref", sourceRef)
            // The login type is only set when a row is created; updates keep the one stored.
            values.put("login_type", Common.getCurrentAPPType(context))
            values.put("user_id", userId)
            writableDatabase.insert(IMPORT_STATUS, null, values)
        }
    }

    // Status rows live, movies, series (in that order) of a user.
    fun getdateDBStatus(userId: Int): ArrayList<ImportStatusModel> = query(
        "SELECT type, status, date, time, source_ref FROM $IMPORT_STATUS WHERE user_id = ? AND type != 'epg' ORDER BY id_auto",
        arrayOf(userId.toString()), ::status
    )

    // Status of the current user's import of that type and source; all fields "" when there is none.
    fun getdateDBStatus(type: String, sourceRef: String): ImportStatusModel = query(
        "SELECT type, status, date, time, source_ref FROM $IMPORT_STATUS WHERE user_id = ? AND type = ? AND source_ref = ?",
        arrayOf(userId.toString(), type, sourceRef), ::status
    ).firstOrNull() ?: ImportStatusModel().apply {
        // All fields are set to "" so that each is non-null when nothing is stored.
        this.type = ""
        status = ""
        date = ""
        time = ""
        this.sourceRef = ""
    }

    fun deleteImportStatusForUser(userId: Int, loginType: String) =
        delete(IMPORT_STATUS, "user_id = ? AND login_type = ?", userId, loginType)

    //endregion

    //region EPG

    fun getPanelEPGSource(userId: Int): Int =
        count("SELECT COUNT(*) FROM $EPG_SOURCES WHERE user_id = ? AND type = 'panel'", userId)

    /**
     * No duplicate check: adding the same source twice gives two rows. Passing isDefault "1" makes
     * it appear in activeEPGSource.
     */
    fun addEPGSource(name: String?, type: String, url: String, isDefault: String) {
        writableDatabase.insert(EPG_SOURCES, null, ContentValues().apply {
            put("name", name ?: "")
            put("type", type)
            put("url", url)
            put("is_default", isDefault)
            put("user_id", userId)
        })
    }

    /**
     * where is pasted in as text and must begin with "AND" when it is not empty.
     */
    private fun epgSources(where: String): ArrayList<EPGSourcesModel> = query(
        "SELECT id_auto, name FROM $EPG_SOURCES WHERE user_id = ? $where ORDER BY id_auto", arrayOf(userId.toString())
    ) { EPGSourcesModel().apply { idAuto = it.getInt(0); name = it.getString(1) } }

    val epgSources: ArrayList<EPGSourcesModel>
        get() = epgSources("")

    val activeEPGSource: ArrayList<EPGSourcesModel>
        get() = epgSources("AND is_default = '1'")

    fun deleteAllEPGSources(userId: Int, loginType: String) = delete(EPG_SOURCES, "user_id = ?", userId)

    // Stores the programmes read from the guide of the source being installed (Common.sourceRefEPG).
    fun addEPGTesting2(list: List<XMLTVProgrammePojo>?) {
        // Common.sourceRefEPG is read once, so it must be set to the installing source before this
        // call, or the programmes are filed under the wrong source.
        val user = userId
        val sourceRef = Common.sourceRefEPG
        // A null list inserts nothing.
        insertAll(EPG, (list ?: emptyList()).map {
            ContentValues().apply {
                put("channel_id", it.channel ?: "")
                put("start", it.start ?: "")
                put("stop", it.stop ?: "")
                put("title", it.title ?: "")
                put("description", it.desc ?: "")
                put("source_ref", sourceRef)
                put("user_id", user)
            }
        })
    }

    /**
     * Not limited to a user: removes that source's programmes for every user.
     */
    fun makeEmptyEPGWithSourceRef(sourceRef: String) = delete(EPG, "source_ref = ?", sourceRef)

    fun makeEmptyEPGWithUserID(userId: Int, loginType: String) = delete(EPG, "user_id = ?", userId)

    /**
     * Counts the rows of that source for every user.
     */
    fun getEPGCountWithSourceRef(sourceRef: String): Int = count("SELECT COUNT(*) FROM $EPG WHERE source_ref = ?", sourceRef)

    /**
     * Counts each channel id once, so a channel with 200 programmes adds 1.
     */
    fun getTotalNumberOFChannelsWithEPG(sourceRef: String): Int =
        count("SELECT COUNT(DISTINCT channel_id) FROM $EPG WHERE source_ref = ?", sourceRef)

    /**
     * Column indexes follow the SELECT lists of getEPG and getEPGTesting.
     */
    private fun programme(c: Cursor) = XMLTVProgrammePojo().apply {
        channel = c.getString(0)
        start = c.getString(1)
        stop = c.getString(2)
        title = c.getString(3)
        desc = c.getString(4)
    }

    // Programmes of a channel, by start time.
    fun getEPG(channelId: String): ArrayList<XMLTVProgrammePojo> = query(
        "SELECT channel_id, start, stop, title, description FROM $EPG WHERE user_id = ? AND channel_id = ? ORDER BY start",
        arrayOf(userId.toString(), channelId), ::programme
    )

    // The programme on air at dateTime ("yyyyMMddHHmmss") per channel id; all channels when channelId is null.
    fun getEPGTesting(channelId: String?, dateTime: String): HashMap<String, XMLTVProgrammePojo> {
        // Keyed by channel id, null becoming ""; if two programmes of one channel match, the row
        // read last replaces the other.
        val map = HashMap<String, XMLTVProgrammePojo>()
        // The times are compared as text on their first 14 characters: a programme matches when
        // start ≤ dateTime < stop, so one that ends exactly at dateTime is left out. The channel
        // id is only bound when it is non-null, matching the optional placeholder.
        query(
            "SELECT channel_id, start, stop, title, description FROM $EPG WHERE user_id = ? " +
                    "AND substr(start, 1, 14) <= ? AND substr(stop, 1, 14) > ?" + (if (channelId != null) " AND channel_id = ?" else ""),
            listOfNotNull(userId.toString(), dateTime, dateTime, channelId).toTypedArray(), ::programme
        ).forEach { map[it.channel ?: ""] = it }
        return map
    }

    //endregion

    //region Parental control

    // Saves the PIN of a user detail (account name), replacing the one stored before.
    fun addParentalPassword(model: PasswordDBModel) {
        // Deleting first keeps at most one PIN row per user and user detail.
        delete(PASSWORDS, "user_id = ? AND user_detail = ?", model.userId, model.userDetail)
        writableDatabase.insert(PASSWORDS, null, ContentValues().apply {
            put("user_detail", model.userDetail)
            put("user_password", model.userPassword)
            put("password_status", model.passwordStatus)
            put("user_id", model.userId)
        })
    }

    /**
     * A null user detail becomes "".
     */
    fun getAllPassword(userId: Int): ArrayList<PasswordDBModel> = query(
        "SELECT user_detail, user_password, password_status, user_id FROM $PASSWORDS WHERE user_id = ?",
        arrayOf(userId.toString())
    ) {
        PasswordDBModel().apply {
            // A null user detail in the row becomes "".
            userDetail = it.getString(0) ?: ""
            userPassword = it.getString(1)
            passwordStatus = it.getString(2)
            this.userId = it.getInt(3)
        }
    }

    /**
     * Only changes an existing row; when none matches, nothing is stored.
     */
    fun updateParentalPasswordStatus(username: String, status: String, userId: Int) {
        writableDatabase.update(PASSWORDS, ContentValues().apply { put("password_status", status) },
            "user_detail = ? AND user_id = ?", arrayOf(username, userId.toString()))
    }

    /**
     * Only changes an existing row; when no PIN was saved for that user detail, nothing is stored.
     */
    fun upDatePassword(username: String, pin: String, userId: Int) {
        writableDatabase.update(PASSWORDS, ContentValues().apply { put("user_password", pin) },
            "user_detail = ? AND user_id = ?", arrayOf(username, userId.toString()))
    }

    fun deletePasswordDataForUser(userId: Int, loginType: String) = delete(PASSWORDS, "user_id = ?", userId)

    // Whether the user chose to skip setting up a parental PIN.
    fun getParentalPasswordSkipStatus(userId: Int): Boolean =
        count("SELECT COUNT(*) FROM $PASSWORD_SKIP WHERE user_id = ? AND skip_status = 'true'", userId) > 0

    fun deleteFromParentalPasswordSkipStatus(userId: Int) = delete(PASSWORD_SKIP, "user_id = ?", userId)

    //endregion

    companion object {
        private const val CATEGORIES = "categories"
        private const val STREAMS = "streams"
        private const val SERIES = "series_streams"
        private const val IMPORT_STATUS = "import_status"
        private const val EPG_SOURCES = "epg_sources"
        private const val EPG = "epg"
        private const val PASSWORDS = "parental_passwords"
        private const val PASSWORD_SKIP = "parental_password_skip"
        private const val RECENT_INFO = "recent_movies_series_info"
        // LIVE and MOVIE are stored both as a category's type and as a stream's stream_type, and
        // categories match the two to count their streams.
        private const val LIVE = "live"
        private const val MOVIE = "movie"
        private const val SERIES_TYPE = "series"
        // Category id that the stream and series lists treat as "recently added".
        private const val RECENTLY_ADDED = "-5"
        // The most rows the "related" lists return.
        private const val RELATED_LIMIT = 50
        // The most rows getLastAddedMovies and lastAddedSeries return.
        private const val LAST_ADDED_LIMIT = 3
    }
}
