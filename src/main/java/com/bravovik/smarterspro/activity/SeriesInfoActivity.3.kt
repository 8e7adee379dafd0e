package com.bravovik.smarterspro.activity

import android.content.Context
import android.os.Build
import android.transition.Fade
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.SeasonsListAdapter
import com.bravovik.smarterspro.adapter.SeriesEpisodesAdapter
import com.bravovik.smarterspro.callback.SeasonsDetailCallback
import com.bravovik.smarterspro.databinding.ActivitySeriesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.utils.Common
import org.json.JSONArray
import org.json.JSONObject

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface, SeriesInterface {
    private var FirstSeasonNumber = 0
    private var binding: ActivitySeriesInfoBinding? = null
    private var context: Context? = null
    private var episodesAdapter: SeriesEpisodesAdapter? = null
    private var fade_out: Animation? = null
    private var trans_bottom_in: Animation? = null
    private lateinit var episodeCover: String
    private var popupWindow: PopupWindow? = null
    private var rvSeasons: RecyclerView? = null
    private var currentlySelectedSeasonIndex = 0
    private val seasonsArray = ArrayList<Int>()
    private var ivBack: ImageView? = null
    private val seasonsDetailCallbacks1 = ArrayList<SeasonsDetailCallback>()

    private fun seasonSetFromJson(jsonArray: JSONArray) {
        try {
            val seasonsDetailCallback = SeasonsDetailCallback()
            if (jsonArray.getJSONObject(0).getString("air_date") != null) {
                if (jsonArray.getJSONObject(0).getString("air_date").isNotEmpty()) {
                    seasonsDetailCallback.airDate =
                        jsonArray.getJSONObject(0).getString("air_date")
                } else {
                    seasonsDetailCallback.airDate = ""
                }
            } else {
                seasonsDetailCallback.airDate = ""
            }
            seasonsDetailCallback.episodeCount =
                if (jsonArray.getJSONObject(0).getString("episode_count") != null && jsonArray.getJSONObject(
                        0
                    ).getInt("episode_count") != -1 && jsonArray.getJSONObject(0)
                        .getInt("episode_count") != 0
                ) {
                    jsonArray.getJSONObject(0).getInt("episode_count")
                } else {
                    -1
                }
            seasonsDetailCallback.id =
                if (jsonArray.getJSONObject(0).getInt("id") != -1 && jsonArray.getJSONObject(0)
                        .getInt("id") != 0
                ) {
                    jsonArray.getJSONObject(0).getInt("id")
                } else {
                    -1
                }
            if (jsonArray.getJSONObject(0).getString("name") != null) {
                if (jsonArray.getJSONObject(0).getString("name").isNotEmpty()) {
                    seasonsDetailCallback.name =
                        jsonArray.getJSONObject(0).getString("name")
                } else {
                    seasonsDetailCallback.name = ""
                }
            } else {
                seasonsDetailCallback.name = ""
            }
            if (jsonArray.getJSONObject(0).getString("overview") != null) {
                if (jsonArray.getJSONObject(0).getString("overview").isNotEmpty()) {
                    seasonsDetailCallback.overview =
                        jsonArray.getJSONObject(0).getString("overview")
                } else {
                    seasonsDetailCallback.overview = ""
                }
            } else {
                seasonsDetailCallback.overview = ""
            }
            seasonsDetailCallback.seasonNumber =
                if (jsonArray.getJSONObject(0).getInt("season_number") != -1 && jsonArray.getJSONObject(
                        0
                    ).getInt("season_number") != 0
                ) {
                    jsonArray.getJSONObject(0).getInt("season_number")
                } else {
                    -1
                }
            try {
                if (jsonArray.getJSONObject(0).getString("cover") != null) {
                    if (jsonArray.getJSONObject(0).getString("cover").isNotEmpty()) {
                        episodeCover = jsonArray.getJSONObject(0).getString("cover")
                        seasonsDetailCallback.cover = jsonArray.getJSONObject(0).getString("cover")
                    } else {
                        seasonsDetailCallback.cover = ""
                    }
                } else {
                    seasonsDetailCallback.cover = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.cover = ""
            }

            try {
                if (jsonArray.getJSONObject(0).getString("cover_big") != null) {
                    if (jsonArray.getJSONObject(0).getString("cover_big").isNotEmpty()) {
                        episodeCover = jsonArray.getJSONObject(0).getString("cover_big")
                        seasonsDetailCallback.coverBig = jsonArray.getJSONObject(0).getString("cover_big")
                    } else {
                        seasonsDetailCallback.coverBig = ""
                    }
                } else {
                    seasonsDetailCallback.coverBig = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.coverBig = ""
            }

            seasonsDetailCallbacks1.add(seasonsDetailCallback)
        } catch (ignored: Exception) {
        }
    }

    private fun seasonSetFromJson1(dataObject: JSONObject) {
        try {
            val seasonsDetailCallback = SeasonsDetailCallback()
            if (dataObject.getString("air_date") != null) {
                if (dataObject.getString("air_date").isNotEmpty()) {
                    seasonsDetailCallback.airDate =
                        dataObject.getString("air_date")
                } else {
                    seasonsDetailCallback.airDate = ""
                }
            } else {
                seasonsDetailCallback.airDate = ""
            }
            seasonsDetailCallback.episodeCount =
                if (dataObject.getString("episode_count") != null && dataObject.getInt("episode_count") != -1 && dataObject.getInt(
                        "episode_count"
                    ) != 0
                ) {
                    dataObject.getInt("episode_count")
                } else {
                    -1
                }
            seasonsDetailCallback.id =
                if (dataObject.getInt("id") != -1 && dataObject.getInt("id") != 0) {
                    dataObject.getInt("id")
                } else {
                    -1
                }
            if (dataObject.getString("name") != null) {
                if (dataObject.getString("name").isNotEmpty()) {
                    seasonsDetailCallback.name = dataObject.getString("name")
                } else {
                    seasonsDetailCallback.name = ""
                }
            } else {
                seasonsDetailCallback.name = ""
            }
            if (dataObject.getString("overview") != null) {
                if (dataObject.getString("overview").isNotEmpty()) {
                    seasonsDetailCallback.overview =
                        dataObject.getString("overview")
                } else {
                    seasonsDetailCallback.overview = ""
                }
            } else {
                seasonsDetailCallback.overview = ""
            }
            seasonsDetailCallback.seasonNumber =
                if (dataObject.getInt("season_number") != -1 && dataObject.getInt(
                        "season_number"
                    ) != 0
                ) {
                    dataObject.getInt("season_number")
                } else {
                    -1
                }
            try {
                if (dataObject.getString("cover") != null) {
                    if (dataObject.getString("cover").isNotEmpty()) {
                        episodeCover = dataObject.getString("cover")
                        seasonsDetailCallback.cover = dataObject.getString("cover")
                    } else {
                        seasonsDetailCallback.cover = ""
                    }
                } else {
                    seasonsDetailCallback.cover = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.cover = ""
            }

            try {
                if (dataObject.getString("cover_big") != null) {
                    if (dataObject.getString("cover_big").isNotEmpty()) {
                        episodeCover = dataObject.getString("cover_big")
                        seasonsDetailCallback.coverBig = dataObject.getString("cover_big")
                    } else {
                        seasonsDetailCallback.coverBig = ""
                    }
                } else {
                    seasonsDetailCallback.coverBig = ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.coverBig = ""
            }

            seasonsDetailCallbacks1.add(seasonsDetailCallback)
        } catch (ignored: Exception) {
        }
    }

    // Reads the season object stored under the given key of the parent object.
    private fun seasonSetFromJson2(jsonArray: JSONObject, keyString: String) {
        try {
            val seasonsDetailCallback = SeasonsDetailCallback()
            seasonsDetailCallback.airDate = if ((jsonArray[keyString] as JSONObject).getString("air_date") != null) {
                if ((jsonArray[keyString] as JSONObject).getString("air_date").isNotEmpty()) {
                    (jsonArray[keyString] as JSONObject).getString("air_date")
                } else {
                    ""
                }
            } else {
                ""
            }

            seasonsDetailCallback.episodeCount = if ((jsonArray[keyString] as JSONObject).getString("episode_count") != null) {
                if ((jsonArray[keyString] as JSONObject).getInt("episode_count") != -1) {
                    if ((jsonArray[keyString] as JSONObject).getInt("episode_count") != 0) {
                        (jsonArray[keyString] as JSONObject).getInt("episode_count")
                    } else {
                        -1
                    }
                } else {
                    -1
                }
            } else {
                -1
            }

            (jsonArray[keyString] as JSONObject).getInt("id")
            seasonsDetailCallback.id = if ((jsonArray[keyString] as JSONObject).getInt("id") != -1) {
                if ((jsonArray[keyString] as JSONObject).getInt("id") != 0) {
                    (jsonArray[keyString] as JSONObject).getInt("id")
                } else {
                    -1
                }
            } else {
                -1
            }

            seasonsDetailCallback.name = if ((jsonArray[keyString] as JSONObject).getString("name").isNotEmpty()) {
                (jsonArray[keyString] as JSONObject).getString("name")
            } else {
                ""
            }

            seasonsDetailCallback.overview = if ((jsonArray[keyString] as JSONObject).getString("overview").isNotEmpty()) {
                (jsonArray[keyString] as JSONObject).getString("overview")
            } else {
                ""
            }

            (jsonArray[keyString] as JSONObject).getInt("season_number")
            seasonsDetailCallback.seasonNumber = if ((jsonArray[keyString] as JSONObject).getInt("season_number") != -1) {
                if ((jsonArray[keyString] as JSONObject).getInt("season_number") != 0) {
                    (jsonArray[keyString] as JSONObject).getInt("season_number")
                } else {
                    -1
                }
            } else {
                -1
            }

            try {
                seasonsDetailCallback.cover = if ((jsonArray[keyString] as JSONObject).getString("cover").isNotEmpty()) {
                    episodeCover = (jsonArray[keyString] as JSONObject).getString("cover")
                    (jsonArray[keyString] as JSONObject).getString("cover")
                } else {
                    ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.cover = ""
            }

            try {
                seasonsDetailCallback.coverBig = if ((jsonArray[keyString] as JSONObject).getString("cover_big").isNotEmpty()) {
                    episodeCover = (jsonArray[keyString] as JSONObject).getString("cover_big")
                    (jsonArray[keyString] as JSONObject).getString("cover_big")
                } else {
                    ""
                }
            } catch (e: Exception) {
                seasonsDetailCallback.coverBig = ""
            }
            seasonsDetailCallbacks1.add(seasonsDetailCallback)
        } catch (ignored: Exception) {
        }
    }

    private fun setAnimation() {
        val fade = Fade()
        fade.duration = 400
        window.exitTransition = fade
        window.enterTransition = fade
    }

    private fun setEpisodesAdapter(needRefresh: Boolean) {
        episodesAdapter = SeriesEpisodesAdapter(this, Common.currentSeasonEpisodeList)
        try {
            if (binding?.rvEpisodes != null) {
                binding?.rvEpisodes?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding?.rvEpisodes?.adapter = episodesAdapter
            }
        } catch (ignored: Exception) {
        }
    }

    private fun showSeasonsListPopup() {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.show_seasons_list_popup, null)
        popupWindow = PopupWindow(context)
        val fade = Fade()
        fade.duration = 400
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow!!.enterTransition = fade
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow!!.exitTransition = fade
        }
        popupWindow!!.contentView = layout
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.width = width
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.height = height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                window?.statusBarColor = getColor(R.color.black)
            } catch (ignored: Exception) {
            }
        }
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.showAtLocation(layout, Gravity.CENTER, 0, 0)
        popupWindow!!.setOnDismissListener {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val typedValue = TypedValue()
                    val theme = theme
                    theme?.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
                    window?.statusBarColor = if (typedValue.resourceId != 0) {
                        getColor(typedValue.resourceId)
                    } else {
                        getColor(typedValue.data)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        if (seasonsArray.isNotEmpty()) {
            for (i in seasonsArray.indices) {
                if (seasonsArray[i] == FirstSeasonNumber) {
                    currentlySelectedSeasonIndex = i
                    break
                }
            }
        }
        rvSeasons = layout.findViewById<RecyclerView>(R.id.rv_seasons)
        ivBack = layout.findViewById<ImageView>(R.id.iv_back)
        ivBack?.setOnClickListener {
            try {
                popupWindow?.dismiss()
            } catch (ignored: Exception) {
            }
        }
        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        val seasonsListAdapter = SeasonsListAdapter(this, seasonsArray, popupWindow!!)
        if (rvSeasons != null) {
            val layoutManager = LinearLayoutManager(context)
            rvSeasons?.layoutManager = layoutManager
            rvSeasons?.adapter = seasonsListAdapter
            rvSeasons?.layoutAnimation = animation
        }
    }



    private fun stopCastShimmer() {
        try {
            binding?.rvCastAndCrewShimmer?.d()
            binding?.rvCastAndCrewShimmer?.animation = fade_out
            binding?.rvCastAndCrewShimmer?.visibility = View.GONE
            binding?.clCastAndCrew?.animation = fade_out
            binding?.clCastAndCrew?.visibility = View.GONE

            binding?.clMoreLikeThis?.animation = trans_bottom_in

        } catch (ignored: Exception) {
        }
    }

    private lateinit var seriesUserProfileImageUrls: Array<String>
    private var seriesImagesList = ArrayList<String>()
    private var imagesUrlStrings = ArrayList<String>()
    private var seriesCastAndCrewList = ArrayList<String>()

    private fun initVideoStreamSlider() {
        seriesImagesList = ArrayList()
        imagesUrlStrings.clear()
        for (i in seriesUserProfileImageUrls.indices) {
            seriesImagesList.add(seriesUserProfileImageUrls[i])
            imagesUrlStrings.add(i, seriesUserProfileImageUrls[i])
        }
    }



    private var justRefresh = false

}
