/*
 * Shows a list of font-size strings as rows with a radio button and keeps exactly the rows that
 * equal the current `fontSize` checked. Tapping a row or its radio button stores that string,
 * reports it through `OnFontSizeSelectionListener`, and asks the adapter to redraw the old and new
 * rows. The old row's index lives in `savedFontSizePos`, which only `onBindViewHolder` updates.
 * Binding errors are caught and ignored.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.interfaces.OnFontSizeSelectionListener

class FontSizeAdapterPlayer(
    private val context: Context?,
    private var fontSizeList: ArrayList<String>,
    private var fontSize: String?,
    private var onFontSizeSelectionListener: OnFontSizeSelectionListener?
) : RecyclerView.Adapter<FontSizeAdapterPlayer.ViewHolder>() {

    /**
     * Index of the last row bound as selected. Because it is only set during binding, it still
     * points at the old choice when a tap happens. With sizes [S, M, L] and fontSize "M", binding
     * row 1 sets it to 1; tapping row 2 then refreshes rows 1 and 2.
     */
    private var savedFontSizePos = 0

    override fun getItemCount(): Int {
        return try {
            fontSizeList.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val modelName = fontSizeList[position]
            holder.tvName?.text = modelName
            // The row and the radio button have identical handlers. Both assign first so the
            // listener and the rebinds see the new value, then refresh the previous and tapped
            // rows so the checks swap.
            holder.containerDeviceListItem?.setOnClickListener {
                fontSize = fontSizeList[position]
                onFontSizeSelectionListener?.onSelectedFontSize(fontSize!!)
                notifyItemChanged(savedFontSizePos)
                notifyItemChanged(position)
            }
            holder.ivCheckbox?.setOnClickListener {
                fontSize = fontSizeList[position]
                onFontSizeSelectionListener?.onSelectedFontSize(fontSize!!)
                notifyItemChanged(savedFontSizePos)
                notifyItemChanged(position)
            }

            // Selection is by string equality, so repeated sizes would all show checked, and a
            // null fontSize checks none.
            val isSel = fontSize == fontSizeList[position]
            if (isSel) {
                savedFontSizePos = position
            }
            holder.ivCheckbox?.isChecked = isSel
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_devices_adapter, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var ivCheckbox: RadioButton? = itemView.findViewById(R.id.iv_checkbox)
        var containerDeviceListItem: ConstraintLayout? = itemView.findViewById(R.id.cl_device_list)
    }

}
