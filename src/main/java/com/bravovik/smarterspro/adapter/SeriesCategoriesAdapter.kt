/*
 * Feeds the series dashboard's vertical RecyclerView from one list of SeriesModelClass rows.
 * getItemViewType picks the view for each position: a hero header for the newest poster, a
 * category row that hosts a horizontal MoviesSeriesPosterAdapter, or a loading footer. The header
 * reads its artwork and details from the last entry of AppConst.seriesFragmentPosterList and its
 * favourite state from AppConst.seriesFavouritesList, so both shared lists must be filled before
 * it binds. Favourite taps write or delete a key under rootNode in Firebase. addFavoritesInAdapter
 * and removeFavoritesRowFromAdapter keep the favourites row, the row with category ID "-1" at
 * index 1, in step and tell DashboardActivity. Adult posters send More Info through
 * Common.showPasswordDialog, whose submit and cancel come back here through
 * CustomKeyboardCallbackListener.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.transition.Fade
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.Glide
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.SeeAllActivity
import com.bravovik.smarterspro.activity.SeriesInfoActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.model.CategoriesModel
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.model.SeriesModelClass
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.ReflowText

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Adapter for handling different view types (header, list, loading) in the series categories list.
 */
class SeriesCategoriesAdapter(
    con: Context,
    private val categoriesList: ArrayList<SeriesModelClass>,
    att: FragmentActivity?,
    lifecycle: LifecycleCoroutineScope,
    firebaseDBReference: DatabaseReference?,
    rootNode: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CustomKeyboardCallbackListener {
    /**
     * Whether a loading footer is currently added to the list.
     */
    private var isLoadingAdded = false
    /**
     * Holds the same ArrayList instance as categoriesList (assigned in init), so getItemViewType
     * sees every insert and removal made through categoriesList without any extra sync.
     */
    private var CategoriesModels: ArrayList<SeriesModelClass>
    /**
     * May be null; then both favourite writers leave their reference null, and the safe calls on
     * it skip the write without any error.
     */
    private val firebaseDBReference: DatabaseReference?
    private val rootNode: String
    /**
     * Holds the most recent categories popup; each showCategoriesPopup call replaces it, and the
     * same instance is handed to CategoriesAdapter and to the back button so either can dismiss
     * it.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Looked up again inside each newly inflated popup view; null when the popup layout has no
     * rv_categories.
     */
    private var rvCategories: RecyclerView? = null
    /**
     * Back icon of the current popup; its click dismisses popupWindow, which also runs the status
     * bar restore in the dismiss listener.
     */
    private var ivBack: ImageView? = null
    /**
     * The three view type values only need to be distinct; onCreateViewHolder inflates the
     * category row layout for any other value.
     */
    private val VIEW_TYPE_HEADER = 1
    private val VIEW_TYPE_LIST = 2
    private val VIEW_TYPE_LOADING = 3
    /**
     * Shared by every category row's inner horizontal RecyclerView, so a poster view that scrolls
     * out in one row can be reused by another row instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val context: Context
    /**
     * Owns the window whose status bar colour the popup changes, and is the source Activity for
     * the See All scene transitions; may be null.
     */
    private var activity: FragmentActivity? = null
    private val lifecycle: LifecycleCoroutineScope
    private var mRecyclerView: RecyclerView? = null

    /**
     * Constructor to initialize the adapter with the required context, categories list, activity,
     * lifecycle, Firebase database reference, and root node.
     *
     * @param con The context used by the adapter.
     * @param categoriesList The list of series categories.
     * @param att The activity associated with the adapter, if available.
     * @param lifecycle The lifecycle of the associated view.
     * @param firebaseDBReference The Firebase Realtime Database reference, if available.
     * @param rootNode The root node in the Firebase database.
     */
    init {
        // Plain reference assignment, not a copy: add, remove and the favourites methods change
        // the caller's ArrayList directly.
        this.CategoriesModels = this.categoriesList
        this.context = con
        this.activity = att
        this.lifecycle = lifecycle
        this.firebaseDBReference = firebaseDBReference
        this.rootNode = rootNode
    }

    /**
     * Adds a favorite series to Firebase Realtime Database.
     *
     * @param seriesId The ID of the series to add to favorites.
     */
    private fun addFavoriteIntoFirebaseRealtimeDatabase(seriesId: String) {
        // Any exception while building the path or calling Firebase is swallowed, so a failed
        // favourite add leaves the header icon unchanged and reports nothing.
        try {
            var favoriteSeriesRef: DatabaseReference? = null
            if (firebaseDBReference != null) {
                // Target node is rootNode / AppConst.PARENT_PATH_FAV / AppConst.CHILD_PATH_SERIES.
                // The series ID is not a path segment here; it becomes a key in the map written
                // below.
                favoriteSeriesRef =
                    firebaseDBReference.child(rootNode)
                        ?.child(AppConst.PARENT_PATH_FAV)
                        ?.child(AppConst.CHILD_PATH_SERIES)
            }

            // One-entry map of series ID to the current time in whole seconds; integer division
            // drops the remainder, e.g. 12345678 ms becomes 12345.
            val hashMap: MutableMap<String, Any?> = HashMap()
            hashMap[seriesId] = System.currentTimeMillis() / 1000
            // updateChildren merges this map into the node, so only the seriesId key is written
            // and the other favourites stored beside it stay in place.
            favoriteSeriesRef?.updateChildren(
                hashMap,
                SeriesCategoriesAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure()
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Deletes a favorite series from Firebase Realtime Database.
     *
     * @param seriesId The ID of the series to remove from favorites.
     */
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(seriesId: String) {
        // Mirrors the add path, but the delete reference ends at the series ID child itself, so
        // removeValue deletes only that one favourite.
        try {
            var favoriteSeriesRef: DatabaseReference? = null
            if (this.firebaseDBReference != null) {
                favoriteSeriesRef =
                    this.firebaseDBReference.child(this.rootNode)
                        ?.child(AppConst.PARENT_PATH_FAV)
                        ?.child(AppConst.CHILD_PATH_SERIES)?.child(seriesId)
            }

            // Skipped through the safe call when firebaseDBReference is null; any thrown error is
            // swallowed by the catch.
            favoriteSeriesRef?.removeValue(
                SeriesCategoriesAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure()
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns the item at the specified position in the categories list.
     *
     * @param position The index of the item to return.
     * @return The item at the specified position.
     */
    private fun getItem(position: Int): SeriesModelClass {
        // Indexes categoriesList directly and throws IndexOutOfBoundsException when position is
        // out of range; clear() calls it only while itemCount is above zero.
        return categoriesList[position]
    }

    /**
     * Handles the "More Info" button click for a series.
     *
     * @param isAdult Whether the series is for adults only.
     */
    private fun moreInfoClicked(isAdult: Boolean) {
        try {
            // Non-adult series open the info screen at once. For adult series the screen opens
            // only after the password dialog calls back onSubmitButtonPressed, and
            // onCancelButtonPressed only hides the shadow.
            if (!isAdult) {
                proceedToSeriesInfoActivity()
            } else {
                // The shadow appears only when the context is a DashboardActivity; both later
                // paths hide it again inside a try, so other contexts go on without it.
                if (context is DashboardActivity) {
                    context.showDialogShadow()
                }
                // Passes this adapter as the CustomKeyboardCallbackListener, which is how the
                // dialog's result returns to onSubmitButtonPressed or onCancelButtonPressed.
                Common.showPasswordDialog(context, this, lifecycle)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Proceeds to the SeriesInfoActivity with the selected series information.
     */
    private fun proceedToSeriesInfoActivity() {
        // The shadow is hidden first so it does not stay over the dashboard after navigation; a
        // failing cast is ignored and navigation still goes ahead.
        try {
            (context as DashboardActivity).hideDialogShadow()
        } catch (ignored: Exception) {
        }

        try {
            // makeSceneTransitionAnimation needs an Activity. If the context is not one, the cast
            // throws, the catch below swallows it, and no screen opens.
            val options =
                ActivityOptions
                    .makeSceneTransitionAnimation(context as Activity)

            // Every extra is read from the last element of AppConst.seriesFragmentPosterList, the
            // same poster the header shows. When that list is empty, size - 1 is -1, the index
            // throws, and no screen opens. The "position" extra is the poster object's toString()
            // text.
            val intent =
                Intent(context, SeriesInfoActivity::class.java)
                    .putExtra(
                        "num",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .num
                    )
                    .putExtra(
                        "name",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .name
                    )
                    .putExtra(
                        "streamType",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .type
                    )
                    .putExtra(
                        "seriesID",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .streamID.toString()
                    )
                    .putExtra(
                        "cover",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .cover
                    )
                    .putExtra(
                        "plot",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .description
                    )
                    .putExtra(
                        "cast",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .cast
                    )
                    .putExtra(
                        "director",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .director
                    )
                    .putExtra(
                        "genre",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .genre
                    )
                    .putExtra(
                        "releaseDate",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .releaseDate
                    )
                    .putExtra(
                        "lastModified",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .lastModified
                    )
                    .putExtra(
                        "rating",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .rating
                    )
                    .putExtra(
                        "categoryID",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .categoryID
                    )
                    .putExtra(
                        "youtubeTrailer",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .youtubeTrailer
                    )
                    .putExtra(
                        "backdrop",
                        (AppConst.seriesFragmentPosterList[AppConst
                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel)
                            .backdropPath
                    )
                    .putExtra(
                        "position",
                        AppConst.seriesFragmentPosterList[AppConst.seriesFragmentPosterList.size
                                - 1].toString()
                    )
            // Starting with the options bundle lets SeriesInfoActivity run the scene transition
            // set up above.
            context.startActivity(intent, options.toBundle())
        } catch (ignored: Exception) {
        }
    }

    /**
     * Displays a popup window with a list of series categories.
     *
     * @param liveARRayList The list of live stream categories to show in the popup.
     */
    private fun showCategoriesPopup(liveARRayList: ArrayList<LiveStreamCategoryIdDBModel>) {
        // Inflated without a parent because the view becomes the content of a PopupWindow rather
        // than part of this list.
        val view =
            LayoutInflater
                .from(context).inflate(
                    R.layout.show_categories_popup,
                    null
                )

        // A new PopupWindow is built on every call; the field keeps only the latest one.
        popupWindow = PopupWindow(context)

        // A 400 ms Fade serves as both enter and exit transition. PopupWindow transitions exist
        // only from API 23, hence the version checks.
        val fade = Fade()
        fade.duration = 400
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow?.enterTransition = fade
        }

        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow?.exitTransition = fade
        }
        popupWindow?.contentView = view
        // The popup covers the whole window, acting as a full-screen category picker.
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT

        /*Show black status bar*/
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                // Turns the status bar black while the popup shows. With a null activity the
                // window is null and nothing changes; the !! sits inside the try, so a null colour
                // is swallowed too.
                val window = activity?.window
                if (window != null) {
                    window.statusBarColor = activity?.getColor(R.color.black)!!
                }
            } catch (ignored: Exception) {
            }
        }
        // Focusable so the popup takes key events and the back key can dismiss it; outside touches
        // can dismiss it as well.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(null)
        // Shown centred with no offset; the dismiss listener is attached after this call.
        popupWindow?.showAtLocation(view, Gravity.CENTER, 0, 0)

        // On dismiss the status bar goes back to the theme's colorBackground. resolveAttribute
        // runs with resolveRefs true; a non-zero resourceId means the colour comes from that
        // resource, otherwise typedValue.data is passed to getColor. Any failure leaves the bar as
        // it is.
        popupWindow?.setOnDismissListener {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    val typedValue = TypedValue()
                    context.theme?.resolveAttribute(
                        android.R.attr.colorBackground,
                        typedValue,
                        true
                    )
                    val colorRes = typedValue.resourceId
                    val window = activity?.window
                    if (window != null) {
                        window.statusBarColor =
                            (
                                if (colorRes != 0) {
                                    activity?.getColor(typedValue.resourceId)!!
                                } else {
                                    activity?.getColor(
                                        typedValue.data
                                    )!!
                                }
                            )
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        // Converts each LiveStreamCategoryIdDBModel into a CategoriesModel of strings for
        // CategoriesAdapter. A null ID, name or counter becomes the text "null" through Kotlin's
        // nullable toString().
        val categoriesList: ArrayList<CategoriesModel> =
            ArrayList()

        for (i in liveARRayList.indices) {
            categoriesList.add(
                CategoriesModel(
                    liveARRayList[i].liveStreamCategoryID.toString(),
                    liveARRayList[i].liveStreamCategoryName.toString(),
                    liveARRayList[i].liveStreamCounter.toString()
                )
            )
        }
        // Both views come from the popup's own view, not from a list row, so they belong to the
        // popup just shown.
        rvCategories =
            view.findViewById(R.id.rv_categories)
        ivBack =
            view.findViewById(R.id.iv_back)
        ivBack?.setOnClickListener(View.OnClickListener { v: View? ->
            try {
                popupWindow?.dismiss()
            } catch (ignored: Exception) {
            }
        })

        // The fall-down layout animation plays as the popup's rows first lay out.
        val animation = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation_fall_down
        )
        // popupWindow!! cannot fail here because the field was assigned above in this same call;
        // "series" is passed as the content type string.
        val categoriesAdapter =
            CategoriesAdapter(
                context,
                categoriesList,
                popupWindow!!,
                "series"
            )
        // When the popup layout has no rv_categories, the popup still shows, only without a list.
        if (rvCategories != null) {
            rvCategories?.layoutManager = LinearLayoutManager(context)
            rvCategories?.adapter = categoriesAdapter
            rvCategories?.layoutAnimation = animation
        }
    }

    /**
     * Appends at the end and notifies only that one position; addLoadingFooter relies on this to
     * place the footer last. Errors are swallowed.
     */
    fun add(r: SeriesModelClass) {
        try {
            categoriesList.add(r)

            notifyItemInserted(categoriesList.size - 1)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Inserts the favorites row at index 1, or updates it when the row already exists,
     * and notifies the dashboard.
     *
     * @param favoriteSeriesModelClass The favorites row to insert or copy into the existing row.
     * @param addOrDelete When 1, the row is treated as inserted for the first time.
     * @param key The source of the update, such as "top_picks", "updateFromfirebase" or "resumed".
     * @param value Unused.
     * @param position Passed to the dashboard when notifying the top picks.
     */
    fun addFavoritesInAdapter(
        favoriteSeriesModelClass: SeriesModelClass, addOrDelete: Int,
        key: String?, value: String?, position: Int
    ) {
        // Index 0 is the header, so the favourites row belongs at index 1. If index 1 does not
        // hold category ID "-1" yet, a new row is inserted there. Otherwise the existing row's
        // fields are overwritten in place.
        if (categoriesList.size > 0) {
            if (categoriesList[1].liveStreamCategoryID!! != "-1") {
                try {
                    categoriesList.add(
                        1,
                        favoriteSeriesModelClass
                    )
                    // Inserting at 1 shifts every category row down by one; notifyItemInserted(1)
                    // lets RecyclerView animate that shift without rebinding the rest.
                    notifyItemInserted(1)
                    // addOrDelete 1 marks a first-time insert. When the context is not
                    // DashboardActivity the method returns after the insert and tells no one.
                    // Otherwise the dashboard hears of the new row, of top picks at position, and
                    // of the continue-watching favourites, in that order.
                    if (addOrDelete == 1) {
                        if (context is DashboardActivity) {
                            (context as DashboardActivity)
                                .favoriteRowInsertedSeriesFirstTime(
                                    key
                                )
                            (context as DashboardActivity)
                                .notifyTopPicksAdapterSeries(position.toString())
                        } else {
                            return
                        }
                        (context as DashboardActivity)
                            .notifySeriesContinueWatchingAdapterFavorites()
                    } else {
                        // For other inserts the key chooses which dashboard views refresh.
                        // "top_picks" skips the top picks refresh. "updateFromfirebase" refreshes
                        // top picks without a position and calls the plain continue-watching
                        // notifier. "resumed" and any other key pass position to top picks; of the
                        // two, only "resumed" also reports the first-time insert.
                        if (key == "top_picks") {
                            (context as DashboardActivity)
                                .favoriteRowInsertedSeriesFirstTime(
                                    key
                                )
                            (context as
                                DashboardActivity).notifySeriesContinueWatchingAdapterFavorites()
                        } else if (key == "updateFromfirebase") {
                            (context as DashboardActivity).notifyTopPicksAdapterSeries()
                            (context as DashboardActivity)
                                .favoriteRowInsertedSeriesFirstTime(key)
                            (context as DashboardActivity).notifySeriesContinueWatchingAdapter()
                        } else if (key
                            == "resumed"
                        ) {
                            (context as DashboardActivity)
                                .notifyTopPicksAdapterSeries(position.toString())
                            (context as DashboardActivity)
                                .notifySeriesContinueWatchingAdapterFavorites()
                            (context as DashboardActivity)
                                .favoriteRowInsertedSeriesFirstTime(key)
                        } else {
                            (context as DashboardActivity)
                                .notifyTopPicksAdapterSeries(position.toString())
                            (context as DashboardActivity)
                                .notifySeriesContinueWatchingAdapterFavorites()
                        }
                    }
                } catch (ignored: Exception) {
                }
            } else {
                // The row at index 1 keeps its object identity: name, ID and seriesList are copied
                // into it, so writing it back with set and notifyItemChanged(1) rebinds that row
                // only.
                val favoritesListModel = categoriesList[1]
                favoritesListModel.liveStreamCategoryName = favoriteSeriesModelClass.liveStreamCategoryName
                favoritesListModel.liveStreamCategoryID =
                    favoriteSeriesModelClass.liveStreamCategoryID
                favoritesListModel.seriesList = favoriteSeriesModelClass.seriesList
                categoriesList[1] = favoritesListModel
                notifyItemChanged(1)
                // An empty key refreshes top picks at position and the continue-watching
                // favourites. "updateFromfirebase" rebuilds the ID list below. Any other key only
                // rebinds the row. The casts in the empty-key branch have no try around them, so a
                // non-dashboard context throws out to the caller.
                if (key == "") {
                    (context as DashboardActivity)
                        .notifyTopPicksAdapterSeries(position.toString())
                    (context as DashboardActivity)
                        .notifySeriesContinueWatchingAdapterFavorites()
                } else if (key
                    == "updateFromfirebase"
                ) {
                    // Collects the series ID of each favourite as text, skipping null entries and
                    // null IDs; e.g. favourites with IDs 12, null and 40 give ["12", "40"].
                    val seriesIdsList: ArrayList<String> =
                        ArrayList()
                    try {
                        if (AppConst.seriesFavouritesList.isNotEmpty()) {
                            for (i in AppConst.seriesFavouritesList.indices) {
                                if (AppConst.seriesFavouritesList[i]
                                    != null && AppConst.seriesFavouritesList[i]?.seriesID != null
                                ) {
                                    seriesIdsList.add(
                                        AppConst.seriesFavouritesList[i]?.seriesID.toString()
                                    )
                                }
                            }
                        }
                        // Top picks and continue-watching favourites are told only when the
                        // context is a DashboardActivity; the cast after this block runs for any
                        // context, and its failure is swallowed by the catch.
                        if (context != null) {
                            if (context is DashboardActivity) {
                                (context as DashboardActivity)
                                    .notifyTopPicksAdapterAfterResumeSeries(
                                        seriesIdsList
                                    )
                                (context as DashboardActivity)
                                    .notifySeriesContinueWatchingAdapterFavorites()
                            }
                        }
                        (context as DashboardActivity)
                            .notifySubAdapterWithStreamIDAfterResumeSeries()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Sets the flag before add so that, when the new last position is bound, getItemViewType
     * already reports VIEW_TYPE_LOADING. An empty SeriesModelClass is only a placeholder;
     * removeLoadingFooter takes it off.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(SeriesModelClass())
    }

    /**
     * Only raises the shared AppConst.shouldCheckFavoriteStatusInSeries flag; the header bind
     * calls this each time it runs.
     */
    fun addRemoveFavoriteButtonClicked(streamId: String) {
        AppConst.shouldCheckFavoriteStatusInSeries = true
    }

    /**
     * Clears the flag first, then removes from the front one item at a time; each removal notifies
     * its own position. The loop ends because every pass removes the element at index 0.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * The header check comes first, so a "header" row at the last position stays a header even
     * while a footer is flagged. The loading type applies only to the last position while
     * isLoadingAdded is true. Any exception, such as an out-of-range index, falls back to the list
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (CategoriesModels[position].type != null &&
                CategoriesModels[position].type == "header"
            ) {
                VIEW_TYPE_HEADER
            } else if (position == categoriesList.size -
                1 && isLoadingAdded
            ) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_LIST
            }
        } catch (e: Exception) {
            VIEW_TYPE_LIST
        }
    }

    /**
     * Notifies the adapter to update the row with the specified category ID.
     *
     * @param categoryID The unique identifier of the category to update.
     */
    fun notifyRowWithCategoryID(categoryID: String) {
        // Rebinds only the first row whose category ID matches; when none match, nothing is
        // notified.
        for (i in categoriesList.indices) {
            if (categoriesList[i].liveStreamCategoryID == categoryID) {
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the RecyclerView this adapter is attached to.
        this.mRecyclerView = recyclerView
    }

    /**
     * Binds data to the view holders based on their type.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the same view type that onCreateViewHolder used, so each cast below
        // matches the holder built for that type.
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> {
                try {
                    // isAdult becomes true when any adult category ID equals the newest poster's
                    // categoryID. An empty adult list leaves it false. An empty poster list throws
                    // at the index, and the outer catch skips the whole header bind.
                    var isAdult = false
                    if (AppConst.adultCategoryIDList.isNotEmpty()) {
                        for (i in AppConst.adultCategoryIDList.indices) {
                            if (AppConst.adultCategoryIDList[i]?.categoryID ==
                                (AppConst.seriesFragmentPosterList[AppConst.seriesFragmentPosterList
                                    .size - 1] as RecentMoviesInfoModel).categoryID
                            ) {
                                isAdult = true
                                break
                            }
                        }
                    }
                    val viewHolder =
                        holder as ViewHolderHeader
                    try {
                        if (AppConst.seriesFragmentPosterList.size > 0) {
                            var coverURL: Any
                            // "tab" when the smallest screen width is at least 600dp, e.g. an
                            // 800dp tablet; a 411dp phone stays "mobile". This decides the artwork
                            // choice and which detail views show.
                            var tabOrTV = "mobile"
                            try {
                                if (context.resources
                                        .configuration.smallestScreenWidthDp >= 600
                                ) {
                                    tabOrTV = "tab"
                                }
                            } catch (e: Exception) {
                            }

                            // Non-adult posters load the wide backdrop on tablets and the cover on
                            // phones, with the cover as fallback if the read throws. Adult posters
                            // load the local poster_overlay drawable instead, which is why
                            // coverURL is typed Any for Glide.
                            if (!isAdult) {
                                try {
                                    coverURL =
                                        if (context.resources.configuration
                                                .smallestScreenWidthDp >= 600
                                        ) {
                                            (
                                                AppConst.seriesFragmentPosterList[AppConst
                                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                                            ).backdropPath.toString()
                                        } else {
                                            (
                                                AppConst.seriesFragmentPosterList[AppConst
                                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                                            )
                                                .cover.toString()
                                        }
                                } catch (e: Exception) {
                                    coverURL =
                                        (
                                            AppConst.seriesFragmentPosterList[AppConst
                                                .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                                        )
                                            .cover.toString()
                                }
                            } else {
                                coverURL = R.drawable.poster_overlay
                            }
                            val seriesName = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            ).name
                                .toString()
                            viewHolder.tvSeriesName.text = seriesName
                            // The logo URL is TMDB_IMAGE_BASE_URL_SMALL followed by the poster's
                            // file path; a null path is appended as the text "null".
                            val tmdbMovieNameFilePath =
                                AppConst
                                    .TMDB_IMAGE_BASE_URL_SMALL +
                                    (
                                        AppConst.seriesFragmentPosterList[AppConst
                                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                                        ).tmdbMovieNameFilePath
                            val rating = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            )
                                .rating.toString()
                            val type = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            )
                                .type.toString()
                            val duration = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            )
                                .duration
                            // Stays 0 when the poster has no season count: the !! throws on null,
                            // the catch keeps the default, and 0 later hides the duration text.
                            var seasons = 0
                            try {
                                seasons =
                                    (
                                        AppConst.seriesFragmentPosterList[AppConst
                                            .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                                    )
                                        .seasons!!
                            } catch (ignored: Exception) {
                            }
                            val releaseDate = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            )
                                .releaseDate.toString()
                            val genre = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            )
                                .genre.toString()
                            val director = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            )
                                .director.toString()
                            val videoQualityName = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            )
                                .videoQualityName.toString()
                            val audioQualityName = (
                                AppConst.seriesFragmentPosterList[AppConst
                                    .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                            )
                                .audioQualityName.toString()
                            // Loads the chosen artwork as a centre-cropped bitmap into the slider;
                            // the listener receives isAdult and the holder for the load result.
                            val network =
                                Glide.with(
                                    context
                                )
                            network.asBitmap().load(coverURL)
                                .apply(RequestOptions().centerCrop())
                                .listener(
                                    SeriesCategoriesAdapterOnBindViewHolderClosure(
                                        isAdult, viewHolder
                                    )
                                )
                                .into(viewHolder.ivDashboardSlider)

                            // The text name is filled but hidden; it is shown only when loading
                            // the logo image throws below.
                            viewHolder.tvSeriesName2.text = seriesName
                            viewHolder.tvSeriesName2.visibility = GONE

                            // Tablets try the name logo with a cross-fade, show the text name
                            // instead if that throws, and show the genre/director block. Phones
                            // hide the block, the logo and the text name.
                            if (tabOrTV == "tab") {
                                try {
                                    val network1 =
                                        Glide.with(
                                            context
                                        )
                                    tmdbMovieNameFilePath.also {
                                        network1.asDrawable()
                                            .transition(
                                                DrawableTransitionOptions.withCrossFade()
                                            )
                                            .load(it)
                                            .listener(
                                                SeriesCategoriesAdapterOnBindViewHolderClosure2(
                                                    viewHolder
                                                )
                                            ).into(viewHolder.ivSeriesName)
                                    }
                                } catch (e: Exception) {
                                    viewHolder.tvSeriesName2.visibility = VISIBLE
                                    viewHolder.ivSeriesName.visibility = GONE
                                }

                                viewHolder.sliderContainerGenreDirector.visibility =
                                    VISIBLE
                            } else {
                                viewHolder.sliderContainerGenreDirector.visibility =
                                    GONE
                                viewHolder.ivSeriesName.visibility = GONE
                                viewHolder.tvSeriesName2.visibility = GONE
                            }

                            // The rating badge shows only for a rating other than "" and "0". A
                            // one-character rating gains ".0", e.g. "7" shows as "7.0", while
                            // "7.5" shows unchanged.
                            viewHolder.sliderContainerRatingDuration.visibility =
                                VISIBLE
                            viewHolder.containerSliderTvRating.visibility =
                                if (rating != "") {
                                    if (rating !=
                                        "0"
                                    ) {
                                        VISIBLE
                                    } else {
                                        GONE
                                    }
                                } else {
                                    GONE
                                }
                            if (rating.isNotEmpty() &&
                                rating !=
                                "0"
                            ) {
                                if (rating.length == 1) {
                                    viewHolder.sliderTvRating.text =
                                        "$rating.0"
                                } else {
                                    viewHolder.sliderTvRating.text = rating
                                }
                            }

                            // Only type "series" sets the duration text: 1 uses the singular
                            // season string, e.g. "1 " plus season_number, and 3 uses
                            // season_numbers. For other types the view is not touched here.
                            if (type == "series") {
                                if (seasons !=
                                    0
                                ) {
                                    if (seasons == 1) {
                                        viewHolder.sliderTvDuration.text =
                                            "$seasons ${context.resources?.getString(R.string.season_number)}"
                                    } else {
                                        viewHolder.sliderTvDuration.text =
                                            "$seasons ${context.resources?.getString(R.string.season_numbers)}"
                                    }
                                    viewHolder.sliderTvDuration.visibility =
                                        VISIBLE
                                } else {
                                    viewHolder.sliderTvDuration.visibility =
                                        GONE
                                }
                            }

                            // The release date is shown only when it is non-empty; otherwise it is
                            // removed from the layout.
                            viewHolder.sliderTvReleaseDate.visibility =
                                if (releaseDate != "") {
                                    VISIBLE
                                } else {
                                    GONE
                                }
                            if (releaseDate != "") {
                                viewHolder.sliderTvReleaseDate.text = releaseDate
                            }

                            // Genre and director appear only on tablets. An empty genre is GONE,
                            // while an empty director is INVISIBLE and still takes up its space in
                            // the row.
                            if (tabOrTV == "tab") {
                                viewHolder.sliderTvGenre.visibility =
                                    if (genre != "") {
                                        VISIBLE
                                    } else {
                                        GONE
                                    }
                                if (genre != "") {
                                    viewHolder.sliderTvGenre.text = genre
                                }
                                viewHolder.sliderTvGenreTitle.visibility =
                                    if (genre != "") {
                                        VISIBLE
                                    } else {
                                        GONE
                                    }

                                if (director != "") {
                                    viewHolder.sliderTvDirector.visibility =
                                        VISIBLE
                                    viewHolder.sliderTvDirectorTitle.visibility =
                                        VISIBLE
                                    viewHolder.sliderTvDirector.text = director
                                } else {
                                    viewHolder.sliderTvDirector.visibility =
                                        INVISIBLE
                                    viewHolder.sliderTvDirectorTitle.visibility =
                                        INVISIBLE
                                }
                            }

                            // An empty video quality collapses with GONE, but an empty audio
                            // quality is INVISIBLE and keeps its space.
                            if (videoQualityName != "") {
                                viewHolder.tvVideoQualityName.visibility =
                                    VISIBLE
                                viewHolder.tvVideoQualityName.text =
                                    videoQualityName
                            } else {
                                viewHolder.tvVideoQualityName.visibility =
                                    GONE
                            }

                            if (audioQualityName != "") {
                                viewHolder.tvAudioQualityName.visibility = VISIBLE
                                viewHolder.tvAudioQualityName.text =
                                    audioQualityName
                            } else {
                                viewHolder.tvAudioQualityName.visibility = INVISIBLE
                            }
                        }
                    } catch (ignored: Exception) {
                    }

                    // Category chips come from this header row's own categoriesList.
                    val categoryModel =
                        categoriesList[position]
                    val liveArrayList =
                        categoryModel.categoriesList

                    // No categories hides the whole chip strip. One category widens the first chip
                    // to weight 2 and hides the second. Two or more keep the inflated layout.
                    if (liveArrayList.size == 0) {
                        viewHolder.llCategories.visibility = GONE
                    } else if (liveArrayList.size == 1) {
                        val layoutParams =
                            viewHolder.clCat1.layoutParams as LinearLayout.LayoutParams
                        layoutParams.weight = 2.0f
                        viewHolder.clCat2.visibility = GONE
                    }
                    // A missing element throws IndexOutOfBoundsException and is swallowed; a null
                    // or empty name leaves the chip text as inflated.
                    try {
                        val categoryName: String? =
                            (
                                liveArrayList[0]
                                    as LiveStreamCategoryIdDBModel
                            )
                                .liveStreamCategoryName
                        if (categoryName != null) {
                            if (categoryName.isNotEmpty()) {
                                viewHolder.tvCat1.text =
                                    (
                                        liveArrayList[0]
                                            as LiveStreamCategoryIdDBModel
                                    )
                                        .liveStreamCategoryName
                            }
                        }
                    } catch (ignored: Exception) {
                    }

                    // Same as the first chip, but for the second category.
                    try {
                        val categoryName =
                            (
                                liveArrayList[1]
                                    as LiveStreamCategoryIdDBModel
                            )
                                .liveStreamCategoryName
                        if (categoryName != null) {
                            if (categoryName.isNotEmpty()) {
                                viewHolder.tvCat2.text =
                                    (
                                        liveArrayList[1]
                                            as LiveStreamCategoryIdDBModel
                                    )
                                        .liveStreamCategoryName
                            }
                        }
                    } catch (ignored: Exception) {
                    }

                    // Opens SeeAllActivity for the first category, passing its ID, name and
                    // counter with type "series". The chip text view is the shared element. With
                    // no categories the strip is hidden, so this click cannot happen.
                    viewHolder.clCat1.setOnClickListener(
                        View.OnClickListener { v: View ->
                            val seeAllIntent =
                                Intent(
                                    context,
                                    SeeAllActivity::class.java
                                )
                                    .putExtra(
                                        "category_id",
                                        (
                                            liveArrayList[0]
                                                as LiveStreamCategoryIdDBModel
                                        )
                                            .liveStreamCategoryID
                                    )
                                    .putExtra(
                                        "category_name",
                                        (
                                            liveArrayList[0]
                                                as LiveStreamCategoryIdDBModel
                                        )
                                            .liveStreamCategoryName
                                    )
                                    .putExtra(
                                        "counter",
                                        (
                                            liveArrayList[0]
                                                as LiveStreamCategoryIdDBModel
                                        )
                                            .liveStreamCounter
                                    )
                                    .putExtra(
                                        "type",
                                        "series"
                                    )
                            // Passes the tapped chip's text view to ReflowText along with the
                            // intent before the transition starts.
                            ReflowText.addExtras(
                                seeAllIntent,
                                ReflowText.ReflowableTextView(
                                    viewHolder.tvCat1
                                )
                            )
                            val options =
                                ActivityOptions
                                    .makeSceneTransitionAnimation(
                                        activity,
                                        viewHolder.tvCat1,
                                        "aaaa"
                                    )
                            context.startActivity(seeAllIntent, options.toBundle())
                        }
                    )

                    // Same as the first chip for the second category; when there is only one
                    // category this chip is GONE, so index 1 is never read on click.
                    viewHolder.clCat2.setOnClickListener(
                        View.OnClickListener { v: View ->
                            val seeAllIntent =
                                Intent(
                                    context,
                                    SeeAllActivity::class.java
                                )
                                    .putExtra(
                                        "category_id",
                                        (
                                            liveArrayList[1]
                                                as LiveStreamCategoryIdDBModel
                                        )
                                            .liveStreamCategoryID
                                    )
                                    .putExtra(
                                        "category_name",
                                        (
                                            liveArrayList[1]
                                                as LiveStreamCategoryIdDBModel
                                        )
                                            .liveStreamCategoryName
                                    )
                                    .putExtra(
                                        "counter",
                                        (
                                            liveArrayList[1]
                                                as LiveStreamCategoryIdDBModel
                                        )
                                            .liveStreamCounter
                                    )
                                    .putExtra(
                                        "type",
                                        "series"
                                    )
                            ReflowText.addExtras(
                                seeAllIntent,
                                ReflowText.ReflowableTextView(
                                    viewHolder.tvCat2
                                )
                            )
                            val options =
                                ActivityOptions
                                    .makeSceneTransitionAnimation(
                                        activity,
                                        viewHolder.tvCat2,
                                        "aaaa"
                                    )
                            context.startActivity(seeAllIntent, options.toBundle())
                        }
                    )
                    // The all-categories chip opens the full-screen popup with every category of
                    // this header row.
                    viewHolder.clAllCat.setOnClickListener(
                        View.OnClickListener { v: View? ->
                            showCategoriesPopup(
                                liveArrayList
                            )
                        }
                    )
                    // Uses the isAdult found when this header was bound, so a later change to the
                    // adult list takes effect only after a rebind.
                    viewHolder.llMoreInfo.setOnClickListener {
                            v: View? ->
                        moreInfoClicked(isAdult)
                    }
                    // isFavorite becomes "available" when any favourite's series ID, as text,
                    // equals the poster's stream ID as text, e.g. seriesID 42 and streamID 42 both
                    // give "42".
                    var isFavorite = ""

                    val isInFavorite =
                        (
                            AppConst.seriesFragmentPosterList[AppConst
                                .seriesFragmentPosterList.size - 1] as RecentMoviesInfoModel
                        )
                            .streamID.toString()
                    addRemoveFavoriteButtonClicked(isInFavorite)

                    for (i in AppConst.seriesFavouritesList.indices) {
                        if (AppConst.seriesFavouritesList[i]
                                .seriesID.toString() == isInFavorite
                        ) {
                            isFavorite = "available"
                            break
                        }
                    }
                    // The icon shows the favourite state found above.
                    if (isFavorite == "available") {
                        viewHolder.ivAddToFav
                            .setImageResource(R.drawable.add_to_fav_heart)
                    } else {
                        viewHolder.ivAddToFav
                            .setImageResource(R.drawable.remove_from_fav)
                    }

                    // The click uses the state captured at bind time and changes only Firebase;
                    // the icon and the click's branch change only when the header is bound again.
                    viewHolder.llAddToFav.setOnClickListener(
                        View.OnClickListener { v: View? ->
                            if (isFavorite == "available") {
                                deleteFavoriteFromFirebaseRealtimeDatabase(
                                    isInFavorite
                                )
                            } else {
                                addFavoriteIntoFirebaseRealtimeDatabase(
                                    isInFavorite
                                )
                            }
                        }
                    )
                } catch (ignored: Exception) {
                }
            }

            VIEW_TYPE_LIST -> {
                val viewHolder =
                    holder as ViewHolder
                // Only the row at position 1, the first row under the header, shows the bottom
                // shadow.
                if (position == 1) {
                    viewHolder.vBottomShadow.visibility = VISIBLE
                } else {
                    viewHolder.vBottomShadow.visibility = GONE
                }
                val categoryName = categoriesList[position].liveStreamCategoryName
                var counter: Int
                // Category ID "-1" marks the favourites row: its count is the number of loaded
                // series and it has no See All. Other rows show liveStreamCounter, or 0 when null;
                // e.g. five favourites give "name (5)".
                if (categoriesList[position].liveStreamCategoryID == "-1") {
                    counter = categoriesList[position].seriesList.size
                    viewHolder.tvSeeAll.visibility = GONE
                } else {
                    counter = categoriesList[position].liveStreamCounter ?: 0
                    viewHolder.tvSeeAll.visibility = VISIBLE
                }

                viewHolder.tvCategoryName.text =
                    "$categoryName ($counter)"
                // A new poster adapter is built on each bind. If currentIndexPosition is null the
                // !! throws, the catch swallows it, and the recycled row keeps its previous inner
                // adapter.
                try {
                    val context = this.context
                    val genreList: ArrayList<LiveStreamsDBModel> =
                        ArrayList()
                    val seriesList = categoriesList[position].seriesList
                    val categoryTextView = viewHolder.tvCategoryName
                    val lifecycle = this.lifecycle
                    val firebaseDBReference = this.firebaseDBReference
                    val rootNode = this.rootNode
                    val currentIndexPosition = categoriesList[position].currentIndexPosition!!

                    val recyclerAdapter =
                        MoviesSeriesPosterAdapter(
                            context,
                            genreList,
                            seriesList,
                            "normal",
                            "series",
                            categoryTextView,
                            lifecycle,
                            firebaseDBReference,
                            rootNode,
                            currentIndexPosition
                        )

                    // Horizontal layout for the posters, with the shared view pool;
                    // setHasFixedSize skips size recomputation when the inner data changes.
                    viewHolder.rvCategoriesAdapter.layoutManager =
                        LinearLayoutManager(
                            context,
                            HORIZONTAL,
                            false
                        )
                    viewHolder.rvCategoriesAdapter.setRecycledViewPool(viewPool)
                    viewHolder.rvCategoriesAdapter.setHasFixedSize(true)
                    viewHolder.rvCategoriesAdapter.adapter = recyclerAdapter
                } catch (ignored: Exception) {
                }

                // position is captured at bind time, so the click reads whatever row sits at that
                // index when tapped. It sends ID, name, counter and type "series", with the
                // category name as the shared element.
                viewHolder.tvSeeAll.setOnClickListener(
                    View.OnClickListener { v: View ->
                        val seeAllIntent =
                            Intent(
                                context,
                                SeeAllActivity::class.java
                            )
                                .putExtra(
                                    "category_id",
                                    categoriesList[position].liveStreamCategoryID
                                )
                                .putExtra(
                                    "category_name",
                                    categoriesList[position].liveStreamCategoryName
                                )
                                .putExtra(
                                    "counter",
                                    categoriesList[position].liveStreamCounter
                                )
                                .putExtra("type", "series")

                        ReflowText.addExtras(
                            seeAllIntent,
                            ReflowText.ReflowableTextView(
                                viewHolder.tvCategoryName
                            )
                        )
                        val options =
                            ActivityOptions
                                .makeSceneTransitionAnimation(
                                    activity,
                                    viewHolder.tvCategoryName,
                                    "aaaa"
                                )
                        context.startActivity(seeAllIntent, options.toBundle())
                    }
                )
            }

            // The footer holder type comes from MovieCategoriesAdapter; binding only makes its
            // root container visible.
            VIEW_TYPE_LOADING -> (
                holder as MovieCategoriesAdapter.LoadingVH
            ).mRootContainer.visibility =
                VISIBLE
        }
    }

    /**
     * Called when the password dialog is cancelled; hides the shadow shown in moreInfoClicked and
     * ignores non-dashboard contexts.
     */
    override fun onCancelButtonPressed() {
        try {
            (context as DashboardActivity).hideDialogShadow()
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each view type gets its own layout, and any unknown type falls back to the category row
        // layout so a holder is always returned.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val header =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.series_top_fragment, parent, false)
                ViewHolderHeader(header)
            }

            VIEW_TYPE_LIST -> {
                val row =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.channels_categories, parent, false)
                ViewHolder(row)
            }

            VIEW_TYPE_LOADING -> {
                val loadingView =
                    LayoutInflater.from(
                        parent.context
                    )
                        .inflate(R.layout.item_progress_movies_series, parent, false)
                MovieCategoriesAdapter.LoadingVH(
                    loadingView
                )
            }

            else -> {
                val viewHolder =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.channels_categories, parent, false)
                ViewHolder(viewHolder)
            }
        }
    }

    /**
     * Called when the password is accepted; proceedToSeriesInfoActivity then reads the newest
     * poster at that moment.
     */
    override fun onSubmitButtonPressed() {
        proceedToSeriesInfoActivity()
    }

    /**
     * indexOf finds the first equal element; when it is absent (-1) nothing is removed or
     * notified.
     */
    fun remove(r: SeriesModelClass?) {
        val position = categoriesList.indexOf(r)
        if (position > -1) {
            categoriesList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes a row when the favorites row is present at index 1 and notifies the dashboard.
     *
     * @param adapterPosition The position of the item to be removed.
     * @param key Unused.
     * @param position Passed to the dashboard as the removed favorites row.
     */
    // The favourites row reads AppConst.seriesFavouritesList; this keeps it the list the fragment hands on.
    fun setFavouriteDBModelListArrayList(list: ArrayList<SeriesDBModel>) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list are seen by every reader of AppConst.seriesFavouritesList.
        AppConst.seriesFavouritesList = list
    }

    fun removeFavoritesRowFromAdapter(
        adapterPosition: Int, key: String?,
        position: Int
    ) {
        // Acts only while index 1 holds the favourites row ("-1"). The removed index is
        // adapterPosition, and notifyDataSetChanged rebinds every row before the dashboard hears
        // of the removal at position.
        if (categoriesList.size > 0) {
            if (categoriesList[1].liveStreamCategoryID == "-1") {
                categoriesList.removeAt(adapterPosition)
                notifyDataSetChanged()
                (context as DashboardActivity).favoriteRowRemovedSeries(
                    position
                )
            }
        }
    }

    /**
     * Clears the flag, then removes whatever element is last. On an empty list, removeAt(-1)
     * throws and the catch swallows it.
     */
    fun removeLoadingFooter() {
        try {
            isLoadingAdded = false
            val position = categoriesList.size - 1
            categoriesList.removeAt(position)
            notifyItemRemoved(position)
        } catch (ignored: Exception) {
        }
    }

    /**
     * ViewHolder for a category row with its horizontal poster list.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once when the holder is created, and bindings reuse these
         * references.
         */
        var tvCategoryName: TextView = itemView.findViewById(R.id.category_name)
        var rvCategoriesAdapter: RecyclerView = itemView.findViewById(R.id.mainRecyclerView)
        var tvSeeAll: TextView = itemView.findViewById(R.id.tv_see_all)
        var vBottomShadow: View = itemView.findViewById(R.id.v_bottom_shadow)
    }

    /**
     * ViewHolder class for displaying series header items.
     */
    class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The header's views are found once when the holder is created. A missing id makes
         * findViewById return null, which fails at once on these non-null fields.
         */
        var llCategories: LinearLayout = itemView.findViewById(R.id.ll_categories)
        var tvCat1: TextView = itemView.findViewById(R.id.tv_cat_1)
        var tvCat2: TextView = itemView.findViewById(R.id.tv_cat_2)
        var clCat1: ConstraintLayout = itemView.findViewById(R.id.cl_cat_1)
        var clCat2: ConstraintLayout = itemView.findViewById(R.id.cl_cat_2)
        var clAllCat: ConstraintLayout = itemView.findViewById(R.id.cl_all_cat)
        var ivDashboardSlider: ImageView = itemView.findViewById(R.id.iv_dashboard_slider)
        var llMoreInfo: LinearLayout = itemView.findViewById(R.id.ll_more_info)
        var llAddToFav: LinearLayout = itemView.findViewById(R.id.ll_add_to_fav)
        var ivAddToFav: ImageView = itemView.findViewById(R.id.iv_add_to_fav)
        var tvSeriesName: TextView = itemView.findViewById(R.id.tv_series_name)
        var sliderContainerRatingDuration: LinearLayout =
            itemView.findViewById(R.id.slider_container_rating_duration)
        var sliderContainerGenreDirector: LinearLayout =
            itemView.findViewById(R.id.slider_container_genre_director)
        var ivSeriesName: ImageView = itemView.findViewById(R.id.iv_series_name)
        var containerSliderTvRating: ConstraintLayout =
            itemView.findViewById(R.id.container_slider_tv_rating)
        var sliderTvRating: TextView = itemView.findViewById(R.id.slider_tv_rating)
        var sliderTvDuration: TextView = itemView.findViewById(R.id.slider_tv_duration)
        var sliderTvReleaseDate: TextView = itemView.findViewById(R.id.slider_tv_release_date)
        var sliderTvGenre: TextView = itemView.findViewById(R.id.slider_tv_genre)
        var sliderTvGenreTitle: TextView = itemView.findViewById(R.id.slider_tv_genre_title)
        var sliderTvDirector: TextView = itemView.findViewById(R.id.slider_tv_director)
        var sliderTvDirectorTitle: TextView = itemView.findViewById(R.id.slider_tv_director_title)
        var tvVideoQualityName: TextView = itemView.findViewById(R.id.tv_video_quality_name)
        var tvAudioQualityName: TextView = itemView.findViewById(R.id.tv_audio_quality_name)
        var tvSeriesName2: TextView = itemView.findViewById(R.id.tv_series_name_2)
    }
}
