/*
 * Shows a list of CategoriesModel as simple rows that display only the category name. The list
 * passed in is held by reference, so the row count follows later changes the caller makes to that
 * same list.
 */
package com.bravovik.smarterspro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.model.CategoriesModel

import java.util.ArrayList

class LiveFragmentTopCategoriesAdapter(
    con: Context,
    cAndCModels: ArrayList<CategoriesModel>
) :
    RecyclerView.Adapter<LiveFragmentTopCategoriesAdapter.ViewHolder>() {

    private var mRecyclerView: RecyclerView? = null
    private val context: Context = con
    /**
     * The empty list created here is replaced in init by the constructor's list, which is the one
     * every method reads.
     */
    private var CategoriesModels: ArrayList<CategoriesModel> = ArrayList<CategoriesModel>()

    init {
        CategoriesModels = cAndCModels
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewItem =
            inflater.inflate(
                R.layout.live_fragment_top_categories_adapter,
                parent,
                false
            )


        // The click listener is attached once per created holder, not on each bind.
        val viewHolder: ViewHolder = ViewHolder(viewItem)
        viewHolder.llCategoriesAdapter
            .setOnClickListener { view: View? -> }

        return viewHolder
    }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Binding sets only the name text. Every other part of the row keeps its layout defaults.
        val categoryName = CategoriesModels[position].categoryName
        holder.tvCategoryName.text = categoryName

    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvCategoryName: TextView = itemView.findViewById(R.id.tv_categories_name)
        var llCategoriesAdapter: LinearLayout = itemView.findViewById(R.id.ll_categories_adapter)

    }

    override fun getItemCount(): Int {
        return CategoriesModels.size
    }


}
