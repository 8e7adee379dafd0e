package com.bravovik.smarterspro.player

import android.app.PictureInPictureParams
import android.os.Build
import android.os.Handler
import android.util.Rational
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.BaseActivity
import com.bravovik.smarterspro.callback.GetEpisdoeDetailsCallback
import com.bravovik.smarterspro.databinding.BravovikPlayerIjkVodSeriesBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BravovikPlayerIJK : BaseActivity(), View.OnClickListener, ITrafficSpeedListener {

    var allowedFormat: String? = null
    private var binding: BravovikPlayerIjkVodSeriesBinding? = null
    var currentProgramStreamID: Int = 0
    var externalPlayerSelected: Boolean = false
    var fade_in: Animation? = null
    var fade_out: Animation? = null
    private var fetchEPGFromDBJOB: Job? = null
    var isSeekbarValueChanged: Boolean = false
    var mFilePath: String? = null
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    var ref: DatabaseReference? = null
    var showSeasonPosterHandler: Handler? = null
    var showSeasonPosterRunnable: Runnable? = null
    var isCurrentStreamMovieOrSeries: String = "movie"
    var num: String = ""
    var typeofStream: String = ""
    var container_extension: String = ""
    var type: String = ""
    var dfo_path: String = ""
    var rootNode: String

    fun fetchEPGFromDB(currentEpgChannelID: String?) {
        try {
            if (fetchEPGFromDBJOB != null && fetchEPGFromDBJOB?.isActive == true) {
                fetchEPGFromDBJOB?.cancel()
                fetchEPGFromDBJOB?.cancelChildren()
            }
        } catch (ignored: Exception) {
        }
        if (currentEpgChannelID != null && currentEpgChannelID.length > 0) {
            fetchEPGFromDBJOB = lifecycleScope.launch(Dispatchers.Main) {
                val dataEPG: ArrayList<String?>?
                var shortOut: HashMap<String, ArrayList<String?>>? = null

                loadingEPGData()

                // parallel running function for getting list of epg events from db against this channel
                withContext(Dispatchers.IO) {
                    shortOut = loadEpgChannelPrograms(this@BravovikPlayerIJK, currentEpgChannelID)
                }

                // if no program found then return empty
                dataEPG = try {
                    if (shortOut?.get("2") != null && shortOut?.get("2")?.get(0) != null &&
                        shortOut?.get("2")?.get(0) == "installed"
                    ) shortOut?.get("0") else null
                } catch (e: Exception) {
                    null
                }

                // if found then get detailed info of each one from hashmap
                val programDetails: ArrayList<String?>
                if (dataEPG != null && dataEPG.size > 0) {
                    programDetails = dataEPG
                } else {
                    return@launch
                }

                // epg percentage update
                try {
                    if (shortOut?.get("3") != null) {
                        val epg_progress_percentage = shortOut?.get("3")
                        if (epg_progress_percentage != null && epg_progress_percentage[0] != null) {
                            binding?.progressBar?.progress = (epg_progress_percentage[0] ?: "").toInt()
                        } else {
                            binding?.progressBar?.progress = 0
                        }
                    }
                } catch (ignored: Exception) {
                }
                // now program
                try {
                    if (programDetails[0] != null) {
                        binding?.tvCurrentProgram?.text = programDetails[0]
                    } else {
                        binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    }
                } catch (ignored: Exception) {
                    try {
                        binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    } catch (exception: Exception) {
                        return@launch
                    }
                }
                // total duration and program timing
                try {
                    try {
                        if (programDetails[1] != null) {
                            binding?.tvCurrentTime?.text = programDetails[1]
                        } else {
                            binding?.tvCurrentTime?.text = ""
                        }
                    } catch (e: Exception) {
                        binding?.tvCurrentTime?.text = ""
                    }

                    // next program info
                    try {
                        if (programDetails[3] != null) {
                            binding?.tvNextProgram?.text = programDetails[3]
                        } else {
                            binding?.tvNextProgram?.text =
                                resources.getString(R.string.now_program_found)
                        }
                    } catch (e: Exception) {
                        binding?.tvNextProgram?.text =
                            resources.getString(R.string.now_program_found)
                    }
                    // next program timing
                    try {
                        if (programDetails[4] != null) {
                            binding?.tvNextProgramTime?.text = programDetails[4]
                        } else {
                            binding?.tvNextProgramTime?.text = ""
                        }
                    } catch (ignored: Exception) {
                        binding?.tvNextProgramTime?.text = ""
                    }
                } catch (ignored: Exception) {

                }
            }
        } else {
            binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
            binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
        }
    }

    fun getIndexOfSeries(allMovies: MutableList<GetEpisdoeDetailsCallback?>?, num: Int?): Int {
        for (i in allMovies!!.indices) {
            val m = allMovies[i]
            val id = Common.parseIntZero(m?.id!!)
            if (num != null && id == num) {
                return i
            }
        }
        return 0
    }

    fun minimize() {
        if (binding?.mVideoView == null) {
            return
        }
        autoHideAfterFewSeconds(0)
        // Calculate the aspect ratio of the PiP screen.
        val ratio: Rational = if ((binding?.mVideoView?.renderViewWidth() != 0) && (binding?.mVideoView?.renderViewHeight() != 0)) {
            Rational(binding?.mVideoView?.renderViewWidth()!!, binding?.mVideoView?.renderViewHeight()!!)
        } else {
            Rational(binding?.mVideoView?.width!!, binding?.mVideoView?.height!!)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                mPictureInPictureParamsBuilder!!.setAspectRatio(ratio).build()
                enterPictureInPictureMode(mPictureInPictureParamsBuilder!!.build())
            } catch (e: Exception) {
                val ratio = Rational(binding?.mVideoView?.width!!, binding?.mVideoView?.height!!)
                mPictureInPictureParamsBuilder!!.setAspectRatio(ratio).build()
                enterPictureInPictureMode(mPictureInPictureParamsBuilder!!.build())
            }
        }
    }

    fun noChannelFound(tuneChannel: String?) {
        hideHeaderFooter()
        binding?.appVideoStatus?.visibility = View.VISIBLE
        binding?.appVideoStatusText?.text = tuneChannel
    }
}
