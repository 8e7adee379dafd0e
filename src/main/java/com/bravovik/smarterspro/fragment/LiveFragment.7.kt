package com.bravovik.smarterspro.fragment

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.mediarouter.app.MediaRouteButton
import com.google.firebase.database.ValueEventListener
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.adapter.LiveCategoriesAdapter
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.LiveModelClass
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface, CustomKeyboardCallbackListener,

    ITrafficSpeedListener {

    private var binding: FragmentLiveBinding? = null

    internal var finalLiveList: ArrayList<LiveModelClass> = ArrayList()

    internal var liveCategoriesAdapter: LiveCategoriesAdapter? = null

    var liveFavoriteValueEventListener: ValueEventListener? = null

    var appBarCollapsingStatus = 0

    private var isFavoritesRowRemoved = false


    val DISPLAY_FULL_WINDOW = 0
    var DISPLAY_NORMAL = 1

    fun castButtonID(): MediaRouteButton? {
        return binding?.castButton
    }

    var scale: Float = 0f
    var mHandler: Handler? = null

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    var screenNumber = DISPLAY_NORMAL



    private var fetchEPGFromDBJOB: Job? = null

    private var currentPlayingStreamID: String? = null

    fun favoriteRowInsertedFirstTime(TAB: String?) {
        if (TAB != "") {
            try {
                currentPlayingStreamID?.let { checkCurrentChannelFavStatus(it) }
                liveCategoriesAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }

    }

    fun favoriteRowRemoved(position: Int) {
        try {
            isFavoritesRowRemoved = true
        } catch (e: Exception) {
        }

    }


    fun fetchEPGFromDB(STREAMID: String?) {
        try {
            if (fetchEPGFromDBJOB != null && fetchEPGFromDBJOB!!.isActive) {
                fetchEPGFromDBJOB?.cancel()
                fetchEPGFromDBJOB?.cancelChildren()
            }
        } catch (e: Exception) {
        }

        fetchEPGFromDBJOB = lifecycleScope.launch(Dispatchers.Main) {
            // keys: "2" = EPG install status, "0" = now/next program info, "3" = progress of the current program
            val current = AtomicReference<HashMap<String, ArrayList<String?>>?>()
            loadingEPGData()
            withContext(
                Dispatchers.IO,
                LiveFragmentFetchEPGFromDBClosure1x1(current, this@LiveFragment, STREAMID)
            )
            val epgInfo = try {
                if (current.get()?.get("2") == null) {
                    binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
                    return@launch
                }
                val installStatus = current.get()?.get("2")
                if (installStatus == null || installStatus[0] == null || installStatus[0] != "installed") {
                    binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
                    return@launch
                }

                if (current.get()?.get("0") == null) {
                    binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
                    return@launch
                }
                val nowInfo = current.get()?.get("0")
                if (nowInfo == null || nowInfo.size <= 0) {
                    binding?.tvCurrentProgram?.text = resources.getString(R.string.now_program_found)
                    binding?.tvNextProgram?.text = resources.getString(R.string.now_program_found)
                    return@launch
                }
                nowInfo
            } catch (e: Exception) {
                return@launch
            }

            try {
                if (current.get()?.get("3") != null) {
                    val LiveStatus = current.get()?.get("3")
                    if (LiveStatus != null && LiveStatus[0] != null) {
                        binding?.progressBar?.progress =
                            (LiveStatus[0] ?: "").toInt()
                    } else {
                        binding?.progressBar?.progress = 0
                    }
                }
            } catch (e: Exception) {
            }


            try {
                if (epgInfo[0] != null) {
                    binding?.tvCurrentProgram?.text = epgInfo[0]
                } else {
                    binding?.tvCurrentProgram?.text =
                        resources.getString(R.string.now_program_found)
                }

            } catch (e: Exception) {
                try {
                    binding?.tvCurrentProgram?.text =
                        resources.getString(R.string.now_program_found)
                } catch (e1: Exception) {
                    return@launch
                }

            }
            try {
                try {
                    if (epgInfo[1] != null) {
                        binding?.tvCurrentTime?.text = epgInfo[1]
                    } else {
                        binding?.tvCurrentTime?.text = ""
                    }

                } catch (e: Exception) {
                    binding?.tvCurrentTime?.text = ""
                }
                try {
                    if (epgInfo[3] != null) {
                        binding?.tvNextProgram?.text = epgInfo[3]
                    } else {
                        binding?.tvNextProgram?.text =
                            resources.getString(R.string.now_program_found)
                    }

                } catch (e: Exception) {
                    binding?.tvNextProgram?.text =
                        resources.getString(R.string.now_program_found)
                }
                try {
                    if (epgInfo[4] != null) {
                        binding?.tvNextProgramTime?.text = epgInfo[4]
                    } else {
                        binding?.tvNextProgramTime?.text = ""
                    }

                } catch (e: Exception) {
                    binding?.tvNextProgramTime?.text = ""
                }
            } catch (e: Exception) {

            }
        }
    }

    val liveList: ArrayList<LiveModelClass>
        get() = finalLiveList

    fun checkLoaderisVisible(): Boolean {
        if (binding?.appVideoLoading?.visibility == View.VISIBLE) {
            return true
        } else {
            return false
        }
    }


    fun fullScreenLayout() {
        try {

            binding?.clLivePlayer?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            binding?.clTopCategories?.visibility = View.GONE

            binding?.clSmallLivePlayerTitle?.visibility = View.GONE

            binding?.clHeader?.visibility = View.GONE


            hideSystemUI()
        } catch (e: Exception) {
        }

    }

    override fun backpressCustom() {
        backPress()
    }

    fun backPress() {
        try {
            stopHeaderFooterRunnable()
            if (binding?.rlEpisodesBox?.visibility == View.VISIBLE) {
                binding?.rlEpisodesBox?.visibility = View.GONE
                return
            }
            if (binding?.rlSettingsBox?.visibility == View.VISIBLE) {
                binding?.rlSettingsBox?.visibility = View.GONE
                return

            }
            if (binding?.llPlayerHeaderFooter != null) {
                if (binding?.llPlayerHeaderFooter?.visibility == View.VISIBLE) {
                    hideHeaderFooterTesting()
                    return
                }
            }
            (context as? DashboardActivity)?.toggleFullScreenWithHandler()

        } catch (e: Exception) {
        }

    }




}
