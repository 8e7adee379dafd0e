/*
 * Lists language names and shows a tick on the row at `positionToSelect`. Arabic and Hebrew rows
 * show a sub text and only raise a "coming soon" toast when tapped. Tapping any other row records
 * its name and, after a 100 ms delay, moves the tick there. `selectedLanguage()` returns the
 * recorded name, or the app's current language from `Common` if nothing was tapped.
 */
package com.bravovik.smarterspro.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.utils.Common

class LanguageAdapter(
    private val contextt: Context,
    private val itemsList: ArrayList<String>?,
    private var positionToSelect: Int
): RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * Stays empty until a selectable row is tapped; selectedLanguage() fills it when empty.
     */
    private var selectedLanguage: String = ""

    override fun getItemCount(): Int {
        return itemsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        try {
            holder.tvTitle?.text = "${itemsList?.get(i)}"
            // Compared by exact name, so only these two English spellings get the sub text and the
            // toast-only tap.
            if(itemsList?.get(i) == "Arabic" || itemsList?.get(i) == "Hebrew") {
                holder.tvSubText?.visibility = View.VISIBLE
            } else {
                holder.tvSubText?.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift
            // as the tick moves.
            if(i == positionToSelect) {
                holder.ivTick?.visibility = View.VISIBLE
            } else {
                holder.ivTick?.visibility = View.INVISIBLE
            }
            holder.llContainer?.setOnClickListener {
                if(itemsList?.get(i) == "Arabic" || itemsList?.get(i) == "Hebrew") {
                    Common.showToast(contextt, contextt.resources.getString(R.string.coming_soon))
                } else {
                    // Recorded even when the tapped row is already ticked; only the redraw is
                    // skipped then.
                    selectedLanguage = itemsList?.get(i) ?: ""
                    if(positionToSelect != i) {
                        // The rebinds queued by notifyItemChanged run after this block, so both
                        // see the updated positionToSelect. With the tick on row 0 and a tap on
                        // row 2, rows 0 and 2 redraw and only row 2 ends up ticked. The index used
                        // is the one captured when the row was bound.
                        Handler(Looper.getMainLooper()).postDelayed({
                            notifyItemChanged(positionToSelect)
                            positionToSelect = i
                            notifyItemChanged(i)
                        },100)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(contextt).inflate(R.layout.layout_language_select, parent, false)
        return ViewHolder(v)
    }

    /**
     * Falls back to Common.getAppLanguage and caches it, so later calls return that value until a
     * row is tapped.
     */
    fun selectedLanguage(): String {
        if(selectedLanguage.isEmpty()) {
            selectedLanguage = Common.getAppLanguage(contextt)
        }
        return selectedLanguage
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivTick: ImageView? = itemView.findViewById(R.id.iv_tick)
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var tvSubText: TextView? = itemView.findViewById(R.id.tv_sub_text)
        var llContainer: ConstraintLayout? = itemView.findViewById(R.id.ll_container)
    }

}
