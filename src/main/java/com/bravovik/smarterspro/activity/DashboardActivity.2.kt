package com.bravovik.smarterspro.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.DashboardAdapter
import com.bravovik.smarterspro.callback.OnBackClickListenerFromDialog
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivityDashboardBinding
import com.bravovik.smarterspro.fragment.HomeFragment
import com.bravovik.smarterspro.fragment.LiveFragment
import com.bravovik.smarterspro.fragment.MoviesFragment
import com.bravovik.smarterspro.fragment.SeriesFragment
import com.bravovik.smarterspro.model.ImportStatusModel
import com.bravovik.smarterspro.model.PasswordDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import x6.f_2

class DashboardActivity : BaseActivity(), View.OnClickListener, f_2.c_2,
    OnBackClickListenerFromDialog {

    //region Variable Or Object declaration
    lateinit var context: Context
    private var binding: ActivityDashboardBinding? = null
    var myAdapter: DashboardAdapter? = null

    private var loginPreferencesSharedPref: SharedPreferences? = null

    private var mCastSession: CastSession? = null
    private lateinit var mSessionManagerListener: SessionManagerListener<CastSession>

    private lateinit var reviewManager: ReviewManager

    private var liveStreamDBHandler: LiveStreamDBHandler? = null

    private var moviesDownloadedStatus: ImportStatusModel? = null
    private var seriesDownloadedStatus: ImportStatusModel? = null

    var liveTabIndex = 0

    private var isHomeFragmentEmpty: Boolean = false
    private var isFirstTimeParentalPinDialogShowing: String = "false"
    //endregion

    //region Initialize View
    private fun setOnClickListner() {

        try {
            binding?.ivProfile?.setOnClickListener(this)

            binding?.ivSearch?.setOnClickListener(this)

        } catch (e1: Exception) {
        }

    }
    //endregion

    //region Cast Connection Service Handling
    private fun setupCastListener() {
        mSessionManagerListener = object : SessionManagerListener<CastSession> {

            override fun onSessionEnded(session: CastSession, error: Int) {
                Common.dismissProgressLoader()
                onApplicationDisconnected()
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                onApplicationConnected(session)
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                Common.dismissProgressLoader()
                onApplicationDisconnected()
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                Common.dismissProgressLoader()
                onApplicationConnected(session)
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                Common.dismissProgressLoader()
                onApplicationDisconnected()
            }

            @SuppressLint("SetTextI18n")
            override fun onSessionStarting(session: CastSession) {
                mCastSession = session

                if (mCastSession?.castDevice != null) {
                    if (mCastSession?.castDevice?.friendlyName != null) {
                        Common.showProgressLoader(
                            context,
                            resources.getString(R.string.connecting_to) + " "
                                    + mCastSession?.castDevice?.friendlyName + "..."
                        )
                    } else {
                        Common.showProgressLoader(
                            context,
                            resources.getString(R.string.connecting_please_wait) + "..."
                        )
                    }
                } else {
                    Common.showProgressLoader(
                        context,
                        resources.getString(R.string.connecting_please_wait) + "..."
                    )
                }
            }

            override fun onSessionEnding(session: CastSession) {

            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {

            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {

            }

            private fun onApplicationConnected(castSession: CastSession?) {

            }

            private fun onApplicationDisconnected() {
                invalidateOptionsMenu()
            }
        }
    }
    //endregion

    //region TABS, Parental Dialog Watcher and Setup Parental Pin

    private fun setupDefaultParentalPinCode() {
        val username = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")!!
        val passwordDBModel = PasswordDBModel()
        passwordDBModel.userPassword = "0000"
        passwordDBModel.userDetail = username
        passwordDBModel.passwordStatus = "true"
        passwordDBModel.userId = Common.getUserID(context)
        liveStreamDBHandler?.addParentalPassword(passwordDBModel)
        loginPreferencesSharedPref?.edit()?.putBoolean(AppConst.BLOCK_ADULT_CONTENT, true)?.apply()
        hideDialogShadow()
        blockCategoriesAndNotifyAdapters(true)
    }

    private fun hideShadowOnDialogDismiss(di: DialogInterface) {
        if (binding?.viewDialogShadow != null && binding?.viewDialogShadow?.visibility == View.VISIBLE) {
            binding?.viewDialogShadow?.visibility = View.GONE
        }
    }

    private fun setupPlaylistIcon() {

        val playlistName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")!!
        binding?.tvPlaylistName?.text = playlistName

        val indexIcon = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_ICON, "")!!

        var iconIndex = 0

        try {
            iconIndex = Common.parseIntZero(indexIcon)
        } catch (e: Exception) {
        }


        val indexIcons = resources.obtainTypedArray(R.array.profile_icons)
        val profileIcon = indexIcons.getDrawable(iconIndex)!!
        binding?.ivProfile?.setImageDrawable(profileIcon)
        indexIcons.recycle()

    }

    //endregion

    //region View Pager For Dashboard

    internal fun setupViewPager() {

        lifecycleScope.launch(Dispatchers.Main) {

            // Filled on the IO dispatcher with the import status of each content type
            val listOfImportStatusModels = AtomicReference<ArrayList<ImportStatusModel>?>()
            withContext(
                Dispatchers.IO,
                DashboardActivitySetupViewPagerClosure1x1(listOfImportStatusModels, this@DashboardActivity)
            )

            if (!listOfImportStatusModels.get().isNullOrEmpty()) {

                listOfImportStatusModels.get()?.indices!!.forEach { i ->
                    val statusModel = listOfImportStatusModels.get()?.get(i)

                    if (statusModel?.type == "movies") {
                        moviesDownloadedStatus = listOfImportStatusModels.get()?.get(i)
                    } else if (statusModel?.type == "series") {
                        seriesDownloadedStatus = listOfImportStatusModels.get()?.get(i)
                    }
                }
            }

            val isMoviesDataAvailable = moviesDownloadedStatus?.status == AppConst.DOWNLOADED_STATUS
            val isSeriesDataAvailable = seriesDownloadedStatus?.status == AppConst.DOWNLOADED_STATUS

            isHomeFragmentEmpty = !isMoviesDataAvailable && !isSeriesDataAvailable

            binding?.viewPager2?.isUserInputEnabled = false

            myAdapter = DashboardAdapter(supportFragmentManager, lifecycle)

            val homeFragment = HomeFragment()
            val moviesFragment = MoviesFragment()
            val seriesFragment = SeriesFragment()
            val liveFragment = LiveFragment()

            myAdapter?.addFragment(homeFragment)
            myAdapter?.addFragment(moviesFragment)
            myAdapter?.addFragment(seriesFragment)
            myAdapter?.addFragment(liveFragment)

            binding?.viewPager2?.offscreenPageLimit = 3

            binding?.viewPager2?.adapter = myAdapter


            binding?.viewPager2?.registerOnPageChangeCallback(
                DashboardActivitySetupViewPagerClosure1x2(this@DashboardActivity)
            )

        }
    }

    //endregion

    //region Show App Exit Dialog
    private fun showAppExitDialog() {

        if (isPlayerInFullScreen()) {
            val liveFragment = myAdapter?.getItem(liveTabIndex) as LiveFragment
            liveFragment.backPress()
        } else {
            binding?.viewDialogShadow?.visibility = View.VISIBLE
            Common.showAppExitDialog(this, this)
        }
    }
    //endregion

    //region Rate Us

    private fun showRateUsPopup() {

        try {

            reviewManager = ReviewManagerFactory.create(this)
            val requestFlow = reviewManager.requestReviewFlow()
            requestFlow.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    Common.setRateUsCount(0, context)
                    val reviewInfo = request.result
                    val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener {
                    }
                } else {
                    binding?.viewDialogShadow?.visibility = View.VISIBLE
                    val customDialogRateUs = CustomDialogShowRateUsDialog(this)
                    customDialogRateUs.show()
                    customDialogRateUs.setOnDismissListener {

                        if (isFirstTimeParentalPinDialogShowing == "false") {
                            binding?.viewDialogShadow?.visibility = View.GONE
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    //endregion

}
