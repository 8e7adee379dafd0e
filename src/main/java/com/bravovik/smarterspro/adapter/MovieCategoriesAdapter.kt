/*
 * Drives the vertical list of a movies screen, where each row is one of three kinds: a header with
 * a hero slider and category shortcuts, a category row that hosts its own horizontal poster list,
 * or a loading footer. getItemViewType chooses the kind from the row model's type field and the
 * isLoadingAdded flag, and onCreateViewHolder and onBindViewHolder switch on that value. The hero
 * always shows the last entry of AppConst.moviesFragmentPosterList, and its favorite heart adds or
 * removes that stream under rootNode in the Realtime Database. A favorites row, marked by category
 * ID "-1", is kept at index 1, and the add and remove methods call back into DashboardActivity so
 * that other adapters refresh. Adult-blocked hero items go through a password dialog, with this
 * adapter acting as the keyboard callback.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.MoviesInfoActivity
import com.bravovik.smarterspro.activity.SeeAllActivity
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.model.AdultBlockContentModel
import com.bravovik.smarterspro.model.CategoriesModel
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.model.MoviesModelClass
import com.bravovik.smarterspro.model.RecentMoviesInfoModel
import com.bravovik.smarterspro.model.SeriesDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.utils.ReflowText
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * categoriesList is kept by reference and changed in place by every add, remove and favorites
 * method. The context has to be a DashboardActivity for the favorites callbacks and the dialog
 * shadow to work; those casts sit inside try blocks, so with any other context those steps are
 * skipped. When firebaseDBReference is null, the safe calls below skip every favorite write.
 */
class MovieCategoriesAdapter(
    con: Context,
    private val categoriesList: ArrayList<MoviesModelClass>,
    att: FragmentActivity?,
    private val lifecycle: LifecycleCoroutineScope,
    private val firebaseDBReference : DatabaseReference?,
    private val rootNode : String

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CustomKeyboardCallbackListener {
    /**
     * This flag is true from addLoadingFooter until removeLoadingFooter or clear runs, and while
     * it is set the last position reports VIEW_TYPE_LOADING.
     */
    private var isLoadingAdded = false
    /**
     * This is the same list object as categoriesList, so getItemViewType, which reads through this
     * name, sees every insertion and removal made through the other name.
     */
    private var CategoriesModels: ArrayList<MoviesModelClass> = categoriesList
    private val context: Context = con
    /**
     * activity is the source for scene transitions and the status bar window, and it may be null.
     */
    private var activity: FragmentActivity? = att
    /**
     * One pool is shared by every inner horizontal RecyclerView, so poster item views can be
     * reused across category rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * These constants are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct.
     */
    private val VIEW_TYPE_HEADER = 1
    private val VIEW_TYPE_LIST = 2
    private val VIEW_TYPE_LOADING = 3


    /**
     * Puts the favorites row at index 1. If index 1 already holds a row with ID "-1", that row's
     * name, ID and movie list are overwritten in place and the row is rebound; if not,
     * favoriteMovieModelClass is inserted at index 1. After that, s and i decide which
     * DashboardActivity refresh calls run. Nothing happens when the list is empty, so the header
     * row at index 0 has to exist first.
     */
    fun addFavoritesInAdapter(
        favoriteMovieModelClass: MoviesModelClass,
        i: Int,
        s: String?,
        seeAll: String?,
        position: Int
    ) {
        if (categoriesList.size > 0) {
            // The size > 1 check guards the read of index 1; with a single row the method takes
            // the insert branch.
            if (categoriesList.size > 1 && categoriesList[1].liveStreamCategoryID == "-1") {


                // The existing model object is changed in place, so any inner adapter that still
                // holds its reference keeps the same object; the write-back on the assignment
                // below stores that same instance.
                val moviesCatelogoryDBModel = categoriesList[1]



                moviesCatelogoryDBModel.liveStreamCategoryName =
                    favoriteMovieModelClass.liveStreamCategoryName
                moviesCatelogoryDBModel.liveStreamCategoryID =
                    favoriteMovieModelClass.liveStreamCategoryID
                    moviesCatelogoryDBModel.moviesList = favoriteMovieModelClass.moviesList


                categoriesList[1] = moviesCatelogoryDBModel

                notifyItemChanged(1)

                // An empty s refreshes top picks for the given position and the favorites side of
                // continue-watching.
                if (s == "") {
                    (context as DashboardActivity).notifyTopPicksAdapterMovies(position.toString())
                    (context as DashboardActivity).notifyMoviesContinueWatchingAdapterFavorites()
                } else if (s == "updateFromfirebase") {
                    // Collects the stream IDs of the current global favorites, skipping null
                    // entries and null IDs, so that DashboardActivity can re-mark those streams in
                    // top picks after a remote update.
                    val listStreamsID = ArrayList<String>()
                    try {
                        if (!AppConst.movieFavouritesList.isEmpty()) {
                            for (liveStreamsDBModel in AppConst.movieFavouritesList) {
                                if (liveStreamsDBModel != null) {
                                    if (liveStreamsDBModel.streamId != null) {
                                        listStreamsID.add(liveStreamsDBModel.streamId!!)
                                    }
                                }
                            }
                        }
                        // Any exception in this branch, a failed DashboardActivity cast included,
                        // is swallowed, and the row change made above is kept.
                        if (context != null) {
                            if (context is DashboardActivity) {
                                (context as DashboardActivity).notifyTopPicksAdapterAfterResumeMovies(listStreamsID)
                                (context as DashboardActivity).notifyMoviesContinueWatchingAdapterFavorites()
                            }
                        }

                        (context as DashboardActivity).notifySubAdapterWithStreamIDAfterResumeMovies()
                    } catch (e: Exception) {
                    }
                }
            } else {
                try {
                    // Inserting at 1 leaves the header at index 0 where it is and moves every
                    // category row down by one position.
                    categoriesList.add(1, favoriteMovieModelClass)
                    notifyItemInserted(1)

                    // When i is 1, all three DashboardActivity calls run whatever s holds, but
                    // only when the context really is a DashboardActivity.
                    if (i == 1) {
                        if (context is DashboardActivity) {
                            (context as DashboardActivity).favoriteRowInsertedMoviesFirstTime(s)
                            (context as DashboardActivity).notifyTopPicksAdapterMovies(position.toString())
                            (context as DashboardActivity).notifyMoviesContinueWatchingAdapterFavorites()
                        }
                    } else {
                        // In the other case s picks the calls: "top_picks" only reports the
                        // insertion; "updateFromfirebase" refreshes top picks with no position and
                        // uses the plain continue-watching refresh; "resumed" refreshes with the
                        // position and then reports; any other value refreshes without reporting.
                        if (s == "top_picks") {
                            (context as DashboardActivity)
                                ?.favoriteRowInsertedMoviesFirstTime(s)

                        } else if (s == "updateFromfirebase") {
                            (context as DashboardActivity)?.notifyTopPicksAdapterMovies()
                            (context as DashboardActivity).favoriteRowInsertedMoviesFirstTime(s)
                            (context as DashboardActivity)?.notifyMoviesContinueWatchingAdapter()
                        } else if (s == "resumed") {
                            (context as DashboardActivity)?.notifyTopPicksAdapterMovies(
                                position.toString()
                            )
                            (context as DashboardActivity)?.notifyMoviesContinueWatchingAdapterFavorites()
                            (context as DashboardActivity)
                                ?.favoriteRowInsertedMoviesFirstTime(s)

                        } else {
                            (context as DashboardActivity).notifyTopPicksAdapterMovies(
                                position.toString()
                            )
                            (context as DashboardActivity).notifyMoviesContinueWatchingAdapterFavorites()
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Removes a row, but only when index 1 holds the favorites row. The check reads index 1 while
     * the removal uses realRecyclerViewPosition, so the two refer to the same row only when the
     * caller passes 1. pos is passed on to DashboardActivity unchanged.
     */
    fun removeFavoritesRowFromAdapter(
        realRecyclerViewPosition: Int,
        seeall: String?,
        pos: Int
    ) {
        if (categoriesList.size > 0) {
            if (categoriesList[1].liveStreamCategoryID == "-1") {
                categoriesList.removeAt(realRecyclerViewPosition)
                // A full data-set refresh rebinds every row, so row 1's shadow and every click
                // listener tied to a position are rebuilt after the shift.
                notifyDataSetChanged()
                (context as DashboardActivity).favoriteRowRemovedMovies(pos)
            }
        }


    }


    /**
     * streamId is not read; the method only raises the global flag, and because onBindViewHolder
     * calls it on each header bind, the flag is set every time the header binds.
     */
    fun addRemoveFavoriteButtonClicked(streamId: String) {
        AppConst.shouldCheckFavoriteStatusInMovies = true
    }


    /**
     * Holder for a category row: the title with its count, the inner horizontal poster list, the
     * see-all link and a bottom shadow that only row 1 shows.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategoryName: TextView = itemView.findViewById<View>(R.id.category_name) as TextView
        var rvCategoriesAdapter: RecyclerView = itemView.findViewById(R.id.mainRecyclerView)
        var tvSeeAll: TextView = itemView.findViewById(R.id.tv_see_all)
        var vBottomShadow: View = itemView.findViewById(R.id.v_bottom_shadow)
    }

    /**
     * Holder for the header row: the hero slider image, title logo, metadata labels and favorite
     * and more-info buttons, plus two category shortcut tiles and an all-categories tile.
     */
    class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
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

        var tvMovieName: TextView = itemView.findViewById(R.id.tv_movie_name)

        var sliderContainerRatingDuration: LinearLayout = itemView.findViewById(R.id.slider_container_rating_duration)
        var sliderContainerGenreDirector: LinearLayout = itemView.findViewById(R.id.slider_container_genre_director)

        var ivMovieName: ImageView = itemView.findViewById(R.id.iv_movie_name)
        var containerSliderTvRating: ConstraintLayout = itemView.findViewById(R.id.container_slider_tv_rating)
        var sliderTvRating: TextView = itemView.findViewById(R.id.slider_tv_rating)
        var sliderTvDuration: TextView = itemView.findViewById(R.id.slider_tv_duration)
        var sliderTvReleaseDate: TextView = itemView.findViewById(R.id.slider_tv_release_date)
        var sliderTvGenre: TextView = itemView.findViewById(R.id.slider_tv_genre)
        var sliderTvGenreTitle: TextView = itemView.findViewById(R.id.slider_tv_genre_title)
        var sliderTvDirector: TextView = itemView.findViewById(R.id.slider_tv_director)
        var sliderTvDirectorTitle: TextView = itemView.findViewById(R.id.slider_tv_director_title)
        var tvVideoQualityName: TextView = itemView.findViewById(R.id.tv_video_quality_name)
        var tvAudioQualityName: TextView = itemView.findViewById(R.id.tv_audio_quality_name)
        var tvMovieName2: TextView = itemView.findViewById(R.id.tv_movie_name_2)

    }

    /**
     * Any view type that is not recognised falls back to the category row layout, the same result
     * as VIEW_TYPE_LIST.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) {
            val header =
                LayoutInflater.from(parent.context).inflate(R.layout.movies_top_fragment, parent, false)
            return ViewHolderHeader(header)
        } else if (viewType == VIEW_TYPE_LIST) {
            val list =
                LayoutInflater.from(parent.context).inflate(R.layout.channels_categories, parent, false)
            return ViewHolder(list)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val loading =
                LayoutInflater.from(parent.context).inflate(R.layout.item_progress_movies_series, parent, false)
            return LoadingVH(loading)
        }

        val list =
            LayoutInflater.from(parent.context).inflate(R.layout.channels_categories, parent, false)
        return ViewHolder(list)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * popupWindow, rvCategories and ivBack are replaced each time showCategoriesPopup runs, so
     * they point at the most recent popup.
     */
    private var mRecyclerView: RecyclerView? = null
    private var rvCategories: RecyclerView? = null
    private var ivBack: ImageView? = null
    private var popupWindow: PopupWindow? = null


    /**
     * Binds by view type. Every header field comes from the last entry of
     * AppConst.moviesFragmentPosterList, and the shortcut tiles come from the header row's own
     * categoriesList. Category rows get a new inner poster adapter on each bind.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == VIEW_TYPE_HEADER) {
            try {
                // The hero counts as adult when its categoryID equals any blocked category ID. If
                // the blocked list has entries while the poster list is empty, the size - 1 index
                // is -1, and the outer catch skips the rest of the header bind, the category tiles
                // included.
                var isFromAdultGroup = false
                if (AppConst.adultCategoryIDList.isNotEmpty()) {
                    var isCategoryBlocked = false
                    for (i in 0 until AppConst.adultCategoryIDList.size) {
                        if ((AppConst.adultCategoryIDList[i] as AdultBlockContentModel?)?.categoryID == (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size - 1] as RecentMoviesInfoModel).categoryID
                        ) {
                            isCategoryBlocked = true
                            break
                        }
                    }
                    if (isCategoryBlocked) {
                        isFromAdultGroup = true
                    }
                }
                val holderMovies = holder as ViewHolderHeader

                try {
                    // With an empty poster list, the slider views keep whatever state the inflated
                    // or recycled layout already had.
                    if (AppConst.moviesFragmentPosterList.size > 0) {
                        //Slider Image
                        var type = "mobile"
                        // A smallest width of at least 600dp counts as "tab": a 720dp screen gives
                        // "tab" and a 411dp screen gives "mobile". Tab uses the backdrop image and
                        // shows the logo, genre and director; mobile uses the cover.
                        try {
                            val resources = context.resources
                            val config = resources.configuration
                            if (config.smallestScreenWidthDp >= 600) {
                                type = "tab"
                            }
                        } catch (e: Exception) {
                        }
                        // image is typed Any because it holds either a drawable resource ID (Int)
                        // or an image URL string, and Glide's load accepts both.
                        val image: Any = if (isFromAdultGroup) {
                            R.drawable.poster_overlay
                        } else {
                            try {
                                if (type == "tab") {
                                    (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size - 1] as RecentMoviesInfoModel).backdropPath.toString()
                                } else {
                                    (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size - 1] as RecentMoviesInfoModel).cover.toString()
                                }
                            } catch (e: Exception) {
                                (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size - 1] as RecentMoviesInfoModel).cover.toString()
                            }
                        }

                        // Kotlin's toString on a null field gives the text "null", so absent
                        // values here pass the != "" checks further down and are shown as that
                        // text.
                        val name = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size - 1] as RecentMoviesInfoModel).name.toString()
                        holderMovies.tvMovieName.text = name

                        // The logo URL is AppConst.TMDB_IMAGE_BASE_URL_SMALL followed by the file
                        // path stored on the poster entry.
                        val tmdbLogoPath =  AppConst.TMDB_IMAGE_BASE_URL_SMALL + (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).tmdbMovieNameFilePath
                        val tmdbRating = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).rating.toString()
                        val type2 = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).type.toString()
                        val duration = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).duration.toString()
                        try {
                            (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).seasons!!
                        } catch (e:Exception) {
                        }
                        val releaseDate = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).releaseDate.toString()
                        val genre = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).genre.toString()
                        val director = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).director.toString()

                        val videoQualityName = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).videoQualityName.toString()
                        val audioQualityName = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size -1] as RecentMoviesInfoModel).audioQualityName.toString()

                        // The bitmap is center-cropped into the slider; the listener receives the
                        // adult flag and the holder for use once the load finishes.
                        Glide.with(context)
                            .asBitmap()
                            .load(image)
                            .apply(RequestOptions().centerCrop())
                            .addListener(MovieCategoriesAdapterOnBindViewHolderClosure(isFromAdultGroup, holderMovies))
                            .into(holderMovies.ivDashboardSlider)

                        // The text title starts hidden and is shown again only by the catch below,
                        // when setting up the logo request throws.
                        holderMovies.tvMovieName2.text = name
                        holderMovies.tvMovieName2.visibility = View.GONE
                        // Poster Name
                        if (type == "tab") {
                            // Only exceptions thrown while the request is being built reach this
                            // catch, and in that case the plain text title replaces the logo.
                            try {
                                Glide.with(context)
                                    .asDrawable()
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .load(tmdbLogoPath)
                                    .addListener(MovieCategoriesAdapterOnBindViewHolderClosure2(holderMovies))
                                    .into(holderMovies.ivMovieName)


                            } catch (ignored: Exception) {
                                holderMovies.tvMovieName2.visibility = View.VISIBLE
                                holderMovies.ivMovieName.visibility = View.GONE
                            }
                            holderMovies.sliderContainerGenreDirector.visibility = View.VISIBLE

                        } else {
                            // Phones hide the logo, the text title and the whole genre and
                            // director block.
                            holderMovies.sliderContainerGenreDirector.visibility = View.GONE
                            holderMovies.ivMovieName.visibility = View.GONE
                            holderMovies.tvMovieName2.visibility = View.GONE
                        }

                        // Container Flags

                        holderMovies.sliderContainerRatingDuration.visibility = View.VISIBLE

                        // Rating Tmdb
                        if (tmdbRating != "" && tmdbRating != "0") {
                            // A one-character rating gets ".0" appended, so "7" shows as "7.0"
                            // while "7.5" is shown as it is; "" or "0" hides the rating badge.
                            holderMovies.containerSliderTvRating.visibility = View.VISIBLE
                            if (tmdbRating.length == 1) {
                                holderMovies.sliderTvRating.text = "$tmdbRating.0"
                            } else {
                                holderMovies.sliderTvRating.text = tmdbRating
                            }
                        } else {
                            holderMovies.containerSliderTvRating.visibility = View.GONE
                        }

                        // Duration
                        if (type2 == "movies") {
                            // Duration is only updated when the entry's type is "movies"; for any
                            // other type the duration view keeps its previous visibility and text.
                            if (duration != "") {
                                holderMovies.sliderTvDuration.visibility = View.VISIBLE
                                holderMovies.sliderTvDuration.text = duration
                            } else {
                                holderMovies.sliderTvDuration.visibility = View.GONE
                            }

                        }

                        // Release Date
                        if (releaseDate != "") {
                            holderMovies.sliderTvReleaseDate.visibility = View.VISIBLE
                            holderMovies.sliderTvReleaseDate.text = releaseDate
                        } else {

                            holderMovies.sliderTvReleaseDate.visibility = View.GONE
                        }

                        // Genre
                        if (type == "tab") {
                            // Genre is only set on tablets, because phones have already hidden its
                            // container.
                            if (genre != "") {
                                holderMovies.sliderTvGenre.text = genre
                                holderMovies.sliderTvGenre.visibility = View.VISIBLE
                            } else {
                                holderMovies.sliderTvGenre.visibility = View.GONE
                            }
                        }

                        // Director
                        if (type == "tab") {
                            // A missing director uses INVISIBLE instead of GONE, so its space in
                            // the row is kept.
                            if (director != "") {
                                holderMovies.sliderTvDirector.text = director
                                holderMovies.sliderTvDirector.visibility = View.VISIBLE
                            } else {
                                holderMovies.sliderTvDirector.visibility = View.INVISIBLE
                            }

                            // The genre and director title labels follow the same emptiness tests
                            // as their values, so a label never shows without its value.
                            if (type == "tab") {
                                if (genre != ""){
                                    holderMovies.sliderTvGenreTitle.visibility = View.VISIBLE
                                } else {
                                    holderMovies.sliderTvGenreTitle.visibility = View.GONE
                                }

                                if (director != ""){
                                    holderMovies.sliderTvDirector.visibility = View.VISIBLE
                                    holderMovies.sliderTvDirectorTitle.visibility = View.VISIBLE
                                } else {
                                    holderMovies.sliderTvDirector.visibility = View.INVISIBLE
                                    holderMovies.sliderTvDirectorTitle.visibility = View.INVISIBLE
                                }
                            }


                        }


                        // Video Quality
                        if (videoQualityName != "") {
                            // An empty video quality is GONE, while an empty audio quality below
                            // is INVISIBLE and keeps its width.
                            holderMovies.tvVideoQualityName.text = videoQualityName
                            holderMovies.tvVideoQualityName.visibility = View.VISIBLE
                        } else {
                            holderMovies.tvVideoQualityName.visibility = View.GONE
                        }

                        // Audio Quality
                        if (audioQualityName != "") {
                            holderMovies.tvAudioQualityName.text = audioQualityName
                            holderMovies.tvAudioQualityName.visibility = View.VISIBLE
                        } else {
                            holderMovies.tvAudioQualityName.visibility = View.INVISIBLE
                        }

                    }

                } catch (e: Exception) {
                }

                // The shortcut tiles read the category list stored on the header row's own model.
                val header = this.categoriesList[position].categoriesList



                // With 0 categories the whole strip is hidden. With 1, tile 1 gets weight 2 and
                // tile 2 is hidden, so one tile fills the row. With 2 or more, both tiles show and
                // any further categories can only be reached through the all-categories popup.
                if (header.size == 0) {
                    holderMovies.llCategories.visibility = View.GONE
                } else if (header.size == 1) {
                    val param =
                        holderMovies.clCat1.layoutParams as LinearLayout.LayoutParams
                    param.weight = 2f
                    holderMovies.clCat2.visibility = View.GONE
                }

                // Each name is guarded on its own; an index that is missing throws and is ignored,
                // and the tile keeps its existing text.
                try {
                    if (header[0].liveStreamCategoryName != null && (header[0].liveStreamCategoryName!!.isNotEmpty())) {
                        (holderMovies.tvCat1).text =
                            header[0].liveStreamCategoryName.toString()
                    }
                } catch (ignored: Exception) {
                }
                try {
                    if (header[1].liveStreamCategoryName != null && (header[1].liveStreamCategoryName!!.isNotEmpty())) {
                        (holderMovies.tvCat2).text =
                            header[1].liveStreamCategoryName.toString()
                    }
                } catch (ignored: Exception) {
                }

                // Opens SeeAllActivity for the first shortcut category with type "movies".
                // ReflowText extras and a shared-element transition from the tile's text let the
                // title animate into the new screen.
                holderMovies.clCat1.setOnClickListener {
                    val i =
                        Intent(context, SeeAllActivity::class.java).putExtra("category_id", header[0].liveStreamCategoryID)
                            .putExtra("category_name", header[0].liveStreamCategoryName)
                            .putExtra("counter", header[0].liveStreamCounter)
                            .putExtra("type", "movies")
                    val s = ReflowText.ReflowableTextView(holderMovies.tvCat1)
                    ReflowText.addExtras(i, s)

                    val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(
                        activity,
                        holderMovies.tvCat1, "aaaa"
                    )
                    context.startActivity(i, optionsCompat.toBundle())
                }
                holderMovies.clCat2.setOnClickListener {
                    val i =
                        Intent(context, SeeAllActivity::class.java).putExtra("category_id", header[1].liveStreamCategoryID)
                            .putExtra("category_name", header[1].liveStreamCategoryName)
                            .putExtra("counter", header[1].liveStreamCounter)
                            .putExtra("type", "movies")
                    val s = ReflowText.ReflowableTextView(holderMovies.tvCat2)
                    ReflowText.addExtras(i, s)

                    val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(
                        activity,
                        holderMovies.tvCat2, "aaaa"
                    )
                    context.startActivity(i, optionsCompat.toBundle())

                }

                // The popup receives the full shortcut list, including the two already shown as
                // tiles.
                holderMovies.clAllCat.setOnClickListener {
                    showCategoriesPopup(header)
                }

                holderMovies.llMoreInfo.setOnClickListener {
                    moreInfoClicked(isFromAdultGroup)
                }

                // Favorite status is worked out once at bind time, and the click listener captures
                // it. After a tap, the heart icon and the toggle direction stay the same until the
                // header is rebound, for example through notifyItemChanged.
                var isAvailable: String? = ""
                val streamID: String = (AppConst.moviesFragmentPosterList[AppConst.moviesFragmentPosterList.size - 1] as RecentMoviesInfoModel).streamID.toString()

                addRemoveFavoriteButtonClicked(streamID)
                for (fav in AppConst.movieFavouritesList) {
                    if (fav.streamId == streamID) {
                        isAvailable = "available"
                        break
                    }
                }

                // "available" shows add_to_fav_heart, and any other value shows remove_from_fav.
                if (isAvailable == "available") {
                    holderMovies.ivAddToFav.setImageResource(R.drawable.add_to_fav_heart)
                } else {
                    holderMovies.ivAddToFav.setImageResource(R.drawable.remove_from_fav)
                }


                // A favorited stream is deleted from the database and any other is added; the icon
                // itself only changes on the next bind.
                holderMovies.llAddToFav.setOnClickListener {
                    if (isAvailable == "available") {
                        deleteFavoriteFromFirebaseRealtimeDatabase(streamID)
                    } else {
                        addFavoriteIntoFirebaseRealtimeDatabase(streamID)
                    }

                }

            } catch (ignored: Exception) {
            }
        } else if (viewType == VIEW_TYPE_LIST) {
            val holderCategories = holder as ViewHolder

            // Only the row at position 1 shows the bottom shadow, whether or not that row is the
            // favorites row.
            holderCategories.vBottomShadow.visibility = if(position == 1) View.VISIBLE else View.GONE

            val displayName = this.categoriesList[position].liveStreamCategoryName
            val counter: Int
            // The favorites row shows its own list size and has no see-all link, while other rows
            // use the server counter with 0 as default. A row named Action with a counter of 42
            // reads "Action (42)".
            if (this.categoriesList[position].liveStreamCategoryID == "-1") {
                counter = this.categoriesList[position].moviesList.size
                holderCategories.tvSeeAll.visibility = View.GONE
            } else {
                counter = this.categoriesList[position].liveStreamCounter ?: 0
                holderCategories.tvSeeAll.visibility = View.VISIBLE
            }
            holderCategories.tvCategoryName.text = "$displayName ($counter)"


            try {
                // A new inner adapter is created on every bind. If currentIndexPosition is null
                // the !! throws, the catch skips the setup, and the row shows its title but no
                // posters.
                val categoriesModel = this.categoriesList[position].moviesList
                val adapter =
                    MoviesSeriesPosterAdapter(
                        context,
                        categoriesModel,
                        ArrayList<SeriesDBModel>(),
                        "normal",
                        "movies",
                        holderCategories.tvCategoryName,
                        lifecycle,firebaseDBReference, rootNode, (categoriesList[position].currentIndexPosition)!!

                    )
                // The layout manager is replaced on each bind, and the shared pool is attached
                // before the adapter.
                holderCategories.rvCategoriesAdapter.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holderCategories.rvCategoriesAdapter.setRecycledViewPool(viewPool)
                holderCategories.rvCategoriesAdapter.setHasFixedSize(true)
                holderCategories.rvCategoriesAdapter.adapter = adapter
            } catch (ignored: Exception) {
            }


            // The click reads the row at the position captured when this row was bound, using
            // whatever sits at that index at the time of the click.
            holderCategories.tvSeeAll.setOnClickListener {
                val i =
                    Intent(context, SeeAllActivity::class.java).putExtra("category_id", this.categoriesList[position].liveStreamCategoryID)
                        .putExtra("category_name", this.categoriesList[position].liveStreamCategoryName)
                        .putExtra("counter", this.categoriesList[position].liveStreamCounter)
                        .putExtra("type", "movies")
                val s = ReflowText.ReflowableTextView(holderCategories.tvCategoryName)
                ReflowText.addExtras(i, s)

                val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    holderCategories.tvCategoryName, "aaaa"
                )
                context.startActivity(i, optionsCompat.toBundle())
            }
        } else if (viewType == VIEW_TYPE_LOADING) {
            // The footer's root container is made visible explicitly every time it is bound.
            val holderLoading = holder as LoadingVH
            holderLoading.mRootContainer.visibility = View.VISIBLE
        }

    }

    /**
     * A model whose type is "header" is always a header, at any position. Otherwise the last
     * position is the loading footer while isLoadingAdded is set, and every other row is a
     * category row. An exception such as an index out of range also gives VIEW_TYPE_LIST.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (CategoriesModels[position].type != null) {
                if (CategoriesModels[position].type == "header") {
                    VIEW_TYPE_HEADER
                } else {
                    if (position == categoriesList.size - 1 && isLoadingAdded) VIEW_TYPE_LOADING else VIEW_TYPE_LIST
                }
            } else {
                if (position == categoriesList.size - 1 && isLoadingAdded) VIEW_TYPE_LOADING else VIEW_TYPE_LIST
            }

        } catch (e: Exception) {
            VIEW_TYPE_LIST
        }
    }

    override fun getItemCount(): Int {
        // The count includes the header row and, while it is present, the footer placeholder.
        return categoriesList.size
    }

    /**
     * Holder for the pagination footer; its click handler does nothing.
     */
    class LoadingVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val mRootContainer: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.rootContainer)
        override fun onClick(view: View) {

        }

    }

    /*
 Helpers -------------------------------------------------------------------------------------------------------------------
  */
    fun add(r: MoviesModelClass) {
        try {
            // Appends the row and announces the insertion at the new last index.
            categoriesList.add(r)
            notifyItemInserted(categoriesList.size - 1)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows the full category list in a full-screen popup. On API 23 and later it fades in and out
     * over 400 ms and turns the status bar black while open. Each entry is converted to a
     * CategoriesModel of strings, so null fields become "null". The popup is handed to
     * CategoriesAdapter along with the list.
     */
    private fun showCategoriesPopup(array: ArrayList<LiveStreamCategoryIdDBModel>) {
        val categoryFlickerLayout = LayoutInflater.from(context)
            .inflate(R.layout.show_categories_popup, null)

        popupWindow = PopupWindow(context)
        val fade = Fade()
        fade.duration = 400

        // PopupWindow enter and exit transitions exist only from API 23 (M), which is why both are
        // guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow!!.enterTransition = fade
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow!!.exitTransition = fade
        }
        popupWindow!!.contentView = categoryFlickerLayout
        // FILL_PARENT is the older name for MATCH_PARENT, so the popup covers the whole window.
        popupWindow!!.width = ViewGroup.LayoutParams.FILL_PARENT
        popupWindow!!.height = ViewGroup.LayoutParams.FILL_PARENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val window = activity?.window
                if (window != null) {
                    window.statusBarColor = activity!!.getColor(R.color.black)
                }

            } catch (ignored: Exception) {
            }
        }
        // A focusable popup that accepts outside touches can be dismissed by touching outside it
        // or pressing back, and the dismiss listener runs in either case.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.setBackgroundDrawable(null)

        popupWindow!!.showAtLocation(categoryFlickerLayout, Gravity.CENTER, 0, 0)

        // Restores the status bar to the theme's background colour once the popup closes
        popupWindow!!.setOnDismissListener {
            // colorBackground is resolved from the theme. If it points to a color resource, that
            // resource's color is used. If not, typedValue.data holds the raw color value and is
            // used directly.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val typedValue = TypedValue()
                    context.theme?.resolveAttribute(
                        android.R.attr.colorBackground,
                        typedValue,
                        true
                    )
                    if (typedValue.resourceId != 0) {
                        val window = activity?.window
                        if (window != null) {
                            window.statusBarColor =
                                activity!!.getColor(typedValue.resourceId)
                        }
                    } else {
                        val window = activity?.window
                        if (window != null) {
                            window.statusBarColor = typedValue.data
                        }
                    }
                }
            } catch (ignored: Exception) {
            }

        }

        val viewMain = ArrayList<CategoriesModel>()
        for (i in array.indices) {
            val category_id: String = array[i].liveStreamCategoryID.toString()
            val category_name: String = array[i].liveStreamCategoryName.toString()
            val category_counter: String = array[i].liveStreamCounter.toString()
            viewMain.add(CategoriesModel(category_id, category_name, category_counter))
        }

        // The back icon in the popup dismisses it, and that also triggers the status bar restore
        // in the dismiss listener.
        rvCategories = (categoryFlickerLayout.findViewById(R.id.rv_categories) as RecyclerView)

        ivBack = categoryFlickerLayout.findViewById(R.id.iv_back)

        ivBack?.setOnClickListener {
            try {
                popupWindow?.dismiss()
            } catch (ignored: Exception) {
            }
        }

        // The fall-down layout animation plays when the popup list first lays out its rows.
        val animation =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        val categoriesAdapter = CategoriesAdapter(context, viewMain, popupWindow!!, "movies" )
        if (rvCategories != null) {
            rvCategories!!.layoutManager = LinearLayoutManager(context)
            rvCategories!!.adapter = categoriesAdapter
            rvCategories!!.layoutAnimation = animation
        }
    }

    /**
     * Returns the row model at position, and throws for an index out of range.
     */
    private fun getItem(position: Int): MoviesModelClass {
        return categoriesList[position]
    }

    /**
     * Opens the info screen for the hero entry. It first hides the dialog shadow. Next it places a
     * single-item list built from the last poster entry into Common.vodList. Finally it starts
     * MoviesInfoActivity with matching extras. The three steps are in separate try blocks, so a
     * failure in one does not stop the ones after it.
     */
    private fun proceedToMovieInfoActivity() {

        try {
            (context as DashboardActivity).hideDialogShadow()
        } catch (ignored: Exception) {
        }


        try {

            val index = AppConst.moviesFragmentPosterList.size - 1

            val model = LiveStreamsDBModel()
            model.name =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).name
            model.streamIcon =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).cover
            model.streamId =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).streamID
            model.streamType =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).type
            model.contaiinerExtension =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).containerExtension
            model.categoryId =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).categoryID
            model.num =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).num.toString()
            model.url =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).url



            // A duration that is purely digits, such as "95", becomes 95L. Anything else, such as
            // "1h 35m" or null, makes the parse throw and stores 0.
            model.movieDuraton =
                try {
                    (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).duration!!.toLong()
                } catch (e: Exception) {
                    0
                }

            model.ratingFromTen =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).rating
            model.tmdbID =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).tmdbID
            model.isAdult =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).isAdult
            model.genre =
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).genre

            val liveStreamsDBModelArrayList = ArrayList<LiveStreamsDBModel>()
            liveStreamsDBModelArrayList.add(model)
            Common.vodList = liveStreamsDBModelArrayList
        } catch (ignored: Exception) {
        }

        try {

            // The context has to be an Activity to build the scene transition; if it is not, the
            // cast throws, the catch runs, and no screen is opened.
            val optionsCompat =
                ActivityOptions.makeSceneTransitionAnimation(context as Activity)
            val intent = Intent(context, MoviesInfoActivity::class.java)



            val index = AppConst.moviesFragmentPosterList.size - 1

            intent.putExtra(
                "cover",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).cover

            )
            intent.putExtra(
                "title",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).name
            )
            intent.putExtra(
                "streamID",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).streamID
            )
            intent.putExtra(
                "streamType",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).type
            )
            intent.putExtra(
                "containerExtension",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).containerExtension
            )
            intent.putExtra(
                "categoryID",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).categoryID
            )
            intent.putExtra(
                "num",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).num
            )
            intent.putExtra(
                "url",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).url
            )
            // indexPosition is the poster list's last index sent as a string; for a list of 5
            // entries it is "4".
            intent.putExtra("indexPosition", index.toString())
            intent.putExtra(
                "tmdb",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).tmdbID
            )
            // The trailer value is sent under two keys, "trailer" and "youtube_trailer", with the
            // same content.
            intent.putExtra(
                "trailer",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).youtubeTrailer
            )
            intent.putExtra(
                "youtube_trailer",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).youtubeTrailer
            )
            intent.putExtra(
                "movieRating",
                (AppConst.moviesFragmentPosterList[index] as RecentMoviesInfoModel).rating
            )
            context.startActivity(intent, optionsCompat.toBundle())

        } catch (ignored: Exception) {
        }
    }
    /*
    Helpers - Pagination
       _________________________________________________________________________________________________________________
    */


    fun clear() {
        // The footer flag is reset first. The loop then removes index 0 until the list is empty,
        // the header included, and each row is announced as a separate removal.
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    /**
     * Non-adult entries go straight to the info screen. Adult entries show the dialog shadow and
     * open the password dialog, which reports back to this adapter through onSubmitButtonPressed
     * or onCancelButtonPressed.
     */
    private fun moreInfoClicked(isFromAdultGroup: Boolean) {
        try {
            if (!isFromAdultGroup) {
                proceedToMovieInfoActivity()
            } else {

                if (context is DashboardActivity) {
                    context.showDialogShadow()
                }

                Common.showPasswordDialog(context, this, lifecycle)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The password dialog calls this on submit; proceedToMovieInfoActivity also hides the shadow
     * that moreInfoClicked showed.
     */
    override fun onSubmitButtonPressed() {
        proceedToMovieInfoActivity()
    }

    /**
     * The password dialog calls this on cancel; it only hides the shadow, and no screen is opened.
     */
    override fun onCancelButtonPressed() {

        try {
            (context as DashboardActivity).hideDialogShadow()
        } catch (ignored: Exception) {
        }

    }

    fun remove(r: MoviesModelClass?) {
        // indexOf uses equals and finds the first match; a null or absent model gives -1 and
        // nothing is removed.
        val position = categoriesList.indexOf(r)
        if (position > -1) {
            categoriesList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun addLoadingFooter() {
        // The flag is set before the placeholder is added, so the new last position binds as
        // VIEW_TYPE_LOADING and not as an empty category row.
        isLoadingAdded = true
        add(MoviesModelClass())
    }

    /**
     * The last row is removed without checking that it is the footer. The flag is cleared first,
     * so it stays cleared even when the list is empty and removeAt(-1) throws into the catch.
     */
    fun removeLoadingFooter() {
        try {
            isLoadingAdded = false

            val position = categoriesList.size - 1
            categoriesList.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: Exception) {
        }
    }

    /**
     * Rebinds only the first row whose category ID matches; if no row matches, nothing happens.
     */
    fun notifyRowWithCategoryID(categoryID: String) {
        try {
            val itemCnt = categoriesList.size
            for (idx in 0 until itemCnt) {
                if (categoriesList[idx].liveStreamCategoryID == categoryID) {
                    notifyItemChanged(idx)
                    break
                }
            }
        } catch (ignored: Exception) {
        }

    }

    fun checkFavExists() {
    }

    /**
     * Writes a single key under rootNode / PARENT_PATH_FAV / CHILD_PATH_MOVIES, with the stream ID
     * as the key and the current time in whole seconds as the value; 12345678 ms, for example, is
     * stored as 12345. updateChildren merges this key and leaves the other favorites untouched.
     */
    private fun addFavoriteIntoFirebaseRealtimeDatabase(
        streamID: String
    ) {
        try {
            val database =
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)

            val updateHash = HashMap<String, Any>()
            updateHash[streamID] = (System.currentTimeMillis() / 1000)

            database?.updateChildren(updateHash, MovieCategoriesAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure())
        } catch (_: Exception) {
        }
    }

    /**
     * Deletes only the stream's own child under the movies favorites path; with a null database
     * reference the call is skipped.
     */
    private fun deleteFavoriteFromFirebaseRealtimeDatabase(
        streamID: String
    ) {
        try {
            val database =
                firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                    ?.child(AppConst.CHILD_PATH_MOVIES)?.child(streamID)

            database?.removeValue(MovieCategoriesAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure())
        } catch (_: Exception) {
        }
    }

}
