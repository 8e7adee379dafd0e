/*
 * Shows search results (live channels, movies and series) as poster cards and routes taps on them
 * to playback, casting or an info screen. Each bind works out from the global adult-category list
 * whether the item is locked, then sets the title, rating, poster and favourite marker to match. A
 * tap on an unlocked card calls proceedToInfoActivity. A tap on a locked card first records the
 * item in the selected* fields and opens a password dialog, whose submit and cancel callbacks come
 * back to this adapter. A long press opens the nested showAddToFavPopup dialog, which writes
 * favourite changes to Firebase Realtime Database or replays the card's click. The stream base URL
 * used for casting is built in onCreateViewHolder, so at least one holder must be created before a
 * live item can be cast.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.MasterSearchActivity
import com.bravovik.smarterspro.activity.MoviesInfoActivity
import com.bravovik.smarterspro.activity.SeriesInfoActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.miscelleneious.chromecastfeature.ChromeCastUtilClass
import com.bravovik.smarterspro.model.AdultBlockContentModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.SearchMoviesSeriesModelClass
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps a reference to the caller's list rather than a copy, so clearDataSet empties the caller's
 * list too. firebaseDBReference and rootNode are passed unchanged to every favourites popup.
 */
class MasterSearchAdapter(
    private val context: Context,
    private val searchList: ArrayList<SearchMoviesSeriesModelClass>?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val liveStreamDBHandler: LiveStreamDBHandler?,
    val type: String,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String
) :
    RecyclerView.Adapter<MasterSearchAdapter.ViewHolder>(), CustomKeyboardCallbackListener {
    /**
     * Created in onCreateViewHolder and handed to ChromeCastUtilClass.castHLSLive when a live item
     * is cast.
     */
    var mHandler: Handler? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    /**
     * Looked up again each time a live item is opened. If the lookup throws, the value from the
     * previous lookup is kept.
     */
    private var mCastSession: CastSession? = null

    /**
     * Base stream URL from Common.getFormattedUrl. Casting appends the stream id and ".m3u8" to
     * it.
     */
    private var mFilePath: String? = null
    /**
     * Unformatted base URL, "<server>:<port>/[live/]<user>/<password>/", rebuilt on every
     * onCreateViewHolder.
     */
    private var mFilePath1: String = ""
    /**
     * Holds "", ".ts" or ".m3u8" after onCreateViewHolder. When it is non-empty, the base URL gets
     * an extra "live/" segment.
     */
    private var allowedFormat: String? = null
    private var popupWindow: PopupWindow? = null
    private var popupWindowEPG: PopupWindow? = null
    private var iv_add_to_fav: ImageView? = null
    private var tv_add_to_fav: TextView? = null
    private var iv_view_details: ImageView? = null
    private var tv_view_details: TextView? = null
    private var addOrRemoveFavorite: String = ""
    private val handler = Handler(Looper.getMainLooper())
    private val handlerGetBitmap = Handler(Looper.getMainLooper())
    /**
     * Set to true when a cast starts and to false when a cast session is connected but
     * Common.isAppValid fails; in that second case nothing plays.
     */
    private var castReady = true


    /**
     * The selected* fields record the item a password dialog was opened for, so
     * onSubmitButtonPressed can open it after the password is accepted. They are written by the
     * tap on a locked card and by every long press.
     */
    private var selectedCategoryID: String = ""
    /**
     * Starts at -1 until a click or long press sets it.
     */
    private var selectedPosition: Int = -1
    private var selectedStreamID: Int = 0
    private var selectedStreamType: String = ""

    /**
     * Clears the shared list in place and redraws everything; any exception is swallowed.
     */
    fun clearDataSet() {
        try {
            searchList?.clear()
            notifyDataSetChanged()

        } catch (_: Exception) {

        }
    }


    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int {
        return searchList?.size ?: 0
    }


    /**
     * Binding is fully stateless per holder. Every visibility (overlays, title, rating, icons,
     * favourite marker) is set explicitly in both branches because holders are recycled and would
     * otherwise keep the previous item's state.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        if (position != -1) {
            /* show adult stream block or unblock */
            var adultContent = false
            // The loop adds "unblock" for each non-matching entry and stops after adding "block"
            // on the first category match. Only whether "block" is present matters. Example: adult
            // list [A, B] and item category B gives ["unblock", "block"], so the item is locked.
            // An empty adult list always unlocks. An exception anywhere in this block leaves
            // adultContent false.
            try {
                if (AppConst.adultCategoryIDList.isNotEmpty()) {
                    val arrayList = ArrayList<String>()
                    for (i in AppConst.adultCategoryIDList.indices) {
                        if ((AppConst.adultCategoryIDList[i] as AdultBlockContentModel?)?.categoryID == searchList?.get(
                                position
                            )?.categoryID
                        ) {
                            arrayList.add("block")
                            break
                        } else {
                            arrayList.add("unblock")
                        }
                    }
                    if (arrayList.contains("block")) {
                        adultContent = true
                        holder.shadowTop?.visibility = View.VISIBLE
                        holder.containerLock?.visibility = View.VISIBLE
                    } else {
                        adultContent = false
                        holder.shadowTop?.visibility = View.GONE
                        holder.containerLock?.visibility = View.GONE
                    }
                } else {
                    adultContent = false
                    holder.shadowTop?.visibility = View.GONE
                    holder.containerLock?.visibility = View.GONE
                }
            } catch (_: Exception) {
            }
            try {
                var isFavourite = ""
                // Wrapped so the image-listener closures and the click lambdas all read the same
                // lock flag. The flag is fixed at bind time.
                val isStreamBlocked = AtomicReference<Boolean?>(adultContent)


                var cover = searchList?.get(position)?.cover
                //  set title below poster/thumbnail
                if (isStreamBlocked.get() == true) {
                    holder.tvMovieNameSecondary?.text = ""
                    holder.tvMovieNameSecondary?.visibility = View.GONE
                } else {
                    holder.tvMovieNameSecondary?.text = searchList?.get(position)?.name
                    holder.tvMovieNameSecondary?.visibility = View.VISIBLE
                }

                // If streamID is null, the !! throws and streamId stays 0. This value drives the
                // favourite lookup and the popup's stream id.
                var streamId = 0
                try {
                    streamId = Common.parseIntZero(searchList?.get(position)?.streamID!!)
                } catch (_: Exception) {

                }
                //  set rating below poster/thumbnail
                try {
                    // Single-character ratings get ".0" appended, for example "7" becomes "7.0",
                    // while "7.5" is shown as-is. "0", empty or null hides the rating.
                    val rating = searchList?.get(position)?.rating
                    if (rating != null && !rating.equals("")) {
                        if (rating == "0") {
                            holder.tvMovieRating?.visibility = View.GONE
                        } else if (rating.length == 1) {
                            holder.tvMovieRating?.text = "$rating.0"
                            holder.tvMovieRating?.visibility = View.VISIBLE
                        } else {
                            holder.tvMovieRating?.text = rating
                            holder.tvMovieRating?.visibility = View.VISIBLE
                        }
                    } else {
                        holder.tvMovieRating?.visibility = View.GONE
                    }
                } catch (_: Exception) {

                }
                // Live types use the channel icon view with FIT scaling, and every other type uses
                // the poster view with FILL. Locked items skip the image load entirely, and their
                // title stays hidden.
                when(searchList?.get(position)?.type) {
                    "live", "created_live" -> {
                        holder.iv_playlist_icon.visibility = View.GONE
                        holder.iv_channel_icon.visibility = View.VISIBLE
                        try {
                            if (isStreamBlocked.get() != true) {
                                holder.iv_channel_icon.load(cover) {
                                    placeholder(R.drawable.bg_poster_loading_failed)
                                    error(R.drawable.bg_poster_loading_failed)
                                    fallback(R.drawable.bg_poster_loading_failed)
                                    crossfade(750)
                                    scale(Scale.FIT)
                                    allowHardware(false)
                                    crossfade(true)
                                    listener(MasterSearchAdapterOnBindViewHolderClosure1x1(isStreamBlocked, holder))
                                }
                            } else {
                                holder.tvMovieNameSecondary?.visibility = View.GONE
                            }
                        } catch (_: Exception) {

                        }
                    }
                    else  -> {
                        holder.iv_playlist_icon.visibility = View.VISIBLE
                        holder.iv_channel_icon.visibility = View.GONE
                        try {
                            if (isStreamBlocked.get() != true) {
                                holder.iv_playlist_icon.load(cover) {
                                    placeholder(R.drawable.bg_poster_loading_failed)
                                    error(R.drawable.bg_poster_loading_failed)
                                    fallback(R.drawable.bg_poster_loading_failed)
                                    crossfade(750)
                                    scale(Scale.FILL)
                                    allowHardware(false)
                                    crossfade(true)
                                    listener(MasterSearchAdapterOnBindViewHolderClosure2x1(isStreamBlocked, holder))
                                }
                            } else {
                                holder.tvMovieNameSecondary?.visibility = View.GONE
                            }
                        } catch (_: Exception) {

                        }
                    }
                }

                //setting favorite icon visibility
                try {

                    // Live and movie favourites are matched on the string form of the parsed id,
                    // and series on the integer seriesID. Example: streamID "42" becomes 42, so
                    // live and movie lookups compare against "42". An unparsed id compares as 0 or
                    // "0".
                    if (searchList?.get(position)?.type == "live" || searchList?.get(position)?.type == "created_live") {
                        isFavourite = if (AppConst.liveFavouritesList.any { it.streamId == streamId.toString() }) {
                            "available"
                        } else {
                            "not_available"
                        }
                    } else if (searchList?.get(position)?.type == "series") {
                        isFavourite = if (AppConst.seriesFavouritesList.any {it.seriesID == streamId}) {
                            "available"
                        } else {
                            "not_available"
                        }
                    } else {
                        isFavourite = if (AppConst.movieFavouritesList.any { it.streamId == streamId.toString() }) {
                            "available"
                        } else {
                            "not_available"
                        }
                    }

                    if (isFavourite == "available") {
                        holder.ivFavorite?.visibility = View.VISIBLE
                    } else {
                        holder.ivFavorite?.visibility = View.GONE
                    }
                } catch (_: Exception) {
                }
                // position is captured at bind time. Locked items store their selection first, so
                // onSubmitButtonPressed can open the same position once the password is accepted.
                holder.rlOuter.setOnClickListener {
                    if (isStreamBlocked.get() != true) {
                        proceedToInfoActivity(position)
                    } else {
                        selectedStreamID = streamId
                        selectedPosition = position
                        selectedStreamType = searchList?.get(position)?.type ?: ""
                        showPasswordDialog()
                    }

                }
                // A long press records the selection, dims the activity behind a shadow, and opens
                // the favourites popup with a type key that picks both the favourite list and the
                // Firebase child path.
                holder.rlOuter.setOnLongClickListener {
                    try {
                        selectedPosition = position
                        selectedStreamType = searchList?.get(position)?.type ?: ""
                        selectedCategoryID = searchList?.get(position)?.categoryID ?: ""
                        selectedStreamID = Common.parseIntZero(searchList?.get(position)?.streamID?:"")
                    } catch (_: Exception) {

                    }

                    try {
                        if (context is MasterSearchActivity) {
                            context.showDialogShadow()
                        }
                        // Maps the item type to the popup's key. "live" and "created_live" become
                        // "live", "series" stays "series", and anything else, including "vod" and
                        // "movie", becomes "movies".
                        val searchType = when(searchList?.get(position)?.type) {
                            "live", "created_live" -> {
                                "live"
                            }
                            "series"-> {
                                "series"
                            }
                            else -> {
                                "movies"
                            }
                        }
                        val adb = showAddToFavPopup(
                            context,
                            streamId.toString(),
                            searchList?.get(position)?.categoryID,
                            position,
                            searchList?.get(position)?.cover,
                            searchList?.get(position)?.name,
                            holder,
                            isStreamBlocked.get() == true,
                            firebaseDBReference,
                            rootNode,
                            this,
                            lifecycleScope,
                            searchType
                        )
                        // Back press does not cancel the popup, but a touch outside it dismisses
                        // it.
                        adb.setCancelable(false)
                        adb.setCanceledOnTouchOutside(true)
                        // When the popup closed in order to open the password dialog,
                        // passwordPopUpVisible is true, so the shadow is kept for that dialog.
                        // onCancelButtonPressed later removes it.
                        adb.setOnDismissListener {
                            if (!AppConst.passwordPopUpVisible){
                                if (context is MasterSearchActivity) {
                                    context.hideDialogShadow()
                                }
                            }
                        }
                        adb.show()

                    } catch (_: Exception) {
                    }


                    // Returning true consumes the long press, so a normal click does not also
                    // fire.
                    true
                }
            } catch (_: Exception) {

            }

        }
    }

    /**
     * Called by the password dialog on cancel. It clears the flag and the shadow, but only when
     * hosted by MasterSearchActivity.
     */
    override fun onCancelButtonPressed() {
        if (context is MasterSearchActivity) {
            AppConst.passwordPopUpVisible = false
            context.hideDialogShadow()
        }
    }

    /**
     * Re-reads the login preferences and rebuilds mFilePath on every holder creation before
     * inflating the card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //  Get user_data from shared preference
        try {
            loginPreferencesSharedPref =
                context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        } catch (_: Exception) {
        }

        mHandler = Handler(Looper.getMainLooper())
        val loginPreferencesUser =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_USERNAME, "")
        val loginPreferencesPassword =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_PASSWORD, "")
        var loginPreferencesServerURL =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL, "")
        val loginPreferencesServerProtocol =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PROTOCOL, "")
        // The value stored under LOGIN_PREF_SERVER_HTTPS_PORT sits in port and is kept only for
        // the HTTPS protocol. The value under LOGIN_PREF_SERVER_PORT (pref_https_port) is used for
        // HTTP and unknown protocols, the RTMP port for RTMP, and a null protocol leaves the port
        // empty.
        var port =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_HTTPS_PORT, "")
        val pref_https_port =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_PORT, "")
        val pref_rtmp_port =
            loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_RTMP_PORT, "")

        //  Set default stream format
        allowedFormat = Common.getStreamFormat(context)
        // Maps the stored format setting to a URL suffix. "default" and any unrecognised value
        // become "".
        when (allowedFormat) {
            "default" -> {
                allowedFormat = ""
            }
            "ts" -> {
                allowedFormat = ".ts"
            }
            "m3u8" -> {
                allowedFormat = ".m3u8"
            }
            else -> {
                allowedFormat = ""
            }
        }
        // add protocol before server url
        if (loginPreferencesServerProtocol == null) {
            port = ""
        } else if (loginPreferencesServerProtocol == AppConst.HTTP) {
            // add missing http
            if (loginPreferencesServerURL != null && !loginPreferencesServerURL.startsWith("http://")) {
                loginPreferencesServerURL = "http://$loginPreferencesServerURL"
            }
            port = pref_https_port
        } else if (loginPreferencesServerProtocol == AppConst.HTTPS) {
            // add missing https
            if (loginPreferencesServerURL != null && !loginPreferencesServerURL.startsWith("https://")) {
                loginPreferencesServerURL = "https://" + loginPreferencesServerURL.removePrefix("http://")
            }
        } else if (loginPreferencesServerProtocol == AppConst.RTMP) {
            // add missing rtmp
            if (loginPreferencesServerURL != null && !loginPreferencesServerURL.startsWith("rtmp://")) {
                loginPreferencesServerURL = "rtmp://$loginPreferencesServerURL"
            }
            port = pref_rtmp_port
        } else {
            // add missing http
            if (loginPreferencesServerURL != null && !loginPreferencesServerURL.startsWith("http://") && !loginPreferencesServerURL.startsWith(
                    "https://"
                )
            ) {
                loginPreferencesServerURL = "http://$loginPreferencesServerURL"
            }
            port = pref_https_port
        }
        //  building server url
        val sb = StringBuilder()
        sb.append(loginPreferencesServerURL).append(":").append(port)

        if (allowedFormat == "") {
            sb.append("/")
        } else {
            sb.append("/")
            sb.append("live")
            sb.append("/")
        }
        sb.append(loginPreferencesUser)
        sb.append("/")
        sb.append(loginPreferencesPassword)
        sb.append("/")

        mFilePath1 = sb.toString()
        mFilePath = Common.getFormattedUrl(mFilePath1)
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.poster_sub_see_all, parent, false)
        return ViewHolder(v)

    }

    /**
     * Called by the password dialog after a correct password. It opens whichever item was last
     * recorded in selectedPosition.
     */
    override fun onSubmitButtonPressed() {
        proceedToInfoActivity(selectedPosition)
    }

    /**
     * Passes this adapter as the dialog's callback, so submit and cancel return to
     * onSubmitButtonPressed and onCancelButtonPressed.
     */
    private fun showPasswordDialog() {
        if (context is MasterSearchActivity) {
            context.showDialogShadow()
        }
        Common.showPasswordDialog(context, this, lifecycleScope)
    }

    /**
     * Chooses one of three routes by item type: live types are cast or played directly, "movies",
     * "vod" and "movie" open MoviesInfoActivity, and every other type opens SeriesInfoActivity.
     */
    private fun proceedToInfoActivity(position: Int) {
        try {
            selectedStreamType = searchList?.get(position)?.type ?: ""
            selectedCategoryID = searchList?.get(position)?.categoryID ?: ""
            selectedStreamID = Common.parseIntZero(searchList?.get(position)?.streamID?:"")
        } catch (_: Exception) {

        }
        //  casting live stream on tv
        if (searchList?.get(position)?.type == "live" || searchList?.get(position)?.type == "created_live") {
            try {
                //get the cast context and the cast session
                var mCastContext = CastContext.getSharedInstance()
                mCastSession = mCastContext?.sessionManager?.currentCastSession
            } catch (_: Exception) {

            }
            // not playing with chromecast rather play with player if chromecast is not connected
            if (mCastSession != null && mCastSession!!.isConnected) {
                //  if chromecast is connected
                if (Common.isAppValid(context)) {
                    castReady = true
                    // The cast metadata uses the movie media type with the item's name as title
                    // and its cover as image.
                    val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
                    mediaMetadata.putString(
                        MediaMetadata.KEY_TITLE,
                        searchList?.get(position)?.name.toString()
                    )
                    mediaMetadata.addImage(WebImage(Uri.parse(searchList?.get(position)?.cover)))
                    ChromeCastUtilClass.castHLSLive(
                        mHandler,
                        mCastSession?.remoteMediaClient,
                        Uri.parse("$mFilePath${Common.parseIntZero(searchList?.get(position)?.streamID?:"")}.m3u8").toString(),
                        mediaMetadata,
                        context
                    )
                } else {
                    castReady = false
                }

            } else {
                //  if chromecast is not connected play with player
                Common.playWithPlayerVOD(
                    context,
                    "",
                    Common.parseIntZero(searchList?.get(position)?.streamID.toString()),
                    "live",
                    searchList?.get(position)?.containerExtension,
                    searchList?.get(position)?.num.toString(),
                    searchList?.get(position)?.name,
                    "",
                    0,
                    "${searchList?.get(position)?.epgChannelID}"
                )
            }
        } else if (searchList?.get(position)?.type == "movies" || searchList?.get(position)?.type == "vod" || searchList?.get(position)?.type == "movie") {
            // The movie is also placed as the only entry of Common.vodList alongside the intent
            // extras. A missing or non-numeric duration is stored as 0.
            val liveStreamsDBModel = LiveStreamsDBModel()

            liveStreamsDBModel.name = searchList?.get(position)?.name
            liveStreamsDBModel.streamIcon = searchList?.get(position)?.cover
            liveStreamsDBModel.streamId = searchList?.get(position)?.streamID
            liveStreamsDBModel.streamType = searchList?.get(position)?.type
            liveStreamsDBModel.contaiinerExtension = searchList?.get(position)?.containerExtension
            liveStreamsDBModel.categoryId = searchList?.get(position)?.categoryID
            liveStreamsDBModel.num = searchList?.get(position)?.num.toString()
            liveStreamsDBModel.url = searchList?.get(position)?.url
            liveStreamsDBModel.ratingFromTen = searchList?.get(position)?.rating

            var movieDuration: Long = 0
            try {
                movieDuration = searchList?.get(position)?.duration?.toLong()!!
            } catch (_: Exception) {

            }

            liveStreamsDBModel.movieDuraton = movieDuration
            val vodList = ArrayList<LiveStreamsDBModel>()
            vodList.add(liveStreamsDBModel)
            Common.vodList = vodList

            val intent = Intent(context, MoviesInfoActivity::class.java)
            intent.putExtra("cover", searchList?.get(position)?.cover)
            intent.putExtra("title", searchList?.get(position)?.name)
            intent.putExtra("streamID", searchList?.get(position)?.streamID)
            intent.putExtra("streamType", searchList?.get(position)?.type)
            intent.putExtra("containerExtension", searchList?.get(position)?.containerExtension)
            intent.putExtra("categoryID", searchList?.get(position)?.categoryID)
            intent.putExtra("num", searchList?.get(position)?.num.toString())
            intent.putExtra("url", searchList?.get(position)?.url)
            // The index into this search list is passed as a string.
            intent.putExtra("indexPosition", position.toString())
            intent.putExtra("movieRating", searchList?.get(position)?.rating)
            context.startActivity(intent)
        } else {
            // Series data is passed entirely through extras. The series id is the string form of
            // streamID.
            val intent = Intent(context, SeriesInfoActivity::class.java)
            intent.putExtra("num", searchList?.get(position)?.num)
            intent.putExtra("name", searchList?.get(position)?.name)
            intent.putExtra("streamType", searchList?.get(position)?.type)
            intent.putExtra("seriesID", searchList?.get(position)?.streamID.toString())
            intent.putExtra("cover", searchList?.get(position)?.cover)
            intent.putExtra("plot", searchList?.get(position)?.description)
            intent.putExtra("cast", searchList?.get(position)?.cast)
            intent.putExtra("director", searchList?.get(position)?.director)
            intent.putExtra("genre", searchList?.get(position)?.genre)
            intent.putExtra("releaseDate", searchList?.get(position)?.releaseDate)
            intent.putExtra("lastModified", searchList?.get(position)?.lastModified)
            intent.putExtra("rating", searchList?.get(position)?.rating)
            intent.putExtra("categoryID", searchList?.get(position)?.categoryID)
            intent.putExtra("youtubeTrailer", searchList?.get(position)?.youtubeTrailer)
            intent.putExtra("backdrop", searchList?.get(position)?.backdropPath)
            context.startActivity(intent)
        }
    }

    /**
     * The poster, channel icon, outer layout and card lookups are non-null, while the title,
     * favourite marker, shadow, rating and lock are nullable, and binding uses ?. on the nullable
     * ones.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var iv_channel_icon: ImageView = itemView.findViewById(R.id.iv_channel_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: CardView = itemView.findViewById(R.id.cardView)
        var tvMovieNameSecondary: TextView? = itemView.findViewById(R.id.tv_movie_name_secondary)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var tvMovieRating: TextView? = itemView.findViewById(R.id.tv_rating)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
    }

    /**
     * Long-press dialog for one item. It shows the poster and name, toggles the favourite in
     * Firebase, and offers "view details". It keeps the card's holder and the adapter, so it can
     * replay the card's click or hand the password dialog back to the adapter.
     */
    class showAddToFavPopup(
        private val c: Context,
        private val streamID: String,
        private val categoryID: String?,
        private val position: Int,
        private val streamIcon: String?,
        private val name: String?,
        private val holder: ViewHolder,
        private val isStreamBlocked: Boolean,
        private val firebaseDBReference: DatabaseReference?,
        private val rootNode: String,
        private val masterSearchAdapter: MasterSearchAdapter,
        private val lifecycle: LifecycleCoroutineScope,
        private val searchType: String,
    ) : Dialog(c) {
        var btnCancel: LinearLayout? = null
        var btnExit: LinearLayout? = null
        var tvNegativeButton: TextView? = null
        var tvPositiveButton: TextView? = null
        private var tv_add_to_fav: TextView? = null
        private var iv_add_to_fav: ImageView? = null
        private var tv_view_details: TextView? = null
        private var iv_view_details: ImageView? = null
        private var addOrRemoveFavorite: String = ""

        /**
         * Resets passwordPopUpVisible on open. The flag is set to true again only when a locked
         * item asks for the password from here.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.show_add_to_fav_popup)

            if (window != null) {
                window?.setBackgroundDrawable(null)
            }

            AppConst.passwordPopUpVisible = false
            val clWatchNow: ConstraintLayout = findViewById(R.id.cl_watch_now)
            val clWatchTrailer: ConstraintLayout = findViewById(R.id.cl_watch_trailer)
            val clAddToFav: ConstraintLayout = findViewById(R.id.cl_add_to_fav)
            val clViewDetails: ConstraintLayout = findViewById(R.id.cl_view_details)
            val laserEffect: View = findViewById(R.id.shadow_top)
            tv_add_to_fav = findViewById(R.id.tv_add_to_fav)
            tv_view_details = findViewById(R.id.tv_view_details)
            iv_add_to_fav = findViewById(R.id.iv_add_to_fav)
            iv_view_details = findViewById(R.id.iv_view_details)
            val ivPoster: ImageView = findViewById(R.id.iv_poster)
            val tvMovieNameSecondary: TextView = findViewById(R.id.tv_movie_name_secondary)


            // Live items have no details action in this popup.
            if (searchType == "live") {
                clViewDetails?.visibility = View.GONE
            }

            tvMovieNameSecondary.text = name
            // Locked items show the overlay, hide the name and load no poster.
            if (isStreamBlocked) {
                laserEffect?.visibility = View.VISIBLE
                tvMovieNameSecondary.visibility = View.GONE
            } else {
                laserEffect?.visibility = View.GONE
                try {
                    // While the poster loads, the name's visibility follows the result: it is
                    // shown when loading fails and hidden once the poster appears.
                    val listener = object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) {
                            super.onCancel(request)
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            super.onError(request, result)
                            try {
                                if (!isStreamBlocked) {
                                    tvMovieNameSecondary.visibility = View.VISIBLE
                                }
                            } catch (_: Exception) {

                            }
                        }

                        override fun onStart(request: ImageRequest) {
                            super.onStart(request)
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            super.onSuccess(request, result)
                            try {
                                if (!isStreamBlocked) {
                                    tvMovieNameSecondary.visibility = View.GONE
                                }
                            } catch (_: Exception) {

                            }
                        }
                    }

                    // Uses the same scaling as the card, FIT for live and FILL otherwise.
                    if (searchType == "live") {
                        ivPoster.load(streamIcon) {
                            placeholder(R.drawable.bg_poster_loading_failed)
                            error(R.drawable.bg_poster_loading_failed)
                            fallback(R.drawable.bg_poster_loading_failed)
                            crossfade(750)
                            scale(Scale.FIT)
                            allowHardware(false)
                            crossfade(true)
                            listener(listener)
                        }
                    } else {
                        ivPoster.load(streamIcon) {
                            placeholder(R.drawable.bg_poster_loading_failed)
                            error(R.drawable.bg_poster_loading_failed)
                            fallback(R.drawable.bg_poster_loading_failed)
                            crossfade(750)
                            scale(Scale.FILL)
                            allowHardware(false)
                            crossfade(true)
                            listener(listener)
                        }
                    }
                } catch (_: Exception) {

                }
            }

            //  check weather to add or remove favorite
            try {
                // The favourite state is only read when hosted by MasterSearchActivity. Otherwise
                // addOrRemoveFavorite stays "", and the button always adds.
                if (c is MasterSearchActivity) {
                    var favouritesAvailability = ""
                    if (searchType == "movies") {
                        favouritesAvailability = if (AppConst.movieFavouritesList.any { it.streamId == streamID }) {
                            "available"
                        } else {
                            "not_available"
                        }
                    } else if (searchType == "live") {
                        favouritesAvailability = if (AppConst.liveFavouritesList.any { it.streamId == streamID }) {
                            "available"
                        } else {
                            "not_available"
                        }
                    } else if (searchType == "series") {
                        // Series ids are compared as strings against streamID, which holds the
                        // adapter's parsed integer, for example "0" when the id could not be
                        // parsed.
                        favouritesAvailability = if (AppConst.seriesFavouritesList.any { it.seriesID.toString() == streamID }) {
                            "available"
                        } else {
                            "not_available"
                        }
                    }

                    if (favouritesAvailability == "available") {
                        tv_add_to_fav?.text = context.getString(R.string.remove_fav)
                        addOrRemoveFavorite = "remove"
                    } else {
                        tv_add_to_fav?.text = context.getString(R.string.add_fav)
                        addOrRemoveFavorite = "add"
                    }
                }
            } catch (_: Exception) {
            }
            // Chooses remove or add from the state read at open, then closes at once. The Firebase
            // write completes asynchronously.
            clAddToFav.setOnClickListener {
                if (addOrRemoveFavorite == "remove") {
                    deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                } else {
                    addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                }
                dismiss()
            }

            // For unlocked items, dismisses and then replays the card's own click, so it follows
            // the same path as a normal tap. For locked items, the flag is set before dismiss so
            // the adapter's dismiss listener keeps the shadow. The password dialog then reports to
            // the adapter, which opens selectedPosition as set by the long press.
            clViewDetails.setOnClickListener {
                if (!isStreamBlocked) {
                    dismiss()
                    holder.rlOuter.performClick()
                } else {
                    // here we call password pop up
                    AppConst.passwordPopUpVisible = true
                    dismiss()
                    showPasswordDialog()
                }
            }
        }

        /**
         * Writes { streamID: epoch seconds } under rootNode/PARENT_PATH_FAV/<type path> with
         * updateChildren, which merges with the existing favourites instead of replacing them.
         * Example: 1234567890123 ms is stored as 1234567890. Any searchType other than "movies" or
         * "live" uses the series path. With a null reference, nothing is written.
         */
        private fun addFavoriteIntoFirebaseRealtimeDatabase(streamID: String) {
            try {
                var childPath = when (searchType) {
                    "movies" -> {
                        AppConst.CHILD_PATH_MOVIES
                    }
                    "live" -> {
                        AppConst.CHILD_PATH_LIVE
                    }
                    else -> {
                        AppConst.CHILD_PATH_SERIES
                    }
                }

                val mDatabaseRef = firebaseDBReference?.child(
                    rootNode
                )
                    ?.child(AppConst.PARENT_PATH_FAV)?.child(
                    childPath
                )

                val addFavoriteMap: MutableMap<String, Any> = HashMap()
                val timeInSeconds = System.currentTimeMillis() / 1000

                addFavoriteMap[streamID] = timeInSeconds

                mDatabaseRef?.updateChildren(
                    addFavoriteMap,
                    MasterSearchAdapterShowAddToFavPopupAddFavoriteIntoFirebaseRealtimeDatabaseClosure()
                )

            } catch (_: Exception) {
            }
        }

        /**
         * Removes the single node rootNode/PARENT_PATH_FAV/<type path>/<streamID>, leaving the
         * other favourites untouched. The path is chosen the same way as when adding.
         */
        private fun deleteFavoriteFromFirebaseRealtimeDatabase(streamID: String) {
            try {
                val childPath = when (searchType) {
                    "movies" -> {
                        AppConst.CHILD_PATH_MOVIES
                    }
                    "live" -> {
                        AppConst.CHILD_PATH_LIVE
                    }
                    else -> {
                        AppConst.CHILD_PATH_SERIES
                    }
                }

                val mDatabaseRef = firebaseDBReference?.child(
                    rootNode
                )
                    ?.child(AppConst.PARENT_PATH_FAV)?.child(
                    childPath
                )?.child(streamID)
                mDatabaseRef?.removeValue(
                    MasterSearchAdapterShowAddToFavPopupDeleteFavoriteFromFirebaseRealtimeDatabaseClosure()
                )
            } catch (_: Exception) {
            }

        }

        /**
         * Uses the adapter, not this dialog, as the callback, so the result reaches the adapter's
         * selection state after this popup is gone.
         */
        private fun showPasswordDialog() {
            Common.showPasswordDialog(c, masterSearchAdapter, lifecycle)
        }
    }
}
