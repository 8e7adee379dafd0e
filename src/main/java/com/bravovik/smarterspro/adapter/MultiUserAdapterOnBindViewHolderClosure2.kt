/*
 * Long-click listener for a user row that opens the adapter's popup menu for that user. It looks
 * up the user's auto ID with the row's name, credentials and portal fields plus AppConst.TYPE_API.
 * It returns true, so the long click counts as handled even when no menu opens.
 */
package com.bravovik.smarterspro.adapter

import android.view.View
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.utils.AppConst
import com.bravovik.smarterspro.utils.Common

class MultiUserAdapterOnBindViewHolderClosure2(private val holder: MultiUserAdapter.ViewHolder, private val adapter: MultiUserAdapter, private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(p0: View?): Boolean {
        // The add-user entry is told apart only by its displayed text, so that row opens no menu.
        if (holder.tvProfileName.text != adapter.context.resources.getString(R.string.add_user)) {
            // Requires both a handler and a found ID, since the assertion throws otherwise.
            val userID = Common.multiUserDBHandler?.getAutoIdLoggedInUser(
                adapter.settingsData[position].name,
                adapter.settingsData[position].username,
                adapter.settingsData[position].password,
                adapter.settingsData[position].magportal,
                AppConst.TYPE_API,
                adapter.settingsData[position].magportal2)!!

            val name = adapter.settingsData[position].name
            // The long-clicked view is passed on to the popup menu and must not be null.
            adapter.popmenu(holder,
                position,
                name,
                userID,
                p0!!,
                adapter.settingsData[position].username,
                adapter.settingsData[position].password,
                adapter.settingsData[position].magportal
            )
        }
        return true
    }

}
