/*
 * Collects a playlist name, username, password and server URL, saves the raw credentials to the
 * login SharedPreferences, and asks LoginPresenter to check them; its answer comes back in
 * validateLogin. An accepted and active account overwrites the login preferences with the account
 * and server details the server returned. Unless an identical row already exists, the playlist is
 * added through MultiUserDBHandler, the shared poster and EPG lists in AppConst are emptied, and
 * control passes to ImportDataActivity. Back opens the exit dialog, whose buttons answer through
 * the OnBackClickListenerFromDialog methods.
 */
package com.bravovik.smarterspro.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.LoginCallback
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.database.MultiUserDBHandler
import com.bravovik.smarterspro.databinding.ActivityLoginBinding
import com.bravovik.smarterspro.interfaces.LoginInterface
import com.bravovik.smarterspro.model.MultiUserDBModel
import com.bravovik.smarterspro.presenter.LoginPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlin.system.exitProcess

/**
 * The Xtream-codes login form: validates the account with the panel, saves it as a playlist
 * and starts the first import.
 */
class LoginActivity : BaseActivity(), View.OnClickListener, LoginInterface, OnBackClickListenerFromDialog {

    private var binding: ActivityLoginBinding? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var multiUserDBHandler: MultiUserDBHandler? = null
    private var etPlaylistName: EditText? = null
    private var etUsername: EditText? = null
    private var etPassword: EditText? = null
    private var etServerUrl: EditText? = null
    /**
     * Kept from login() because the duplicate check and the stored playlist use the URL as typed,
     * not the url the server reports.
     */
    private var serverUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        loginPreferencesSharedPref = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        multiUserDBHandler = MultiUserDBHandler(this)
        etPlaylistName = findViewById(R.id.et_playlist_name)
        etUsername = findViewById(R.id.et_username)
        etPassword = findViewById(R.id.et_password)
        etServerUrl = findViewById(R.id.et_server_url)
        binding?.clLoginButton?.setOnClickListener(this)
        binding?.clSwitchPlaylistButton?.setOnClickListener(this)
        binding?.clEye?.setOnClickListener(this)
        binding?.tvTermsAndConditions2?.setOnClickListener(this)
        // Back never leaves directly: it dims the screen and opens the exit dialog, and the dim is
        // cleared only by its cancel button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding?.viewDialogShadow?.visibility = View.VISIBLE
                Common.showAppExitDialog(this@LoginActivity, this@LoginActivity)
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding?.clLoginButton?.id -> login()
            binding?.clSwitchPlaylistButton?.id -> startActivity(Intent(this, MultiUserActivity::class.java))
            binding?.tvTermsAndConditions2?.id ->
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", AppConst.TERM_AND_CONDITIONS))
            // Each tap toggles the password field between hidden and plain text.
            binding?.clEye?.id -> etPassword?.transformationMethod =
                if (etPassword?.transformationMethod is PasswordTransformationMethod) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
        }
    }

    private fun login() {
        val username = etUsername?.text.toString().trim()
        val password = etPassword?.text.toString().trim()
        serverUrl = etServerUrl?.text.toString().trim()
        // All four fields are trimmed and required; a playlist name of only spaces counts as empty
        // and stops the login with a toast.
        if (etPlaylistName?.text.toString().trim().isEmpty() || username.isEmpty() || password.isEmpty() || serverUrl.isEmpty()) {
            Common.showToast(this, getString(R.string.please_fill_all_fields))
            return
        }
        // Each value is written in its own edit before validation, so a rejected login still
        // leaves these three values stored.
        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()
        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
        loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, serverUrl)?.apply()
        // A new presenter is created for each attempt, with this activity receiving its callbacks.
        LoginPresenter(this, this).validateLogin(username, password)
    }

    override fun validateLogin(loginCallback: LoginCallback?, type: String?) {
        val userInfo = loginCallback?.userLoginInfo
        val serverInfo = loginCallback?.serverInfo
        // Checks run in order: missing user or server info, then auth not equal to 1, then a
        // status other than exactly "Active"; each one stops the login.
        if (userInfo == null || serverInfo == null) {
            onFailed(getString(R.string.invalid_server_response))
            return
        }
        if (userInfo.auth != 1) {
            // A failed auth shows a toast only for the VALIDATE_LOGIN type; for any other type it
            // returns silently.
            if (type == AppConst.VALIDATE_LOGIN) Common.showToast(this, getString(R.string.invalid_details))
            return
        }
        if (userInfo.status != "Active") {
            Common.showToast(this, getString(R.string.your_account_is_invalid_or_expired))
            return
        }
        val name = etPlaylistName?.text.toString().trim()
        val editor = loginPreferencesSharedPref?.edit()
        editor?.putString(AppConst.LOGIN_PREF_USERNAME, userInfo.username)
        editor?.putString(AppConst.LOGIN_PREF_PASSWORD, userInfo.password)
        editor?.putString(AppConst.LOGIN_PREF_SERVER_PORT, serverInfo.port)
        editor?.putString(AppConst.LOGIN_PREF_SERVER_URL, serverInfo.url)
        editor?.putString(AppConst.LOGIN_PREF_EXP_DATE, userInfo.expDate)
        editor?.putString(AppConst.LOGIN_PREF_IS_TRIAL, userInfo.isTrial)
        editor?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, userInfo.activeCons)
        editor?.putString(AppConst.LOGIN_PREF_CREATE_AT, userInfo.createdAt)
        editor?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, userInfo.maxConnections)
        // The typed server URL saved earlier is replaced by the server's url and port joined with
        // a colon, for example "host" and "80" become "host:80".
        editor?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "${serverInfo.url}:${serverInfo.port}")
        editor?.putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, serverInfo.serverProtocal)
        editor?.putString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, serverInfo.httpsPort)
        editor?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, serverInfo.rtmpPort)
        editor?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, serverInfo.timezone)
        editor?.putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, name)
        editor?.putString(AppConst.LOGIN_PREF_PLAYLIST_ICON, "0")
        editor?.apply()

        val username = etUsername?.text.toString().trim()
        val password = etPassword?.text.toString().trim()
        // The duplicate check uses the typed values, while the preferences above already hold the
        // server's values and stay overwritten when a duplicate is found.
        if (multiUserDBHandler?.userAlreadyExists(name, username, password, serverUrl) == true) {
            showUserAlreadyExists()
            return
        }
        val user = MultiUserDBModel(name, username, password, serverUrl, AppConst.TYPE_API, "", "", "", "0")
        // The value addMultiUser returns for the new row is passed to Common.setUserID, which
        // needs this activity's context.
        Common.setUserID(multiUserDBHandler!!.addMultiUser(user), this)
        // The shared poster lists and EPG are emptied before the import starts, and the
        // adult-block status is marked to be checked again.
        AppConst.homeFragmentPosterList.clear()
        AppConst.moviesFragmentPosterList.clear()
        AppConst.seriesFragmentPosterList.clear()
        AppConst.xmlEPG.clear()
        AppConst.needToCheckAdultBlockStatus = true
        startActivity(Intent(this, ImportDataActivity::class.java))
        // The login form closes so Back from the import does not return to it.
        finish()
    }

    private fun showUserAlreadyExists() {
        // The dialog cannot be cancelled by touch; its keys go to the given key listener, and OK
        // only closes it.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.user_already_exists))
            .setCancelable(false)
            .setOnKeyListener(LoginActivityShowUserAlreadyExistsClosure())
            .setPositiveButton(getString(R.string.ok), null)
            .show()
    }

    override fun onFailed(message: String?) {
        Common.showToast(this, message)
    }

    override fun magFailedtoLogin(message: String?) {
        // The server's message is ignored; the same invalid-or-expired text is always shown.
        Common.showToast(this, getString(R.string.your_account_is_invalid_or_expired))
    }

    override fun onPositiveButtonClickedFromDialog() {
        // Confirming exit closes every activity in the task and then ends the process.
        finishAffinity()
        exitProcess(0)
    }

    override fun onCancelButtonClickedFromDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    /**
     * This form does not use the remaining LoginInterface callbacks, so they do nothing.
     */
    override fun atStart() {}

    override fun onFinish() {}

    override fun validateloginMultiDNS(callback: LoginCallback?, type: String?) {}

    override fun reValidateLogin(callback: LoginCallback?, serverUrl: String?, urlPosition: Int, urlList: ArrayList<String>?) {}

    override fun validateLoginActivation(email: String?, regKey: String?) {}

    override fun validateLoginActivationFailed(message: String?) {}

    override fun stopLoader(message: String?) {}

    override fun stopLoaderMultiDNS(message: String?) {}

    override fun magFailedtoLoginMultiDNS(message: String?) {}
}
