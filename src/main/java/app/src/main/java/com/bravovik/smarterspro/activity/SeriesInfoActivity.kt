package com.bravovik.smarterspro.activity

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.widget.PopupWindow
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.database.LiveStreamDBHandler
import com.bravovik.smarterspro.databinding.ActivitySeriesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import org.json.JSONArray
import org.json.JSONObject

class SeriesInfoActivity : BaseActivity(), View.OnClickListener,
    SearchTVShowsInterface, SeriesInterface {
    private var cover: String? = null
    private var num: String? = null
    private var title: String? = null
    private var seriesID: String? = null
    var categoryID: String? = null
    var liveStreamDBHandler: LiveStreamDBHandler? = null
    private var rootNode: String = ""
    private var firebaseDBReference: DatabaseReference? = null
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var binding: ActivitySeriesInfoBinding? = null
    private var fadeOut: Animation? = null
    private val episdoeDetailsCallbacksList: ArrayList<GetEpisdoeDetailsCallback> =
        ArrayList()
    private var FirstSeasonNumber = 0
    private var popupWindow: PopupWindow? = null
    private var currentlySelectedSeasonIndex = 0
    private var videoQualityList: ArrayList<String> = ArrayList()
    private var audioChannelList: ArrayList<String> = ArrayList()

    private fun stopSeriesInfoShimmer() {
        try {
            if (binding != null && binding!!.shimmer1 != null)
                binding!!.shimmer1!!.d()

            if (binding != null && binding!!.shimmer2 != null)
                binding!!.shimmer2!!.d()

            if (binding != null && binding!!.shimmer3 != null)
                binding!!.shimmer3!!.d()


            if (binding != null && binding!!.shimmer1 != null)
                binding!!.shimmer1!!.setAnimation(fadeOut)

            if (binding != null && binding!!.shimmer2 != null)
                binding!!.shimmer2!!.setAnimation(fadeOut)

            if (binding != null && binding!!.shimmer3 != null)
                binding!!.shimmer3!!.setAnimation(fadeOut)

            if (binding != null && binding!!.shimmer1 != null)
                binding!!.shimmer1!!.visibility = View.GONE

            if (binding != null && binding!!.shimmer2 != null)
                binding!!.shimmer2!!.visibility = View.GONE

            if (binding != null && binding!!.shimmer3 != null)
                binding!!.shimmer3!!.visibility = View.GONE
        } catch (e: java.lang.Exception) {
        }
    }

    internal fun updateRecentlyPlayedSeriesEpisodeInfo() {
        val h = Handler(Looper.getMainLooper())
        h.postDelayed({
            if (AppConst.shouldSaveStreamInFirebaseAsPlayedMoreThan10Seconds) {
                val tempSeasonVar = loginPreferencesSharedPref?.getString(
                    AppConst.LOGIN_PREF_CURRENTLY_PLAYING_VIDEO_SEASON,
                    ""
                )
                if (tempSeasonVar?.isNotEmpty()!!) {
                    FirstSeasonNumber = Common.parseIntZero(tempSeasonVar)
                }
            }

            updateRecentWatchedProgressBar()
        }, 250)
    }


    private fun scrollEpisodesToTop() {
        binding?.rvEpisodes?.s1(0)
    }

    fun addFavoriteIntoFirebaseRealtimeDatabase(streamId: String) {
        try {
            val stFavID = firebaseDBReference
                ?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)

            val hashMapFav: MutableMap<String, Any> =
                HashMap()
            hashMapFav[streamId] = System.currentTimeMillis() / 1000
            stFavID!!.updateChildren(
                hashMapFav,
                object : DatabaseReference.CompletionListener {
                    override fun onComplete(databaseError: DatabaseError?, databaseReference: DatabaseReference) {
                        if (seriesID.toString() == streamId) {
                            if (binding != null && binding!!.ivFav != null) {
                                binding!!.ivFav!!.setImageResource(R.drawable.add_to_fav_heart)
                            }
                        }

                        if (AppConst.seriesFavouritesList.isNotEmpty()) {
                            var isAvailable = ""
                            var j = 0
                            val n2: Int = AppConst.seriesFavouritesList.size
                            while (j < n2) {
                                if (AppConst.seriesFavouritesList[j].seriesID.toString() == streamId) {
                                    isAvailable = "already_available"
                                    break
                                }
                                j++
                            }
                            if (isAvailable == "") {
                                AppConst.seriesFavouritesList.add(Common.liveStreamDBHandler?.getSeriesStreamsWithSeriesId(streamId)!!)
                            }
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
        }
    }

    fun addRemoveFavoriteButtonClicked(streamId: String) {
        AppConst.shouldCheckFavoriteStatusInSeries = true
    }

    override fun atStart() {}

    fun deleteFavoriteFromFirebaseRealtimeDatabase(streamId: String) {
        try {
            val stFavID = firebaseDBReference
                ?.child(rootNode)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_SERIES)
                ?.child(streamId)

            stFavID!!.removeValue(DatabaseReference.CompletionListener { databaseError, databaseReference ->
                if (seriesID.toString() == streamId) {
                    if (binding != null && binding!!.ivFav != null)
                        binding!!.ivFav!!.setImageResource(R.drawable.remove_from_fav)
                }

                if (AppConst.seriesFavouritesList.isNotEmpty()) {
                    var j = 0
                    val n2: Int = AppConst.seriesFavouritesList.size
                    while (j < n2) {
                        if (AppConst.seriesFavouritesList[j].seriesID.toString() == streamId) {
                            AppConst.seriesFavouritesList.removeAt(j)
                            break
                        }
                        j++
                    }
                }
            })
        } catch (e: java.lang.Exception) {
        }
    }

    fun dismissPopupWindow(
        seasonSelected: Boolean,
        selectedSeasonNum: Int?,
        seasonNumIndexPosition: Int
    ) {
        currentlySelectedSeasonIndex = seasonNumIndexPosition
        try {
            if (popupWindow != null && popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            updateSeason(selectedSeasonNum!!)
        } catch (e: java.lang.Exception) {
        }
    }

    // Parsing stops at the first episode entry that can't be read.
    fun episodeSetFromJson(jsonArrayEpisode: JSONArray, seriesSize: Int) {
        var i = 0
        try {
            while (i < seriesSize) {
                val jsonObject: JSONObject = jsonArrayEpisode.getJSONObject(i)
                val sci = GetEpisdoeDetailsCallback()
                try {
                    if (jsonObject.getString("id") != null) {
                        val jsId: String = jsonObject.getString("id")
                        if (jsId.isNotEmpty()) {
                            sci.id = jsonObject.getString("id")
                        } else {
                            sci.id = ""
                        }
                    } else {
                        sci.id = ""
                    }
                } catch (ignored: Exception) {
                    sci.id = ""
                }

                try {
                    if (jsonObject.getInt("season") != -1) {
                        sci.seasonNumber = jsonObject.getInt("season")
                    } else {
                        sci.seasonNumber = -1
                    }
                } catch (ignored: Exception) {
                    sci.seasonNumber = -1
                }

                sci.image = cover


                try {
                    if (jsonObject.getString("title") != null) {
                        val jsTitle: String = jsonObject.getString("title")
                        if (jsTitle.isNotEmpty()) {
                            sci.title = jsonObject.getString("title")
                        } else {
                            sci.title = ""
                        }
                    } else {
                        sci.title = ""
                    }
                } catch (ignored: Exception) {
                    sci.title = ""
                }

                try {
                    if (jsonObject.getString("direct_source") != null) {
                        val jsLink: String = jsonObject.getString("direct_source")
                        if (jsLink.isNotEmpty()) {
                            sci.directSource = jsonObject.getString("direct_source")
                        } else {
                            sci.directSource = ""
                        }
                    } else {
                        sci.directSource = ""
                    }
                } catch (ignored: Exception) {
                    sci.directSource = ""
                }

                try {
                    if (jsonObject.getString("added") != null) {
                        val jsAdded: String = jsonObject.getString("added")
                        if (jsAdded.isNotEmpty()) {
                            sci.added = jsonObject.getString("added")
                        } else {
                            sci.added = ""
                        }
                    } else {
                        sci.added = ""
                    }
                } catch (ignored: Exception) {
                    sci.added = ""
                }


                try {
                    if (jsonObject.getString("custom_sid") != null) {
                        val jsCustomSID: String = jsonObject.getString("custom_sid")
                        if (jsCustomSID.isNotEmpty()) {
                            sci.customSid = jsonObject.getString("custom_sid")
                        } else {
                            sci.customSid = ""
                        }
                    } else {
                        sci.customSid = ""
                    }
                } catch (ignored: Exception) {
                    sci.customSid = ""
                }


                try {
                    if (jsonObject.getString("container_extension") != null) {
                        val jsContainerExt: String =
                            jsonObject.getString("container_extension")
                        if (jsContainerExt.isNotEmpty()) {
                            sci.containerExtension = jsonObject.getString("container_extension")
                        } else {
                            sci.containerExtension = ""
                        }
                    } else {
                        sci.containerExtension = ""
                    }
                } catch (ignored: Exception) {
                    sci.containerExtension = ""
                }


                try {
                    if (jsonObject.getInt("episode_num") != -1 && jsonObject.getInt("episode_num") != 0) {
                        sci.episodeNumber = jsonObject.getInt("episode_num")
                    } else {
                        sci.episodeNumber = -1
                    }
                } catch (ignored: Exception) {
                    sci.episodeNumber = -1
                }


                categoryID?.let {
                    sci.categoryId = it
                }


                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("movie_image") != null) {
                        sci.movieImage =
                            jsonObject.getJSONObject("info").getString("movie_image")
                    } else {
                        sci.movieImage = ""
                    }
                } catch (ignored: Exception) {
                    sci.movieImage = ""
                }


                try {
                    if (jsonObject.getJSONObject("info") != null &&
                        jsonObject.getJSONObject("info").getJSONObject("video") != null &&
                        jsonObject.getJSONObject("info").getJSONObject("video")
                            .getString("width") != null
                    ) {
                        val qualityStr: String =
                            jsonObject.getJSONObject("info").getJSONObject("video")
                                .getString("width")
                        sci.width = qualityStr
                        videoQualityList.add(qualityStr)

                    } else {
                        sci.width = ""
                    }
                } catch (ignored: Exception) {
                }

                try {
                    if (jsonObject.getJSONObject("info") != null &&
                        jsonObject.getJSONObject("info").getJSONObject("audio") != null &&
                        jsonObject.getJSONObject("info").getJSONObject("audio")
                            .getString("channel_layout") != null
                    ) {
                        val audioChannel =
                            jsonObject.getJSONObject("info").getJSONObject("audio")
                                .getString("channel_layout")
                        sci.audioChannel = audioChannel
                        audioChannelList.add(audioChannel)
                    } else {
                        sci.audioChannel = ""
                    }
                } catch (ignored: Exception) {
                }


                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("rating") != null) {
                        sci.rating =
                            jsonObject.getJSONObject("info").getString("rating")
                    } else {
                        sci.rating = ""
                    }
                } catch (ignored: Exception) {
                    sci.rating = ""
                }


                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("duration") != null) {
                        sci.duration =
                            jsonObject.getJSONObject("info").getString("duration")
                    } else {
                        sci.duration = ""
                    }
                } catch (ignored: Exception) {
                    sci.duration = ""
                }


                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("duration_secs") != null) {
                        sci.duration_sec =
                            jsonObject.getJSONObject("info").getString("duration_secs")
                    } else {
                        sci.duration_sec = ""
                    }

                } catch (ignored: Exception) {
                    sci.duration_sec = ""
                }


                try {
                    if (jsonObject.getJSONObject("info") != null && jsonObject.getJSONObject("info").getString("plot") != null) {
                        sci.desc =
                            jsonObject.getJSONObject("info").getString("plot")
                    } else {
                        sci.desc = ""
                    }
                } catch (ignored: Exception) {
                    sci.desc = ""
                }


                sci.seriesId = seriesID
                sci.mainSeriesImg = cover
                sci.series_num = num
                sci.series_name = title
                episdoeDetailsCallbacksList.add(sci)
                i++
            }
        } catch (e: java.lang.Exception) {
        }
    }


}
