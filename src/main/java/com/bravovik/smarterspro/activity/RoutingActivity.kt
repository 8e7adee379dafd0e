/*
 * Shows a start screen with three source tiles and sends the user on from whichever tile is
 * clicked: the XC API tile opens LoginActivity and finishes this activity, the M3U tile shows a
 * toast, and the local-media tile runs a storage-permission check before opening
 * FilesChooserDialog. The permission results come back through two result launchers. A denial
 * opens a nested dialog that lists the missing permissions in readable words. A shared
 * `viewDialogShadow` view is shown while the exit dialog or the permission dialog is open, and it
 * is hidden again by the dialog callbacks or by a dismiss listener. Back presses open the exit
 * dialog instead of closing the activity.
 */
package com.bravovik.smarterspro.activity

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources.ThemeColorKeys
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.databinding.ActivityRoutingBinding
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.FilesChooserDialog
import kotlin.system.exitProcess

/**
 * Handles tile clicks itself as a View.OnClickListener and receives the exit dialog's button
 * callbacks as an OnBackClickListenerFromDialog.
 */
class RoutingActivity : BaseActivity(),
    View.OnClickListener,
    OnBackClickListenerFromDialog {

    /**
     * Null until onCreate inflates the layout, so every access goes through a safe call.
     */
    private var binding: ActivityRoutingBinding? = null

    /**
     * Finishes after starting LoginActivity, so pressing back on the login screen does not come
     * back here.
     */
    fun openlogin() {
        val myIntent = Intent(this, LoginActivity::class.java)
        this@RoutingActivity.startActivity(myIntent)
        this@RoutingActivity.finish()
    }

    // Register the launcher and result handler
    private val requestPermissionLauncherTiramisu = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean>? ->
        var isVideoPermissionGranted = false
        var isAudioPermissionGranted = false
        // A permission missing from the result map keeps its default of false, so it is treated as
        // denied, and any failure while reading the map leaves both flags false.
        try {
            if (permissions?.get(Manifest.permission.READ_MEDIA_VIDEO) != null) {
                isVideoPermissionGranted = permissions[Manifest.permission.READ_MEDIA_VIDEO] as Boolean
            }
            if (permissions?.get(Manifest.permission.READ_MEDIA_AUDIO) != null) {
                isAudioPermissionGranted = permissions[Manifest.permission.READ_MEDIA_AUDIO] as Boolean
            }
        } catch (ignored: Exception) {
        }
        // The file chooser opens only when both media permissions are granted.
        if (isVideoPermissionGranted && isAudioPermissionGranted) {
            showFilesChooserDialog()
        } else {
            // Turns the denied permissions into the labels the justification dialog shows. For
            // example, video granted and audio denied gives the list ["Music and Audio"].
            val permissionList: ArrayList<String>
            if (!isVideoPermissionGranted && !isAudioPermissionGranted) {
                permissionList = ArrayList()
                permissionList.add("Photos and Videos")
                permissionList.add("Music and Audio")
            } else if (!isVideoPermissionGranted) {
                permissionList = ArrayList()
                permissionList.add("Photos and Videos")
            } else if (!isAudioPermissionGranted) {
                permissionList = ArrayList()
                permissionList.add("Music and Audio")
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO)
                    && !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO)
                ) {
                    permissionList = ArrayList()
                    permissionList.add("Photos and Videos")
                    permissionList.add("Music and Audio")
                } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO)) {
                    permissionList = ArrayList()
                    permissionList.add("Photos and Videos")
                } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO)) {
                    permissionList = ArrayList()
                    permissionList.add("Music and Audio")
                } else {
                    Common.showLongToast(
                        this,
                        getString(R.string.storage_permissions_required)
                    )
                    return@registerForActivityResult
                }
            }
            // Each path that builds a list ends here and shows those labels in
            // CustomDialogPermissionsRequired.
            showPermissionsJustificationDialog(permissionList)
        }
    }
    /**
     * Registered as a field initializer because AndroidX result launchers must be registered
     * before the activity reaches STARTED. This launcher serves API levels below 33 with the
     * single READ_EXTERNAL_STORAGE permission.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // permission granted
            showFilesChooserDialog()
        } else {
            // permission denied
            val permissionList: ArrayList<String>
            // When the rationale flag is set, the dialog lists the single label "Files and Media".
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionList = ArrayList()
                permissionList.add("Files and Media")
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Common.showLongToast(
                        this,
                        getString(R.string.storage_permissions_required)
                    )
                    return@registerForActivityResult
                } else {
                    // With no rationale flag the same single label is used, so the dialog text
                    // does not depend on that flag.
                    permissionList = ArrayList()
                    permissionList.add("Files and Media")
                }
            }
            showPermissionsJustificationDialog(permissionList)
        }
    }

    /**
     * Below API 23 there are no runtime permissions, so the chooser opens straight away.
     */
    private fun checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 33 the granular READ_MEDIA_VIDEO and READ_MEDIA_AUDIO permissions are
            // checked in place of READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Asks for both permissions if either is missing. The return makes the chooser
                    // open only from the launcher callback, once the user has answered.
                    requestPermissionLauncherTiramisu.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                    )
                    return
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    return
                }
            }
        }
        // Reached only when every permission needed for this API level is already held.
        showFilesChooserDialog()
    }

    /**
     * Fades the three tiles from alpha 0 to 1 together over 500 ms. Any exception while building
     * or starting the animation is swallowed, which leaves the tiles at their current alpha.
     */
    private fun fadeInScreen() {
        try {
            val am = AnimatorSet()
            am.playTogether(
                  ObjectAnimator.ofFloat(binding?.clM3u, "alpha", 0f, 1f)
                , ObjectAnimator.ofFloat(binding?.clXcApi, "alpha", 0f, 1f)
                , ObjectAnimator.ofFloat(binding?.clLocalMedia, "alpha", 0f, 1f)
            )
            am.setDuration(500)
            am.addListener(RoutingActivityFadeInScreenClosure())
            am.start()
        } catch (ignored: Exception) {
        }
    }

    private fun handleBackPress() {
        // one callback for every API level: the window's own dispatcher (API 33+) drops callbacks unless the
        // manifest sets android:enableOnBackInvokedCallback, which it does not
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is enabled from the start, so it replaces the default back behaviour of
            // finishing the activity.
            override fun handleOnBackPressed() {
                showAppExitDialog()
            }
        })
    }

    /**
     * The click listener must be set before performClick, so that the programmatic click on the XC
     * API tile reaches onClick. That click opens LoginActivity and finishes this activity while
     * onCreate is still running.
     */
    private fun initializeOnClickListners() {
        try {
            binding?.clM3u?.setOnClickListener(this)
            binding?.clXcApi?.setOnClickListener(this)
            binding?.clXcApi?.performClick()
            binding?.clLocalMedia?.setOnClickListener(this)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows the shadow first. Common.showAppExitDialog later reports back through
     * onPositiveButtonClickedFromDialog or onCancelButtonClickedFromDialog, which exit the app or
     * hide the shadow.
     */
    private fun showAppExitDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        Common.showAppExitDialog(
            appCompatActivity = this@RoutingActivity,
            dialogCallbackListener = this@RoutingActivity
        )
    }

    /**
     * From API 30 the chooser uses chooseDirectoryNew; older versions use chooseDirectory.
     */
    private fun showFilesChooserDialog() {
        val filesChooserDialog = FilesChooserDialog(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            filesChooserDialog.chooseDirectoryNew()
        } else {
            filesChooserDialog.chooseDirectory("")
        }
    }

    /**
     * The dismiss listener hides the shadow that is shown right after the dialog appears, so the
     * shadow lasts exactly as long as the dialog is open.
     */
    private fun showPermissionsJustificationDialog(permissionList: ArrayList<String>) {
        val cdd =
            CustomDialogPermissionsRequired(
                this,
                permissionList
            )
        cdd.show()
        cdd.setOnDismissListener(DialogInterface.OnDismissListener {
            hideShadowBehindDialog()
        })
        showShadowBehindDialog()
    }

    /**
     * Matches the clicked view against the tile ids. If binding is null, no branch matches and the
     * click is ignored.
     */
    override fun onClick(view: View) {
        if (view.id == binding?.clXcApi?.id) {
            // Sets a fade as this window's enter transition, then leaves through openlogin, which
            // also finishes this activity.
            val fade = Fade()
            window.enterTransition = fade
            Intent(this, LoginActivity::class.java)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding?.ivLogo!!, "fade")
            options.toBundle()
            openlogin()
        } else if (view.id == binding?.clM3u?.id) {
            Toast.makeText(this,
                resources.getString(R.string.coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        } else if (view.id == binding?.clLocalMedia?.id) {
            // Any exception from the permission checks or the launcher call is swallowed, so a
            // failed check leaves the screen as it was.
            try {
                checkStoragePermissions()
            } catch (ignored: Exception) {
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: inflate and set the content first, then wire the listeners (which
        // triggers the XC API click), then set up transitions and back handling.
        super.onCreate(savedInstanceState)
        binding = ActivityRoutingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initializeOnClickListners()
        val fade = Fade()
        window.enterTransition = fade
        // The tiles fade in only after the shared-element enter transition finishes. The other
        // transition events are ignored.
        window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {
                fadeInScreen()
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })
        // Registers the back callback tied to this activity's lifecycle.
        handleBackPress()
        if ((AppConst.k12ee43cdsaceew32ljhlk1312c3c2DQff)) {
            if ( this.getSharedPreferences(AppConst.ACCEPTCLICKED, 0).getString(AppConst.ACCEPTCLICKED,"")!="true") {
            }
        }

    }

    /**
     * Builds a full-screen translucent dialog that shows the bundled terms page in a WebView, with
     * accept and cancel buttons.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun getDialog()  {
        try {
            dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            dialog!!.setContentView(R.layout.activity_terms_condition_page)
            // Neither the back key nor an outside touch closes the dialog, so it ends only through
            // one of its two buttons.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)

            // Centres the window and then stretches it to fill the screen in both directions.
            val window: Window = dialog?.getWindow()!!
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams

            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            val acceptButton = dialog?.findViewById<RelativeLayout>(R.id.rl_accept)!!
            val cancelButton = dialog?.findViewById<RelativeLayout>(R.id.rl_cancel)!!

            val mywebview = dialog?.findViewById<WebView>(R.id.webview)!!
            // Set Javascript Compatibility
            mywebview.settings.javaScriptEnabled = true
            mywebview.settings.loadsImagesAutomatically = true
            mywebview.settings.blockNetworkImage = false
            mywebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            mywebview.loadUrl("file:///android_asset/terms.html")
            mywebview.webViewClient = RoutingActivityGetDialogClosure(acceptButton, cancelButton)

            // Stores "true" under the ACCEPTCLICKED key in the preferences file of the same name.
            // onCreate reads that same pair.
            acceptButton.setOnClickListener {
                this.getSharedPreferences(AppConst.ACCEPTCLICKED,0)
                    .edit().putString(AppConst.ACCEPTCLICKED,"true").apply()
                dialog?.dismiss()
            }
            cancelButton.setOnClickListener {
                // Closes this activity and the activities below it in the same task.
                this@RoutingActivity.finishAffinity()
            }
            dialog?.setOnDismissListener {

            }
            dialog?.show()
        } catch (ignored: Exception) { }
    }

    /**
     * Lists the missing permissions with instructions. Only the cancel button is active, because
     * the exit button is hidden in onCreate.
     */
    public class CustomDialogPermissionsRequired(
        // setting the 'c' as Activity reference
        private val c: Activity, // add the permission name
        private val permissionList: ArrayList<String>
    ) : Dialog(c) {
        // variables for Buttons
        var btnExit: LinearLayout? = null
        /**
         * These views stay null until onCreate finds them in the dialog layout.
         */
        var btnCancel: LinearLayout? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var tvInstructions: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // finally adding the corresponding layout of Permission dialog
            setContentView(R.layout.custom_layout_storage_permissions_required)
            // initialising UI contents (TextViews)
            // Initialize the TextViews
            btnExit = findViewById(R.id.btn_exit) as LinearLayout?
            btnCancel = findViewById(R.id.btn_cancel) as LinearLayout?
            tvPositiveButton = findViewById(R.id.tv_positive_button) as TextView?
            tvNegativeButton = findViewById(R.id.tv_negative_button) as TextView?
            tvTitle = findViewById(R.id.tv_title) as TextView?
            tvMessage = findViewById(R.id.tv_message) as TextView?
            tvInstructions = findViewById(R.id.tv_instructions) as TextView?

            // Set the values to the textViews
            tvTitle?.text = c.getString(R.string.permissions_required)
            // Builds one arrow-prefixed line per label. For example, ["Photos and Videos", "Music
            // and Audio"] gives "-> Photos and Videos\n-> Music and Audio\n", and an empty list
            // gives an empty string.
            var permissionsList = ""
            if (!permissionList.isNullOrEmpty()) {
                for (index in permissionList.withIndex()) {
                    permissionsList += "-> " + index.value
                    permissionsList += "\n"
                }
            }
            val description = c.getString(R.string.required_below_permissions)

            // The message is the description, then a blank line, then the label list.
            val message = description + "\n" + "\n" + permissionsList
            tvMessage?.text = message
            tvInstructions?.text = Common.getTextSequenceFromHTML(c.getString(R.string.permissions_instructions_local_audio_video))

            // Hidden, so Cancel is the only way to close the dialog from its own buttons.
            btnExit?.visibility = View.GONE

            // Configuring the onFocusChangeListeners, so as change TextViews text color,
            // when it is focused
            btnCancel?.setOnFocusChangeListener(OnFocusChangeAccountListener())
            // Gives the cancel button focus at the start so key or remote navigation lands on it
            // and its focus colour applies.
            btnCancel?.requestFocus()

            // if "Cancel" is clicked from dialog, cancel the dialog
            btnCancel?.setOnClickListener { v: View ->
                dismiss()
            }
        }

        /**
         * a custom OnFocusChangeListener for Custom [CustomDialogPermissionsRequired]
         */
        inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
            /**
             * Tells the buttons apart by their tag, not their id. Any exception, such as one from
             * a view without a tag, is swallowed and leaves the colours unchanged.
             */
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    // boolean variable to get if View is TextView
                    val isItTextView: Boolean
                    var color = 0
                    // If the focus is gained, white color will be set as colour
                    if (hasFocus) {
                        // Gaining focus sets white text only for views tagged btn_exit or
                        // btn_cancel. Any other view changes nothing.
                        if (v != null && v.tag.equals("btn_exit")) {
                            isItTextView = true
                            color = ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            )
                        } else if (v != null && v.tag.equals("btn_cancel")) {
                            isItTextView = true
                            color = ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                null
                            )
                        } else {
                            isItTextView = false
                        }
                    } else {
                        // If the focus is lost, the theme's text colour will be set as colour
                        isItTextView = true
                        color = Common.getColorAccordingToTheme(
                            context,
                            ThemeColorKeys.TEXT_COLOR
                        )
                    }
                    // finally logic to change "TextView"s color
                    if (isItTextView) {
                        // The btn_exit tag controls the positive label's colour and the btn_cancel
                        // tag controls the negative label's colour.
                        if (v != null && v.tag.equals("btn_exit")) {
                            tvPositiveButton?.setTextColor(color)
                        } else {
                            if (v != null && v.tag.equals("btn_cancel")) {
                                tvNegativeButton?.setTextColor(color)
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }
    /**
     * Closes the task's activities and then ends the whole process with status 0.
     */
    override fun onPositiveButtonClickedFromDialog() {
        finishAffinity()
        exitProcess(0)
    }

    /**
     * Undoes the shadow that showAppExitDialog made visible.
     */
    override fun onCancelButtonClickedFromDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    /**
     * For hiding the shadow behind the dialog.
     */
    fun hideShadowBehindDialog() {
        // Called from the permission dialog's dismiss listener.
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    /**
     * For showing the shadow behind the dialog.
     */
    fun showShadowBehindDialog() {
        // Called right after the permission dialog is shown.
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    /**
     * Holds the terms dialog built by getDialog.
     */
    private var dialog: Dialog? = null
    private var nightModeFlags = 0
}
