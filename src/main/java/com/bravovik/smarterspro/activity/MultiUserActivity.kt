/*
 * Shows the saved user profiles as a centered, wrapping grid that ends with an add-playlist tile,
 * and turns the back key into an exit prompt. Pressing back shows a shadow view and the shared
 * exit dialog. The dialog calls back here to hide the shadow on cancel or to end the whole process
 * on confirm. Public helpers toggle a click-blocking layer and a progress bar, and each one
 * swallows any exception.
 */
package com.bravovik.smarterspro.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.transition.Fade
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.bravovik.smarterspro.adapter.MultiUserAdapter
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.database.MultiUserDBHandler
import com.bravovik.smarterspro.databinding.ActivityMultiuserBinding
import com.bravovik.smarterspro.model.MultiUserDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlin.system.exitProcess

class MultiUserActivity : BaseActivity(), OnBackClickListenerFromDialog {

    private lateinit var context: Context
    var binding: ActivityMultiuserBinding? = null
    var adapterMultiUser: MultiUserAdapter? = null
    private var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var multiUserDBHandler: MultiUserDBHandler? = null
    /**
     * Both preference files are opened in onCreate before the adapter is built, because the
     * adapter receives them.
     */
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var settingsPreferencesSharedPref: SharedPreferences? = null
    private lateinit var multiUserList: ArrayList<MultiUserDBModel>
    var temp: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated first; later view access goes through ?. and silently does
        // nothing if binding is null.
        binding = ActivityMultiuserBinding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)
        context = this
        // A 500 ms fade plays when this window exits on launching another activity.
        val fade = Fade()
        fade.duration = 500
        window.exitTransition = fade
        binding?.rvMultiuser?.isNestedScrollingEnabled = false
        loginPreferencesSharedPref =
            getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        settingsPreferencesSharedPref =
            getSharedPreferences(AppConst.SETTINGS_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        setMultiUserAdapter()
        handleBackPress()
    }

    private fun handleBackPress() {
        // one callback for every API level: the window's own dispatcher (API 33+) drops callbacks unless the
        // manifest sets android:enableOnBackInvokedCallback, which it does not
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled and is never disabled, so back never finishes
                // the activity directly; it only opens the exit prompt.
                override fun handleOnBackPressed() {
                    showAppExitDialog()
                }
            })
    }

    override fun onPositiveButtonClickedFromDialog() {
        // Closes this task's activities for the affinity, then exitProcess(0) ends the process, so
        // no code after it runs.
        finishAffinity()
        exitProcess(0)
    }

    override fun onCancelButtonClickedFromDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    fun showShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.VISIBLE
    }

    fun hideShadowBehindDialog() {
        binding?.viewDialogShadow?.visibility = View.GONE
    }

    private fun showAppExitDialog() {
        // The shadow is shown before the dialog so it sits behind it; cancel hides it again and
        // confirm exits.
        binding?.viewDialogShadow?.visibility = View.VISIBLE
        Common.showAppExitDialog(this, this)
    }

    private fun setMultiUserAdapter() {
        // The !! throws if the handler or its list is null; the returned list is then modified in
        // place.
        multiUserList = Common.multiUserDBHandler?.allUsers!!
        // Append the "add playlist" tile after the saved users
        if (multiUserList.isNotEmpty()) {
            // Both branches add the same tile, so zero saved users give a one-item list and two
            // users give three items.
            multiUserList.add(
                MultiUserDBModel(
                    "", "", "", "", "add_playlist", "", "", "", "box_add_playlist"
                )
            )
        } else {
            multiUserList.add(
                MultiUserDBModel(
                    "", "", "", "", "add_playlist", "", "", "", "box_add_playlist"
                )
            )
        }

        // binding!! requires onCreate to have inflated the layout first.
        adapterMultiUser = MultiUserAdapter(
            this, multiUserList, binding!!.clMainContainer, binding?.ivLogo,
            loginPreferencesSharedPref, settingsPreferencesSharedPref
        )
        val layoutManager = FlexboxLayoutManager(this)
        // These values match Flexbox's JustifyContent.CENTER, AlignItems.CENTER, FlexDirection.ROW
        // and FlexWrap.WRAP, so tiles run in rows, wrap onto new lines and stay centered.
        layoutManager.setJustifyContent(2)
        layoutManager.setAlignItems(2)
        layoutManager.setFlexDirection(0)
        layoutManager.setFlexWrap(1)
        binding?.rvMultiuser?.layoutManager = layoutManager
        binding?.rvMultiuser?.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        binding?.rvMultiuser?.adapter = adapterMultiUser
    }

    fun blockLayoutOnProgress() {
        // Any exception is caught and dropped, so callers never see a failure from these
        // visibility toggles.
        try {
            binding?.vLayerPreventClick?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    fun unBlockLayoutOnProgress() {
        try {
            binding?.vLayerPreventClick?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    fun showProgress() {
        try {
            binding?.progressBar?.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    fun dismissProgress() {
        try {
            binding?.progressBar?.visibility = View.GONE
        } catch (e: Exception) {

        }
    }
}
