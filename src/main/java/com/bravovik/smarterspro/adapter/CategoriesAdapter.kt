/*
 * Lists categories as rows of "name (counter)". Tapping a row opens SeeAllActivity with that
 * category's id, name, its count parsed to an Int, and the type string given to the constructor.
 * The move uses a scene transition with the tapped name view as the shared element, and ReflowText
 * extras built from that same view. The context must be an Activity, because the click handler
 * casts it to one in order to build the transition options.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.SeeAllActivity
import com.bravovik.smarterspro.model.CategoriesModel
import com.bravovik.smarterspro.utils.ReflowText

class CategoriesAdapter(
    con: Context,
    cAndCModels: ArrayList<CategoriesModel>,
    pop: PopupWindow,
    s: String
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    private val context: Context = con
    private var CategoriesModels: ArrayList<CategoriesModel> = cAndCModels
    private var mRecyclerView: RecyclerView? = null
    private val popupWindow: PopupWindow = pop
    /**
     * Passed unchanged as the "type" extra of every launched screen.
     */
    private val type: String = s

    override fun getItemCount(): Int {
        return CategoriesModels.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoryName: String? = CategoriesModels.get(position).categoryName
        val counter: String? = CategoriesModels.get(position).counter
        // Name "Action" with counter "12" shows "Action (12)"; a null value appears as "null".
        holder.tvCategoryName.text = "$categoryName ($counter)"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.categories_adapter, parent, false)
        val viewHolder: ViewHolder = ViewHolder(view)
        // The click listener is set once per holder and reads adapterPosition when tapped, so it
        // uses whichever category the holder shows at that moment.
        viewHolder.clCategoriesAdapter.setOnClickListener { v: View? ->
            val position: Int = viewHolder.adapterPosition

            // Stays 0 when the counter is null (the !! throws and the exception is caught) or not
            // a number, so "abc" is sent as 0 and "12" as 12.
            var counterInt: Int = 0
            try {
                counterInt = CategoriesModels[position].counter!!.toInt()
            } catch (e: Exception) {
            }

            val nextScreen: Intent = Intent(context, SeeAllActivity::class.java)
                .putExtra("category_id", CategoriesModels[position].categoryId)
                .putExtra("category_name", CategoriesModels[position].categoryName)
                .putExtra("counter", counterInt)
                .putExtra("type",type)

            ReflowText.addExtras(
                nextScreen,
                ReflowText.ReflowableTextView(viewHolder.tvCategoryName)
            )
            // Throws ClassCastException if the adapter was built with a non-Activity context; the
            // shared-element name must match the transitionName of a view in the launched screen
            // for the animation to pair them.
            val p: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(
                context as Activity,
                viewHolder.tvCategoryName, "aaaa"
            )
            context.startActivity(nextScreen, p.toBundle())
        }
        return viewHolder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvCategoryName: TextView
        var clCategoriesAdapter: ConstraintLayout

        init {
            tvCategoryName = itemView.findViewById<TextView>(R.id.tv_categories_name)
            clCategoriesAdapter = itemView.findViewById<ConstraintLayout>(R.id.cl_categories_adapter)
        }
    }
}
