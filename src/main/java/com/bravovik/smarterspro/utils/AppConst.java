/*
 * Holds the constants and mutable static state that the app's screens share: shared-preference
 * file names and keys, Xtream, billing and SBP panel action names, Firebase path segments, import
 * statuses, stream protocols and setting defaults, plus lists, a map and flags that screens use to
 * hand state to each other. Every member is static, and no shown code creates an instance. Reads
 * and writes go straight to the same shared objects, with no locking here. The getters and setters
 * only return or assign the same static fields, so the field form and the method form can be used
 * interchangeably.
 */
package com.bravovik.smarterspro.utils;

import com.bravovik.smarterspro.model.AdultBlockContentModel;
import com.bravovik.smarterspro.model.ContinueWatchingMoviesSeriesClass;
import com.bravovik.smarterspro.model.LiveStreamsDBModel;
import com.bravovik.smarterspro.model.RecentMoviesInfoModel;
import com.bravovik.smarterspro.model.SeriesDBModel;
import com.bravovik.smarterspro.pojo.FirebaseRecentSeriesEpisodesModel;
import com.bravovik.smarterspro.pojo.XMLTVProgrammePojo;

import java.util.ArrayList;
import java.util.HashMap;

// Constants and state shared by the whole app (Java: callers use both field and getter/setter forms).
public class AppConst {

    // TMDB: the real host by default; a test or the start can point it at this machine (-Dsmarterspro.tmdb.url=...).
    // (The billing and SBP panel base URLs are Constants.BILLING_PANEL_URL / SBP_PANEL_URL.)
    public static String TMDB_BASE_URL = System.getProperty("smarterspro.tmdb.url", "https://api.themoviedb.org/3/");
    /**
     * Unlike TMDB_BASE_URL, this image host and its w500 size segment are final and cannot be
     * overridden by a system property.
     */
    public static final String TMDB_IMAGE_BASE_URL_SMALL = "https://image.tmdb.org/t/p/w500";
    public static final String TMDB_API_KEY = "";
    public static final String INVALID_REQUEST = "Invalid Request";

    // Purchase check: playback and account features are gated on a purchase (stays in force).
    public static final boolean k12ee43cdsaceew32ljhlk1312c3c2DQff = true;

    // Shared preferences: files
    public static final String LOGIN_SHARED_PREFERENCE = "loginPrefs";
    /**
     * The login keys below are used within these files. Each value is the literal key stored on
     * the device, so renaming a value leaves entries saved under the old name unreachable on
     * existing installs.
     */
    public static final String SETTINGS_SHARED_PREFERENCE = "settingsPrefs";
    public static final String LOGIN_PREF_BILLING_P = "loginPrefsBillingP";
    public static final String ACCEPTCLICKED = "acceptClicked";

    // Shared preferences: keys
    public static final String LOGIN_PREF_USERNAME = "username";
    public static final String LOGIN_PREF_PASSWORD = "password";
    public static final String LOGIN_PREF_SERVER_URL = "serverUrl";
    public static final String LOGIN_PREF_SERVER_URL_MAG = "serverUrlMAG";
    public static final String LOGIN_PREF_SERVER_PORT = "serverPort";
    public static final String LOGIN_PREF_SERVER_HTTPS_PORT = "serverHttpsPort";
    public static final String LOGIN_PREF_SERVER_RTMP_PORT = "serverRtmpPort";
    public static final String LOGIN_PREF_SERVER_PROTOCOL = "serverProtocol";
    public static final String LOGIN_PREF_SERVER_TIME_ZONE = "serverTimeZone";
    /**
     * Account details such as expiry, trial flag, connection counts and creation time are stored
     * under these keys, each as its own entry.
     */
    public static final String LOGIN_PREF_EXP_DATE = "expDate";
    public static final String LOGIN_PREF_IS_TRIAL = "isTrial";
    public static final String LOGIN_PREF_ACTIVE_CONS = "activeCons";
    public static final String LOGIN_PREF_CREATE_AT = "createdAt";
    public static final String LOGIN_PREF_MAX_CONNECTIONS = "maxConnections";
    public static final String LOGIN_PREF_PLAYLIST_NAME = "playlistName";
    public static final String LOGIN_PREF_PLAYLIST_ICON = "playlistIcon";
    public static final String LOGIN_PREF_NETWORK_SPEED = "networkSpeed";
    /**
     * The selected subtitle, audio and video tracks and the playback position are stored
     * separately, so each can be restored on its own.
     */
    public static final String LOGIN_PREF_CURRENT_SUBTITLE_TRACK = "currentSubtitleTrack";
    public static final String LOGIN_PREF_CURRENT_AUDIO_TRACK = "currentAudioTrack";
    public static final String LOGIN_PREF_CURRENT_VIDEO_TRACK = "currentVideoTrack";
    public static final String LOGIN_PREF_CURRENTLY_PLAYING_VIDEO = "currentlyPlayingVideo";
    public static final String LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_POSITION = "currentlyPlayingVideoPosition";
    public static final String LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_SEASON = "currentlyPlayingVideoSeason";
    public static final String LOGIN_PREF_CURRENT_SEEK_TIME = "currentSeekTime";
    public static final String LOGIN_PREF_PLAYBACK_SPEED = "playbackSpeed";
    public static final String BLOCK_ADULT_CONTENT = "blockAdultContent";

    // Login and playlist types
    public static final String VALIDATE_LOGIN = "validate_login";
    /**
     * These values tell an API (Xtream panel) login apart from an M3U playlist login, and name the
     * panel as an EPG source.
     */
    public static final String TYPE_API = "api";
    public static final String TYPE_M3U = "m3u";
    public static final String EPG_SOURCE_TYPE_PANEL = "panel";
    public static final String LIVE_STREAM_SERIES = "series";

    // Import statuses
    public static final String NOT_DOWNLOADED_STATUS = "pending";
    public static final String PROCESSING_STATUS = "processing";
    public static final String DOWNLOADED_STATUS = "downloaded";
    public static final String FAILED_STATUS = "failed";

    // Stream protocols (server_info.server_protocol)
    public static final String HTTP = "http";
    /**
     * These match the values of server_info.server_protocol as the panel sends them, so they are
     * compared with that field directly.
     */
    public static final String HTTPS = "https";
    public static final String RTMP = "rtmp";

    // Xtream panel API
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";
    /**
     * These action names go with the form-encoded CONTENT_TYPE in requests to the panel API for
     * VOD and series details.
     */
    public static final String ACTION_GET_VOD_INFO = "get_vod_info";
    public static final String ACTION_GET_SERIES_INFO = "get_series_info";

    // Firebase paths
    public static final String PARENT_PATH_FAV = "favorites";
    /**
     * These path segments are joined under a parent of favorites or recently_watched and a child
     * of live, movies or series. Renaming one moves where the data is read and written.
     */
    public static final String PARENT_PATH_RECENT = "recently_watched";
    public static final String CHILD_PATH_LIVE = "live";
    public static final String CHILD_PATH_MOVIES = "movies";
    public static final String CHILD_PATH_SERIES = "series";
    /**
     * This is not final, so code elsewhere can switch it at runtime.
     */
    public static boolean useMD5forFirebaseEncryption = true;

    // Billing panel (the keys and salts it shares with the app are not in the sources)
    public static final String BILLING_P_API_KEY = "";
    public static final String BILLING_P_SECRET_KEY = "";
    public static final String BILLING_P_SALT = "";
    public static final String BILLING_P_NAMAK = "";
    /**
     * These action names are sent to the billing panel for login, registration, device management
     * and order checks.
     */
    public static final String BILLING_P_ACTIONLOGIN = "login";
    public static final String BILLING_P_ACTION_REGISTER = "register";
    public static final String BILLING_P_ACTION_GET_DEVICES = "get-devices";
    public static final String BILLING_P_ACTION_UPDATE_DEVICE = "update-device";
    public static final String BILLING_P_ACTION_ADD_CLEAR_DEVICES = "clear-devices";
    public static final String BILLING_P_ACTION_CHECK_GPA = "check-gpa";
    public static final String BILLING_P_ACTION_CHECK_ORDER = "check-order";
    public static final String BILLING_P_ACTION_ADD_ORDER = "add-order";

    // SBP panel (activate on TV; its credentials and salts are not in the sources)
    public static final String SBP_PANEL_API_USERNAME = "";
    public static final String SBP_PANEL_API_PASSWORD = "";
    public static final String SBP_PANEL_SALT = "";
    public static final String FIREBASE_SALT_RETURNED = "";

    // Web pages
    public static final String TERM_AND_CONDITIONS = "file:///android_asset/terms.html";
    /**
     * Both constants open the same bundled asset page.
     */
    public static final String PRIVACY_POLICY = "file:///android_asset/terms.html";

    // Defaults of settings
    public static final boolean defaultNetworkSpeed = false;
    /**
     * These are compile-time defaults for settings that have not been saved yet.
     */
    public static final boolean defaultPicInPic = true;
    public static final int liveLimit = 15;

    // Shared state
    public static String SERVER_URL_FOR_MULTI_USER = "";
    /**
     * The IDs of the live stream and category now playing are kept here so that other screens can
     * read them after the player changes them.
     */
    public static String currentPlayingLiveStreamID = "";
    public static String currentPlayingLiveCategoryIDOld = "";
    /**
     * Typed as Object, so readers must cast it to whatever type the writer stored.
     */
    public static Object seriesTrailerObject = null;
    public static int rowIndex = 0;
    /**
     * This starts as true, so the first check of adult-block status runs without any earlier
     * trigger.
     */
    public static boolean needToCheckAdultBlockStatus = true;
    public static boolean notPlayedFromContinueWatching = true;
    public static boolean passwordPopUpVisible = false;
    public static boolean viewDetailClicked = false;
    public static boolean XML_Process_running = false;
    public static boolean isStreamPlaying = false;
    public static boolean backPressedFromPlayerScreen = false;
    public static boolean seriesWatchedCompletely = false;
    public static boolean shouldAnimateFragmentOnResume = true;
    /**
     * This stays false until a writer sets it, so nothing is saved to Firebase before playback has
     * passed that point.
     */
    public static boolean shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds = false;
    public static boolean shouldCheckFavoriteStatusInMovies = false;
    public static boolean shouldCheckFavoriteStatusInSeries = false;
    public static boolean liveFavoritesRowShowing = false;
    public static boolean movieFavoritesRowShowing = false;
    public static boolean seriesFavoritesRowShowing = false;
    /**
     * These flags are set through the setters below to tell the live, movies and series sections
     * to sort again.
     */
    public static boolean shouldNotifyLiveSectionForSorting = false;
    public static boolean shouldNotifyMoviesSectionForSorting = false;
    public static boolean shouldNotifySeriesSectionForSorting = false;

    /**
     * The fields are not final, so assigning a new list replaces the shared reference, while any
     * reader still holding the old list keeps seeing the old contents. Clearing in place reaches
     * every holder.
     */
    public static ArrayList<LiveStreamsDBModel> liveFavouritesList = new ArrayList<>();
    public static ArrayList<LiveStreamsDBModel> movieFavouritesList = new ArrayList<>();
    public static ArrayList<SeriesDBModel> seriesFavouritesList = new ArrayList<>();
    public static ArrayList<ContinueWatchingMoviesSeriesClass> movieRecentList = new ArrayList<>();
    public static ArrayList<ContinueWatchingMoviesSeriesClass> continueWatchingSeriesListFromFirebase = new ArrayList<>();
    public static ArrayList<FirebaseRecentSeriesEpisodesModel> seriesRecentList = new ArrayList<>();
    public static ArrayList<AdultBlockContentModel> adultCategoryIDList = new ArrayList<>();
    public static ArrayList<RecentMoviesInfoModel> homeFragmentPosterList = new ArrayList<>();
    public static ArrayList<RecentMoviesInfoModel> moviesFragmentPosterList = new ArrayList<>();
    public static ArrayList<RecentMoviesInfoModel> seriesFragmentPosterList = new ArrayList<>();
    /**
     * Each String key holds one programme, so a second put with the same key replaces the first.
     */
    public static HashMap<String, XMLTVProgrammePojo> xmlEPG = new HashMap<>();

    /**
     * The result reflects any -Dsmarterspro.tmdb.url override, because the property is read once
     * when the class is initialised.
     */
    public static String getTMDB_BASE_URL() {
        return TMDB_BASE_URL;
    }

    /**
     * This returns the same constant key as the field, for callers that use the getter form.
     */
    public static String getLOGIN_PREF_CURRENTLY_PLAYING_VIDEO() {
        return LOGIN_PREF_CURRENTLY_PLAYING_VIDEO;
    }

    public static String getLOGIN_PREF_CURRENTLY_PLAYING_VIDEO_SEASON() {
        return LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_SEASON;
    }

    /**
     * Each of the three setters only assigns its flag. Sections see the change when they next read
     * the field.
     */
    public static void setShouldNotifyLiveSectionForSorting(boolean value) {
        shouldNotifyLiveSectionForSorting = value;
    }

    public static void setShouldNotifyMoviesSectionForSorting(boolean value) {
        shouldNotifyMoviesSectionForSorting = value;
    }

    public static void setShouldNotifySeriesSectionForSorting(boolean value) {
        shouldNotifySeriesSectionForSorting = value;
    }
}
