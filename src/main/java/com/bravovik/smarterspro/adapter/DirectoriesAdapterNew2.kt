/*
 * Supplies rows for a list of file-system path strings, showing each one with an icon chosen by
 * extension or directory status, its file name, and a text color that marks the focused row.
 * getView inflates a row layout only when no recycled view is given, caches the row's child views
 * in a ViewHolder stored as the view's tag, and then fills that holder from filteredData at the
 * requested position. updateCurrentlyFocusedPosition only stores an index, and it takes effect
 * when the list next asks for rows.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resources.ThemeColorKeys
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.utils.Common
import java.io.File
import java.util.ArrayList

class DirectoriesAdapterNew2(private val context: Context?, data: ArrayList<String>?) :
    BaseAdapter() {

    /**
     * filteredData is the list that is counted and drawn. It starts as the same list that was
     * passed in, so getCount returns zero when data is null.
     */
    private var filteredData: List<String>? = data
    private var convertVieww: View? = null
    private var f_count: List<Int>? = ArrayList()
    private var m_count: List<Int>? = ArrayList()
    var p_list: MutableList<String>? = ArrayList()
    var inner_count: Int = 0
    var originalData: List<String>? = data

    var bitmap: Bitmap? = null
    /**
     * -1 matches no row position, so until a position is set no row gets the white focused text
     * color.
     */
    var currentlyFocusedPosition: Int = -1

    var noChannelFound: TextView? = null

    var path: String? = null
    var name: String? = null
    var file: File? = null
    var holder: ViewHolder? = null
    private var mInflater: LayoutInflater? =
        LayoutInflater.from(context)

    override fun getCount(): Int {
        return filteredData?.size ?: 0

    }

    /**
     * Throws a NullPointerException when filteredData is null, and an index error when position is
     * outside the list.
     */
    override fun getItem(position: Int): Any {
        return filteredData?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Keeps the row in a field so that both branches below and the final return work on one
        // reference.
        convertVieww = convertView

        if (convertVieww == null) {

            try {
                convertVieww =
                    (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.select_dialog_item_folder_load_data_locally,
                        null
                    )
                holder = ViewHolder().apply {
                    text = convertVieww?.findViewById(R.id.list_view)
                    text_folder = convertVieww?.findViewById(R.id.tv_folder_count)
                    text_media_count = convertVieww?.findViewById(R.id.tv_media_count)
                    image = convertVieww?.findViewById(R.id.tv_logo)
                    ll_list_view = convertVieww?.findViewById(R.id.ll_list_view)
                }

                // Saving the holder as the tag lets a recycled row skip the findViewById lookups
                // on later calls.
                convertVieww?.tag = holder
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The cast assumes every recycled view was built by this adapter; a view with any
            // other tag makes it throw.
            holder = convertVieww?.tag as ViewHolder
        }

        try {
            val FolderContent: String? = filteredData?.get(position)
            // A null or empty entry skips all binding, so a recycled row keeps whatever icon and
            // text it showed before.
            if (!FolderContent.isNullOrEmpty()) {
            val file = File(filteredData?.get(position)!!)

            // Both count views are hidden on every row that gets filled.
            holder?.text_folder?.visibility = View.GONE
            holder?.text_media_count?.visibility = View.GONE

            // Entries that contain the marker string get the folder icon before any extension test
            // runs.
            val isBack = filteredData?.get(position)?.contains("!c2@f3qc@!V#VEVSD3gg3VC43hh&*%#H2252B@rv3F#RCD5%\$#\$V#") == true
                if (isBack) {
                    holder?.image?.let {
                        it.setImageResource(R.drawable.folder_icon)
                    }
                }
            else if (filteredData?.get(position)?.endsWith(".m3u") == true || filteredData?.get(
                    position
                )?.endsWith(".m3u8") == true
            ) {
                // The extension tests here and below are case-sensitive, so "list.M3U" does not
                // match and falls through to the checks that read the file system.
                holder?.image?.setImageResource(R.drawable.ic_warning_black_24dp)
            } else if (filteredData?.get(position)?.endsWith(".mp3") == true || filteredData?.get(
                    position
                )?.endsWith(".MP3") == true
            ) {
                // Only all-lowercase ".mp3" and all-uppercase ".MP3" match; "song.Mp3" does not.
                holder?.image?.setImageResource(R.drawable.ic_audiotrack_black_24dp)
            } else if (filteredData?.get(position)?.endsWith(".mp4") == true || filteredData?.get(
                    position
                )?.endsWith(".ts") == true || filteredData?.get(position)?.endsWith(".webm") == true
                || filteredData?.get(position)?.endsWith(".3gp") == true || filteredData?.get(
                    position
                )?.endsWith(".mkv") == true
                || filteredData?.get(position)?.endsWith(".flv") == true || filteredData?.get(
                    position
                )?.endsWith(".wmv") == true
            ) {
                // Video extensions match in lowercase only, so "clip.MP4" falls through to the
                // branches below.
                holder?.image?.setImageResource(R.drawable.ic_videocam_black_24dp)
            } else if (!file.isDirectory && (filteredData?.get(position)?.endsWith(".mp4") == false || filteredData?.get(
                    position  ) ?.endsWith(".ts")== false
                || filteredData?.get(position)?.endsWith(".webm") == false || filteredData?.get(
                    position  ) ?.endsWith(".3gp")== false
                || filteredData?.get(position)?.endsWith(".mkv") == false || filteredData?.get(
                    position  ) ?.endsWith(".flv")== false || filteredData?.get(position)?.endsWith(
                    ".wmv"
                ) == false)
            ) {
                // Reached by any path that is not a directory and matched none of the extensions
                // above. This includes paths that do not exist, because File.isDirectory returns
                // false for them.
                holder?.image?.let {
                    it.setImageResource(R.drawable.ic_warning_black_24dp)
                }
            } else if (file.isFile) {
                holder?.image?.setImageResource(R.drawable.ic_warning_black_24dp)
            } else if (file.isDirectory) {
                // Directories get the folder icon; File.isDirectory checks the disk once for each
                // row that is bound.
                holder?.image?.setImageResource(R.drawable.folder_icon)
            }

            // The ".." label depends on file.name, so it applies only when the marker string is
            // the last path segment, while the icon test above matches the marker anywhere in the
            // entry.
            if(file.name == "!c2@f3qc@!V#VEVSD3gg3VC43hh&*%#H2252B@rv3F#RCD5%\$#\$V#"){
                holder?.text?.text =  ".."
            }else{
                holder?.text?.text = file.name
            }
            try {
                if (currentlyFocusedPosition == position)
                    // If context is null, context!! throws, and the catch leaves whatever color
                    // the recycled row already had.
                    holder?.text?.setTextColor(ResourcesCompat.getColor(context?.resources!!, R.color.white, null)) else {
                    holder?.text?.setTextColor(
                        Common.getColorAccordingToTheme(
                            context,
                            ThemeColorKeys.itemTextColor
                        )
                    )
                }
            } catch (e: Exception) { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Throws if inflation failed above, because that catch leaves the field null.
        return convertVieww!!
    }

    /**
     * Being an inner class, each holder keeps a reference to the adapter that created it.
     */
    inner class ViewHolder {
        var text: TextView? = null
        var text_folder: TextView? = null
        var text_media_count: TextView? = null
        var image: ImageView? = null
        var favourite: ImageView? = null
        var ll_list_view: LinearLayout? = null
    }

    /**
     * Only stores the index; the colors change once the list binds the affected rows again.
     */
    fun updateCurrentlyFocusedPosition(adapterPosition: Int) {
        currentlyFocusedPosition = adapterPosition
    }
}
