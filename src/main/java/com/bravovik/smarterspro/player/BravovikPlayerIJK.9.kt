package com.bravovik.smarterspro.player

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.model.LiveStreamsDBModel
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common
import com.bravovik.smarterspro.webrequest.RetrofitPost
import java.util.concurrent.TimeUnit
import nd.b_2
import nd.d_2
import nd.f0_2
import nd.g0_2
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import xc.z_2

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener,
    ITrafficSpeedListener {
    private var loginPreferencesSharedPref: SharedPreferences? = null
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    private var context: Context? = null
    private var callSeriesImages: b_2<TMDBMovieImageCallback>? = null
    private var callTVShowsInfo: b_2<SearchTMDBTVShowsCallback>? = null
    internal lateinit var tmdbMovieNameFilePath: String
    private var okHttpClient: z_2? = null
    private var retrofit: g0_2? = null

    private fun releasePlayerAndFinishActivity() {
        // Short delay before stopping playback and closing the screen
        Handler(Looper.getMainLooper()).postDelayed({
            if (binding?.mVideoView != null) {
                try {
                    if (!binding?.mVideoView?.isBackgroundPlayEnabled!!) {
                        binding?.mVideoView?.stopPlayback()
                        binding?.mVideoView?.release(true)
                        binding?.mVideoView?.stopBackgroundPlay()
                    } else {
                        binding?.mVideoView?.enterBackground()
                    }
                    try {
                        IjkMediaPlayer.native_profileEnd()
                    } catch (ignored: UnsatisfiedLinkError) {
                    }
                } catch (ignored: Exception) {
                }
            }
            finish()
        }, 150)
    }

    private fun requestSeriesImages(seriesId: String, coverBig: String, cover: String) {
        try {
            callSeriesImages = retrofitObjectTMDB()?.b<RetrofitPost?>(RetrofitPost::class.java)
                ?.getSeriesImages(seriesId, AppConst.TMDB_API_KEY, "en")
            callSeriesImages?.m(object : d_2<TMDBMovieImageCallback> {
                override fun onResponse(
                    call: b_2<TMDBMovieImageCallback>,
                    response: f0_2<TMDBMovieImageCallback>
                ) {
                    if (response.d() && response.a() != null) {
                        val seriesImagesResponse = response.a()
                        if (seriesImagesResponse != null && seriesImagesResponse.logos != null && seriesImagesResponse.logos!!.size > 0) {
                            if (seriesImagesResponse.logos != null && seriesImagesResponse.logos!!.size >= 0) {
                                tmdbMovieNameFilePath =
                                    seriesImagesResponse.logos?.get(0)?.filePath.toString()
                            }
                            showMovieSeriesImage(tmdbMovieNameFilePath, true)
                        } else {
                            if (coverBig != "") {
                                showMovieSeriesImage(coverBig, false)
                            } else if (cover != "") {
                                showMovieSeriesImage(cover, false)
                            }
                        }
                    } else {
                        if (coverBig != "") {
                            showMovieSeriesImage(coverBig, false)
                        } else if (cover != "") {
                            showMovieSeriesImage(cover, false)
                        }
                    }
                }

                override fun onFailure(call: b_2<TMDBMovieImageCallback>, t: Throwable) {
                    if (coverBig != "") {
                        showMovieSeriesImage(coverBig, false)
                    } else if (cover != "") {
                        showMovieSeriesImage(cover, false)
                    }
                }
            })
        } catch (e: Exception) {
            if (coverBig != "") {
                showMovieSeriesImage(coverBig, false)
            } else if (cover != "") {
                showMovieSeriesImage(cover, false)
            }
        }
    }

    private fun requestTVShowsInfo(seriesName: String, coverBig: String, cover: String) {
        try {
            callTVShowsInfo =
                retrofitObjectTMDB()?.b<RetrofitPost?>(RetrofitPost::class.java)
                    ?.getTVShowsInfo(AppConst.TMDB_API_KEY, seriesName)
            callTVShowsInfo?.m(object : d_2<SearchTMDBTVShowsCallback?> {
                override fun onResponse(
                    call: b_2<SearchTMDBTVShowsCallback?>,
                    response: f0_2<SearchTMDBTVShowsCallback?>
                ) {
                    if (response.d() && response.a() != null) {
                        val tvShowsResponse = response.a()
                        try {
                            if (tvShowsResponse != null) {
                                if (tvShowsResponse.totalResults != null) {
                                    if (tvShowsResponse.totalResults == 1) {
                                        if (tvShowsResponse.results != null) {
                                            if (tvShowsResponse.results!![0] != null) {
                                                val imageSeriesId =
                                                    tvShowsResponse.results!![0].id.toString()
                                                requestSeriesImages(imageSeriesId, coverBig, cover)
                                                return
                                            }
                                        }
                                        if (coverBig != "") {
                                            showMovieSeriesImage(coverBig, false)
                                        } else if (cover != "") {
                                            showMovieSeriesImage(cover, false)
                                        }
                                    } else if (tvShowsResponse.totalResults!! > 1) {
                                        if (tvShowsResponse.results != null) {
                                            for (i in tvShowsResponse.results!!.indices) {
                                                val seriesStreamName = seriesName
                                                if (tvShowsResponse.results!![i].name.equals(
                                                        seriesStreamName,
                                                        ignoreCase = true
                                                    ) || tvShowsResponse.results!![i].originalName.equals(
                                                        seriesStreamName,
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    requestSeriesImages(
                                                        tvShowsResponse.results!![i].id.toString(),
                                                        coverBig,
                                                        cover
                                                    )
                                                    return
                                                }
                                                if (coverBig != "") {
                                                    showMovieSeriesImage(coverBig, false)
                                                } else if (cover != "") {
                                                    showMovieSeriesImage(cover, false)
                                                }
                                            }
                                        } else {
                                            if (coverBig != "") {
                                                showMovieSeriesImage(coverBig, false)
                                            } else if (cover != "") {
                                                showMovieSeriesImage(cover, false)
                                            }
                                        }
                                    } else {
                                        if (coverBig != "") {
                                            showMovieSeriesImage(coverBig, false)
                                        } else if (cover != "") {
                                            showMovieSeriesImage(cover, false)
                                        }
                                    }
                                } else {
                                    if (coverBig != "") {
                                        showMovieSeriesImage(coverBig, false)
                                    } else if (cover != "") {
                                        showMovieSeriesImage(cover, false)
                                    }
                                }
                            } else {
                                if (coverBig != "") {
                                    showMovieSeriesImage(coverBig, false)
                                } else if (cover != "") {
                                    showMovieSeriesImage(cover, false)
                                }
                            }
                        } catch (e: Exception) {
                            if (coverBig != "") {
                                showMovieSeriesImage(coverBig, false)
                            } else if (cover != "") {
                                showMovieSeriesImage(cover, false)
                            }
                        }
                    } else {
                        if (coverBig != "") {
                            showMovieSeriesImage(coverBig, false)
                        } else if (cover != "") {
                            showMovieSeriesImage(cover, false)
                        }
                    }
                }

                override fun onFailure(call: b_2<SearchTMDBTVShowsCallback?>, t: Throwable) {
                    if (coverBig != "") {
                        showMovieSeriesImage(coverBig, false)
                    } else if (cover != "") {
                        showMovieSeriesImage(cover, false)
                    }
                }
            })
        } catch (e: Exception) {
            if (coverBig != "") {
                showMovieSeriesImage(coverBig, false)
            } else if (cover != "") {
                showMovieSeriesImage(cover, false)
            }
        }

    }

    private fun retrofitObject(): g0_2? {
        var retrofitObject: g0_2? = null
        try {
            var dns: String? =
                loginPreferencesSharedPref?.getString(AppConst.LOGIN_PREF_SERVER_URL_MAG, "")
            // Default to http:// and make sure the base URL ends with a slash
            if (dns != null) {
                if (!dns.startsWith("http://") && !dns.startsWith("https://")) {
                    dns = "http://$dns"
                }
            }
            if (dns != null) {
                if (!dns.endsWith("/")) {
                    dns = "$dns/"
                }
            }
            AppConst.SERVER_URL_FOR_MULTI_USER = dns ?: ""
            if (okHttpClient == null) {
                okHttpClient = z_2.a_2()
                    .c(
                        60L,
                        TimeUnit.SECONDS
                    )
                    .N(
                        60L,
                        TimeUnit.SECONDS
                    )
                    .I(
                        60L,
                        TimeUnit.SECONDS
                    )
                    .d(true)
                    .b()
            }
            if (retrofit == null) {
                retrofit = g0_2.b_2().b(dns ?: "").f(okHttpClient!!)
                    .a(od.a_2.f())
                    .d()
            }
            retrofitObject = retrofit
        } catch (ignored: Exception) {
        }
        return retrofitObject
    }

    private fun rotatePlayerIconsForRTL() {
        if (Common.isSelectedLocaleRTL(context)) {
            if (binding?.ivBack != null) {
                binding?.ivBack?.rotation = 180f
            }
            if (binding?.ivPlay != null) {
                binding?.ivPlay?.rotation = 180f
            }
        }
    }

    private fun saveMovieTimeOnRelease(type: Int, isStreamWatchedCompletely: Boolean) {
        var liveStreamsDBModel: LiveStreamsDBModel? = null
        var currentSeekTime: Long = 0
        if (isStreamWatchedCompletely) {
            try {
                if (Common.liveStreamDBHandler != null) {
                    liveStreamsDBModel =
                        Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                            VideoInfo.myObj.streamid.toString(),
                            "movie"
                        )
                }
                deleteRecentlyWatchedMovieStatusInFirebase(liveStreamsDBModel!!.streamId!!)
            } catch (ignored: Exception) {
            }
        } else {
            currentSeekTime =
                when (type) {
                    0 -> {
                        binding?.mVideoView?.currentPosition!!.toLong().also {
                            loginPreferencesSharedPref?.edit()
                                ?.putString(
                                    AppConst.LOGIN_PREF_CURRENT_SEEK_TIME,
                                    it.toString()
                                )
                                ?.apply()
                        }
                    }

                    else -> binding?.mVideoView?.currentPosition!!.toLong()
                }
            if (binding?.mVideoView != null) {
                if (VideoInfo.myObj.streamid != -1 && currentSeekTime != -1L && currentSeekTime != 0L
                ) {
                    liveStreamsDBModel =
                        Common.liveStreamDBHandler?.getSingleLiveMovieInfoFromDB(
                            VideoInfo.myObj.streamid.toString(),
                            "movie"
                        )

                    val durationInSeconds: Long =
                        (binding?.mVideoView?.duration!!.toInt() / 1000).toLong()
                    updateRecentlyWatchedMovieStatusInFirebase(
                        liveStreamsDBModel!!.streamId!!,
                        durationInSeconds,
                        liveStreamsDBModel!!.streamIcon!!,
                        currentSeekTime
                    )
                }
            }
        }
        releasePlayerAndFinishActivity()
    }
}
