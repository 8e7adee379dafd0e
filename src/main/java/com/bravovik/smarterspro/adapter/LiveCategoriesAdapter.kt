/*
 * Shows a vertical list of live-stream categories, where each row has a title, a "See All" link
 * and a horizontal poster list built from LivePosterAdapter. All the inner lists share one view
 * pool. Paging works through a footer: addLoadingFooter sets isLoadingAdded and appends an empty
 * LiveModelClass, so the last position draws as a shimmer until removeLoadingFooter takes it off.
 * A favorites row, marked by category ID "-1", can only sit at index 0. addFavoritesInAdapter
 * inserts or overwrites that row, and removeFavoritesRowFromAdapter removes it and reports the
 * removal to DashboardActivity.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.database.DatabaseReference
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.DashboardActivity
import com.bravovik.smarterspro.activity.SeeAllActivity
import com.bravovik.smarterspro.model.LiveModelClass
import com.bravovik.smarterspro.utils.ReflowText

import java.util.ArrayList

class LiveCategoriesAdapter(
    con: Context,
    private val categoriesList: ArrayList<LiveModelClass>,
    private val activity: FragmentActivity?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mRecyclerView: RecyclerView? = null

    private val context: Context = con
    /**
     * One pool is shared by every row's inner RecyclerView, so poster views scrolled out of one
     * row can be reused in another without being inflated again.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    private val VIEW_TYPE_LIST = 1
    private val VIEW_TYPE_LOADING = 2
    /**
     * While this is true, the last list entry is the footer placeholder, and getItemViewType
     * reports only that position as loading.
     */
    private var isLoadingAdded = false

    /**
     * Only the last position reports loading, and only while the footer flag is set. For example,
     * with 5 entries and a footer, position 4 is loading and positions 0 to 3 are list rows. Any
     * exception falls back to a list row.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (position == categoriesList.size - 1 && isLoadingAdded) VIEW_TYPE_LOADING else VIEW_TYPE_LIST

        } catch (e: Exception) {
            VIEW_TYPE_LIST
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types get the same category-row layout as VIEW_TYPE_LIST.
        return if (viewType == VIEW_TYPE_LIST) {
            val inflater = LayoutInflater.from(parent.context)
            val viewItem = inflater.inflate(R.layout.channels_categories, parent, false)
            ViewHolder(viewItem)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val v2 = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_live, parent, false)
            LoadingVH(v2)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val viewItem = inflater.inflate(R.layout.channels_categories, parent, false)
            ViewHolder(viewItem)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The type is worked out again from the position, and the casts below assume it matches
        // the type the holder was created for.
        val viewType = getItemViewType(position)

        if (viewType == VIEW_TYPE_LIST) {
        val viewHolder = holder as ViewHolder
        val categoryName = categoriesList[position].liveStreamCategoryName
        // The favorites row (ID "-1") shows the size of its loaded list and hides "See All". Other
        // rows show the server counter, or 0 when it is null. For example, favorites with 3
        // streams is titled "name (3)".
        val liveCounterCount =
            if (categoriesList[position].liveStreamCategoryID == "-1") {
                viewHolder.tvSeeAll.visibility = View.GONE
                categoriesList[position].liveList.size
        } else {
                viewHolder.tvSeeAll.visibility = View.VISIBLE
                categoriesList[position].liveStreamCounter ?: 0
        }
        viewHolder.tvCategoryName.text =
            "$categoryName ($liveCounterCount)"

        // A new LivePosterAdapter is built on every bind from this row's streams, its category ID
        // and the title view. If an exception occurs here, the row keeps whatever inner adapter it
        // had before.
        try {
                val LivePosterAdapter =
                    LivePosterAdapter(
                        context,
                        categoriesList[position].liveList,
                        "normal",
                        viewHolder.tvCategoryName,
                        lifecycleScope,
                        firebaseDBReference,
                        rootNode,
                        categoriesList[position].liveStreamCategoryID
                    )

            viewHolder.rvCategoriesAdapter.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            // The shared pool must be set before the adapter so this row's posters come from, and
            // return to, the common pool.
            viewHolder.rvCategoriesAdapter.setRecycledViewPool(viewPool)
            viewHolder.rvCategoriesAdapter.setHasFixedSize(true)
            viewHolder.rvCategoriesAdapter.adapter = LivePosterAdapter
        } catch (e: Exception) {
        }
        // The listener captures the position at bind time and reads the category at that index
        // when tapped. It sends ID, name, counter and type "live" to SeeAllActivity.
        viewHolder.tvSeeAll.setOnClickListener { view: View? ->
            val intent = Intent(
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
                .putExtra("counter", categoriesList[position].liveStreamCounter)
                .putExtra("type", "live")

            // Adds the title view's text data to the intent as reflow extras, so the opened screen
            // can animate the title.
            ReflowText.addExtras(
                intent,
                ReflowText.ReflowableTextView(viewHolder.tvCategoryName)
            )
            // Builds a shared-element transition from the title view, using the given transition
            // name, from the hosting activity.
            val options =
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    viewHolder.tvCategoryName,
                    "aaaa"
                )
            context.startActivity(
                intent,
                options.toBundle()
            )
        }

        }
        else if (viewType == VIEW_TYPE_LOADING) {
            // A loading row only shows its shimmer container and binds no data.
            val loadingVH = holder as LoadingVH
            loadingVH.mRootContainer.visibility = View.VISIBLE
        }

    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvCategoryName: TextView = itemView.findViewById(R.id.category_name)
        var rvCategoriesAdapter: RecyclerView = itemView.findViewById(R.id.mainRecyclerView)
        var tvSeeAll: TextView = itemView.findViewById(R.id.tv_see_all)
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    // Loading view holder
    class LoadingVH(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val mRootContainer: ShimmerFrameLayout = itemView.findViewById(R.id.rootContainer)
        override fun onClick(view: View) {
        }

    }

    /*
   Item Data Helpers
   */
    private fun getItem(position: Int): LiveModelClass {
        return categoriesList[position]
    }

    /**
     * Appends at the end and notifies that index. If a footer is present, the new entry lands
     * after it, and the footer then binds as an ordinary row.
     */
    fun add(mc: LiveModelClass) {
        try {
            categoriesList.add(mc)
            notifyItemInserted(categoriesList.size - 1)
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing on an empty list. If row 0 is not favorites, the new row is inserted at 0 and
     * every other row shifts down by one. Otherwise row 0 is updated in place. Only source
     * "updateFromfirebase" reports back to DashboardActivity.
     */
    fun addFavoritesInAdapter(
        favoriteLiveModelClass: LiveModelClass,
        mode: Int,
        source: String?,
        sourceName: String?,
        rowPosition: Int
    ) {
        if (categoriesList.size > 0) {
            // Row 0 must have a non-null category ID, because this line sits outside the try
            // block.
            val categoryId = categoriesList[0].liveStreamCategoryID!!
            if (categoryId != "-1") {
                try {
                    categoriesList.add(0, favoriteLiveModelClass)
                    notifyItemInserted(0)
                    if (mode == 1) {
                        if (context is DashboardActivity) {
                        }
                    } else if (source == "top_picks") {
                    } else if (source == "updateFromfirebase") {
                        (context as DashboardActivity).favoriteRowInsertedLiveFirstTime(source)
                    } else if (source == "resumed") {
                    }
                } catch (e: Exception) {
                }
            } else {
                // The existing object is reused, so only its name, ID and list change and its
                // other fields, such as liveStreamCounter, stay as they were.
                val liveModelClass = categoriesList[0]
                liveModelClass.liveStreamCategoryName = favoriteLiveModelClass.liveStreamCategoryName
                liveModelClass.liveStreamCategoryID = favoriteLiveModelClass.liveStreamCategoryID
                liveModelClass.liveList = favoriteLiveModelClass.liveList
                categoriesList[0] = liveModelClass
                notifyItemChanged(0)
                if (source == "") {
                } else if (source == "updateFromfirebase") {
                    try {
                        if (context is DashboardActivity) {
                            (context as DashboardActivity).favoriteRowInsertedLiveFirstTime(source)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Removes row 0 only when it is the favorites row, then refreshes the whole list and passes
     * rowPosition to DashboardActivity. For that call, context must be a DashboardActivity. In
     * every other case it returns without changes.
     */
    fun removeFavoritesRowFromAdapter(mode: Int, source: String?, rowPosition: Int) {
        if (categoriesList.size > 0) {
            val categoryId = categoriesList[0].liveStreamCategoryID
            if (categoryId == "-1") {
                categoriesList.removeAt(0)
                notifyDataSetChanged()
                (context as DashboardActivity).favoriteRowRemovedLive(rowPosition)
            } else {
                return
            }
        } else {
            return
        }
    }

    fun addLoadingFooter() {
        // The flag is set before add, so the bind triggered by the insert already treats the new
        // last entry as loading.
        isLoadingAdded = true
        add(LiveModelClass())
    }

    /**
     * Removes whatever entry is last, without checking that it is the footer. The flag is cleared
     * first, so it ends false even when an empty list makes removeAt throw.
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
     * indexOf matches with equals, so only the first equal entry is removed. A missing entry
     * changes nothing.
     */
    fun remove(mc: LiveModelClass?) {
        val position: Int = categoriesList.indexOf(mc)
        if (position > -1) {
            categoriesList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Empties the list from the front one entry at a time. For example, 3 entries cause three
     * removals, each notified at position 0.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

}
