/*
 * Collects a six-character code, either typed one character per field into et1 to et6 or read from
 * a QR scan, and sends it through FirebasePresenter.mobileCodeActivate along with the login
 * details saved in LOGIN_SHARED_PREFERENCE. Typing moves focus forward, delete moves it backward,
 * and completing every field hides the keyboard. The proceed button and the scan result both lead
 * into proceedButton. That method checks the length, builds an sc token from a year-month stamp
 * and Common.randomNumber, and shows a loader. The presenter replies through the FirebaseInterface
 * callbacks, which dismiss the loader and then finish the activity or show a toast after checking
 * the returned sc.
 */
package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.view.View.OnKeyListener
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.MobileCodeActiveCallBack
import com.bravovik.smarterspro.databinding.ActivityActivateOnTvBinding
import com.bravovik.smarterspro.interfaces.FirebaseInterface
import com.bravovik.smarterspro.presenter.FirebasePresenter
import com.bravovik.smarterspro.utils.AppConst.FIREBASE_SALT_RETURNED
import com.bravovik.smarterspro.utils.AppConst.LOGIN_PREF_BILLING_P
import com.bravovik.smarterspro.utils.AppConst.LOGIN_PREF_PASSWORD
import com.bravovik.smarterspro.utils.AppConst.LOGIN_PREF_PLAYLIST_NAME
import com.bravovik.smarterspro.utils.AppConst.LOGIN_PREF_SERVER_URL
import com.bravovik.smarterspro.utils.AppConst.LOGIN_PREF_USERNAME
import com.bravovik.smarterspro.utils.AppConst.LOGIN_SHARED_PREFERENCE
import com.bravovik.smarterspro.utils.AppConst.SBP_PANEL_API_PASSWORD
import com.bravovik.smarterspro.utils.AppConst.SBP_PANEL_API_USERNAME
import com.bravovik.smarterspro.utils.AppConst.SBP_PANEL_SALT
import com.bravovik.smarterspro.utils.Common.GetRandomNumber
import com.bravovik.smarterspro.utils.Common.dismissProgressLoader
import com.bravovik.smarterspro.utils.Common.getCurrentAPPType
import com.bravovik.smarterspro.utils.Common.randomNumber
import com.bravovik.smarterspro.utils.Common.md5
import com.bravovik.smarterspro.utils.Common.showProgressLoader
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the click listener for its own buttons and as the FirebaseInterface receiver for the
 * presenter created in onCreate.
 */
class ActivateOnTVActivity : BaseActivity(), OnClickListener,
    FirebaseInterface {
    /**
     * Inflated in onCreate. Most code dereferences it with !!, so no listener or helper may run
     * before onCreate has set it.
     */
    private var binding: ActivityActivateOnTvBinding? = null
    /**
     * Set to this in onCreate. proceedButton reads preferences through it, and if it were null the
     * !! on playlistName would throw into the silent catch.
     */
    private var context: Context? = null
    /**
     * Receives this both as its context and as the FirebaseInterface, so its answers come back to
     * mobileCodeActivate or mobileCodeActivateFailed below.
     */
    private var firebasePresenter: FirebasePresenter? = null
    /**
     * Opened in onCreate from the LOGIN_PREF_BILLING_P file in private mode.
     */
    private var loginPreferencesSharedPref_billing_p: SharedPreferences? = null

    /**
     * REGISTER FOR ACTIVITY RESULT
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult<ScanOptions, ScanIntentResult>(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents == null) {
            // Null contents means the scan ended without a code. Only a missing camera permission
            // produces a message; any other cancellation returns silently.
            val intent: Intent? = result.originalIntent
            if (intent != null && intent.hasExtra(Intents.Scan.MISSING_CAMERA_PERMISSION)) {
                Toast.makeText(
                    this,
                    getString(R.string.cancelled_due_to_missing_camera_permission),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            //PROCEED BUTTON
            val scannedCode: String = result.contents
            // Scanned text takes the same path as typed text, so it is also rejected with a toast
            // unless it is exactly six characters long.
            proceedButton(scannedCode)
        }
    }

    /**
     * Routes all three clickable views to onClick. Any exception during wiring is swallowed, so
     * the screen still opens.
     */
    private fun setOnClickListner() {
        try {
            binding?.ivBack?.setOnClickListener(this@ActivateOnTVActivity)
            binding?.clProceedButton?.setOnClickListener(this@ActivateOnTVActivity)
            binding?.clScanQrCode?.setOnClickListener(this@ActivateOnTVActivity)
        } catch (_: Exception) {
        }
    }

    /**
     * The order matters: the binding must be inflated and set before setOnClickListner and
     * oldPinListeners, which dereference it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityActivateOnTvBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        this.context = this

        firebasePresenter = FirebasePresenter(this, this)

        loginPreferencesSharedPref_billing_p =
            getSharedPreferences(LOGIN_PREF_BILLING_P, Context.MODE_PRIVATE)

        setOnClickListner()

        // Attaches the focus, key and text listeners that make the six single-character fields
        // behave like one code input.
        oldPinListeners()
    }

    /**
     * Gives each of the six fields three listeners. A focus listener recolours its container, a
     * key listener handles delete and moves focus back, and a text watcher keeps one character and
     * moves focus forward.
     */
    private fun oldPinListeners() {

        // Each field gets its own listener instance, which finds the matching container from the
        // view's tag rather than from its id.
        binding!!.et1.onFocusChangeListener = OnFocusChangeAccountListener()
        binding!!.et2.onFocusChangeListener = OnFocusChangeAccountListener()
        binding!!.et3.onFocusChangeListener = OnFocusChangeAccountListener()
        binding!!.et4.onFocusChangeListener = OnFocusChangeAccountListener()
        binding!!.et5.onFocusChangeListener = OnFocusChangeAccountListener()
        binding!!.et6.onFocusChangeListener = OnFocusChangeAccountListener()


        //region SETTING THE ON KEY LISTENER FOR POP HANDLING
        binding!!.et1.setOnKeyListener(OnKeyListener { view, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                // et1 has no earlier field, so delete only clears its own text, and only on
                // key-up.
                if (binding!!.et1.text.toString().isNotEmpty()) {
                    binding!!.et1.setText("")
                    return@OnKeyListener true
                }
            }
            // Any delete event returns true, key-down included, so the default deletion never runs
            // and clearing happens only in the key-up branch above. Other keys return false and
            // reach the field normally.
            keyCode == KeyEvent.KEYCODE_DEL
        })
        //endregion


        //region SETTING THE ON KEY LISTENER FOR POP HANDLING
        binding!!.et2.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding!!.et2.text.toString().isNotEmpty()) {
                    binding!!.et2.setText("")
                    return@OnKeyListener true
                } else {
                    // Example: et2 is empty and delete is released, so et1 is cleared and focused.
                    // One press therefore steps back and also erases the previous character.
                    binding!!.et1.setText("")
                    binding!!.et1.requestFocus()
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        })
        //endregion


        //region SETTING THE ON KEY LISTENER FOR POP HANDLING
        binding!!.et3.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding!!.et3.text.toString().isNotEmpty()) {
                    binding!!.et3.setText("")
                    return@OnKeyListener true
                } else {
                    // Same backward step as et2: an empty et3 clears et2 and moves focus there.
                    binding!!.et2.setText("")
                    binding!!.et2.requestFocus()
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        })
        //endregion



        //region SETTING THE ON KEY LISTENER FOR POP HANDLING
        binding!!.et4.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding!!.et4.text.toString().isNotEmpty()) {
                    binding!!.et4.setText("")
                    return@OnKeyListener true
                } else {
                    // An empty et4 clears et3 and refocuses it, following the same pattern.
                    binding!!.et3.setText("")
                    binding!!.et3.requestFocus()
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        })
        //endregion


        //region SETTING THE ON KEY LISTENER FOR POP HANDLING
        binding!!.et5.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding!!.et5.text.toString().isNotEmpty()) {
                    binding!!.et5.setText("")
                    return@OnKeyListener true
                } else {
                    // An empty et5 clears et4 and refocuses it.
                    binding!!.et4.setText("")
                    binding!!.et4.requestFocus()
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        })
        //endregion



        //region SETTING THE ON KEY LISTENER FOR POP HANDLING
        binding!!.et6.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding!!.et6.text.toString().isNotEmpty()) {
                    binding!!.et6.setText("")
                    return@OnKeyListener true
                } else {
                    // An empty last field clears et5 and refocuses it, so repeated deletes walk
                    // all the way back to et1.
                    binding!!.et5.setText("")
                    binding!!.et5.requestFocus()
                }
            }
            keyCode == KeyEvent.KEYCODE_DEL
        })
        //endregion


        //region TEXT CHANGE LISTENER IMPLEMENTATION
        binding!!.et1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A second character typed into a filled field gives two characters. Example: "3"
                // then "7" gives "37", and substring(1, 2) keeps "7". The nested setText call
                // re-enters this watcher with length 1, so the trimming stops there.
                if (s.toString().length >= 2) {
                    val temp = s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding!!.et1.setText(temp)
                    // Moves the cursor after the single kept character, so the next keystroke
                    // appends and gets trimmed again.
                    binding!!.et1.setSelection(binding!!.et1.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

                // Clearing the field leaves focus where it is. Only non-empty text advances to
                // et2, or hides the keyboard once all six fields hold a character.
                if (s.toString().isNotEmpty()) {
                    if (allFieldsFilled()) {
                        hideKeyBoard()
                    } else {
                        binding!!.et2.requestFocus()
                    }
                }


            }
        })
        //endregion



        //region TEXT CHANGE LISTENER IMPLEMENTATION
        binding!!.et2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().length >= 2) {
                    val temp = s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding!!.et2.setText(temp)
                    binding!!.et2.setSelection(binding!!.et2.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Same forward rule as et1: advance to et3 unless every field is already filled.
                if (s.toString().isNotEmpty()) {
                    if (allFieldsFilled()) {
                        hideKeyBoard()
                    } else {
                        binding!!.et3.requestFocus()
                    }
                }
            }
        })
        //endregion


        //region TEXT CHANGE LISTENER IMPLEMENTATION
        binding!!.et3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().length >= 2) {
                    val temp = s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding!!.et3.setText(temp)
                    binding!!.et3.setSelection(binding!!.et3.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Advances to et4 unless the code is complete.
                if (s.toString().isNotEmpty()) {
                    if (allFieldsFilled()) {
                        hideKeyBoard()
                    } else {
                        binding!!.et4.requestFocus()
                    }
                }
            }
        })
        //endregion


        //region TEXT CHANGE LISTENER IMPLEMENTATION
        binding!!.et4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().length >= 2) {
                    val temp = s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding!!.et4.setText(temp)
                    binding!!.et4.setSelection(binding!!.et4.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Advances to et5 unless the code is complete.
                if (s.toString().isNotEmpty()) {
                    if (allFieldsFilled()) {
                        hideKeyBoard()
                    } else {
                        binding!!.et5.requestFocus()
                    }
                }
            }
        })
        //endregion


        //region TEXT CHANGE LISTENER IMPLEMENTATION
        binding!!.et5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().length >= 2) {
                    val temp = s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding!!.et5.setText(temp)
                    binding!!.et5.setSelection(binding!!.et5.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Advances to et6 unless the code is complete.
                if (s.toString().isNotEmpty()) {
                    if (allFieldsFilled()) {
                        hideKeyBoard()
                    } else {
                        binding!!.et6.requestFocus()
                    }
                }
            }
        })
        //endregion


        //region TEXT CHANGE LISTENER IMPLEMENTATION
        binding!!.et6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                if (s.toString().length >= 2) {
                    val temp = s.toString().substring(s.toString().length - 1, s.toString().length)
                    binding!!.et6.setText(temp)
                    binding!!.et6.setSelection(binding!!.et6.text.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

                // The last field has no next field, so it only hides the keyboard, and only when
                // the other five are also filled.
                if (s.toString().isNotEmpty()) {
                    if (allFieldsFilled()) {
                        hideKeyBoard()
                    }
                }
            }
        })
        //endregion


    }

    /**
     * Returns true only when every field holds text. Any exception, such as a null binding, gives
     * false.
     */
    private fun allFieldsFilled(): Boolean {
        try {
            return (binding!!.et1.text.isNotEmpty() && binding!!.et2.text.isNotEmpty() && binding!!.et3.text.isNotEmpty() && binding!!.et4.text.isNotEmpty() && binding!!.et5.text.isNotEmpty() && binding!!.et6.text.isNotEmpty())
        } catch (e: Exception) {
        }
        return false
    }

    private fun hideKeyBoard() {

        // Checks the same condition again, null-safely, so calling this helper with an incomplete
        // code changes nothing.
        if (binding?.et1?.text?.isNotEmpty() == true && binding?.et2?.text?.isNotEmpty() == true && binding?.et3?.text?.isNotEmpty() == true && binding?.et4?.text?.isNotEmpty() == true && binding?.et5?.text?.isNotEmpty() == true && binding?.et6?.text?.isNotEmpty() == true) {
            try {
                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // check if no view has focus:
                val view: View? = currentFocus
                // Uses the window token of whichever view currently has focus. Exceptions from the
                // lookup or the call are swallowed.
                inputManager.hideSoftInputFromWindow(view?.applicationWindowToken, 0)
            } catch (e: Exception) {
            }

            // Clearing focus fires each field's OnFocusChangeAccountListener with hasFocus false,
            // which puts every container back to the unfocused background.
            binding?.et1?.clearFocus()
            binding?.et2?.clearFocus()
            binding?.et3?.clearFocus()
            binding?.et4?.clearFocus()
            binding?.et5?.clearFocus()
            binding?.et6?.clearFocus()
        }

    }

    //region ON FOCUS CHANGE FOR LOGIN
    inner class OnFocusChangeAccountListener() : OnFocusChangeListener {

        /**
         * Maps the view tag to a container: the tag must be exactly "et1" to "et6". Any other tag,
         * or a missing container, returns without changing anything.
         */
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val viewTagValue = v?.tag


            val parent = when (viewTagValue) {
                "et1" -> binding?.clContainer1
                "et2" -> binding?.clContainer2
                "et3" -> binding?.clContainer3
                "et4" -> binding?.clContainer4
                "et5" -> binding?.clContainer5
                "et6" -> binding?.clContainer6

                else -> return
            } ?: return


            // The focused or unfocused shape goes on the surrounding container, not on the field
            // itself.
            val drawable =
                if (hasFocus) R.drawable.shape_login_fields_focused else R.drawable.shape_login_fields_unfocused
            parent.setBackgroundResource(drawable)
        }
    }
    //endregion


    override fun onClick(v: View?) {
        // Tells the buttons apart by comparing view ids with the binding's ids.
        val selectedOption = v?.id
        if (selectedOption == (binding?.ivBack?.id)) {
            try {

                onBackPressedDispatcher.onBackPressed()
            } catch (_: Exception) {
            }

        } else if (selectedOption == binding?.clProceedButton?.id) {
            try {

                // Empty fields add nothing, so a partly filled code is shorter than six. Example:
                // "1","2","","4","5","6" gives "12456", which proceedButton rejects with a toast.
                val manualCode =
                    StringBuilder().append(binding?.et1?.text).append(binding?.et2?.text)
                        .append(binding?.et3?.text).append(binding?.et4?.text)
                        .append(binding?.et5?.text).append(binding?.et6?.text)
                        .toString()
                proceedButton(manualCode)
            } catch (e: Exception) {
                // Dismisses the loader in case it was shown before the exception.
                dismissProgressLoader()
                e.printStackTrace()
            }
        } else if (selectedOption == binding?.clScanQrCode?.id) {
            // Uses ScanQRCodeActivity as the capture screen. The result comes back through
            // barcodeLauncher.
            val options: ScanOptions = ScanOptions()
            options.setCaptureActivity(ScanQRCodeActivity::class.java)
            barcodeLauncher.launch(options)
        }
    }

    /**
     * Reads the saved username, password, server URL and playlist name, each defaulting to "".
     * When the code is valid, it builds the request token and starts the presenter call. Any
     * exception is swallowed with no toast, and the loader is shown only after the preference
     * reads succeed.
     */
    private fun proceedButton(manualCode: String?) {
        try {

            val loginPreferencesSharedPref =
                context?.getSharedPreferences(LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            val username = loginPreferencesSharedPref?.getString(LOGIN_PREF_USERNAME, "")
            val password = loginPreferencesSharedPref?.getString(LOGIN_PREF_PASSWORD, "")
            val url = loginPreferencesSharedPref?.getString(LOGIN_PREF_SERVER_URL, "")
            val playlistName = loginPreferencesSharedPref?.getString(LOGIN_PREF_PLAYLIST_NAME, "")!!


            //region MOBILE ACTIVATION
            if (manualCode != null) {
                // Only a length of exactly six is sent. Any other length shows the
                // please_input_code_displaying_on_tv message.
                if (manualCode.length == 6)

                //region MOBILE ACTIVATION API IMPLEMENTATION
                {

                    val timeStampObj: Date = Date()
                    // The stamp holds only a four-digit year and a two-digit month.
                    // mobileCodeActivate recomputes it when the reply arrives, so a reply received
                    // in a different month produces a different stamp.
                    val timeStamp: String = SimpleDateFormat("yyyy-MM").format(timeStampObj)
                    // Refreshes the shared Common.randomNumber before it is read.
                    // mobileCodeActivate reads randomNumber again to check the reply, so the value
                    // set here must still be current when the response arrives.
                    GetRandomNumber()
                    val randomApiNumber = randomNumber
                    val appType = getCurrentAPPType(this)


                    // The input to md5 joins the API username, SBP_PANEL_SALT, the random number
                    // and the stamp with "*" between them.
                    val sc = md5(
                        SBP_PANEL_API_USERNAME + "*" + SBP_PANEL_SALT + "*" + randomApiNumber + "*" + timeStamp
                    )
                    val message = this.getString(R.string.please_wait)
                    // The loader stays up until one of the two presenter callbacks dismisses it.
                    showProgressLoader(this, message)

                    // Passes the API credentials, stamp, token, code, saved login details and app
                    // type, followed by fixed trailing values "", 0, "", "".
                    firebasePresenter?.mobileCodeActivate(
                        SBP_PANEL_API_USERNAME,
                        SBP_PANEL_API_PASSWORD,
                        timeStamp,
                        sc,
                        manualCode,
                        username,
                        password,
                        playlistName,
                        url,
                        appType,
                        "",
                        0,
                        "",
                        ""
                    )
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.please_input_code_displaying_on_tv),
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
            //endregion


        } catch (e: Exception) {
        }
    }

    /**
     * Acts only when the reply has both result and sc. A result containing "success" is accepted
     * only if its sc matches a token recomputed locally. A result containing "error" shows the
     * server message or a generic one.
     */
    override fun mobileCodeActivate(back: MobileCodeActiveCallBack?) {
        try {
            dismissProgressLoader()
            if (back?.result != null && back.sc != null) {
                if (back.result.contains("success")) {
                    val timeStampObj: Date = Date()
                    val timeStamp: String = SimpleDateFormat("yyyy-MM").format(timeStampObj)
                    // Recomputed the same way as the request token but with FIREBASE_SALT_RETURNED
                    // in place of SBP_PANEL_SALT, using the same randomNumber and the current
                    // year-month.
                    val sc = md5(
                        SBP_PANEL_API_USERNAME + "*" + FIREBASE_SALT_RETURNED + "*" + randomNumber + "*" + timeStamp
                    )
                    // The comparison ignores case. A mismatch shows nothing and leaves the screen
                    // open.
                    if (back.sc.equals(sc, ignoreCase = true)) {
                        Toast.makeText(
                            this,
                            this.resources.getString(R.string.logged_in),
                            Toast.LENGTH_LONG
                        ).show()
                        // Closes the screen only after a verified success.
                        finish()
                    }
                } else if (back.result.contains("error")) {
                    // Prefers the server's own non-empty message, and falls back to the
                    // something_wrong string otherwise.
                    if (back.message != null && back.message.isNotEmpty()) {
                        Toast.makeText(this, back.message, Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(
                            this,
                            this.resources.getString(R.string.something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when the presenter reports the request failed. It dismisses the loader and shows the
     * invalid-code message whatever the cause.
     */
    override fun mobileCodeActivateFailed() {
        try {
            dismissProgressLoader()
            Toast.makeText(
                this,
                this.resources.getString(R.string.invalid_activation_code),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
