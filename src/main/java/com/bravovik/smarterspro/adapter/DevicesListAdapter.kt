/*
 * Shows billing devices as rows with a radio button, and lets only one row be checked at a time.
 * Tapping a row stores its position as the active one and passes that device's name and mac to the
 * hosting APPInPurchaseActivity. The tap then redraws the whole list, so only the tapped row's
 * radio button stays checked. The focus listener class turns a row's name and button tint white
 * while the row has focus, and back to a theme colour when focus leaves.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ThemeColorKeys
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.APPInPurchaseActivity
import com.bravovik.smarterspro.pojo.BillingDeviceInfo
import com.bravovik.smarterspro.utils.Common

class DevicesListAdapter(
    private val context: Context?,
    private var devicesList: List<BillingDeviceInfo>?
) : RecyclerView.Adapter<DevicesListAdapter.ViewHolder>() {

    /**
     * Position of the chosen row. It starts at -1, which matches no position, so no button is
     * checked before the first tap.
     */
    private var activeDevice = -1

    override fun getItemCount(): Int = try {
        devicesList?.size ?: 0
    } catch (e: Exception) {
        0
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val deviceName = devicesList?.get(position)?.devicename
            holder.tvName?.text = deviceName
            // The listener keeps the position it was bound with. The full refresh rebinds every
            // row, which clears the check on the row chosen before.
            holder.containerDeviceListItem?.setOnClickListener { _ ->
                activeDevice = position
                if (context is APPInPurchaseActivity) {
                    context.selectedDevice(devicesList?.get(position)?.devicename!!,devicesList?.get(position)?.mac!!)
                    notifyDataSetChanged()
                }
            }

            holder.ivCheckbox?.apply {
                // The checked state is set on every bind because a recycled row would otherwise
                // keep the state of the row it showed before.
                isChecked = activeDevice == position
            }
        } catch (e: Exception) {

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context!!)
            .inflate(R.layout.list_devices_adapter, parent, false)
        return ViewHolder(v)
    }

    inner class OnFocusChangeAccountListener(private val holder: ViewHolder?) :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                holder?.tvName?.apply {
                    setTextColor(
                        ResourcesCompat.getColor(
                            this@DevicesListAdapter.context!!.resources,
                            R.color.white,
                            null
                        )
                    )
                }
                holder?.ivCheckbox?.apply {
                    buttonTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            this@DevicesListAdapter.context!!.resources,
                            R.color.white,
                            null
                        )
                    )
                }
            } else {
                // When focus leaves, the colour comes from the theme lookup and not from a fixed
                // colour resource.
                val baseColor =
                    Common.getColorAccordingToTheme(context, ThemeColorKeys.defaultItemColor)
                holder?.tvName?.apply { setTextColor(baseColor) }
                holder?.ivCheckbox?.apply {
                    buttonTintList = ColorStateList.valueOf(baseColor)
                }

            }


        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are nullable, and binding reaches them through safe calls, so a row without
         * one of these ids simply skips that part.
         */
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var ivCheckbox: RadioButton? = itemView.findViewById(R.id.iv_checkbox)
        var containerDeviceListItem: ConstraintLayout? = itemView.findViewById(R.id.cl_device_list)

    }
}
