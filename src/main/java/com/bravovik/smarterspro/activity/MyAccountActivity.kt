/*
 * Shows the signed-in account's username, expiry date, trial status and connection counts from the
 * login preferences, and manages the billing login state behind the premium button. onCreate
 * inflates the view binding, opens the two preference stores, wires the click handlers and creates
 * a BillingPresenter with this activity as its BillingInterface listener. On each onResume, when
 * AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff is true, checkIfLoggedIn reads the stored billing
 * credentials, may send a hashed loginClient request, and sets the button label. The presenter's
 * reply arrives in loginClientResponse, which checks a hash built from the same
 * Common.randomNumber and can clear the billing preferences and run the check again.
 */
package com.bravovik.smarterspro.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.BillingAddOrderCallback
import com.bravovik.smarterspro.callback.BillingCheckGPACallback
import com.bravovik.smarterspro.callback.BillingClearDevicesCallback
import com.bravovik.smarterspro.callback.BillingGetDevicesCallback
import com.bravovik.smarterspro.callback.BillingIsPurchasedCallback
import com.bravovik.smarterspro.callback.BillingLoginClientCallback
import com.bravovik.smarterspro.callback.BillingUpdateDevicesCallback
import com.bravovik.smarterspro.callback.RegisterClientCallback
import com.bravovik.smarterspro.databinding.ActivityMyAccountBinding
import com.bravovik.smarterspro.interfaces.BillingInterface
import com.bravovik.smarterspro.presenter.BillingPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyAccountActivity : BaseActivity(), OnClickListener, BillingInterface {

    private var context: Context? = null
    private var binding: ActivityMyAccountBinding? = null
    /**
     * Holds the billing email, password, id and last-check date, all read through Common; it is
     * cleared when the server reports the connection limit.
     */
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null
    /**
     * Holds the account fields that onCreate displays.
     */
    private var loginSharedPreferences: SharedPreferences? = null
    /**
     * Filled only right before a login request, together with DeviceName, and passed to that
     * request.
     */
    private var MacAddress: String? = null
    private var DeviceName: String? = null
    private var billingPresenter: BillingPresenter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAccountBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)

        context = this@MyAccountActivity

        loginPreferencesSharedPref_billing_p =
            getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE)
        loginSharedPreferences =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)

        initializeOnClickListners()

        // The presenter reports back through this activity's BillingInterface methods, and only
        // loginClientResponse acts on its reply.
        billingPresenter = BillingPresenter(context, this)

        val usernameSP: String? =
            loginSharedPreferences?.getString(AppConst.LOGIN_PREF_USERNAME, "")
        binding?.username?.text = usernameSP
        val expireDate: String =
            loginSharedPreferences?.getString(AppConst.LOGIN_PREF_EXP_DATE, "") ?: ""
        // A missing key yields "", which shows the unlimited string; any other value is treated as
        // Unix seconds.
        if (expireDate.isNotEmpty() && expireDate.isNotEmpty()) {
            var unixSeconds = -1
            try {
                // If parsing throws, unixSeconds keeps -1, so the formatted value is one second
                // before the epoch.
                unixSeconds = Common.parseIntZero(expireDate)
            } catch (ignored: Exception) {
            }

            val mySimpleDateFormat = SimpleDateFormat(
                "MMMM dd, yyyy",
                Locale.US
            )
            // Multiplying by 1000L in Long turns seconds into milliseconds without Int overflow,
            // so 86400 becomes 86,400,000 ms.
            binding?.expiryDate?.text = mySimpleDateFormat.format(Date(unixSeconds * 1000L))
        } else {
            binding?.expiryDate?.text = resources.getString(R.string.unlimited)
        }
        val isTrial: String =
            loginSharedPreferences?.getString(AppConst.LOGIN_PREF_IS_TRIAL, "N/A") ?: "N/A"
        // "1" shows the yes string and "0" the no string. Any other value, including the "N/A"
        // default for a missing key, is shown as stored, so only an empty stored value reaches the
        // literal "N/A" branch.
        if (isTrial.isNotEmpty()) {
            when (isTrial) {
                "1" -> {
                    binding?.isTrial?.text = resources.getString(R.string.yes)
                }

                "0" -> {
                    binding?.isTrial?.text = resources.getString(R.string.no)
                }

                else -> {
                    binding?.isTrial?.text = isTrial
                }
            }

        } else {
            binding?.isTrial?.text = "N/A"
        }

        val activeConnections: String =
            loginSharedPreferences?.getString(AppConst.LOGIN_PREF_ACTIVE_CONS, "N/A") ?: "N/A"
        // Only an empty stored count reaches the else branch, because a missing key already yields
        // "N/A" as the default.
        if (activeConnections.isNotEmpty() && activeConnections.isNotEmpty()) {
            binding?.activeConnections?.text = activeConnections
        } else {
            binding?.activeConnections?.text = "N/A"
        }

        val maxConnections: String =
            loginSharedPreferences?.getString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, "N/A") ?: "N/A"
        if (maxConnections.isNotEmpty() && maxConnections.isNotEmpty()) {
            binding?.maxConnections?.text = maxConnections
        } else {
            binding?.maxConnections?.text = "N/A"
        }

        // Resets this shared AppConst flag each time the screen is created.
        AppConst.shouldAnimateFragmentOnResume = false
    }

    private fun initializeOnClickListners() {
        try {
            binding?.ivBack?.setOnClickListener(this)
            binding?.btBuyPremiumVersion?.setOnClickListener(this)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sets the button to my_bravovik_account only when the stored email and password are non-empty
     * and the billing id is not 0, and otherwise to buy_premium_version. The early return keeps
     * the second label from overwriting the first.
     */
    private fun checkIfLoggedIn() {
        var intent: Int? = null
        if (Common.getBillingEmail(loginPreferencesSharedPref_billing_p) != "" && Common.getBillingPass(
                loginPreferencesSharedPref_billing_p
            ) != ""
        ) {
            intent = Common.getBillingId(loginPreferencesSharedPref_billing_p)
            if (intent != 0 && Common.getBillingEmail(
                    loginPreferencesSharedPref_billing_p
                ) != "" && Common.getBillingPass(
                    loginPreferencesSharedPref_billing_p
                ) != ""
            ) {

                val startDate: String? =
                    Common.getBillingDate(loginPreferencesSharedPref_billing_p)
                val myFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                var startingDate = ""
                val calStart = Date()
                try {
                    // startDate is a millisecond timestamp string. If it is null or not numeric,
                    // the exception leaves startingDate empty, and any exception from getDateDiff
                    // below skips the re-login while the label is still set.
                    calStart.time = startDate!!.toLong()
                    startingDate = myFormat.format(calStart)
                } catch (ignored: Exception) {
                }

                try {
                    val diff1 =
                        Common.getDateDiff(myFormat, startingDate, Common.currentDateValue())
                    // Re-validate the billing login at most once every 7 days
                    if (Common.getBillingP(loginPreferencesSharedPref_billing_p) == true && diff1 >= 7) {

                        // The date is stamped before the request is sent, so a check within the
                        // next seven days will not send again, even if this request fails.
                        Common.setBillingPrefDate(loginPreferencesSharedPref_billing_p)
                        MacAddress = Common.getMacAddr(this)
                        DeviceName = Common.getDeviceName()
                        // Sets Common.randomNumber, which is used both in this request's hash and
                        // in the reply check in loginClientResponse, so it must not change before
                        // the reply arrives.
                        Common.GetRandomNumber()
                        val email = Common.getBillingEmail(loginPreferencesSharedPref_billing_p)
                        val emailSaltLoginApi =
                            Common.md5(
                                email + "*" + AppConst.BILLING_P_SALT + "-" + AppConst.BILLING_P_API_KEY + "-" + Common.randomNumber + "-"
                            )
                        billingPresenter?.loginClient(
                            Common.getBillingEmail(loginPreferencesSharedPref_billing_p),
                            Common.getBillingPass(loginPreferencesSharedPref_billing_p),
                            DeviceName,
                            MacAddress,
                            emailSaltLoginApi
                        )


                    }
                } catch (ignored: Exception) {
                }

                try {
                    binding?.btBuyPremiumVersion?.setText(getString(R.string.my_bravovik_account))
                } catch (ignored: Exception) {
                }

                return
            }
        }

        try {
            binding?.btBuyPremiumVersion?.setText(getString(R.string.buy_premium_version))
        } catch (ignored: Exception) {
        }
    }

    override fun onClick(view: View) {
        if (view.id == binding?.ivBack?.id) {
            onBackPressedDispatcher.onBackPressed()
        } else if (view.id == binding?.btBuyPremiumVersion?.id) {
            // The premium screen opens only while this flag is true; otherwise the tap does
            // nothing.
            if (AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff) {
                startActivity(Intent(this@MyAccountActivity, APPInPurchaseActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //Billing Variables If Condition
        if (AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff) {
            // The check runs on every resume, so the label reflects the billing preferences as
            // they stand each time the screen comes back to the front.
            checkIfLoggedIn()
        }
    }

    override fun atStart() {

    }

    override fun atProcess() {

    }

    override fun onFinish() {

    }

    override fun onFailed(msg: String?) {

    }

    override fun registerClientResponse(registerClientCallback: RegisterClientCallback?) {

    }

    /**
     * A reply counts only if result contains "success", sc equals (ignoring case) the md5 of the
     * API key, the NAMAK constant and the current Common.randomNumber, and data is non-null. If
     * the message then reports "Max Connection Reached", the billing preferences are cleared and
     * checkIfLoggedIn recomputes the label from them. Every other outcome, and any exception, is
     * ignored.
     */
    override fun loginClientResponse(loginClientCallback: BillingLoginClientCallback?) {
        try {
            val result = loginClientCallback?.result
            val sc = loginClientCallback?.sc
            if ((result != null) && result.contains("success")) {
                if ((sc != null)) {
                    val scit = Common.md5(
                        AppConst.BILLING_P_API_KEY + "*" + AppConst.BILLING_P_NAMAK + "*" + Common.randomNumber
                    )
                    val message: String? = loginClientCallback.message
                    if (sc.equals(scit, ignoreCase = true) && loginClientCallback.data != null) {
                        if ((message != null) && message.contains("Max Connection Reached")) {
                            Common.ClearBillingPref(loginPreferencesSharedPref_billing_p)
                            checkIfLoggedIn()
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun isPurchasedResponse(isPurchasedCallback: BillingIsPurchasedCallback?) {

    }

    override fun getDevices(registerClientCallback: BillingGetDevicesCallback?) {

    }

    override fun updateDevice(updateDeviceCallback: BillingUpdateDevicesCallback?) {

    }

    override fun addOrderResponse(addOrderCallback: BillingAddOrderCallback?) {

    }

    override fun checkGPAResponse(checkGPACallback: BillingCheckGPACallback?) {

    }

    override fun clearDevicesResponse(clearDevicesCallback: BillingClearDevicesCallback?) {

    }
}
