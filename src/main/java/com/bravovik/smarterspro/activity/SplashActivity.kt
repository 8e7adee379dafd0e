/*
 * Runs the launch screen. Once its layout is shown, it reads the stored user list and, after a
 * two-second delay on the main looper, opens the routing screen when no users are stored or the
 * multi-user screen when there are some. On every start it also makes sure a Firebase user exists,
 * signing in anonymously when none is found. A separate path reads the last saved username and
 * password, hands them to LoginPresenter and gets the result back through the LoginInterface
 * callbacks. An active account has its user and server details written field by field into the
 * login preferences before the dashboard opens; failures show a toast and fall back to the routing
 * screen.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.google.firebase.auth.FirebaseAuth
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.LoginCallback
import com.bravovik.smarterspro.database.MultiUserDBHandler
import com.bravovik.smarterspro.databinding.ActivitySplashBinding
import com.bravovik.smarterspro.interfaces.LoginInterface
import com.bravovik.smarterspro.model.MultiUserDBModel
import com.bravovik.smarterspro.presenter.LoginPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.BravovikLog

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), LoginInterface {

    /**
     * Delay in milliseconds (2000 ms = 2 s) that both delayed navigation helpers wait before
     * starting the next activity; checkAllImportStatus does not use it and navigates at once.
     */
    private val SPLASH_SCREEN_DELAY = 2000L
    /**
     * Nullable view binding. The navigation helpers force-unwrap its logo inside a try, so a
     * missing binding loses only the transition animation, not the navigation.
     */
    private var binding: ActivitySplashBinding? = null
    /**
     * Set to this activity in onCreate before initialize() runs, which needs it for the database
     * handler; reading it earlier throws the lateinit exception.
     */
    private lateinit var context: Context

    /**
     * Assigned in checkSignIn; signInAnonymously uses a safe call, so it does nothing if that
     * assignment never happened.
     */
    private var mAuth: FirebaseAuth? = null
    private var multiuserdbhandler: MultiUserDBHandler? = null

    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var settingsPreferencesSharedPref: SharedPreferences? = null

    /**
     * Credentials last read from the login preferences by authorizeLastLoggedInUser and passed on
     * to the presenter.
     */
    private var username: String? = null
    private var password: String? = null
    private var loginPresenter: LoginPresenter? = null
    private var isDeviceTypeTV = false
    /**
     * Rows from the multi-user database, replaced on each checkUserLoginStatus call; their count
     * picks the next screen.
     */
    private var allUsers: ArrayList<MultiUserDBModel> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        context = this@SplashActivity

        // Must run before checkUserLoginStatus below, which reads through the database handler
        // created here.
        initialize()

        try {
            val isDeviceTV = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
            isDeviceTypeTV = false
        } catch (e: Exception) {

        }

        // Check if the device is a TV
        if (!isDeviceTypeTV) {
            val modeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            isDeviceTypeTV =
                modeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
            isDeviceTypeTV = false
        }
        if (!isDeviceTypeTV)
            checkUserLoginStatus()
        else {
            alertUserOnMobileDevice(this@SplashActivity)
        }
    }


    /**
     * Creates the database handler and opens both preference files in private mode. It also hides
     * the authorization progress container, which authorizeLastLoggedInUser shows again only when
     * saved credentials exist.
     */
    private fun initialize() {

        multiuserdbhandler=MultiUserDBHandler(context)
        binding?.containerCheckAuthorization?.visibility=View.GONE

        loginPreferencesSharedPref = this@SplashActivity.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE
        )

        settingsPreferencesSharedPref = this@SplashActivity.getSharedPreferences(
            AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE
        )
    }


    /**
     * Reads the saved username and password. When both are non-empty it shows the progress
     * container and starts a multi-DNS login, whose result arrives in validateloginMultiDNS or
     * magFailedtoLoginMultiDNS; otherwise it goes to the multi-user screen after the splash delay.
     */
    private fun authorizeLastLoggedInUser() {
        val username =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "").toString()
        val password =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "").toString()

        if(username.isNotEmpty() && password.isNotEmpty()) {
            binding?.containerCheckAuthorization?.visibility = View.VISIBLE

            this.username = username
            this.password = password


            // The presenter receives this activity as its LoginInterface, so its results come back
            // to the callback overrides below.
            loginPresenter = LoginPresenter(this, context)
            loginPresenter!!.validateLoginMultiDns(this.username, this.password)
        }else{
            proceedToMultiUserScreen()
        }
    }

    /**
     * Posts the navigation to the main looper so it runs after SPLASH_SCREEN_DELAY; the splash
     * activity is not finished, so it stays beneath RoutingActivity in the task.
     */
    private fun proceedToRoutingActivity() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            try {
                val fade = Fade()
                window.enterTransition = fade
                val intent = Intent(this, RoutingActivity::class.java)
                // Uses the logo as a shared element under the transition name "fade". Any
                // exception here, including a null binding, falls through to a plain start without
                // animation.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    binding?.ivLogo!!,
                    "fade"
                )
                startActivity(intent, options.toBundle())
            } catch (e: Exception) {
                startActivity(Intent(this, RoutingActivity::class.java))
            }
        }, SPLASH_SCREEN_DELAY)

    }

    /**
     * Same delayed, animated navigation as proceedToRoutingActivity, but to MultiUserActivity.
     */
    private fun proceedToMultiUserScreen() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            try {
                val fade = Fade()
                window.enterTransition = fade
                val intent = Intent(this, MultiUserActivity::class.java)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    binding?.ivLogo!!,
                    "fade"
                )
                startActivity(intent, options.toBundle())
            } catch (e: Exception) {
                startActivity(Intent(this, MultiUserActivity::class.java))
            }
        }, SPLASH_SCREEN_DELAY)

    }

    /**
     * Runs on every start, including returns to this activity, so the sign-in check repeats each
     * time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // Initialize Firebase Auth
        checkSignIn()
    }

    /**
     * Gets the auth instance and signs in anonymously when there is no current user; an existing
     * user only produces a log line.
     */
    private fun checkSignIn() {
        try {
            mAuth = FirebaseAuth.getInstance()

            // a missing user throws here and is signed in from the catch block
            val currentUser = mAuth?.currentUser!!
            //if not null then user is already logged in
            if (currentUser != null) { //if already sign in
                BravovikLog.e("loggg", "already sign in")
            } else { // if null then user is not logged in
                signInAnonymously()
                BravovikLog.e("loggg", "new sign in")
            }
        } catch (e: Exception) {
            signInAnonymously()
            BravovikLog.e("loggg", "new sign in from catch:$e")
        }
    }

    /**
     * The success listener is registered with this activity, so the Task API scopes it to the
     * activity's lifecycle; failures are ignored.
     */
    private fun signInAnonymously() { // to connect the app with firebase
        mAuth?.signInAnonymously()
            ?.addOnSuccessListener(
                this,
                SplashActivitySignInAnonymouslyClosure::invoke
            )
            ?.addOnFailureListener(this) { }
    }

    /**
     * Opens the dashboard immediately after a successful login, with no splash delay. It falls
     * back to a plain start if the shared-element animation cannot be built.
     */
    private fun checkAllImportStatus() {
        try {
            val fade = Fade()
            window.enterTransition = fade
            val intent = Intent(this, DashboardActivity::class.java)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding?.ivLogo!!,
                "fade"
            )
            startActivity(intent, options.toBundle())
        } catch (e: Exception) {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
    }

    /**
     * Shows the invalid-or-expired toast, then routes to RoutingActivity after the splash delay;
     * any exception is swallowed and nothing navigates.
     */
    private fun loginFailed() {
        try {
            Toast.makeText(
                context, resources.getString(R.string.your_account_is_invalid_or_expired),
                Toast.LENGTH_SHORT
            ).show()
            proceedToRoutingActivity()

        } catch (e: Exception) {
        }
    }

    /**
     * Back presses and touches outside do not cancel this dialog. A null activity throws at the
     * force-unwrap.
     */
    fun alertUserOnMobileDevice(activity: Activity?) {
        val dialog: Dialog = CustomDialogAlertUserAboutMobileDevice(activity!!)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setOnKeyListener(SplashActivityAlertUserOnMobileDeviceClosure())
    }

    /**
     * The empty overrides below only satisfy LoginInterface; in this class only
     * validateloginMultiDNS and magFailedtoLoginMultiDNS react to a login result.
     */
    override fun onFinish() {

    }

    override fun validateLoginActivationFailed(message: String?) {
    }

    override fun validateLoginActivation(message: String?, detail: String?) {
    }

    override fun onFailed(message: String?) {
    }

    override fun validateLogin(callback: LoginCallback?, message: String?) {
    }

    /**
     * Both userLoginInfo and serverInfo must be present, or control falls straight to loginFailed.
     * With auth 1 and status "Active", the details are saved and the dashboard opens. With auth 1
     * and any other status, a toast is shown and loginFailed still runs afterwards. With any other
     * auth, type VALIDATE_LOGIN shows invalid details and then loginFailed, and any other type
     * returns with no navigation.
     */
    override fun validateloginMultiDNS(callback: LoginCallback?, type: String?) {
        if (callback?.userLoginInfo != null && callback?.serverInfo != null) {

            if (callback != null) {
                if (callback?.userLoginInfo != null) {
                    if (callback.userLoginInfo?.auth != null && callback.userLoginInfo?.auth == 1) { // if auth==1 means success.
                        // Registered User Check if User Account is Active or Disabled.
                        if (callback.userLoginInfo?.status == "Active") {
                            val username: String? = callback.userLoginInfo?.username
                            val password: String? = callback.userLoginInfo?.password
                            var portUrl: String? = callback?.serverInfo?.port
                            var exp: String? = callback?.userLoginInfo?.expDate
                            val isTrial: String? = callback?.userLoginInfo?.isTrial
                            val activeCons: String? = callback?.userLoginInfo?.activeCons
                            val createdAt: String? = callback?.userLoginInfo?.createdAt
                            val maxConnections: String? = callback?.userLoginInfo?.maxConnections
                            val allowedOutputFormats: List<String>? = callback?.userLoginInfo?.allowedOutputFormats
                            val serverProtocol: String? = callback?.serverInfo?.serverProtocal
                            val serverUrl: String? = callback?.serverInfo?.url
                            val serverHttpsPort: String? = callback?.serverInfo?.httpsPort
                            val rtmpPort: String? = callback?.serverInfo?.rtmpPort
                            val timezone: String? = callback?.serverInfo?.timezone


                            if (allowedOutputFormats?.size != 0 && allowedOutputFormats != null) {
                                val defaultOutputFormat: String = allowedOutputFormats[0]
                            }

                            // Each field goes through its own edit().apply(). Apply updates the
                            // in-memory preferences at once and writes to disk in the background,
                            // so later reads in this process see the values right away.
                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_SERVER_PORT, portUrl)?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_SERVER_URL, serverUrl)?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_EXP_DATE, exp)?.apply()


                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_IS_TRIAL, isTrial)?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activeCons)?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdAt)?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_MAX_CONNECTIONS,
                                    maxConnections
                                )?.apply()


                            // Host and port joined with a colon: a server URL "host" and port
                            // "8080" give "host:8080". A null part becomes the text null through
                            // the string template.
                            loginPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_SERVER_URL_MAG,
                                    "$serverUrl:$portUrl"
                                )?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_SERVER_PROTOCOL,
                                    serverProtocol
                                )?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_SERVER_HTTPS_PORT,
                                    serverHttpsPort
                                )?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, rtmpPort)
                                ?.apply()

                            loginPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_SERVER_TIME_ZONE,
                                    timezone
                                )?.apply()

                            // Returning after navigating keeps the trailing loginFailed call from
                            // running.
                            checkAllImportStatus()
                            return
                        } else {
                            Common.showToast(
                                context,
                                resources.getString(R.string.your_account_is_invalid_or_expired)
                            )
                        }

                    } else if (type == AppConst.VALIDATE_LOGIN) {
                        Toast.makeText(
                            context, resources.getString(R.string.invalid_details),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Leaves with no toast and no navigation, so the splash screen stays as it
                        // is.
                        return
                    }

                } else {

                    onFailed(resources.getString(R.string.invalid_server_response))
                }
            }
        }

        loginFailed()
    }

    override fun stopLoaderMultiDNS(message: String?) {
    }

    override fun magFailedtoLogin(message: String?) {
    }

    /**
     * A failed multi-DNS login is handled like an invalid account: a toast, then the routing
     * screen.
     */
    override fun magFailedtoLoginMultiDNS(message: String?) {
        loginFailed()
    }


    override fun atStart() {
    }

    override fun stopLoader(message: String?) {
    }

    override fun reValidateLogin(
        callback: LoginCallback?,
        message: String?,
        count: Int,
        formats: java.util.ArrayList<String>?
    ) {
    }


    /**
     * An empty user list leads to RoutingActivity, and one or more users lead to
     * MultiUserActivity, both after the splash delay. If the handler is null or reading throws,
     * the exception is swallowed and no screen opens.
     */
    private fun checkUserLoginStatus() {
        try {
            allUsers=multiuserdbhandler?.allUsers!!

            if(allUsers.isNullOrEmpty()) {
                 proceedToRoutingActivity()
            }else{
                if(allUsers.size>=1){
                    proceedToMultiUserScreen()
                }

            }
        }catch (_:Exception){

        }
    }

    /**
     * Alert dialog with a store-link button and an exit button. As an inner class it calls the
     * enclosing activity's startActivity and resources; the stored activity is used for the toast
     * and to close the app.
     */
    inner class CustomDialogAlertUserAboutMobileDevice : Dialog {
        var tvTitle: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        var tvMessage: TextView? = null
        private val c: Activity
        var btnExit: LinearLayout? = null
        var btnCancel: LinearLayout? = null

        constructor(c: Activity) : super(c) {
            this.c = c
        }

        /**
         * Fills the exit layout with alert texts and gives the exit button the first focus and the
         * focus background, so the highlight starts in step with the focus listener.
         */
        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            btnExit = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
        tvTitle = findViewById(R.id.container_top)
        tvMessage = findViewById(R.id.title_exit_app)


        tvTitle?.text = resources.getString(R.string.alert)
        tvMessage?.text = resources.getString(R.string.install_bravovik_pro_tv)
        tvPositiveButton?.text = resources.getString(R.string.visit_now)
        tvNegativeButton?.text = resources.getString(R.string.exit)
        
        btnExit?.setFocusable(true)
        btnCancel?.setFocusable(true)

        btnExit?.onFocusChangeListener =

                OnFocusChangeAccountListener(btnExit)
        btnCancel?.onFocusChangeListener =


            OnFocusChangeAccountListener(btnCancel)

        btnExit?.setBackgroundResource(R.drawable.shape_header_titles_focus)
        btnExit?.requestFocus()

        btnExit?.setOnClickListener {

            try {
                // If no installed app can handle the view intent, startActivity throws and the
                // device-not-supported toast is shown instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.smarterspro.smartersprotv")
                    )
                )
            } catch (e:Exception) {
                Toast.makeText(
                    c,
                    resources.getString(R.string.device_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        // Dismisses the dialog first; finishAffinity then closes this activity and the ones below
        // it in the same task.
        btnCancel?.setOnClickListener {
            dismiss()
            c.finishAffinity()
        }

    }

        /**
         * Keeps the two buttons' backgrounds opposite. When the tagged button gains focus, the
         * other gets the unfocused shape; when it loses focus, the other gets the focus shape. The
         * tag must equal "btn_exit" or "btn_cancel", and any other or missing tag changes nothing.
         */
        inner class OnFocusChangeAccountListener(private val view: ViewGroup?) :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                if (view?.tag != null && view.tag == "btn_exit") {
                    btnCancel?.setBackgroundResource(R.drawable.shape_button_3_unfocused)
                } else if (view?.tag != null && view.tag == "btn_cancel") {
                    btnExit?.setBackgroundResource(R.drawable.shape_button_3_unfocused)
                }
            } else {
                if (view?.tag != null && view.tag == "btn_exit") {
                    btnCancel?.setBackgroundResource(R.drawable.shape_header_titles_focus)
                } else if (view?.tag != null && view.tag == "btn_cancel") {
                    btnExit?.setBackgroundResource(R.drawable.shape_header_titles_focus)
                }
            }
        }
    }
    }
}
