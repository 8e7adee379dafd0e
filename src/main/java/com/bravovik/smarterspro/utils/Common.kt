/*
 * Gathers app-wide helpers into one singleton: fields that screens set and read across activities
 * (database handlers, movie and episode lists, poster, EPG job), typed getters and setters over
 * the login and settings preference files, toasts and dialogs, time and EPG conversions, stream
 * URL building, and Retrofit clients. The URL builders, the Retrofit clients and the Firebase key
 * all read the server URL, protocol, port, username and password from the login preferences, so
 * those must be saved first. initLiveStreamDBHandler must run before the parental PIN check or
 * installEPGIfRequired, because both quietly give up while the handler is null. The player
 * starters store the poster or episode list into the fields here, then launch the player activity
 * by class name.
 */
package com.bravovik.smarterspro.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.binder.TableLayoutBinder
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.callback.SeasonsDetailCallback
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.database.MultiUserDBHandler
import com.bravovik.smarterspro.databinding.CustomLayoutExitAppBinding
import com.bravovik.smarterspro.databinding.CustomProgressLoaderBinding
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.NetworkInterface
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** Shared helpers of the app: preferences, dialogs, time/EPG, stream URLs, web clients, shared lists. */
object Common {

    // keys of the values Common keeps in the login, settings and billing preference files
    private const val PREF_USER_ID = "userID"
    private const val PREF_APP_TYPE = "currentAPPType"
    private const val PREF_PLAYING_TYPE = "currentlyPlayingType"
    private const val PREF_PIC_IN_PIC = "picInPic"
    private const val PREF_AUTO_PLAY_NEXT_EPISODE = "autoPlayNextEpisode"
    private const val PREF_AUTO_CLEAR_CACHE = "autoClearCache"
    private const val PREF_ACTIVE_SUBTITLE = "activeSubtitle"
    private const val PREF_NETWORK_SPEED = "networkSpeed"
    private const val PREF_OPEN_SLES = "openSLES"
    private const val PREF_OPEN_GL = "openGL"
    private const val PREF_APP_LANGUAGE = "appLanguage"
    private const val PREF_AUTO_PLAY_EPISODE_TIME = "autoPlayEpisodeTime"
    private const val PREF_TIME_FORMAT = "timeFormat"
    private const val PREF_LIVE_SUB_CAT_SORT = "liveSubCatSort"
    private const val PREF_VOD_SUB_CAT_SORT = "vodSubCatSort"
    private const val PREF_SERIES_SUB_CAT_SORT = "seriesSubCatSort"
    private const val PREF_TIME_SHIFT = "timeShiftMilliSeconds"
    private const val PREF_CACHE_CLEAR_COUNT = "cacheClearCount"
    private const val PREF_RATE_US_COUNT = "rateUsCount"
    private const val PREF_RATE_US_DONT_ASK_AGAIN = "rateUsDontAskAgain"
    /**
     * These five keys are public, and the billing methods write them into whatever preferences
     * object the caller passes, not into the login or settings file.
     */
    const val BILLING_PREF_EMAIL = "billingEmail"
    const val BILLING_PREF_PASS = "billingPass"
    const val BILLING_PREF_ID = "billingId"
    const val BILLING_PREF_DATE = "billingDate"
    const val BILLING_PREF_PURCHASED = "billingP"

    /**
     * Serves as the fallback in getBufferSize when the key is missing, and as the value that
     * resetSharedPreferenceForPlayerBufferSize writes back and returns.
     */
    private const val DEFAULT_BUFFER_SIZE = 1

    // names searched for in category names when adult content is blocked
    const val adultBlockCategoryNamesToBlock = "adult,xxx,18+,porn"

    /**
     * Holds six digits, from 100000 to 999999. It is set by the init block when Common is first
     * used and again by each later GetRandomNumber call, and only Common can assign it.
     */
    var randomNumber: String = ""
        private set

    /**
     * Stays null until initLiveStreamDBHandler runs. Until then savedParentalPin returns null and
     * installEPGIfRequired returns at once.
     */
    @JvmField
    var liveStreamDBHandler: LiveStreamDBHandler? = null

    /**
     * Created together with liveStreamDBHandler by initLiveStreamDBHandler and never on its own.
     */
    @JvmField
    var multiUserDBHandler: MultiUserDBHandler? = null

    @JvmField
    var liveFragment: PlayerLiveInterface? = null

    /**
     * playWithPlayerVOD searches this list by stream id to find the poster. setVodList replaces
     * the reference and does not copy the list.
     */
    @JvmField
    var vodList: ArrayList<LiveStreamsDBModel> = ArrayList()

    /**
     * Replaced by setEpisodeList, or by playWithPlayerSeries when that call is given a non-null
     * list.
     */
    @JvmField
    var episodeList: List<GetEpisdoeDetailsCallback?>? = null

    /**
     * No setter here. getSeasonsList hands out a copy, so callers cannot add to or remove from
     * this list through it.
     */
    @JvmField
    var seasonsList: ArrayList<SeasonsDetailCallback>? = null

    @JvmField
    var currentSeasonEpisodeList: ArrayList<GetEpisdoeDetailsCallback> = ArrayList()

    /**
     * Icon of the stream most recently started with playWithPlayerVOD, or empty when that id was
     * not found in vodList.
     */
    @JvmField
    var moviesPoster: String = ""

    /**
     * Job of the EPG download started by installEPGIfRequired. While it is active, no second
     * download is started.
     */
    var globalScopeJob: Job? = null
    /**
     * Id of the EPG source most recently sent to download, as text.
     */
    var sourceRefEPG: String = ""

    // installer the app must come from to be valid (see isAppValid)
    private var combinedValue = TableLayoutBinder.valuePrefix() + TableLayoutBinder.valueSuffix()

    /**
     * At most one loader is tracked. showProgressLoader dismisses the previous one before storing
     * the new one.
     */
    private var progressDialog: Dialog? = null
    /**
     * Context the handlers were created with. initLiveStreamDBHandler compares against it to avoid
     * rebuilding them.
     */
    private var dbContext: Context? = null

    /**
     * Runs once, on first use of Common, after the field initialisers, so randomNumber is already
     * filled when outside code first reads it.
     */
    init {
        GetRandomNumber()
    }

    // ---------------- shared state ----------------

    fun getLiveStreamDBHandler(): LiveStreamDBHandler? = liveStreamDBHandler

    // (re)opens the shared handlers for this application context
    fun initLiveStreamDBHandler(context: Context) {
        // The comparison is by identity. The same context object keeps the existing handlers,
        // while a first call or a different context object builds fresh handlers for both
        // databases.
        if (liveStreamDBHandler != null && dbContext === context) return
        dbContext = context
        liveStreamDBHandler = LiveStreamDBHandler(context)
        multiUserDBHandler = MultiUserDBHandler(context)
    }

    fun getMultiUserDBHandler(): MultiUserDBHandler? = multiUserDBHandler

    /**
     * The non-null assertion throws when no fragment was set, or when it was reset to null, so
     * setLiveFragment must come first.
     */
    fun getLiveFragment(): PlayerLiveInterface = liveFragment!!

    fun setLiveFragment(fragment: PlayerLiveInterface?) {
        liveFragment = fragment
    }

    fun getVodList(): ArrayList<LiveStreamsDBModel> = vodList

    fun setVodList(list: ArrayList<LiveStreamsDBModel>) {
        vodList = list
    }

    fun getEpisodeList(): List<GetEpisdoeDetailsCallback?>? = episodeList

    fun setEpisodeList(list: List<GetEpisdoeDetailsCallback?>?) {
        episodeList = list
    }

    /**
     * Returns a shallow copy: the list is new but its elements are shared, and the result is null
     * when no seasons were set.
     */
    fun getSeasonsList(): ArrayList<SeasonsDetailCallback?>? = seasonsList?.let { ArrayList(it) }

    fun setCurrentSeasonEpisodeList(list: ArrayList<GetEpisdoeDetailsCallback>) {
        currentSeasonEpisodeList = list
    }

    fun getMoviesPoster(): String = moviesPoster

    // ---------------- preferences ----------------

    private fun loginPrefs(context: Context?): SharedPreferences? =
        context?.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)

    private fun settingsPrefs(context: Context?): SharedPreferences? =
        context?.getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)

    /**
     * Both getSetting overloads fall back to the default in two cases: when the context is null,
     * so there are no preferences, and when the key is missing.
     */
    private fun getSetting(context: Context?, key: String, default: Boolean) =
        settingsPrefs(context)?.getBoolean(key, default) ?: default

    private fun getSetting(context: Context?, key: String, default: String) =
        settingsPrefs(context)?.getString(key, default) ?: default

    /**
     * Writes into the settings file only. Types other than Boolean, Int and Long are stored as
     * text, so a Float 1.5f becomes "1.5". A null value goes through putString(key, null), which
     * removes the key.
     */
    fun setSharedPreference(context: Context?, key: String, value: Any?) {
        // A null context yields no editor, and the call then does nothing.
        val editor = settingsPrefs(context)?.edit() ?: return
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a getter
        // called right after sees the new value.
        editor.apply()
    }

    /**
     * Returns -1 both when no user id is saved and when the context is null.
     */
    fun getUserID(context: Context?): Int = loginPrefs(context)?.getInt(PREF_USER_ID, -1) ?: -1

    fun setUserID(userId: Int, context: Context?) {
        loginPrefs(context)?.edit()?.putInt(PREF_USER_ID, userId)?.apply()
    }

    fun getCurrentAPPType(context: Context?): String =
        loginPrefs(context)?.getString(PREF_APP_TYPE, AppConst.TYPE_API) ?: AppConst.TYPE_API

    /**
     * Writes a key in the settings file. getCurrentAPPType reads a different key from the login
     * file, so this call does not change its result.
     */
    fun setType(type: String, context: Context) {
        settingsPrefs(context)?.edit()?.putString(PREF_PLAYING_TYPE, type)?.apply()
    }

    /**
     * Each get/set pair below uses one key of the settings file. Setters go through
     * setSharedPreference, whose Boolean branch matches the getBoolean read.
     */
    fun getPicInPic(context: Context?) = getSetting(context, PREF_PIC_IN_PIC, AppConst.defaultPicInPic)
    fun setPicInPic(context: Context?, value: Boolean) = setSharedPreference(context, PREF_PIC_IN_PIC, value)
    fun getAutoPlayNextEpisode(context: Context?) = getSetting(context, PREF_AUTO_PLAY_NEXT_EPISODE, true)
    fun setAutoPlayNextEpisode(context: Context?, value: Boolean) = setSharedPreference(context, PREF_AUTO_PLAY_NEXT_EPISODE, value)
    fun getAutoClearCache(context: Context?) = getSetting(context, PREF_AUTO_CLEAR_CACHE, false)
    fun setAutoClearCache(context: Context?, value: Boolean) = setSharedPreference(context, PREF_AUTO_CLEAR_CACHE, value)
    fun getActiveSubtitle(context: Context?) = getSetting(context, PREF_ACTIVE_SUBTITLE, true)
    fun setActiveSubtitle(context: Context?, value: Boolean) = setSharedPreference(context, PREF_ACTIVE_SUBTITLE, value)
    fun getNetworkSpeed(context: Context?) = getSetting(context, PREF_NETWORK_SPEED, AppConst.defaultNetworkSpeed)
    fun setNetworkSpeed(context: Context?, value: Boolean) = setSharedPreference(context, PREF_NETWORK_SPEED, value)
    fun getOpenSLES(context: Context?) = getSetting(context, PREF_OPEN_SLES, false)
    fun setOpenSLES(context: Context?, value: Boolean) = setSharedPreference(context, PREF_OPEN_SLES, value)
    fun getOpenGL(context: Context?) = getSetting(context, PREF_OPEN_GL, false)
    fun setOpenGL(context: Context?, value: Boolean) = setSharedPreference(context, PREF_OPEN_GL, value)

    /**
     * Stored as text such as the default "10s". Nothing here extracts the number from it.
     */
    fun getAutoPlayEpisodeTime(context: Context?) = getSetting(context, PREF_AUTO_PLAY_EPISODE_TIME, "10s")
    fun setAutoPlayEpisodeTime(context: Context?, value: String) =
        setSharedPreference(context, PREF_AUTO_PLAY_EPISODE_TIME, value)

    /**
     * Read with getInt. setBufferSize stores through the Int branch of setSharedPreference, so the
     * stored type matches this read.
     */
    fun getBufferSize(context: Context?): Int =
        settingsPrefs(context)?.getInt(Constants.CHILD_PREF_BUFFER_SIZE, DEFAULT_BUFFER_SIZE) ?: DEFAULT_BUFFER_SIZE

    fun setBufferSize(context: Context?, value: Int) = setSharedPreference(context, Constants.CHILD_PREF_BUFFER_SIZE, value)

    // back to the default buffer size; returns it
    fun resetSharedPreferenceForPlayerBufferSize(context: Context?): Int {
        setBufferSize(context, DEFAULT_BUFFER_SIZE)
        return DEFAULT_BUFFER_SIZE
    }

    /**
     * Plain text, returned as stored, or "English" when unset.
     */
    fun getAppLanguage(context: Context?) = getSetting(context, PREF_APP_LANGUAGE, "English")
    fun setAppLanguage(context: Context?, value: String) = setSharedPreference(context, PREF_APP_LANGUAGE, value)
    fun getPlayerDecoder(context: Context?) =
        getSetting(context, Constants.CHILD_PREF_PLAYER_DECODER, Constants.PLAYER_SOFTWARE_DECODER)

    fun setPlayerDecoder(context: Context?, value: String) = setSharedPreference(context, Constants.CHILD_PREF_PLAYER_DECODER, value)
    fun getStreamFormat(context: Context?) = getSetting(context, Constants.CHILD_PREF_STREAM_FORMAT, "default")
    fun setStreamFormat(context: Context?, value: String) = setSharedPreference(context, Constants.CHILD_PREF_STREAM_FORMAT, value)
    /**
     * Holds a SimpleDateFormat pattern. The default "hh:mm a" gives 12-hour times such as "09:05
     * PM".
     */
    fun getTimeFormat(context: Context?) = getSetting(context, PREF_TIME_FORMAT, "hh:mm a")
    fun setTimeFormat(context: Context?, value: String) = setSharedPreference(context, PREF_TIME_FORMAT, value)
    fun getUserAgent(context: Context?) = getSetting(context, Constants.CHILD_PREF_USER_AGENT, Constants.DEFAULT_USER_AGENT)
    fun setUserAgent(context: Context?, value: String) = setSharedPreference(context, Constants.CHILD_PREF_USER_AGENT, value)

    /**
     * The three sort choices are kept as strings and read back as "0" when never set.
     */
    fun getLiveSubCatSort(context: Context?) = getSetting(context, PREF_LIVE_SUB_CAT_SORT, "0")
    fun setLiveSubCatSort(value: String, context: Context?) = setSharedPreference(context, PREF_LIVE_SUB_CAT_SORT, value)
    fun getVODSubCatSort(context: Context?) = getSetting(context, PREF_VOD_SUB_CAT_SORT, "0")
    fun setVODSubCatSort(value: String, context: Context?) = setSharedPreference(context, PREF_VOD_SUB_CAT_SORT, value)
    fun getSeriesSubCatSort(context: Context?) = getSetting(context, PREF_SERIES_SUB_CAT_SORT, "0")
    fun setSeriesSubCatSort(value: String, context: Context?) = setSharedPreference(context, PREF_SERIES_SUB_CAT_SORT, value)

    /**
     * Both counters are read with getInt and written through the Int branch of
     * setSharedPreference. They read 0 when unset or when the context is null.
     */
    fun getCacheClearCount(context: Context?): Int = settingsPrefs(context)?.getInt(PREF_CACHE_CLEAR_COUNT, 0) ?: 0
    fun setCacheClearCount(count: Int, context: Context?) = setSharedPreference(context, PREF_CACHE_CLEAR_COUNT, count)
    fun getRateUsCount(context: Context?): Int = settingsPrefs(context)?.getInt(PREF_RATE_US_COUNT, 0) ?: 0
    fun setRateUsCount(count: Int, context: Context?) = setSharedPreference(context, PREF_RATE_US_COUNT, count)
    fun getRateUsDontAskAgain(context: Context?) = getSetting(context, PREF_RATE_US_DONT_ASK_AGAIN, false)
    fun setRateUsDontAskAgain(value: Boolean, context: Context?) = setSharedPreference(context, PREF_RATE_US_DONT_ASK_AGAIN, value)

    // ---------------- billing panel account (prefs file AppConst.LOGIN_PREF_BILLING_P) ----------------

    fun getBillingEmail(prefs: SharedPreferences?): String = prefs?.getString(BILLING_PREF_EMAIL, "") ?: ""
    /**
     * The billing getters take a preferences object instead of a context, so the caller decides
     * which file is read. Missing keys give "", 0 or false.
     */
    fun getBillingPass(prefs: SharedPreferences?): String = prefs?.getString(BILLING_PREF_PASS, "") ?: ""
    fun getBillingId(prefs: SharedPreferences?): Int = prefs?.getInt(BILLING_PREF_ID, 0) ?: 0
    /**
     * Returns null only when prefs is null; otherwise "" when no date was stored.
     */
    fun getBillingDate(prefs: SharedPreferences?): String? = prefs?.getString(BILLING_PREF_DATE, "")

    // the purchase flag: true only once the premium version was bought
    fun getBillingP(prefs: SharedPreferences?): Boolean? = prefs?.getBoolean(BILLING_PREF_PURCHASED, false)

    /**
     * Each billing setter returns Unit?. The result is null when prefs is null and nothing was
     * written.
     */
    fun setBillingEmail(prefs: SharedPreferences?, email: String?) = prefs?.edit()?.putString(BILLING_PREF_EMAIL, email)?.apply()
    fun setBillingPass(prefs: SharedPreferences?, pass: String?) = prefs?.edit()?.putString(BILLING_PREF_PASS, pass)?.apply()
    fun setBillingId(prefs: SharedPreferences?, id: Int) = prefs?.edit()?.putInt(BILLING_PREF_ID, id)?.apply()

    // set only when the billing panel confirms the purchase (APPInPurchaseActivity)
    fun setBillingP(prefs: SharedPreferences?, purchased: Boolean) =
        prefs?.edit()?.putBoolean(BILLING_PREF_PURCHASED, purchased)?.apply()

    /**
     * Stores the current time as epoch milliseconds in decimal text, which getBillingDate later
     * returns unchanged.
     */
    fun setBillingPrefDate(prefs: SharedPreferences?) {
        prefs?.edit()?.putString(BILLING_PREF_DATE, System.currentTimeMillis().toString())?.apply()
    }

    /**
     * Clears every key in the file behind prefs, not only the billing keys, so it must be given
     * the billing preferences object.
     */
    fun ClearBillingPref(prefs: SharedPreferences?) {
        prefs?.edit()?.clear()?.apply()
    }

    // ---------------- licence ----------------

    // The app is valid when it was installed by the store it is published on.
    fun isAppValid(context: Context): Boolean = try {
        // Android 11 (API 30) and later use getInstallSourceInfo. Older releases use the
        // deprecated getInstallerPackageName.
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        else @Suppress("DEPRECATION") context.packageManager.getInstallerPackageName(context.packageName)
        // An installer name of null never equals combinedValue, so the result is then false.
        installer == combinedValue
    } catch (e: Exception) {
        // Any failure, such as NameNotFoundException for the package, makes the app count as
        // invalid.
        false
    }

    /**
     * Gives exactly the result of isAppValid.
     */
    fun avu2jnkv(context: Context): Boolean = isAppValid(context)

    /**
     * Replaces the expected installer for later isAppValid calls in this process only; the value
     * is not saved to preferences.
     */
    fun applyCombinedValue(value: String) {
        combinedValue = value
    }

    // decodes the Base64 pieces of the messages kept apart in the code
    fun ukde(value: String): String = try {
        // Malformed Base64 makes decode throw, and the error becomes an empty string. Decoded
        // bytes that are not valid UTF-8 are replaced with substitute characters instead of
        // failing.
        String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
    } catch (e: Exception) {
        ""
    }

    // ---------------- toasts, loader, dialogs ----------------

    fun showToast(context: Context?, message: String?) {
        // A null context turns the call into a no-op; showLongToast below does the same.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(context: Context?, message: String?) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Any earlier loader is dismissed first, so repeated calls replace the loader instead of
     * stacking several.
     */
    fun showProgressLoader(context: Context, message: String) {
        dismissProgressLoader()
        val binding = CustomProgressLoaderBinding.inflate(LayoutInflater.from(context))
        binding.progressMessage.text = message
        progressDialog = Dialog(context).apply {
            setContentView(binding.root)
            // The loader is not cancelable, so Back does not close it; only dismissProgressLoader
            // does.
            setCancelable(false)
            // A transparent window background lets only the inflated layout show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismissProgressLoader() {
        try {
            // dismiss can throw when the owning activity's window is already gone. The error is
            // ignored so that the reference below is still cleared.
            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        } catch (ignored: Exception) {
        }
        // Cleared even when nothing was showing, so the old dialog is no longer referenced.
        progressDialog = null
    }

    /**
     * Both buttons dismiss the dialog before reporting their own callback to the listener.
     */
    fun showAppExitDialog(appCompatActivity: AppCompatActivity, dialogCallbackListener: OnBackClickListenerFromDialog) {
        val binding = CustomLayoutExitAppBinding.inflate(appCompatActivity.layoutInflater)
        val dialog = Dialog(appCompatActivity)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnExit.setOnClickListener {
            dialog.dismiss()
            dialogCallbackListener.onPositiveButtonClickedFromDialog()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            dialogCallbackListener.onCancelButtonClickedFromDialog()
        }
        // Back or a tap outside cancels the dialog and reports a cancel, as the Cancel button
        // does. The buttons call dismiss, which does not fire this listener, so no callback is
        // reported twice.
        dialog.setOnCancelListener { dialogCallbackListener.onCancelButtonClickedFromDialog() }
        // Focus starts on Exit, so a remote or keyboard lands on it first.
        binding.btnExit.requestFocus()
        dialog.show()
    }

    // Asks for the parental PIN and checks it against the one saved for this playlist.
    fun showPasswordDialog(context: Context?, listener: CustomKeyboardCallbackListener, scope: LifecycleCoroutineScope) {
        if (context == null) return
        val pinField = EditText(context)
        // Accepts digits only and hides them as they are typed.
        pinField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.enter_your_pin_code))
            .setView(pinField)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val pin = pinField.text.toString()
                // The stored PIN is read on the IO dispatcher because the lookup queries the
                // database. The comparison and callbacks then continue on the lifecycle scope's
                // main dispatcher.
                scope.launch {
                    val savedPin = withContext(Dispatchers.IO) { savedParentalPin(context) }
                    // An empty entry never passes. A wrong PIN shows a toast and then reports a
                    // cancel, the same callback Back and the negative button give.
                    if (pin.isNotEmpty() && pin == savedPin) listener.onSubmitButtonPressed()
                    else {
                        showToast(context, "Invalid Pin")
                        listener.onCancelButtonPressed()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onCancelButtonPressed() }
            .setOnCancelListener { listener.onCancelButtonPressed() }
            .show()
    }

    /**
     * Returns the first password row for the current user id whose user detail contains the saved
     * login username and whose password is not empty. The match is by containment, so an empty
     * saved username matches any row. Returns null when no row matches, the handler is null or the
     * query throws.
     */
    private fun savedParentalPin(context: Context): String? {
        val username = loginPrefs(context)?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: ""
        return try {
            liveStreamDBHandler?.getAllPassword(getUserID(context))
                ?.firstOrNull { it.getUserDetail()?.contains(username) == true && !it.getUserPassword().isNullOrEmpty() }
                ?.getUserPassword()
        } catch (e: Exception) {
            null
        }
    }

    fun noInternetConnectionDialog(context: Context?) {
        if (context == null) return
        // The OK button has no listener, so tapping it only closes the dialog.
        AlertDialog.Builder(context)
            .setMessage("No Internet Connection")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Checks only that the active network reports the internet capability. Returns false for a
     * null context, a missing service or no active network.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Legacy mode separates block elements such as paragraphs with blank lines.
     */
    fun getTextSequenceFromHTML(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    // colour of a theme attribute (ThemeColorKeys) in the theme of this context
    fun getColorAccordingToTheme(context: Context?, attr: Int): Int {
        val value = TypedValue()
        // With reference resolution on, an attribute that points to a colour resource yields its
        // id. A missing context or an unresolved attribute gives white.
        if (context == null || !context.theme.resolveAttribute(attr, value, true)) return Color.WHITE
        // A resource id means the colour is loaded from that resource; otherwise the attribute
        // held a literal colour in data.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    fun isSelectedLocaleRTL(context: Context?): Boolean =
        context?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Writes at debug level only.
     */
    fun logger(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * Only writes an info log line tagged "Analytics"; the code here sends nothing anywhere.
     */
    fun logFirebaseAnalytics(event: String, screen: String) {
        Log.i("Analytics", "$event: $screen")
    }

    fun deleteCache(context: Context) {
        try {
            // Deletes each entry inside the cache directory but keeps the directory itself. Failed
            // deletions are ignored, and exceptions are swallowed.
            context.cacheDir?.listFiles()?.forEach(File::deleteRecursively)
        } catch (ignored: Exception) {
        }
    }

    // ---------------- numbers, hashes, time ----------------

    fun parseIntZero(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    /**
     * Rounds the quotient up for a ≥ 0 and b > 0: ceilDiv(7, 3) = (7 + 2) / 3 = 3. A zero divisor
     * returns 0 instead of throwing.
     */
    fun ceilDiv(a: Int, b: Int): Int = if (b == 0) 0 else (a + b - 1) / b

    fun GetRandomNumber() {
        // nextInt(900000) gives 0 to 899999, so the sum always has six digits, from 100000 to
        // 999999.
        randomNumber = (100000 + Random().nextInt(900000)).toString()
    }

    /**
     * Hashes the string's bytes and prints each digest byte as two lowercase hex digits, 32
     * characters in all. A negative byte such as -1 prints as "ff".
     */
    fun md5(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Today's date in the device time zone, day first, written with Locale.US digits.
     */
    fun currentDateValue(): String = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())

    // whole days from oldDate to newDate
    fun getDateDiff(format: SimpleDateFormat, oldDate: String, newDate: String): Long = try {
        // Both strings are parsed with the caller's format. The millisecond gap is cut toward zero
        // into whole days, so 36 hours gives 1 and an oldDate after newDate gives a negative
        // count. Unparsable input gives 0.
        TimeUnit.MILLISECONDS.toDays(format.parse(newDate)!!.time - format.parse(oldDate)!!.time)
    } catch (e: Exception) {
        0
    }

    // "12 minutes" style age of a duration in milliseconds
    fun toDuration(duration: Long): String {
        // Units are ordered from largest to smallest, with a month counted as 30 days and a year
        // as 365.
        val units = listOf(
            TimeUnit.DAYS.toMillis(365) to "year", TimeUnit.DAYS.toMillis(30) to "month", TimeUnit.DAYS.toMillis(1) to "day",
            TimeUnit.HOURS.toMillis(1) to "hour", TimeUnit.MINUTES.toMillis(1) to "minute", TimeUnit.SECONDS.toMillis(1) to "second"
        )
        for ((millis, name) in units) {
            val count = duration / millis
            // The first unit with a count of at least 1 wins. For example, 90 000 ms gives 0 hours
            // and 1 minute, so "1 minute ago", and 7 200 000 ms gives "2 hours ago".
            if (count > 0) return "$count $name" + (if (count > 1) "s" else "") + " ago"
        }
        // Reached for durations under one second, including zero and negative values.
        return "just now"
    }

    /**
     * Classifies by width alone: 1920 gives "FHD", 1366 gives "HD", 720 gives "SD", and 0 or a
     * negative width gives "".
     */
    fun getVideoQualityName(width: Int): String = when {
        width >= 3840 -> "4K"
        width >= 1920 -> "FHD"
        width >= 1280 -> "HD"
        width > 0 -> "SD"
        else -> ""
    }

    fun getMacAddr(context: Context): String = try {
        // Takes the interface named wlan0, ignoring case, and writes its address as upper-case hex
        // pairs joined by colons. No such interface, no address or any exception gives the fixed
        // fallback. The context parameter is not read.
        NetworkInterface.getNetworkInterfaces().toList()
            .firstOrNull { it.name.equals("wlan0", true) }?.hardwareAddress
            ?.joinToString(":") { "%02X".format(it) } ?: "02:00:00:00:00:00"
    } catch (e: Exception) {
        "02:00:00:00:00:00"
    }

    fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL

    /**
     * Uses the server time zone saved at login, or the device's zone id when the saved value is
     * missing or empty.
     */
    fun getTimeZoneName(context: Context?): String =
        loginPrefs(context)?.getString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, "")?.ifEmpty { null } ?: TimeZone.getDefault().id

    /**
     * Read with getLong, so it must have been stored as a Long; it is 0 when unset.
     */
    fun getTimeShiftMilliSeconds(context: Context?): Long = settingsPrefs(context)?.getLong(PREF_TIME_SHIFT, 0L) ?: 0L

    // XMLTV time ("yyyyMMddHHmmss +zzzz") to epoch milliseconds, with the EPG time shift
    fun epgTimeConverter(time: String?, context: Context?): Long = try {
        // Exactly 14 digits are read in the device's default time zone. Anything longer after
        // trimming, such as digits followed by a space and +0100, is parsed with the offset
        // pattern Z.
        val format = if (time!!.trim().length > 14) "yyyyMMddHHmmss Z" else "yyyyMMddHHmmss"
        // The time shift is added after parsing. A null time or unparsable text gives 0.
        SimpleDateFormat(format, Locale.US).parse(time.trim())!!.time + getTimeShiftMilliSeconds(context)
    } catch (e: Exception) {
        0L
    }

    /**
     * The range is half-open: true from start up to, but not including, end. The context parameter
     * is not read.
     */
    fun isEventVisible(start: Long, end: Long, context: Context?): Boolean =
        System.currentTimeMillis().let { it in start until end }

    // percentage of the programme still to come (0 when it is not on now)
    fun getPercentageLeft(start: Long, end: Long, context: Context?): Int {
        val now = System.currentTimeMillis()
        // The end <= start check also prevents division by zero below.
        if (end <= start || now !in start until end) return 0
        // Multiplying as Long avoids Int overflow. Example: start 0, end 3 600 000, now 900 000
        // gives (3 600 000 − 900 000) × 100 / 3 600 000 = 75, and integer division rounds down.
        return ((end - now) * 100 / (end - start)).toInt()
    }

    // ---------------- stream URLs ----------------

    // "http://host:port" of the saved server, in the protocol and port the panel announced
    private fun serverBase(context: Context?): String {
        val prefs = loginPrefs(context)
        var url = prefs?.getString(AppConst.LOGIN_PREF_SERVER_URL, "") ?: ""
        val port: String?
        when (prefs?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")) {
            AppConst.HTTPS -> {
                if (!url.startsWith("https://")) url = "https://" + url.removePrefix("http://")
                port = prefs.getString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, "")
            }
            else -> {
                if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://$url"
                port = prefs?.getString(AppConst.LOGIN_PREF_SERVER_PORT, "")
            }
        }
        return "$url:$port"
    }

    // stream URL of a movie ("movie") or an episode ("series")
    fun getUrl(context: Context?, streamId: Int, containerExtension: String?, type: String): String {
        val prefs = loginPrefs(context)
        val username = prefs?.getString(AppConst.LOGIN_PREF_USERNAME, "")
        val password = prefs?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
        // Builds base/type/username/password/streamId.extension. For example, type "movie", id 42
        // and extension "mkv" give ".../movie/<user>/<pass>/42.mkv".
        return serverBase(context) + "/" + type + "/" + username + "/" + password + "/" + streamId + "." + containerExtension
    }

    // drops an empty port ("http://host:/live/..." -> "http://host/live/...")
    fun getFormattedUrl(url: String): String = url.trim().replaceFirst(Regex("^([A-Za-z]+://[^/:]+):/"), "$1/")

    // the saved server with "http://" and a trailing "/"
    fun getUrlEPG(context: Context?): String? {
        var dns = loginPrefs(context)?.getString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "") ?: return null
        if (!dns.startsWith("http://") && !dns.startsWith("https://")) dns = "http://$dns"
        if (!dns.endsWith("/")) dns = "$dns/"
        return dns
    }

    // ---------------- web clients ----------------

    // answers on the main thread, as Retrofit does by itself only where it detects Dalvik
    val mainThreadExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Returns null for a null or empty URL, and when baseUrl throws on a URL it cannot use. The
     * trailing slash is added because Retrofit requires one at the end of a base URL's path. Each
     * call builds a new OkHttpClient with 60-second connect, write and read timeouts.
     */
    private fun retrofit(baseUrl: String?): Retrofit? = try {
        if (baseUrl.isNullOrEmpty()) null
        else Retrofit.Builder().baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(
                OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS).retryOnConnectionFailure(true).build()
            )
            .callbackExecutor(mainThreadExecutor)
            .addConverterFactory(GsonConverterFactory.create()).build()
    } catch (e: Exception) {
        null
    }

    // the Xtream panel of the current playlist
    fun retrofitObject(context: Context?): Retrofit? {
        val dns = getUrlEPG(context) ?: return null
        // Records the base URL in AppConst.SERVER_URL_FOR_MULTI_USER before the client is built,
        // even if building it then fails.
        AppConst.SERVER_URL_FOR_MULTI_USER = dns
        return retrofit(dns)
    }

    /**
     * The context parameters of these three builders are not read, and each call builds a fresh
     * client for a fixed base URL.
     */
    fun retrofitObjectTMDB(context: Context?): Retrofit? = retrofit(AppConst.getTMDB_BASE_URL())

    fun retrofitObjectBilling(context: Context?): Retrofit? = retrofit(Constants.BILLING_PANEL_URL)

    fun retrofitObjectSBP(context: Context?): Retrofit? = retrofit(Constants.SBP_PANEL_URL)

    // ---------------- Firebase ----------------

    // node of this playlist (server + username) in the Realtime Database
    fun getFirebaseRootNodeAddress(context: Context?, useMd5: Boolean): String {
        val prefs = loginPrefs(context)
        val account = (prefs?.getString(AppConst.LOGIN_PREF_SERVER_URL, "") ?: "") + "-" +
                (prefs?.getString(AppConst.LOGIN_PREF_USERNAME, "") ?: "")
        return if (useMd5) md5(account) else account.replace(Regex("[.#$\\[\\]/:]"), "_")
    }

    // ---------------- EPG ----------------

    // Downloads the panel's EPG in the background when the active source isn't downloaded yet.
    fun installEPGIfRequired(context: Context) {
        val handler = liveStreamDBHandler ?: return
        // Returns without starting anything while another XML import is flagged or this object's
        // download job is still active.
        if (AppConst.XML_Process_running || globalScopeJob?.isActive == true) return
        val sourceRef = try {
            // Only the first active source is used, and its idAuto as text keys every status
            // update below. Any error reading it ends the call.
            handler.activeEPGSource?.firstOrNull()?.idAuto?.toString()
        } catch (e: Exception) {
            null
        } ?: return
        // A source already marked downloaded is not fetched again.
        if (handler.getdateDBStatus("epg", sourceRef)?.status == AppConst.DOWNLOADED_STATUS) return
        // The background work keeps the application context, so no activity is held while the
        // download runs.
        val appContext = context.applicationContext
        // The flag is raised on the calling thread before launching, so a call made right after
        // sees it and returns. It is lowered in finally, whatever the outcome.
        AppConst.XML_Process_running = true
        sourceRefEPG = sourceRef
        @Suppress("OPT_IN_USAGE")
        globalScopeJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                handler.updateImportStatus("epg", AppConst.PROCESSING_STATUS, sourceRef)
                val helper = XMLHelper()
                helper.get(appContext)
                val programmes = helper.postsList
                // Old programmes of this source are deleted only after new ones have arrived, so
                // an empty download keeps the previous guide and marks the source failed.
                if (!programmes.isNullOrEmpty()) {
                    handler.makeEmptyEPGWithSourceRef(sourceRef)
                    handler.addEPGTesting2(programmes)
                    handler.updateImportStatus("epg", AppConst.DOWNLOADED_STATUS, sourceRef)
                } else handler.updateImportStatus("epg", AppConst.FAILED_STATUS, sourceRef)
            } catch (e: Exception) {
                // Any exception after the processing mark, including one thrown while storing the
                // programmes, leaves the source marked failed.
                handler.updateImportStatus("epg", AppConst.FAILED_STATUS, sourceRef)
            } finally {
                AppConst.XML_Process_running = false
            }
        }
    }

    // ---------------- player ----------------

    // the player screen (player.BravovikPlayerIJK), named so that Common builds apart from the screens
    private fun playerIntent(context: Context) = Intent().setClassName(context, "com.bravovik.smarterspro.player.BravovikPlayerIJK")

    // Starts the player on a movie (or a live channel, type "live") of Common.vodList.
    fun playWithPlayerVOD(
        context: Context?, dfoPath: String, streamId: Int, streamType: String?, containerExtension: String?,
        num: String?, name: String?, url: String?, duration: Int, epgChannelId: String?
    ) {
        if (context == null) return
        // "live", "created_live" and "radio" are sent as "live". Any other or null streamType,
        // such as "movie", is sent as "movies".
        val type = if (streamType == "live" || streamType == "created_live" || streamType == "radio") "live" else "movies"
        // Matches items whose streamId parses to this integer. No match, or a null icon, leaves
        // the poster "".
        moviesPoster = vodList.firstOrNull { parseIntZero(it.streamId) == streamId }?.streamIcon ?: ""
        val intent = playerIntent(context)
            .putExtra("type", type)
            .putExtra("OPENED_STREAM_ID", streamId.toString())
            .putExtra("VIDEO_TITLE", name ?: "")
            .putExtra("VIDEO_NUM", parseIntZero(num))
            .putExtra("VIDEO_URL", url ?: "")
            .putExtra("STREAM_TOTAL_DURATION", duration)
            .putExtra("EPG_CHANNEL_ID", epgChannelId ?: "")
        // The intent gets no FLAG_ACTIVITY_NEW_TASK, so context is expected to be an Activity.
        context.startActivity(intent)
    }

    // Starts the player on an episode of Common.episodeList.
    fun playWithPlayerSeries(
        context: Context?, dfoPath: String, episodeId: String, type: String, containerExtension: String?,
        num: String?, name: String?, episodes: List<GetEpisdoeDetailsCallback>?, url: String?
    ) {
        if (context == null) return
        // A null episodes argument keeps whatever episodeList already holds instead of clearing
        // it.
        if (episodes != null) episodeList = episodes
        // type is passed through unchanged, unlike in playWithPlayerVOD, and no duration or EPG
        // channel extra is added.
        val intent = playerIntent(context)
            .putExtra("type", type)
            .putExtra("OPENED_STREAM_ID", episodeId)
            .putExtra("VIDEO_TITLE", name ?: "")
            .putExtra("VIDEO_NUM", parseIntZero(num))
            .putExtra("VIDEO_URL", url ?: "")
        context.startActivity(intent)
    }
}
