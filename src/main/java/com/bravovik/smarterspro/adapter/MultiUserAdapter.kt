/*
 * Shows the saved playlists from a list of MultiUserDBModel in a RecyclerView, and handles logging
 * in to and deleting them. An entry whose type is "add_playlist" is drawn as an "add user" tile
 * that opens RoutingActivity; every other entry shows a name and an icon. Tapping a profile writes
 * its credentials to the login preferences and sets the user id. After 400 ms it checks the
 * download status, then either offers an import or runs LoginPresenter, whose validateLogin
 * callback stores the server details and opens DashboardActivity. Deletion runs from
 * CustomDialogDeleteUser into deletePlaylist, which works on the IO dispatcher and then either
 * removes the row or shows a retry dialog that reuses the stored selected* fields.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.util.Pair
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.resources.ThemeColorKeys
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.ImportDataActivity
import com.bravovik.smarterspro.activity.MultiUserActivity
import com.bravovik.smarterspro.activity.RoutingActivity
import com.bravovik.smarterspro.callback.LoginCallback
import com.bravovik.smarterspro.interfaces.LoginInterface
import com.bravovik.smarterspro.model.MultiUserDBModel
import com.bravovik.smarterspro.presenter.LoginPresenter
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * settingsData is the caller's list itself, so removing a deleted row here also shrinks the
 * caller's list. Both SharedPreferences may be null; every read or write through them uses safe
 * calls and is skipped in that case.
 */
class MultiUserAdapter(
        val context: Context,
        val settingsData: ArrayList<MultiUserDBModel>,
        val clMainContainer: ConstraintLayout,
        val ivLogo: ImageView?,
        val loginPreferencesSharedPref: SharedPreferences?,
        private val settingsPreferencesSharedPref: SharedPreferences?,
    ) :
        RecyclerView.Adapter<MultiUserAdapter.ViewHolder>(), LoginInterface {

        //<editor-fold desc="declaration">
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Credentials of the profile tapped last. They are kept across the 400 ms delay and handed
         * to validateLogin.
         */
        private var username: String? = null
        private var password: String? = null
        /**
         * Holder of the profile tapped last. The asynchronous login callback reads it to find the
         * icon and name views for the shared-element transition.
         */
        private var globalHolder: ViewHolder? = null
        /**
         * Kept so that a later deletePlaylist run can dismiss an error dialog that is still
         * showing before it reports a new result.
         */
        private var customDialogPlaylistDeletionError: CustomDialogPlaylistDeletionError? = null
        /**
         * Replaced by a new presenter on each successful status check; its results come back
         * through this adapter's LoginInterface methods.
         */
        private var loginPresenter: LoginPresenter? = null
        /**
         * Set when the adapter is attached to a RecyclerView.
         */
        private var mRecyclerView: RecyclerView? = null
        /**
         * Values returned by getItemViewType. onCreateViewHolder inflates the same layout for
         * both, so the two types differ only in how onBindViewHolder fills the row.
         */
        private val VIEW_TYPE_PLAYLIST = 1
        private val VIEW_TYPE_ADD_PLAYLIST = 2
        /**
         * Kept so that deletePlaylist can close the confirmation dialog once the deletion has
         * finished.
         */
        private var customDialogDeleteUser: CustomDialogDeleteUser? = null

        //</editor-fold>

        //<editor-fold desc="overridden functions">

        override fun getItemCount(): Int {
            // One row per entry, with any add_playlist entry counted like the others.
            return settingsData.size
        }

        /**
         * The comparison is case-sensitive: a type of "add_playlist" gives 2, while null or
         * "Add_Playlist" gives 1. Any exception, such as a position outside the list, also falls
         * back to 1.
         */
        override fun getItemViewType(position: Int): Int {
            return try {
                if (settingsData[position].type != null && settingsData[position].type.equals("add_playlist")) {
                    VIEW_TYPE_ADD_PLAYLIST
                } else {
                    VIEW_TYPE_PLAYLIST
                }
            } catch (e: Exception) {
                VIEW_TYPE_PLAYLIST
            }
        }

        /**
         * Stores the attaching RecyclerView before handing on to the base implementation.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            mRecyclerView = recyclerView
        }

        @SuppressLint("DiscouragedApi")
        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            // The type is worked out again here from settingsData rather than taken from the
            // holder.
            val itemViewType = getItemViewType(position)
            if (itemViewType == VIEW_TYPE_PLAYLIST) {
                val name = settingsData[position].name
                val id = settingsData[position].playlistIcon

                holder.tvProfileName.text = name

                // playlistIcon is an index into R.array.profile_icons. For example, "3" selects
                // the fourth icon. If parsing throws, the index stays 0 and the first icon is
                // used.
                var intPlaylistIconPosition = 0
                try {
                    intPlaylistIconPosition = (Common.parseIntZero(id))
                } catch (e: Exception) {
                }

                // A TypedArray has to be recycled once the drawable has been read, which happens
                // right after the icon is set.
                val imgs = context.resources.obtainTypedArray(R.array.profile_icons)
                // The non-null assertion throws if no drawable exists at that index.
                val drawableIcon = imgs.getDrawable(intPlaylistIconPosition)!!
                holder.ivProfileIcon.setImageDrawable(drawableIcon)
                imgs.recycle()

            } else if (itemViewType == VIEW_TYPE_ADD_PLAYLIST) {

                // Clears any background on the icon view so that only the add drawable is shown.
                holder.ivProfileIcon.background = null
                holder.ivProfileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.box_add_playlist))
                holder.tvProfileName.text = context.resources.getString(R.string.add_user)
            }

            // The branch is chosen by the label text and not by the view type, so any row whose
            // text equals the add_user string opens RoutingActivity.
            holder.clContainer.setOnClickListener {

                if (holder.tvProfileName.text == context.resources.getString(R.string.add_user)) {

                    proceedToRoutingActivity()

                } else {

                    // Stored so that the later validateLogin callback can use this row's views as
                    // transition targets.
                    globalHolder = holder
                    // Progress is shown and the layout blocked here. Every later outcome of this
                    // tap (empty status, no content, login success or failure) dismisses and
                    // unblocks it again.
                    if (context is MultiUserActivity) {
                        (context).showProgress()
                        (context).blockLayoutOnProgress()
                    }

                    // Username, password and MAG portal are written to the login preferences
                    // before the id lookup. They are written again in the not-downloaded branch
                    // below.
                    username = settingsData[position].username
                    password = settingsData[position].password
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, settingsData[position].username)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PASSWORD, settingsData[position].password)?.apply()
                    loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, settingsData[position].magportal)?.apply()

                    // The auto-increment id is looked up from six fields of the entry. The
                    // non-null assertion throws if the handler or the result is null.
                    val autoIncrementalUserId = Common.getMultiUserDBHandler()?.getAutoIdLoggedInUser(settingsData[position].name, username, password, settingsData[position].magportal, settingsData[position].type, settingsData[position].magportal2)!!

                    // Makes this id the current user for code that reads it through Common.
                    Common.setUserID(autoIncrementalUserId, context)

                    // Runs the status check 400 ms later on the main thread. The position captured
                    // here is used when the delayed block runs.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {

                        // Download status rows stored for this user id.
                        val statusList = Common.getLiveStreamDBHandler()?.getdateDBStatus(autoIncrementalUserId)!!

                        // An empty or null list only removes the progress state: there is no login
                        // and no message.
                        if (!statusList.isNullOrEmpty()) {

                            // The no-content dialog appears only when neither of the first two
                            // entries is DOWNLOADED_STATUS. For example, statuses [downloaded,
                            // pending] go to login, while [pending, pending] show the dialog.
                            if (statusList[0].status != AppConst.DOWNLOADED_STATUS && statusList[1].status != AppConst.DOWNLOADED_STATUS) {

                                username = settingsData[position].username
                                password = settingsData[position].password
                                loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, settingsData[position].username)?.apply()
                                loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PASSWORD, settingsData[position].password)?.apply()
                                loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, settingsData[position].magportal)?.apply()

                                if (context is MultiUserActivity) {
                                    (context).dismissProgress()
                                    (context).unBlockLayoutOnProgress()
                                }
                                // The dialog offers a way to ImportDataActivity. Cancellation is
                                // disabled, so only its buttons close it.
                                val customDialogNoContentAvailable = CustomDialogNoContentAvailable(context as MultiUserActivity)
                                customDialogNoContentAvailable.setCanceledOnTouchOutside(false)
                                customDialogNoContentAvailable.setCancelable(false)
                                customDialogNoContentAvailable.show()
                            } else {

                                // The playlist icon and name are stored only on the path that goes
                                // on to log in.
                                loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PLAYLIST_ICON, settingsData[position].playlistIcon)?.apply()
                                loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PLAYLIST_NAME, settingsData[position].name)?.apply()

                                // The adapter passes itself as the LoginInterface, so results come
                                // back through validateLogin, magFailedtoLogin or onFailed.
                                loginPresenter = LoginPresenter(
                                    this@MultiUserAdapter,
                                    context
                                ).also { it.validateLogin(username, password) }
                            }
                        } else if (context is MultiUserActivity) {
                            (context).dismissProgress()
                            (context).unBlockLayoutOnProgress()
                        }

                    }, 400)
                }
            }

            // Long-click handling is delegated to MultiUserAdapterOnBindViewHolderClosure2, which
            // receives the holder, this adapter and the bound position.
            holder.clContainer.setOnLongClickListener(MultiUserAdapterOnBindViewHolderClosure2(holder, this, position))
        }

        /**
         * Snapshot of the playlist whose deletion was confirmed. The error dialog's retry passes
         * the same values to deletePlaylist again; -1 means no deletion has been confirmed yet.
         */
        private var selectedName: String? = null
        private var selectedUsername: String? = null
        private var selectedPassword: String? = null
        private var selectedMagportal: String? = null
        private var selectedUserID: Int = -1
        private var selectedListPosition: Int = -1

        /**
         * Does nothing unless the context is a MultiUserActivity. Otherwise the whole sequence
         * runs in that activity's lifecycleScope on the main dispatcher.
         */
        private fun deletePlaylist(
            selected_name: String?,
            selected_username: String?,
            selected_password: String?,
            selected_magportal: String?,
            listPosition: Int,
            userID: Int
        ) {
            if (context is MultiUserActivity) {
                // Because this uses lifecycleScope, the coroutine is cancelled if the activity is
                // destroyed partway through.
                context.lifecycleScope.launch(Dispatchers.Main) {

                    // Show progress loader...
                    val currentAPPType = Common.getCurrentAPPType(context)!!

                    // The loader stays up until one of the two outcome branches dismisses it.
                    Common.showProgressLoader(context, context.getString(R.string.deleting_playlist))

                    // The deletion block built from userID and the app type runs on the IO
                    // dispatcher. The coroutine resumes on the main thread only after it returns.
                    withContext(Dispatchers.IO, MultiUserAdapterDeletePlaylistClosure1x1(userID, currentAPPType))

                    // These are the credentials currently logged in, used to decide whether the
                    // saved login belongs to the deleted playlist.
                    val storedPlaylistName = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PLAYLIST_NAME, "")
                    val storedUsername = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")
                    val storedPassword = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
                    val storedMagportal = loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "")
                    // The login preferences are cleared only when all four selected values are
                    // non-null, the names are equal, the selected portal contains the stored
                    // portal, and username and password match. For example, a selected portal
                    // "abc/x" contains a stored "abc".
                    if (selected_name != null && selected_username != null && selected_password != null && selected_magportal != null) {
                        if (selected_name == storedPlaylistName) {
                            if (selected_magportal.contains(storedMagportal!!) && selected_username == storedUsername && selected_password == storedPassword) {

                                loginPreferencesSharedPref?.edit()?.clear()?.apply()
                            }
                        }
                    }

                    // The settings preferences are cleared on every attempt, whether or not the
                    // user row turns out to be gone.
                    settingsPreferencesSharedPref?.edit()?.clear()?.apply()

                    //Used to check user exists or not
                    val userCount = Common.getMultiUserDBHandler()?.checkUserExists(userID)

                    // Both earlier dialogs are closed before the outcome is shown.
                    if (customDialogDeleteUser != null) {
                        if (customDialogDeleteUser?.isShowing == true) {
                            customDialogDeleteUser?.dismiss()
                        }
                    }

                    if (customDialogPlaylistDeletionError != null) {
                        if (customDialogPlaylistDeletionError?.isShowing == true) {
                            customDialogPlaylistDeletionError?.dismiss()
                        }
                    }

                    // A null count or a nonzero count is treated as a failed deletion and shows
                    // the retry dialog. Only a count of 0 removes the row.
                    if (userCount == null || userCount != 0) {
                        Common.dismissProgressLoader()
                        if (customDialogPlaylistDeletionError == null || !customDialogPlaylistDeletionError!!.isShowing) {
                            customDialogPlaylistDeletionError = CustomDialogPlaylistDeletionError(context)
                            customDialogPlaylistDeletionError!!.setCanceledOnTouchOutside(false)
                            customDialogPlaylistDeletionError!!.setCancelable(false)
                            customDialogPlaylistDeletionError!!.show()
                            // The dismiss listener removes the shadow that is shown just after the
                            // dialog appears.
                            customDialogPlaylistDeletionError!!.setOnDismissListener {
                                try {
                                    (context as MultiUserActivity).hideShadowBehindDialog()
                                } catch (e: Exception) {

                                }
                            }
                            try {
                                (context).showShadowBehindDialog()
                            } catch (e: Exception) {

                            }
                        }
                    } else {
                        // The row is removed 1500 ms after the IO work finishes, and only then is
                        // the loader dismissed.
                        Handler(Looper.getMainLooper()).postDelayed({
                            // listPosition is the position captured when the popup menu was built.
                            // The removal notice is followed by a range change and a full refresh.
                            settingsData.removeAt(listPosition)
                            notifyItemRemoved(listPosition)
                            notifyItemRangeChanged(listPosition, settingsData.size)
                            notifyDataSetChanged()

                            Common.dismissProgressLoader()

                            // The toast text is the item_deleted string, two spaces, and then the
                            // playlist name.
                            val message = (context.resources.getString(R.string.item_deleted) + "  " + selected_name)

                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            try {
                                (context as MultiUserActivity).hideShadowBehindDialog()
                            } catch (e: Exception) {

                            }
                        }, 1500)
                    }
                }
            }
        }

        /**
         * Shared failure path: it ends the progress state and shows the invalid_detail toast. Any
         * exception here is swallowed.
         */
        private fun loginFailed() {
            try {
                if (context is MultiUserActivity) {
                    (context).dismissProgress()
                    (context).unBlockLayoutOnProgress()
                }
                Common.showToast(context, context.resources.getString(R.string.invalid_detail))
            } catch (e: Exception) {

            }
        }

        /**
         * Builds a popup anchored to the row container. The handler returns false for every item.
         */
        @SuppressLint("RestrictedApi")
        fun popmenu(
            holder: ViewHolder, listPosition: Int, selected_name: String?,
            userID: Int, v: View, selected_username: String?,
            selected_password: String?, selected_magportal: String?
        ) {
            val user = settingsData[listPosition]
            val popup = PopupMenu(context, holder.clContainer)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.menu_card_multiuser, popup.menu)
            popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    // Delete shows the confirmation dialog. This cast requires the context to be a
                    // MultiUserActivity.
                    R.id.delete_user -> showDeleteUserDialog(context as MultiUserActivity, selected_name, selected_username, selected_password, selected_magportal, listPosition, userID)
                    // Login simulates a tap on the container, so it runs exactly the same click
                    // path as a real tap.
                    R.id.login_user -> holder.clContainer.performClick()
                }
                false
            }
            popup.show()
        }
        //</editor-fold>

        //<editor-fold desc="helper functions">

        override fun atStart() {
        }

        /**
         * Both view types inflate the same multi_user_adapter layout without attaching it to the
         * parent.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemLayoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.multi_user_adapter, parent, false)
            return ViewHolder(itemLayoutView)
        }

        /**
         * LoginPresenter calls back here with the login result. A null callback, a null
         * userLoginInfo or a null serverInfo goes to loginFailed.
         */
        override fun validateLogin(loginCallback: LoginCallback?, userImage: String?) {

            if (loginCallback != null && loginCallback.userLoginInfo != null && loginCallback.serverInfo != null) {
                if (loginCallback.userLoginInfo != null) {
                    val auth = (loginCallback.userLoginInfo?.auth)

                    // Only an auth value of exactly 1 counts as authenticated; any other value
                    // shows invalid_playlist_credentials.
                    if (auth != null && auth == 1) {
                        val status = loginCallback.userLoginInfo?.status
                        // The status must equal "Active" exactly. Anything else shows a toast with
                        // the status text appended, for example "Expired".
                        if (status == "Active") {
                            val username = loginCallback.userLoginInfo?.username
                            val password = loginCallback.userLoginInfo?.password
                            val port = loginCallback.serverInfo?.port
                            val appurl = loginCallback.serverInfo?.url
                            val timestampExpdate = loginCallback.userLoginInfo?.expDate
                            val istrail = loginCallback.userLoginInfo?.isTrial
                            val activecon = loginCallback.userLoginInfo?.activeCons
                            val createdat = loginCallback.userLoginInfo?.createdAt
                            val maxconnection = loginCallback.userLoginInfo?.maxConnections
                            val allowedOutputFormats = loginCallback.userLoginInfo?.allowedOutputFormats
                            var allowedOutputFormat: String? = null
                            if (allowedOutputFormats != null && allowedOutputFormats.size != 0) allowedOutputFormat = allowedOutputFormats[0]

                            val serverProtocol = loginCallback.serverInfo?.serverProtocal
                            val httpsPort = loginCallback.serverInfo?.httpsPort
                            val rtmpPort = loginCallback.serverInfo?.rtmpPort
                            val timezone = loginCallback.serverInfo?.timezone

                            // These values come from the server response and replace what was
                            // saved when the row was tapped.
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_USERNAME, username)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_PASSWORD, password)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_PORT, port)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL, appurl)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_EXP_DATE, timestampExpdate)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_IS_TRIAL, istrail)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_ACTIVE_CONS, activecon)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_CREATE_AT, createdat)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_MAX_CONNECTIONS, maxconnection)?.apply()
                            // The MAG URL is rebuilt as the URL, a colon and the port. For
                            // example, url "host" with port "80" gives "host:80".
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "$appurl:$port")?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, serverProtocol)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, httpsPort)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, rtmpPort)?.apply()
                            loginPreferencesSharedPref?.edit()?.putString(AppConst.LOGIN_PREF_SERVER_TIME_ZONE, timezone)?.apply()

                            // Caches kept in AppConst are emptied and the adult-block check is
                            // flagged before the dashboard opens for the newly chosen user.
                            AppConst.homeFragmentPosterList.clear()
                            AppConst.moviesFragmentPosterList.clear()
                            AppConst.seriesFragmentPosterList.clear()
                            AppConst.xmlEPG.clear()
                            AppConst.needToCheckAdultBlockStatus = true

                            // The dashboard opens 500 ms later, after the progress state is
                            // cleared, and only if the context is an AppCompatActivity.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (context is MultiUserActivity) {
                                    (context).dismissProgress()
                                    (context).unBlockLayoutOnProgress()
                                }
                                if (context is AppCompatActivity) {

                                    // The transition names set on the views must match the names
                                    // given in each Pair for the shared-element transition to pair
                                    // them up.
                                    globalHolder?.ivProfileIcon?.transitionName = "playlist_icon"
                                    globalHolder?.tvProfileName?.transitionName = "playlist_name"

                                    // The extra "from" = "multiuser" tells DashboardActivity where
                                    // it was started from.
                                    val dashboardIntent = Intent(context, DashboardActivity::class.java).putExtra("from", "multiuser")

                                    // The non-null assertion throws if no holder was stored by a
                                    // tap.
                                    val imagePair = Pair.create<View, String>(globalHolder?.ivProfileIcon!!, "playlist_icon")
                                    val textPair = Pair.create<View?, String>(globalHolder?.tvProfileName, "playlist_name")

                                    val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(context, imagePair, textPair)

                                    context.startActivity(dashboardIntent, optionsCompat.toBundle())
                                }
                            }, 500)

                        } else {
                            if (context is MultiUserActivity) {
                                (context).dismissProgress()
                                (context).unBlockLayoutOnProgress()
                            }
                            Common.showToast(context, context.resources.getString(R.string.invalid_status) + " " + status)
                        }
                    } else {
                        if (context is MultiUserActivity) {
                            (context).dismissProgress()
                            (context).unBlockLayoutOnProgress()
                        }
                        Common.showToast(context, context.resources.getString(R.string.invalid_playlist_credentials))
                    }
                } else {

                    if (context is MultiUserActivity) {
                        (context).dismissProgress()
                        (context).unBlockLayoutOnProgress()
                    }
                    // Reports the invalid_server_response text through onFailed after clearing the
                    // progress state.
                    onFailed(context.resources.getString(R.string.invalid_server_response))
                }
            } else {
                loginFailed()
            }
        }

        /**
         * The remaining LoginInterface callbacks have empty bodies here, so those events have no
         * effect on this screen.
         */
        override fun reValidateLogin(loginCallback: LoginCallback?, serverURL: String?, urlPosition: Int, xmlUrlList: ArrayList<String>?) {}

        override fun validateLoginActivation(email: String?, regKey: String?) {}

        override fun validateLoginActivationFailed(message: String?) {}

        override fun stopLoader(loader: String?) {}

        override fun validateloginMultiDNS(onLoginCallback: LoginCallback?, m3u: String?) {}

        /**
         * A failed MAG login takes the same path as any other failed login.
         */
        override fun magFailedtoLogin(message: String?) {
            loginFailed()
        }

        override fun magFailedtoLoginMultiDNS(message: String?) {}

        override fun stopLoaderMultiDNS(message: String?) {}

        override fun onFinish() {}

        /**
         * Only an empty message is suppressed; anything else is shown as a toast with the message
         * turned into a string.
         */
        override fun onFailed(message: String?) {

            if (message.toString().isNotEmpty()) {
                Common.showToast(context, "" + message)
            }
        }

        /**
         * Opens the import screen and then finishes MultiUserActivity, so going back does not
         * return to this list.
         */
        private fun proceedToImportActivity() {
            if (context is MultiUserActivity) {
                context.startActivity(Intent(context, ImportDataActivity::class.java))
                (context).finish()
            }
        }

        /**
         * Posted to the main looper. When the context is a MultiUserActivity, this starts a fade
         * enter transition with ivLogo as the shared element. Any exception, including a null
         * ivLogo failing its assertion, falls back to a plain startActivity. For other contexts
         * the try block does nothing.
         */
        private fun proceedToRoutingActivity() {
            Handler(Looper.getMainLooper()).post {
                try {
                    val fade = Fade()
                    if (context is MultiUserActivity) {
                        (context).window.enterTransition = fade
                        val routing = Intent(context, RoutingActivity::class.java)

                        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            context,
                            ivLogo!!,
                            "fade"
                        )
                        context.startActivity(routing, options.toBundle())

                    }
                } catch (_: Exception) {
                    val routing = Intent(context, RoutingActivity::class.java)
                    context.startActivity(routing)
                }

            }
        }

        /**
         * The dialog is stored in customDialogDeleteUser so deletePlaylist can dismiss it later.
         * Cancellation is disabled, so only its buttons close it, and its dismiss listener removes
         * the shadow shown behind it.
         */
        private fun showDeleteUserDialog(
            activity: Activity?, selected_name: String?,
            selected_username: String?, selected_password: String?,
            selected_magportal: String?, listPosition: Int,
            userID: Int
        ) {

            // The non-null assertion throws if no activity is passed in.
            customDialogDeleteUser = CustomDialogDeleteUser(
                activity!!, selected_name, selected_username,
                selected_password, selected_magportal, listPosition, userID
            )
            customDialogDeleteUser?.setCancelable(false)
            customDialogDeleteUser?.setCanceledOnTouchOutside(false)
            customDialogDeleteUser?.show()
            try {
                (context as MultiUserActivity).showShadowBehindDialog()
            } catch (e: Exception) {

            }
            customDialogDeleteUser?.setOnDismissListener {
                try {
                    (context as MultiUserActivity).hideShadowBehindDialog()
                } catch (e: Exception) {

                }
            }
        }
        //</editor-fold>

        //<editor-fold desc="ViewHolder">
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The views are looked up once, when the holder is created, from the
             * multi_user_adapter layout.
             */
            var ivProfileIcon: ImageView

            var tvProfileName: TextView

            var clContainer: ConstraintLayout

            init {
                // Each ID must exist in the item layout, or the non-null property receives null at
                // runtime and fails.
                ivProfileIcon = itemView.findViewById(R.id.iv_playlist_icon)
                tvProfileName = itemView.findViewById(R.id.tv_profile_name)
                clContainer = itemView.findViewById(R.id.cl_container)

            }
        }
        //</editor-fold>

        //<editor-fold desc="CustomDialogNoContentAvailable">
        inner class CustomDialogNoContentAvailable(
            private val context: Activity,
        ) : Dialog(context) {

            /**
             * These views are filled in onCreate and stay null until the dialog is first shown.
             */
            var btnRetry: LinearLayout? = null

            var btnLogout: LinearLayout? = null

            var tvLogout: TextView? = null

            var tvTitle: TextView? = null

            var tvMessage: TextView? = null

            /**
             * The shared no-content layout is relabelled here as "playlist is empty". Retry
             * dismisses and opens the import screen; the second button, labelled cancel, only
             * dismisses.
             */
            public override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.custom_layout_no_content_available)

                btnRetry = findViewById(R.id.btn_retry)
                btnLogout = findViewById(R.id.btn_logout)
                tvLogout = findViewById(R.id.tv_logout)
                tvTitle = findViewById(R.id.tv_title)
                tvMessage = findViewById(R.id.tv_message)

                tvLogout?.text = context.resources.getString(R.string.cancel)
                tvMessage?.text = context.resources.getString(R.string.need_to_download_playlist)
                tvTitle?.text = context.resources.getString(R.string.playlist_is_empty)

                // Gives the retry button the initial focus, so key navigation starts on it.
                btnRetry?.requestFocus()

                btnRetry?.setOnClickListener {
                    dismiss()
                    proceedToImportActivity()
                }

                btnLogout?.setOnClickListener {
                    dismiss()
                }

            }
        }
        //</editor-fold>

        //<editor-fold desc="CustomDialogDeleteUser">
        inner class CustomDialogDeleteUser(
            private val c: Activity,
            private val selected_name: String?,
            private val selected_username: String?,
            private val selected_password: String?,
            private val selected_magportal: String?,
            private val listPosition: Int,
            private val userID: Int
        ) : Dialog(c) {

            /**
             * These views are filled from the reused exit-app layout in onCreate.
             */
            private var btnYes: LinearLayout? = null
            private var btnNo: LinearLayout? = null
            private var tvPositiveButton: TextView? = null
            private var tvNegativeButton: TextView? = null
            private var dialogMessage: TextView? = null
            private var dialogTitle: TextView? = null

            /**
             * Reuses the exit-app layout and overwrites the title, message and button labels for
             * deleting a playlist.
             */
            public override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.custom_layout_exit_app)
                btnYes = findViewById(R.id.btn_exit)
                btnNo = findViewById(R.id.btn_cancel)
                tvPositiveButton = findViewById(R.id.tv_positive_button)
                tvNegativeButton = findViewById(R.id.tv_negative_button)
                dialogMessage = findViewById(R.id.title_exit_app)
                dialogTitle = findViewById(R.id.container_top)

                // Both buttons share one listener, which tells them apart by view tag.
                btnYes?.onFocusChangeListener = OnFocusChangeAccountListener()

                btnNo?.onFocusChangeListener = OnFocusChangeAccountListener()

                dialogMessage?.text = context.resources.getString(R.string.delete_message)

                tvPositiveButton?.text = context.resources.getString(R.string.yes)
                tvNegativeButton?.text = context.resources.getString(R.string.no)

                dialogTitle?.text = context.getString(R.string.delete_playlist)

                // Yes starts with focus, so the focus listener colours its label first.
                btnYes?.requestFocus()

                // The target is copied into the adapter's selected* fields so a later retry can
                // repeat it. The dialog stays open; deletePlaylist dismisses it once the work is
                // done.
                btnYes?.setOnClickListener {

                    try {
                        selectedName = selected_name
                        selectedUsername = selected_username
                        selectedPassword = selected_password
                        selectedMagportal = selected_magportal
                        selectedUserID = userID
                        selectedListPosition = listPosition

                        deletePlaylist(selectedName, selectedUsername, selectedPassword, selectedMagportal, selectedListPosition, selectedUserID)
                    } catch (e: Exception) {

                    }
                }

                // The shadow is removed before dismissing; the dismiss listener set in
                // showDeleteUserDialog removes it again.
                btnNo?.setOnClickListener {
                    try {
                        (context as MultiUserActivity).hideShadowBehindDialog()
                    } catch (e: Exception) {

                    }
                    dismiss()
                }

            }

            /**
             * The label to recolour is chosen by tag, "btn_exit" or "btn_cancel". A focused label
             * becomes white and an unfocused one takes the theme's unfocusedTextColor. Any other
             * tag, or a label that is still null, returns with nothing changed.
             */
            inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {

                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    try {
                        var textView: TextView? = null
                        val color: Int

                        if (hasFocus) {
                            when (view?.tag) {
                                "btn_exit" -> {
                                    textView = tvPositiveButton ?: return
                                    color = ResourcesCompat.getColor(context.resources, R.color.white, null)
                                }

                                "btn_cancel" -> {
                                    textView = tvNegativeButton ?: return
                                    color = ResourcesCompat.getColor(context.resources, R.color.white, null)
                                }

                                else -> return
                            }
                        } else {
                            // The unfocused colour is read before the tag is checked, so it is
                            // looked up even when the tag then causes an early return.
                            color = Common.getColorAccordingToTheme(context, ThemeColorKeys.unfocusedTextColor)

                            textView = when (view?.tag) {
                                "btn_exit" -> {
                                    tvPositiveButton ?: return
                                }

                                "btn_cancel" -> {
                                    tvNegativeButton ?: return
                                }

                                else -> return
                            }
                        }

                        textView.setTextColor(color)

                    } catch (e: Exception) {

                    }
                }
            }
        }
        //</editor-fold>

        //<editor-fold desc="CustomDialogPlaylistDeletionError">
        inner class CustomDialogPlaylistDeletionError(private val context: Activity) : Dialog(context) {

            /**
             * These views are filled in onCreate from the same layout as the no-content dialog.
             */
            var btnRetry: LinearLayout? = null

            var btnLogout: LinearLayout? = null

            var tvLogout: TextView? = null

            var tvTitle: TextView? = null

            var tvMessage: TextView? = null

            /**
             * Retry dismisses and calls deletePlaylist again with the selected* values stored when
             * deletion was confirmed. The second button only dismisses.
             */
            public override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.custom_layout_no_content_available)

                btnRetry = findViewById(R.id.btn_retry)
                btnLogout = findViewById(R.id.btn_logout)
                tvLogout = findViewById(R.id.tv_logout)
                tvTitle = findViewById(R.id.tv_title)
                tvMessage = findViewById(R.id.tv_message)

                tvLogout?.text = context.resources.getString(R.string.cancel)
                tvMessage?.text = context.resources.getString(R.string.unable_to_download_retry_again)
                tvTitle?.text = context.resources.getString(R.string.error)

                btnRetry?.requestFocus()

                btnRetry?.setOnClickListener {
                    dismiss()
                    deletePlaylist(selectedName, selectedUsername, selectedPassword, selectedMagportal, selectedListPosition, selectedUserID)
                }

                btnLogout?.setOnClickListener {
                    dismiss()
                }

            }
        }
        //</editor-fold>

        //<editor-fold desc="PopupFocusChangeListener">
        inner class PopupFocusChangeListener(val view: View, val tvYes: TextView, val tvNo: TextView) : View.OnFocusChangeListener {

            /**
             * Uses the tag of the view given to the constructor, not the view passed in. Tag "1"
             * recolours tvYes and "2" recolours tvNo: white when focused, black otherwise. Any
             * other tag changes nothing.
             */
            override fun onFocusChange(view: View?, hasFocus: Boolean) {

                if (hasFocus) {
                    when (this.view.tag) {
                        "1" -> {
                            tvYes.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                        }
                        "2" -> {
                            tvNo.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                        }
                    }
                } else {

                    when (this.view.tag) {
                        "1" -> {
                            tvYes.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black, null))
                        }
                        "2" -> {
                            tvNo.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black, null))
                        }
                    }
                }
            }
        }
        //</editor-fold>
    }
