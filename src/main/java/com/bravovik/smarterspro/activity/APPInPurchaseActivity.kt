/*
 * Runs the premium screen against a billing panel reached through BillingPresenter: sign-up,
 * sign-in, purchase check, store purchase, device listing and freeing, and log-out. Clicks reach
 * onClick, which calls a private action that stores the email and password in fields and sends a
 * request carrying the hash from requestSc. The presenter answers through the BillingInterface
 * callbacks, and each of them checks the echoed hash with isValidResponse before acting. A
 * successful sign-in writes the account to the billing SharedPreferences, and updateView re-reads
 * those preferences to decide which panels show. Finished store purchases arrive in
 * onPurchasesUpdated and are sent to the panel as an order.
 */
package com.bravovik.smarterspro.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.DevicesListAdapter
import com.bravovik.smarterspro.callback.BillingAddOrderCallback
import com.bravovik.smarterspro.callback.BillingCheckGPACallback
import com.bravovik.smarterspro.callback.BillingClearDevicesCallback
import com.bravovik.smarterspro.callback.BillingGetDevicesCallback
import com.bravovik.smarterspro.callback.BillingIsPurchasedCallback
import com.bravovik.smarterspro.callback.BillingLoginClientCallback
import com.bravovik.smarterspro.callback.BillingUpdateDevicesCallback
import com.bravovik.smarterspro.callback.RegisterClientCallback
import com.bravovik.smarterspro.databinding.ActivityAppinPurchaseBinding
import com.bravovik.smarterspro.databinding.CustomDialogLayoutDevicesListBinding
import com.bravovik.smarterspro.interfaces.BillingInterface
import com.bravovik.smarterspro.pojo.BillingDeviceInfo
import com.bravovik.smarterspro.presenter.BillingPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.Constants

// The premium screen: the billing panel account (sign up, sign in, devices, log out) and its purchase.
class APPInPurchaseActivity : BaseActivity(), OnClickListener, BillingInterface, PurchasesUpdatedListener {

    private var context: Context? = null
    private var binding: ActivityAppinPurchaseBinding? = null
    /**
     * Holds the signed-in account (email, password, id) and the purchase flag; isLoggedIn and
     * updateView read only these stored values, never the in-memory fields below.
     */
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null
    private var billingPresenter: BillingPresenter? = null
    /**
     * The store client; its purchases listener is this activity, so every finished or failed store
     * purchase comes back through onPurchasesUpdated.
     */
    private var billingClient: BillingClient? = null
    /**
     * Read once in onCreate and sent with the panel requests as this device's identity.
     */
    private var MacAddress: String? = null
    private var DeviceName: String? = null

    // the account being signed in until the panel accepts this device
    private var email: String = ""
    /**
     * Kept in memory so registerClientResponse and clearDevicesResponse can sign in again without
     * reading the form.
     */
    private var password: String = ""
    /**
     * Zero until a login answer arrives or verifyPurchase or onPurchasesUpdated loads it from
     * preferences; the List devices button sends whatever value it holds at that moment.
     */
    private var userId: Int = 0
    /**
     * Filled through selectedDevice when a row is picked and emptied each time the devices dialog
     * opens; while empty, Activate does nothing.
     */
    private var selectedDeviceMac: String = ""
    private var devicesDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppinPurchaseBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        context = this@APPInPurchaseActivity
        // The preferences must be open before updateView or any presenter callback reads or writes
        // the account.
        loginPreferencesSharedPref_billing_p =
            getSharedPreferences(AppConst.LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE)
        billingPresenter = BillingPresenter(context, this)
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        MacAddress = Common.getMacAddr(this)
        DeviceName = Common.getDeviceName()

        initializeOnClickListners()
        // The first panel shown is decided from the stored account alone, so a returning user
        // lands on the account view.
        updateView()
    }

    private fun initializeOnClickListners() {
        try {
            for (view in listOf(
                binding?.ivBack, binding?.tvBack, binding?.btCancel, binding?.btLogin, binding?.btSignUp,
                binding?.tvCreateAnAccount, binding?.tvSignin, binding?.tvSignin1, binding?.tvSignin2,
                binding?.purchaseButton, binding?.btPayFromWebsite, binding?.btPayFromWebsite1,
                binding?.verifyPurchaseButton, binding?.btListDevices, binding?.btLogout, binding?.tvLogout,
                binding?.tvLogout1
            )) {
                // Null bindings are skipped by the safe call, and any exception while wiring the
                // listeners is swallowed.
                view?.setOnClickListener(this)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun isLoggedIn(): Boolean {
        // All three stored values must be set: an empty email, an empty password or an id of 0
        // each count as signed out.
        return Common.getBillingEmail(loginPreferencesSharedPref_billing_p) != "" &&
                Common.getBillingPass(loginPreferencesSharedPref_billing_p) != "" &&
                Common.getBillingId(loginPreferencesSharedPref_billing_p) != 0
    }

    // signed in: the account and its purchase state; signed out: the sign-in form
    private fun updateView() {
        val loggedIn = isLoggedIn()
        // The purchase flag counts only while signed in; for example signed in with the flag true
        // shows the thanks panel and hides both the buy panel and the verify panel.
        val purchased = loggedIn && Common.getBillingP(loginPreferencesSharedPref_billing_p) == true
        binding?.rlIdLoggedIn?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding?.rlAccountInfo?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding?.tvEmailAddressLoggedIn?.text = Common.getBillingEmail(loginPreferencesSharedPref_billing_p)
        binding?.llThanksForPurchasing?.visibility = if (purchased) View.VISIBLE else View.GONE
        binding?.llBuyPremiumVersion?.visibility = if (loggedIn && !purchased) View.VISIBLE else View.GONE
        binding?.containerVerifyPurchase?.visibility = if (loggedIn && !purchased) View.VISIBLE else View.GONE
        binding?.llSignin?.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding?.llSignUpLink?.visibility = if (loggedIn) View.GONE else View.VISIBLE
        // The sign-up form and the max-connection message are hidden on every refresh; only
        // showSignUp and loginClientResponse show them again.
        binding?.llSignup?.visibility = View.GONE
        binding?.llMaxConnection?.visibility = View.GONE
    }

    private fun showSignUp(show: Boolean) {
        // Swaps the sign-up form and the sign-in form, and hides the create-account link while the
        // sign-up form is open.
        binding?.llSignup?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.llSignin?.visibility = if (show) View.GONE else View.VISIBLE
        binding?.llSignUpLink?.visibility = if (show) View.GONE else View.VISIBLE
    }

    // the request hash the billing panel checks
    private fun requestSc(): String {
        // GetRandomNumber refreshes the shared Common.randomNumber that the hash embeds, and
        // isValidResponse rebuilds the expected answer from that same value, so each answer is
        // checked against the latest requestSc call; the email field must already hold the account
        // being sent.
        Common.GetRandomNumber()
        return Common.md5(email + "*" + AppConst.BILLING_P_SALT + "-" + AppConst.BILLING_P_API_KEY + "-" + Common.randomNumber + "-")
    }

    // the answer is the panel's when its sc matches
    private fun isValidResponse(result: String?, sc: String?): Boolean {
        // A null result or sc fails; otherwise the result only has to contain "success" as a
        // substring, and sc must equal, ignoring case, the md5 of the API key, the NAMAK constant
        // and the current random number joined by "*".
        return result != null && result.contains("success") && sc != null && sc.equals(
            Common.md5(AppConst.BILLING_P_API_KEY + "*" + AppConst.BILLING_P_NAMAK + "*" + Common.randomNumber),
            ignoreCase = true
        )
    }

    private fun signIn(email: String, password: String) {
        // Empty email or password stops here with a toast and no request is sent.
        if (email.isEmpty() || password.isEmpty()) {
            Common.showToast(this, getString(R.string.invalid_details))
            return
        }
        // The fields are set before requestSc runs, because the hash includes the email and the
        // response handlers reuse both values.
        this.email = email
        this.password = password
        billingPresenter?.loginClient(email, password, DeviceName, MacAddress, requestSc())
    }

    private fun signUp() {
        val email = binding?.etSignupEmail?.text.toString().trim()
        val password = binding?.etSignupPassword?.text.toString()
        // The email is trimmed but the password is not; a password of "abc" confirmed as "abd"
        // shows the toast and sends nothing.
        if (email.isEmpty() || password.isEmpty() || password != binding?.etSignupConfirmPassword?.text.toString()) {
            Common.showToast(this, getString(R.string.invalid_details))
            return
        }
        this.email = email
        this.password = password
        // On a valid answer registerClientResponse signs in with these same fields, so a new
        // account ends up signed in on this device.
        billingPresenter?.registerClient(email, DeviceName, requestSc(), MacAddress, password)
    }

    private fun verifyPurchase() {
        // Email and id come from the stored account rather than the form, so the hash and the user
        // id match the signed-in account.
        email = Common.getBillingEmail(loginPreferencesSharedPref_billing_p)
        userId = Common.getBillingId(loginPreferencesSharedPref_billing_p)
        billingPresenter?.checkIsPurchased(DeviceName, "", userId.toString(), MacAddress, requestSc(), 0, DeviceName, "Android")
    }

    // the premium version is paid on the billing website; "verify purchase" then asks the panel
    private fun payFromWebsite() {
        try {
            // When no installed app can open the link, the exception is caught and a toast shows
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.BILLING_PANEL_URL)))
        } catch (e: Exception) {
            Common.showToast(this, getString(R.string.device_not_supported))
        }
    }

    // the premium version from the app store; its purchase token then goes to the panel as the order
    private fun buyPremium() {
        // Each click opens a new store connection; once setup finishes, the in-app product
        // "premium" is queried and its first details start the purchase flow.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val product = QueryProductDetailsParams.Product.newBuilder().setProductId("premium")
                    .setProductType(BillingClient.ProductType.INAPP).build()
                billingClient?.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                ) { result, productDetails ->
                    if (productDetails.isEmpty()) onPurchasesUpdated(result, null)
                    else billingClient?.launchBillingFlow(
                        this@APPInPurchaseActivity, BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails[0]).build())
                        ).build()
                    )
                }
            }

            // A lost connection is ignored here; the next click on the buy button connects again.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only a purchase already in the PURCHASED state is used, so an OK result holding just a
        // pending purchase, or a cancelled flow, shows the failure toast.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            email = Common.getBillingEmail(loginPreferencesSharedPref_billing_p)
            userId = Common.getBillingId(loginPreferencesSharedPref_billing_p)
            // The store purchase token goes to the panel as the order; addOrderResponse then marks
            // the account as purchased.
            billingPresenter?.addOrder(DeviceName, userId.toString(), purchase.purchaseToken, MacAddress, requestSc(), 0, DeviceName, "Android", "0")
        } else {
            Common.showToast(this, getString(R.string.d_failed))
        }
    }

    private fun logout() {
        // Clearing the stored account makes isLoggedIn false, so updateView shows the sign-in form
        // again.
        Common.ClearBillingPref(loginPreferencesSharedPref_billing_p)
        updateView()
    }

    fun selectedDevice(deviceName: String, mac: String) {
        selectedDeviceMac = mac
    }

    private fun showDevicesDialog(billingDevices: List<BillingDeviceInfo>?) {
        val dialogBinding = CustomDialogLayoutDevicesListBinding.inflate(layoutInflater)
        // Each opening starts with nothing picked and builds a new dialog and adapter from the
        // panel's list.
        selectedDeviceMac = ""
        devicesDialog = Dialog(this)
        devicesDialog?.setContentView(dialogBinding.root)
        dialogBinding.rvDevices.layoutManager = LinearLayoutManager(this)
        dialogBinding.rvDevices.adapter = DevicesListAdapter(this, billingDevices)
        dialogBinding.btnActivate.setOnClickListener {
            if (selectedDeviceMac.isNotEmpty()) {
                devicesDialog?.dismiss()
                // frees the picked device's slot for this one
                billingPresenter?.clearDevices(requestSc(), userId.toString(), MacAddress, DeviceName, selectedDeviceMac, 0)
            }
        }
        dialogBinding.btnClose.setOnClickListener { devicesDialog?.dismiss() }
        devicesDialog?.setOnDismissListener { binding?.viewDialogShadow?.visibility = View.GONE }
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        devicesDialog?.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The branches compare against binding ids that may be null; back buttons go through
            // the dispatcher so any registered back handling still applies.
            binding?.ivBack?.id, binding?.tvBack?.id, binding?.btCancel?.id -> onBackPressedDispatcher.onBackPressed()
            binding?.btLogin?.id -> signIn(
                binding?.etSignInEmail?.text.toString().trim(),
                binding?.etSigninPassword?.text.toString()
            )
            binding?.btSignUp?.id -> signUp()
            binding?.tvCreateAnAccount?.id -> showSignUp(true)
            binding?.tvSignin?.id, binding?.tvSignin1?.id, binding?.tvSignin2?.id -> showSignUp(false)
            binding?.purchaseButton?.id -> buyPremium()
            binding?.btPayFromWebsite?.id, binding?.btPayFromWebsite1?.id -> payFromWebsite()
            binding?.verifyPurchaseButton?.id -> verifyPurchase()
            // Sends the userId field, which is set by a login answer or loaded by verifyPurchase
            // or onPurchasesUpdated.
            binding?.btListDevices?.id -> billingPresenter?.getDevices(requestSc(), userId.toString(), MacAddress, 0)
            binding?.btLogout?.id, binding?.tvLogout?.id, binding?.tvLogout1?.id -> logout()
        }
    }

    override fun atStart() {
        try {
            // Shows the loader when the presenter starts a request; each response handler below
            // dismisses it first.
            Common.showProgressLoader(this, getString(R.string.please_wait))
        } catch (ignored: Exception) {
        }
    }

    override fun atProcess() {

    }

    override fun onFinish() {
        Common.dismissProgressLoader()
    }

    override fun onFailed(msg: String?) {
        Common.dismissProgressLoader()
        Common.showToast(this, msg)
    }

    override fun registerClientResponse(registerClientCallback: RegisterClientCallback?) {
        Common.dismissProgressLoader()
        if (isValidResponse(registerClientCallback?.result, registerClientCallback?.sc)) {
            // A valid registration goes straight to sign-in with the email and password signUp
            // stored.
            signIn(email, password)
        } else {
            Common.showToast(this, registerClientCallback?.message ?: getString(R.string.something_wrong))
        }
    }

    override fun loginClientResponse(loginClientCallback: BillingLoginClientCallback?) {
        Common.dismissProgressLoader()
        if (isValidResponse(loginClientCallback?.result, loginClientCallback?.sc) && loginClientCallback?.data != null) {
            userId = loginClientCallback.data?.userId ?: 0
            val message: String? = loginClientCallback.message
            // At the connection limit the account is not saved; userId, email and password stay in
            // the fields so List devices can free a slot and clearDevicesResponse can retry the
            // sign-in.
            if (message != null && message.contains("Max Connection Reached")) {
                binding?.tvMaxConnection?.text = message
                binding?.llMaxConnection?.visibility = View.VISIBLE
                binding?.rlAccountInfo?.visibility = View.VISIBLE // its List devices frees a slot
            } else {
                // The account is stored before updateView so the signed-in panels show, and
                // verifyPurchase then learns its purchase state from the panel.
                Common.setBillingEmail(loginPreferencesSharedPref_billing_p, email)
                Common.setBillingPass(loginPreferencesSharedPref_billing_p, password)
                Common.setBillingId(loginPreferencesSharedPref_billing_p, userId)
                Common.setBillingPrefDate(loginPreferencesSharedPref_billing_p)
                updateView()
                verifyPurchase()
            }
        } else {
            Common.showToast(this, loginClientCallback?.message ?: getString(R.string.something_wrong))
        }
    }

    override fun isPurchasedResponse(isPurchasedCallback: BillingIsPurchasedCallback?) {
        Common.dismissProgressLoader()
        if (isValidResponse(isPurchasedCallback?.result, isPurchasedCallback?.sc)) {
            // A valid answer sets the purchase flag; an invalid one only shows the message and
            // leaves the stored flag as it was.
            Common.setBillingP(loginPreferencesSharedPref_billing_p, true)
            updateView()
        } else {
            Common.showToast(this, isPurchasedCallback?.message ?: getString(R.string.something_wrong))
        }
    }

    override fun getDevices(getDevicesCallback: BillingGetDevicesCallback?) {
        Common.dismissProgressLoader()
        if (isValidResponse(getDevicesCallback?.result, getDevicesCallback?.sc)) {
            showDevicesDialog(getDevicesCallback?.data)
        } else {
            Common.showToast(this, getDevicesCallback?.message ?: getString(R.string.something_wrong))
        }
    }

    override fun updateDevice(updateDeviceCallback: BillingUpdateDevicesCallback?) {

    }

    override fun addOrderResponse(addOrderCallback: BillingAddOrderCallback?) {
        Common.dismissProgressLoader()
        if (isValidResponse(addOrderCallback?.result, addOrderCallback?.sc)) {
            // The panel accepted the store order, so the account is marked as purchased and the
            // thanks panel shows.
            Common.setBillingP(loginPreferencesSharedPref_billing_p, true)
            updateView()
        } else {
            Common.showToast(this, addOrderCallback?.message ?: getString(R.string.something_wrong))
        }
    }

    override fun checkGPAResponse(checkGPACallback: BillingCheckGPACallback?) {

    }

    override fun clearDevicesResponse(clearDevicesCallback: BillingClearDevicesCallback?) {
        Common.dismissProgressLoader()
        if (isValidResponse(clearDevicesCallback?.result, clearDevicesCallback?.sc)) {
            // the slot is free: sign this device in again
            signIn(email, password)
        } else {
            Common.showToast(this, clearDevicesCallback?.message ?: getString(R.string.something_wrong))
        }
    }
}
