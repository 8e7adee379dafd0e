package com.bravovik.smarterspro.fragment

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.SeeAllActivity
import com.bravovik.smarterspro.adapter.LiveCategoriesAdapter
import com.bravovik.smarterspro.callback.CustomKeyboardCallbackListener
import com.bravovik.smarterspro.databinding.FragmentLiveBinding
import com.bravovik.smarterspro.interfaces.ITrafficSpeedListener
import com.bravovik.smarterspro.interfaces.PlayerLiveInterface
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.model.LiveStreamCategoryIdDBModel
import com.bravovik.smarterspro.utils.ReflowText
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveFragment : Fragment(), View.OnClickListener, PlayerLiveInterface,
    CustomKeyboardCallbackListener, ITrafficSpeedListener {
    private var binding: FragmentLiveBinding? = null
    lateinit var finalLiveList: ArrayList<LiveModelClass>
    lateinit var liveCategoryList: ArrayList<LiveStreamCategoryIdDBModel>
    var liveCategoriesAdapter: LiveCategoriesAdapter? = null
    private var firebaseDBReference: DatabaseReference? = null
    private lateinit var rootNode: String
    var currentPage: Int = 0
    var isLastPageReached: Boolean = false
    var TOTAL_PAGES: Int = 0

    override fun onCancelButtonPressed() {

    }

    fun mainContentRecyclerView(needToRequest: Boolean) {
        // clear previous data
        try {
            finalLiveList.clear()
        } catch (_: Exception) {
        }

        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, LiveFragmentMainContentRecyclerViewClosure1x1(this@LiveFragment))

            // top categories card
            try {
                if (liveCategoryList.size == 0) {
                    binding!!.clTopCategories.visibility = View.GONE
                } else if (liveCategoryList.size == 1) {
                    (binding!!.clCat1.layoutParams as LinearLayout.LayoutParams).weight = 2F
                    binding!!.clCat2.visibility = View.GONE
                }
            } catch (_: Exception) {
            }

            // top category 1 name
            try {
                if (!liveCategoryList[0].liveStreamCategoryName.isNullOrEmpty()) {
                    binding!!.tvCat1.text = liveCategoryList[0].liveStreamCategoryName
                }
            } catch (_: Exception) {
            }

            // top category 2 name
            try {
                if (!liveCategoryList[1].liveStreamCategoryName.isNullOrEmpty()) {
                        binding!!.tvCat2.text = liveCategoryList[1].liveStreamCategoryName
                }
            } catch (_: Exception) {
            }

            // top categories and all categories click listeners
            try {
                binding!!.clCat1.setOnClickListener {
                    val intent = Intent(context, SeeAllActivity::class.java)
                        .putExtra(
                            "category_id",
                            liveCategoryList[0].liveStreamCategoryID
                        )
                        .putExtra(
                            "category_name",
                            liveCategoryList[0].liveStreamCategoryName
                        )
                        .putExtra(
                            "counter",
                            liveCategoryList[0].liveStreamCounter
                        )
                        .putExtra("type", "live")
                    ReflowText.addExtras(
                        intent, ReflowText.ReflowableTextView(binding?.tvCat1)
                    )
                    startActivity(
                        intent, ActivityOptions.makeSceneTransitionAnimation(
                            activity, binding?.tvCat1, "aaaa"
                        ).toBundle()
                    )
                }

                binding!!.clCat2.setOnClickListener {
                    val intent = Intent(context, SeeAllActivity::class.java)
                        .putExtra(
                            "category_id",
                            liveCategoryList[1].liveStreamCategoryID
                        )
                        .putExtra(
                            "category_name",
                            liveCategoryList[1].liveStreamCategoryName
                        )
                        .putExtra(
                            "counter",
                            liveCategoryList[1].liveStreamCounter
                        )
                        .putExtra("type", "live")
                    ReflowText.addExtras(
                        intent, ReflowText.ReflowableTextView(binding?.tvCat2)
                    )
                    startActivity(
                        intent, ActivityOptions.makeSceneTransitionAnimation(
                            activity, binding?.tvCat2, "aaaa"
                        ).toBundle()
                    )
                }

                binding!!.clAllCat.setOnClickListener {
                    showCategoriesPopup(liveCategoryList)
                }
            } catch (_: Exception) {
            }

            // content recycler view
            try {
                if (finalLiveList.isEmpty()) {
                    binding!!.llLiveContainer.visibility = View.GONE
                    binding!!.appBarLayout.visibility = View.GONE
                    binding!!.containerNoContent.visibility = View.VISIBLE
                } else {
                    binding?.llLiveContainer?.visibility = View.VISIBLE
                    binding?.appBarLayout?.visibility = View.VISIBLE
                    binding?.containerNoContent?.visibility = View.GONE
                    liveCategoriesAdapter = LiveCategoriesAdapter(
                        requireContext(), finalLiveList, activity,
                        lifecycleScope, firebaseDBReference, rootNode
                    )
                    binding?.rvMainContent?.let {
                        val linearLayoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        it.layoutManager = linearLayoutManager
                        it.adapter = liveCategoriesAdapter
                        it.addOnScrollListener(LiveFragmentMainContentRecyclerViewClosure1x5(linearLayoutManager, this@LiveFragment))
                        if (currentPage < TOTAL_PAGES) liveCategoriesAdapter?.addLoadingFooter() else isLastPageReached =
                            true
                    }
                }
            } catch (_: Exception) {
            }

            if (needToRequest) {
                callValueEventListener()
                (context as DashboardActivity).fragmentsFullyLoaded(1)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyFullAdapter() {
        try {
            liveCategoriesAdapter?.notifyDataSetChanged()
        } catch (_: Exception) {
        }
    }
}
