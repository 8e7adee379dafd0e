/*
 * RecyclerView adapter that lists season numbers inside a popup, one row per entry in seasonsList.
 * Each row shows the season_number string followed by the number. Tapping a row calls
 * SeriesInfoActivity.dismissPopupWindow with true, the season number and the row position. The
 * context must therefore be a SeriesInfoActivity, otherwise the cast fails when a row is clicked.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.SeriesInfoActivity

class SeasonsListAdapter(con: Context,
    sList: ArrayList<Int>, pop: PopupWindow
) : RecyclerView.Adapter<SeasonsListAdapter.ViewHolder>() {
    private var mRecyclerView: RecyclerView? = null
    private var seasonsList: ArrayList<Int> = sList
    private val context: Context = con
    private val popupWindow: PopupWindow = pop

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Keeps a reference to the attached list for later use.
        mRecyclerView = recyclerView
    }
    override fun getItemCount(): Int {
        return seasonsList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // For a list of [1, 2, 5], position 2 shows the season_number string, a space and 5.
        holder.tvCategoryName.text = context.resources.getString(R.string.season_number)+" "+seasonsList[position]
        // The lambda captures the position from the time of binding.
        holder.clCategoriesAdapter.setOnClickListener {

            ( context as SeriesInfoActivity).dismissPopupWindow(
            true, seasonsList[position],
            position )

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Passes false for attachToRoot because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.categories_adapter, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategoryName: TextView = itemView.findViewById(R.id.tv_categories_name)
        var clCategoriesAdapter: ConstraintLayout = itemView.findViewById(R.id.cl_categories_adapter)
    }

}
