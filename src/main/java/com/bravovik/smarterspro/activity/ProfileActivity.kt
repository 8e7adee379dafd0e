/*
 * Shows the profile screen for the current playlist: its name and icon come from the login
 * preferences, the app version comes from the package manager, and a set of tiles open other
 * screens, the store page or a refresh confirmation dialog. onCreate inflates the binding and
 * fills the header, then initialize creates the database handler and the preference handles, click
 * listeners are attached, and the saved user list picks one of two routes. As a LoginInterface
 * callback target, validateloginMultiDNS checks an authorization result and, for an active
 * account, copies the server and account fields into the login preferences before checking import
 * status; most failures end in loginFailed. The refresh dialog and showRefreshAllContentDialog
 * share the binding's shadow view, which is shown before the dialog opens and hidden by its cancel
 * button.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.LoginCallback
import com.bravovik.smarterspro.database.MultiUserDBHandler
import com.bravovik.smarterspro.databinding.ActivityProfileBinding
import com.bravovik.smarterspro.interfaces.LoginInterface
import com.bravovik.smarterspro.model.MultiUserDBModel
import com.bravovik.smarterspro.presenter.LoginPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common

/**
 * The class is both the click listener for every tile in the layout and the LoginInterface
 * callback target, so login results arrive in its own override methods.
 */
@SuppressLint("CustomSplashScreen")
class ProfileActivity : BaseActivity(), LoginInterface, View.OnClickListener {
    /**
     * Assigned in onCreate before initialize runs, because initialize passes it to the database
     * handler; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private var loginPresenter: LoginPresenter? = null
    /**
     * Read by setupPlaylistIcon and written field by field by validateloginMultiDNS; initialize
     * fetches the same preference file again.
     */
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var settingsPreferencesSharedPref: SharedPreferences? = null

    private val SPLASH_SCREEN_DELAY = 2000L
    /**
     * Replaced by checkUserLoginStatus with the handler's list; its size alone picks the route.
     */
    private var allUsers = ArrayList<MultiUserDBModel>()
    private var username: String? = null
    private var password: String? = null
    private var multiuserdbhandler: MultiUserDBHandler? = null
    /**
     * Nullable, so every view access goes through ?. and is skipped quietly while it is unset.
     */
    private var binding: ActivityProfileBinding? = null

    override fun atStart() {}

    override fun onFinish() {}
    override fun onFailed(msg: String?) {}
    override fun validateLogin(loginCallback: LoginCallback?, userType: String?) {}
    override fun validateLoginActivation(username: String?, password: String?) {}
    override fun validateLoginActivationFailed(message: String?) {
    }

    override fun reValidateLogin(
        callback: LoginCallback?,
        key: String?,
        value: Int,
        typedValue: ArrayList<String>?
    ) {
    }

    override fun magFailedtoLogin(errorMsg: String?) {
    }

    /**
     * Order matters: the login preferences must exist before setupPlaylistIcon, and initialize
     * must create the database handler before checkUserLoginStatus reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        context = this

        // Set here, before initialize, because setupPlaylistIcon runs first and applies !! to what
        // it reads.
        loginPreferencesSharedPref =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)

        setupPlaylistIcon()

        initialize()
        setOnClickListner()
        // Runs last because it depends on the handler created in initialize.
        checkUserLoginStatus()

    }

    /**
     * Routes by the number of saved users; any exception is swallowed, so on failure neither route
     * runs.
     */
    private fun checkUserLoginStatus() {
        try {
            // If the handler were still null, the !! throws, the catch below absorbs it, and
            // allUsers keeps its previous value.
            allUsers = multiuserdbhandler?.allUsers!!
            // For example, zero saved users leads to the routing path, while one or more leads to
            // the multi-user screen.
            if (allUsers.isEmpty()) {
                proceedToRoutingActivity()
            } else {
                proceedToMultiUserScreen()
            }
        } catch (exp: Exception) {

        }
    }

    private fun proceedToMultiUserScreen() {
    }

    private fun proceedToRoutingActivity() {
    }

    private fun checkAllImportStatus() {
    }

    /**
     * Every view gets this activity as its listener; onClick tells them apart by view id.
     */
    private fun setOnClickListner() {
        // If any call throws, the listeners after it stay unset, because the catch ends the whole
        // block.
        try {
            binding?.clRefreshContent?.setOnClickListener(this)
            binding?.clSwitchPlaylist?.setOnClickListener(this)
            binding?.clSettings?.setOnClickListener(this)
            binding?.clProfileName?.setOnClickListener(this)
            binding?.clActivateOnTv?.setOnClickListener(this)
            binding?.ivBack?.setOnClickListener(this)
            binding?.llRateUs?.setOnClickListener(this)
        } catch (exp: Exception) {
        }
    }

    /**
     * Fills the header from the login preferences; a missing name gives empty text.
     */
    private fun setupPlaylistIcon() {
        val playlistName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")!!
        binding?.tvProfileName?.text = playlistName

        val id = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_ICON, "")!!
        // Defaults to 0, so a failed parse falls back to the first entry of profile_icons.
        var playlistId = 0
        try {
            playlistId = Common.parseIntZero(id)
        } catch (exp: Exception) {
        }
        // The stored value is used as an index into profile_icons; this part has no try, so a
        // missing drawable makes the !! throw out of onCreate.
        val arr = resources.obtainTypedArray(R.array.profile_icons)
        val drawable: Drawable = arr.getDrawable(playlistId)!!
        binding?.ivProfile?.setImageDrawable(drawable);
        // The typed array is returned for reuse once the drawable has been taken, so arr must not
        // be read after this.
        arr.recycle()
    }

    /**
     * Creates the database handler that checkUserLoginStatus reads, opens both preference files,
     * and shows the version.
     */
    @SuppressLint("SetTextI18n")
    private fun initialize() {
        multiuserdbhandler = MultiUserDBHandler(context)
        loginPreferencesSharedPref =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        settingsPreferencesSharedPref =
            getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        // Stays empty when the lookup fails, so the label then ends with ": " and nothing after
        // it.
        var versionName = ""
        try {
            // A null versionName makes the !! throw, and the catch keeps the empty string.
            versionName = packageManager?.getPackageInfoCompat(
                packageName, 0
            )?.versionName!!
        } catch (exp: Exception) {
        }
        // For example, version 1.2 is shown as the app_version_code text followed by ": 1.2".
        binding?.tvVersion?.text = getString(R.string.app_version_code)  + ": " + versionName
    }
    /**
     * Shows the invalid or expired toast and then takes the routing path; exceptions from either
     * step are dropped.
     */
    private fun loginFailed() {
        try {
            Toast.makeText(
                context,
                getString(R.string.your_account_is_invalid_or_expired),
                Toast.LENGTH_SHORT
            ).show()
            proceedToRoutingActivity()
        } catch (exp: Exception) {
        }
    }

    /**
     * Stores the account and server details only for an authorized, active login. Other results
     * show a message and usually end in loginFailed.
     */
    override fun validateloginMultiDNS(
        callback: LoginCallback?,
        loginType: String?
    ) {
        // All three parts must be present; if any is missing, nothing is stored and control falls
        // through to loginFailed.
        if (callback != null && callback.userLoginInfo != null && callback.serverInfo != null) {
            val userLoginInfo = callback.userLoginInfo
            if (userLoginInfo != null) {
                val isAuthorized = userLoginInfo.auth
                // auth must be exactly 1; null or any other value goes to the invalid-details
                // branch.
                if (isAuthorized != null && isAuthorized == 1) {
                    // Exact, case-sensitive comparison, so a status such as "active" counts as
                    // inactive.
                    if (userLoginInfo.status == "Active") {
                        val serverInfo = callback.serverInfo
                        val userName = userLoginInfo.username
                        val password = userLoginInfo.password
                        val port = serverInfo?.port
                        val url = serverInfo?.url
                        val expDate = userLoginInfo.expDate
                        val isTrial = userLoginInfo.isTrial
                        val activeCons = userLoginInfo.activeCons
                        val createdAt = userLoginInfo.createdAt
                        val maxConnections = userLoginInfo.maxConnections

                        val allowedOutputFormats = userLoginInfo.allowedOutputFormats
                        val protocol = serverInfo?.serverProtocal
                        val httpsPort = serverInfo?.httpsPort
                        val rtmpPort = serverInfo?.rtmpPort
                        val timeZone = serverInfo?.timezone

                        var outputFormat = ""

                        if (allowedOutputFormats != null && allowedOutputFormats.size != 0) {
                            outputFormat = allowedOutputFormats[0]
                        }

                        // Each field gets its own edit() and apply(); apply updates the in-memory
                        // values at once and writes to disk in the background.
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_USERNAME,
                            userName
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_PASSWORD,
                            password
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_PORT,
                            port
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_URL,
                            url
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_EXP_DATE,
                            expDate
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_IS_TRIAL,
                            isTrial
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_ACTIVE_CONS,
                            activeCons
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_CREATE_AT,
                            createdAt
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_MAX_CONNECTIONS,
                            maxConnections
                        )?.apply()
                        val serverUrlWithPort = "$url:$port"
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_URL_MAG,
                            serverUrlWithPort
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_PROTOCOL,
                            protocol
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_HTTPS_PORT,
                            httpsPort
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_RTMP_PORT,
                            rtmpPort
                        )?.apply()
                        loginPreferencesSharedPref?.edit()?.putString(
                            AppConst.LOGIN_PREF_SERVER_TIME_ZONE,
                            timeZone
                        )?.apply()
                        // Returns so that a successful login never reaches loginFailed below.
                        checkAllImportStatus()
                        return
                    } else {
                        // An inactive account gets this toast, then falls through to loginFailed,
                        // which shows a second toast and routes.
                        Common.showToast(
                            context,
                            getString(R.string.your_account_is_invalid_or_expired)
                        )
                    }
                } else {
                    // Only the VALIDATE_LOGIN type reports invalid details and goes on to
                    // loginFailed; any other login type returns without a message.
                    if (loginType == AppConst.VALIDATE_LOGIN) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.invalid_details),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        return
                    }
                }
            } else {
                onFailed(resources.getString(R.string.invalid_server_response))
            }

        }
        // Reached when the callback is incomplete, the account is inactive, or details were
        // invalid for VALIDATE_LOGIN.
        loginFailed()

    }

    /**
     * The error message is ignored; every multi-DNS failure gets the same toast and routing.
     */
    override fun magFailedtoLoginMultiDNS(errorMsg: String?) {
        loginFailed()
    }

    override fun stopLoader(userType: String?) {
    }

    override fun stopLoaderMultiDNS(userType: String?) {
    }

    /**
     * Compares the clicked view's id with each bound view's id in turn; the first match wins and
     * exceptions are dropped.
     */
    override fun onClick(view: View?) {
        val id = view?.id

        try {
            if (id == binding?.clRefreshContent?.id) {
                showRefreshAllContentDialog()
            } else if (id == binding?.clSwitchPlaylist?.id) {
                // Switching playlists finishes this screen so it is not left under the multi-user
                // screen; the other tiles keep it on the stack.
                val i = Intent(this, MultiUserActivity::class.java)
                startActivity(i)
                finish()
            }else if (id == binding?.clSettings?.id) {
                val i = Intent(this, SettingsActivity::class.java)
                startActivity(i)
            }else if (id == binding?.clProfileName?.id) {
                val i = Intent(this, MyAccountActivity::class.java)
                startActivity(i)
            }else if (id == binding?.clActivateOnTv?.id) {
                val i = Intent(this, ActivateOnTVActivity::class.java)
                startActivity(i)
            }else if (id == binding?.ivBack?.id) {
                // Goes through the dispatcher so any registered back callbacks run before the
                // default back handling.
                onBackPressedDispatcher.onBackPressed()
            }
            else if (id == binding?.llRateUs?.id) {
                showRateDialog()

            }
        } catch (_: Exception) {}

    }
    /**
     * Opens the store listing for this app's own package; if no activity can handle the view
     * intent, startActivity throws and the catch shows the not-supported toast.
     */
    private fun showRateDialog() {
        try {
            val appPackageName: String = applicationContext.packageName
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        } catch (e: Exception) {
            Toast.makeText(context, resources.getString(R.string.device_not_supported), Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * On API 33 and above, uses the overload that takes PackageInfoFlags built from the int flags;
     * older versions use the deprecated int overload.
     */
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
        }
    /**
     * Inner so it can reach the activity's binding, resources and startActivity; it reuses the
     * exit-app layout and replaces its texts.
     */
    inner class CustomDialogRefreshAllContent(private val c: Activity) : Dialog(
        c
    ) {

        var btnRefresh: LinearLayout? = null
        var btnCancel: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The ids belong to the exit-app layout; the negative button keeps the layout's own
            // text.
            setContentView(R.layout.custom_layout_exit_app)
            btnRefresh = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)

            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)


            tvTitle?.text = this@ProfileActivity.resources.getString(R.string.update_playlist)
            tvMessage?.text =
                this@ProfileActivity.resources.getString(R.string.are_you_sure_you_want_to_update_live_movies_and_series)
            tvPositiveButton?.text = this@ProfileActivity.resources.getString(R.string.update)
            // The refresh button starts focused, so it is the preselected choice.
            btnRefresh?.requestFocus()

            // Dismisses, then starts ImportDataActivity from the activity rather than from the
            // dialog.
            btnRefresh?.setOnClickListener { v: View? ->
                dismiss()
                startActivity(Intent(this@ProfileActivity, ImportDataActivity::class.java))
            }
            // Hides the shadow that showRefreshAllContentDialog made visible, then closes the
            // dialog.
            btnCancel?.setOnClickListener { v: View? ->
                binding?.viewDialogShadow?.visibility = View.GONE
                dismiss()
            }
        }


    }
    /**
     * Shows the shadow first; the dialog cannot be cancelled by back or by an outside tap, so only
     * its two buttons close it.
     */
    fun showRefreshAllContentDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        val cdd = CustomDialogRefreshAllContent(this)
        cdd.setCancelable(false)
        cdd.setCanceledOnTouchOutside(false)
        cdd.show()
    }
}
