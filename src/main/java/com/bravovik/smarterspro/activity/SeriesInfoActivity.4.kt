package com.bravovik.smarterspro.activity

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.callback.SeasonsDetailCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.databinding.ActivitySeriesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.presenter.SearchTVShowsPresenter
import com.bravovik.smarterspro.utils.AppConst
import org.json.JSONArray
import org.json.JSONObject

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface, SeriesInterface {

    var SeriesRecentlyWatchedValueEventListener: ValueEventListener? = null
        private set
    private var binding: ActivitySeriesInfoBinding? = null
    var fade_in: Animation? = null
        private set
    var fade_out: Animation? = null
        private set
    var firebaseDBReference: DatabaseReference? = null
        private set
    var seriesFavoriteValueEventListener: ValueEventListener? = null
        private set
    private var title: String? = null
    var episodeCover: String = ""
        private set
    private var tmdb_id: String = ""
    lateinit var rootNode: String
        private set
    private var youtubeTrailer: String = ""
    private var releaseDate: String? = null
    private var director: String? = null
    private val seasonsArray: java.util.ArrayList<Int> = java.util.ArrayList<Int>()
    private val seasonsDetailCallbacks: java.util.ArrayList<SeasonsDetailCallback> = java.util.ArrayList()
    private val episdoeDetailsCallbacksList: java.util.ArrayList<GetEpisdoeDetailsCallback> = java.util.ArrayList()
    private var searchTVShowsPresenter: SearchTVShowsPresenter? = null

    override fun getSeriesImages(tmdbMovieImageCallback: TMDBMovieImageCallback?) {
        try {
            if (tmdbMovieImageCallback?.logos == null || tmdbMovieImageCallback.logos!!.isEmpty()) {
                return
            }
            if (tmdbMovieImageCallback.logos!!.size >= 0) {
                val posterPath = tmdbMovieImageCallback.logos!![0]?.filePath.toString()
                if (posterPath.isNotEmpty()) {
                    val posterURL =
                        AppConst.TMDB_IMAGE_BASE_URL_SMALL + posterPath
                    com.bumptech.glide.b_2.v(this).k()
                        .L0(w4.k_2.j()).I0(posterURL).D0(
                            binding?.ivSeriesName!!
                        )
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun getSeriesImagesFailed() {
    }

    override fun getSeriesEpisodeInfo(seriesInfo: q7.f_2?) {
        // Missing or empty info skips the parsing, but the info section is still shown below
        run parsing@{
            try {
                stopSeriesInfoShimmer()
                if (seriesInfo == null || seriesInfo.toString() == "[]")
                    return@parsing
            } catch (ignored: Exception) {
                return@parsing
            }

            var seasonsJson: String? = null
            var episodesJson: String? = null

            var root: JSONObject? = null
            try {
                root = JSONObject(seriesInfo.toString())
            } catch (ignored: java.lang.Exception) {
            }

            try {
                seasonsJson = root?.getString("seasons")
            } catch (ignored: java.lang.Exception) {
            }

            try {
                episodesJson = root?.getString("episodes")
            } catch (ignored: java.lang.Exception) {
            }

            var json: JSONObject? = null
            try {
                json = root?.getJSONObject("info")
            } catch (ignored: java.lang.Exception) {
            }

            try {
                val yt = json?.getString("youtube_trailer")
                if (yt != null) {
                    if (youtubeTrailer.isEmpty() || youtubeTrailer == "N/A") {
                        youtubeTrailer = yt
                        if (youtubeTrailer.isNotEmpty()) {
                            binding?.ivPlayIcon?.animation = fade_in
                            binding?.ivPlayIcon?.visibility = View.VISIBLE
                            binding?.ivPlayIcon?.setOnClickListener {
                                val intent = Intent(
                                    mContext,
                                    YoutubeVideoPlayerActivity::class.java
                                )
                                intent.putExtra("url", youtubeTrailer)
                                startActivity(intent)
                            }
                        } else {
                            youtubeTrailer = ""
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }

            try {
                val tmdbId = json?.getString("tmdb")
                if (tmdbId != null) {
                    tmdb_id = tmdbId
                }
            } catch (ignored: java.lang.Exception) {
            }

            try {
                val yt = json?.getString("releaseDate")
                if (yt != null) {
                    if (releaseDate!!.isEmpty() || releaseDate == "N/A") {
                        releaseDate = yt
                        if (releaseDate.isNullOrEmpty()) {
                            releaseDate = ""
                            binding?.tvReleaseDate?.text = ""
                            binding?.tvReleaseDate?.visibility = View.GONE
                        } else {
                            binding?.tvReleaseDate?.text = releaseDate.toString()
                            binding?.tvReleaseDate?.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }

            try {
                val yt = json?.getString("director")
                if (yt != null) {
                    if (director!!.isEmpty() || director == "N/A") {
                        director = yt
                        if (director.isNullOrEmpty()) {
                            director = ""
                            binding?.tvDirectedBy?.text = ""
                            binding?.clDirectedBy?.visibility = View.GONE
                        } else {
                            binding?.tvDirectedBy?.text = director
                            binding?.clDirectedBy?.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }

            // Seasons and episodes may come either as a JSON array or as an object keyed by season
            try {
                if (seasonsJson != null && seasonsJson != "[]") {
                    try {
                        val seasonsArray = root?.getJSONArray("seasons")
                        val len = seasonsArray?.length()
                        seasonsDetailCallbacks.clear()
                        for (i in 0 until len!!) {
                            val `object` = seasonsArray!![i]
                            if (`object` is JSONObject) {
                                seasonSetFromJson1(`object`)
                            }
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                    try {
                        val seasonJsonObject = root?.getJSONObject("seasons")
                        val iter: Iterator<String> = seasonJsonObject!!.keys()
                        seasonsDetailCallbacks.clear()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            val `object` =
                                seasonJsonObject[key]
                            if (`object` is JSONObject) {
                                seasonSetFromJson2(seasonJsonObject, key)
                            }
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                }
            } catch (ignored: java.lang.Exception) {
                return@parsing
            }

            try {
                if (episodesJson != null && episodesJson != "[]") {

                    try {
                        val episodesArray = root?.getJSONArray("episodes")
                        val len = episodesArray?.length()
                        episdoeDetailsCallbacksList.clear()
                        for (i in 0 until len!!) {
                            val keyTemp = episodesArray!![i]
                            if (keyTemp is JSONArray) {
                                val itemJson = JSONArray(keyTemp.toString())
                                episodeSetFromJson(itemJson, itemJson.length())
                            }
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                    val episodesObj = root?.getJSONObject("episodes")
                    episdoeDetailsCallbacksList.clear()
                    val iterator = episodesObj?.keys()
                    while (iterator!!.hasNext()) {
                        val key = iterator.next()
                        val tmpObj = episodesObj!![key]
                        if (tmpObj is JSONArray) {
                            val itemJson = JSONArray(episodesObj[key].toString())
                            episodeSetFromJson(itemJson, itemJson.length())
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }
        }

        binding?.clMovieInfo3?.animation = fade_in
        binding?.clMovieInfo3?.visibility = View.VISIBLE

        set_episode_data()

        if (seasonsArray.isNotEmpty()) {
            if (seasonsArray.size == 1) {
                binding?.tvTotalSeasons?.text =
                    seasonsArray.size.toString() + " " + resources.getString(R.string.season_number)
            } else {
                binding?.tvTotalSeasons?.text =
                    seasonsArray.size.toString() + " " + resources.getString(R.string.season_numbers)
            }
            binding?.tvTotalSeasons?.visibility = View.VISIBLE
        } else {
            binding?.tvTotalSeasons?.text = ""
            binding?.tvTotalSeasons?.visibility = View.GONE
        }

        if (tmdb_id.isEmpty()) {
            tmdb_id = ""
            searchTVShowsPresenter?.getTVShowsInfo(title)
        } else {
            searchTVShowsPresenter?.getSeriesImages(tmdb_id)
            searchTVShowsPresenter?.getTVShowsCast(tmdb_id)
        }
    }
}
