/*
 * Shows an in-app file browser over device storage and hands a picked media file to the player
 * activity. The old mode (chooseDirectory) tracks the current path in m_dir, rebuilds the listing
 * with updateDirectory and steps up with backButtonPressed. The new mode (chooseDirectoryNew)
 * lists absolute paths and navigates through backFolderClicked. Both modes share the m_subdirs
 * list with the adapter made in onCreate, so that list must exist before the dialog is shown and
 * is later changed in place with clear and add rather than replaced. Errors during listing,
 * navigation and showing are caught and dropped silently.
 */
package com.bravovik.smarterspro.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.activity.RoutingActivity
import com.bravovik.smarterspro.adapter.DirectoriesAdapterNew2
import com.bravovik.smarterspro.player.BravovikPlayerIJK
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.regex.Pattern

/**
 * The nullable context serves as the dialog's Activity, as the toast and player-launch context and
 * as the source of the package name.
 */
class FilesChooserDialog(private val contextt: Context?) {

    internal var dirsDialog: AlertDialog? = null
    private var listChannels: ListViewMaxHeight? = null
    private var adapter: DirectoriesAdapterNew2? = null
    private var adapterNew: DirectoriesAdapterNew2? = null
    private var negativeButton: LinearLayout? = null
    private var neutralButton: LinearLayout? = null
    /**
     * Storage root used to spot the top level; init sets it to the canonical form of /storage, or
     * leaves /storage if canonicalisation throws.
     */
    private  var m_sdcardDirectory = ""

    init {
        m_sdcardDirectory = "/storage"

        try {
            val f = File(m_sdcardDirectory)
            m_sdcardDirectory = f.canonicalPath
        } catch (ioe: IOException) {
        }
    }

    internal var selectedDirectory: File? = null
    /**
     * Current path in old mode; it may hold a file path for a moment when a file entry is clicked,
     * until updateDirectory decides whether to play it.
     */
    internal var m_dir = ""
    /**
     * Backing list of the adapter, holding display names in old mode and absolute paths in new
     * mode; reassigning it after onCreate would leave the adapter on the old list.
     */
    internal var m_subdirs: ArrayList<String>? = null
    private var m_subdirsOld: List<String>? = null

    /**
     * Remembers the real volume folder name behind the "SD Card" label so that clicking the label
     * can rebuild /storage/<volume>.
     */
    internal val savedDirectories = HashMap<String, String>()

    /**
     * Fixed at true, so the early return in both click handlers is never taken.
     */
    private val enabled = true

    private var allthumbnails: List<String>? = ArrayList()
    var foldr_p: ArrayList<String>? = ArrayList()
    private var folder_count: List<Int>? = ArrayList()
    private var media_count: List<Int>? = ArrayList()

    /**
     * Dialog whose list and buttons are wired by onCreate; calledFrom is either "new_versions" or
     * any other value, which selects the old-mode handlers.
     */
    inner class CustomDialogFileChooser(private val c: Activity, private val calledFrom: String) : Dialog(c) {
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_dialog_file_chooser)
            neutralButton = findViewById(R.id.btn_back)
            negativeButton = findViewById(R.id.btn_cancel)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)
            listChannels = findViewById(R.id.lv_dirs)
            listChannels?.setSelector(StateListDrawable())

            // The new mode builds adapterNew and leaves adapter null, and the old mode does the
            // reverse, so each refresh path only updates its own adapter.
            if (calledFrom == "new_versions") {
                adapterNew = DirectoriesAdapterNew2(contextt, m_subdirs)

                if (listChannels != null) {
                    listChannels!!.adapter = adapterNew
                    listChannels!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                    listChannels!!.onItemClickListener = object : AdapterView.OnItemClickListener {
                        override fun onItemClick(parent: AdapterView<*>?, view: View?, which: Int, id: Long) {
                            if (!enabled) {
                                return
                            }
                            // In new mode a list entry is an absolute path, so it becomes a File
                            // directly; clicks on plain files do nothing here.
                            selectedDirectory = File(m_subdirs!![which])

                            val folderChecker = File(selectedDirectory?.absolutePath!!)
                            if (folderChecker.isDirectory) {
                                backFolderClicked(File(selectedDirectory!!.absolutePath))
                            }
                        }
                    }
                    // On first open selectedDirectory is still null, so the back button starts
                    // hidden; it is also hidden when the selection sits directly in
                    // /storage/emulated/0.
                    val parent = selectedDirectory?.parent
                    parent?.let {
                        if (it == "/storage/emulated/0") {
                            neutralButton?.visibility = View.GONE
                        } else {
                            neutralButton?.visibility = View.VISIBLE
                        }
                    } ?: run {
                        neutralButton?.visibility = View.GONE
                    }

                }
            } else {
                adapter = DirectoriesAdapterNew2(contextt, m_subdirs)

                if (listChannels != null) {
                    listChannels!!.adapter = adapter
                    listChannels!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                    listChannels!!.onItemClickListener = object : AdapterView.OnItemClickListener {
                        override fun onItemClick(parent: AdapterView<*>?, view: View?, which: Int, id: Long) {
                            if (!enabled) {
                                return
                            }
                            val entry = m_subdirs!![which]
                            // ".." is the first row of every non-root listing built by
                            // updateDirectory and acts like the back button.
                            if (entry == "..") {
                                backButtonPressed(calledFrom)
                                return
                            }
                            // The two labels made by getSubDirectories map back to real paths; for
                            // example "SD Card" with the saved value ABCD-1234 and root /storage
                            // gives /storage/ABCD-1234, and any other entry is joined onto the
                            // current m_dir.
                            m_dir = when (entry) {
                                "Internal Storage" -> "$m_sdcardDirectory/emulated/0"
                                "SD Card" -> m_sdcardDirectory + "/" + savedDirectories["SD Card"]
                                else -> File(m_dir, entry).path
                            }
                            updateDirectory()
                        }
                    }

                    // Back is offered only below the storage root, because at the root
                    // backButtonPressed just dismisses through the cancel button.
                    neutralButton?.run {
                        if (m_dir != m_sdcardDirectory) {
                            neutralButton?.visibility = View.VISIBLE
                        } else {
                            neutralButton?.visibility = View.GONE
                        }
                    }
                }
            }

            // The on-screen back button and the hardware back key set in
            // showCustomFileChooserDialog both go through backButtonPressed.
            neutralButton?.setOnClickListener { backButtonPressed(calledFrom) }

            negativeButton?.setOnClickListener { dismiss() }
        }
    }

    /**
     * Old mode moves m_dir one level up and relists; new mode reuses row 0, whose parent is the
     * folder above the one shown, as built in backFolderClicked.
     */
    private fun backButtonPressed(s: String) {
        if (s == "new_versions") {
            if (m_subdirs?.isNotEmpty() == true) {
                backFolderClicked(File(m_subdirs!![0]))
            }
        } else {
            // At the root, going back closes the dialog by clicking cancel, which calls dismiss.
            if (m_dir == m_sdcardDirectory) {
                negativeButton?.performClick()
            } else {
                // From /storage/emulated/0 the jump goes straight to the parent of
                // /storage/emulated, skipping the emulated level.
                if (m_dir == "/storage/emulated/0") {
                    m_dir = "/storage/emulated"
                    m_dir = File(m_dir).parent
                } else {
                    m_dir = File(m_dir).parent
                    // Splitting "/storage/ABCD-1234/Android/data" gives ["", "storage",
                    // "ABCD-1234", "Android", "data"], so index 2 is the volume folder name.
                    val arrayString = m_dir.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (arrayString.size >= 3) {
                        // The volume name must be four characters, an optional dash or space, then
                        // four more; when the new path is exactly that volume's Android/data
                        // folder, navigation jumps up to the parent of /storage/<volume>.
                        if (Pattern.compile("^\\(?(.{4})\\)?[- ]?(.{4})\$").matcher(arrayString[2]).matches() && m_dir == "/storage/" + arrayString[2] + "/Android/data") {
                            m_dir = "/storage/" + arrayString[2]
                            m_dir = File(m_dir).parent
                        } else if (File(m_dir).parent == "/storage/" + arrayString[2] + "/Android/data") {
                            m_dir = "/storage/" + arrayString[2] + "/Android/data/" + contextt?.packageName
                        }
                    }
                }
                updateDirectory()
            }
        }
    }

     /**
      * Lists the contents of obj's parent as absolute paths into m_subdirs. Unless that parent is
      * /storage/emulated/0, row 0 is a fixed literal name under the grandparent, so its parent is
      * one level up and back works from it. An empty or unreadable folder leaves only that row.
      */
     internal fun backFolderClicked(obj: File){
         try {
             val dir = ArrayList<String>()
             dir.clear()
             if ((obj.parent != null)){
                 val md: String? = obj.parent
                 // The back button is shown exactly when that extra row 0 is added.
                 if (md != "/storage/emulated/0") {
                     dir.add(File(md!!).parent!! + "/!c2@f3qc@!V#VEVSD3gg3VC43hh&*%#H2252B@rv3F#RCD5%\$#\$V#")
                     neutralButton?.visibility=View.VISIBLE
                 } else {
                     neutralButton?.visibility=View.GONE
                 }
                 val fnm: String? = obj.parent

                 if (!fnm.isNullOrEmpty()) {
                     val dirs = File(fnm).list()
                     val tempDir = dirs?.toList()
                     if (!tempDir.isNullOrEmpty()) {
                         for (i in tempDir.indices) {
                             dir.add(fnm + "/" + tempDir[i])
                         }
                     }
                 }
             }


             // Changes the shared list in place so adapterNew, which holds the same list, sees the
             // change after notify.
             m_subdirs?.clear()
             m_subdirs?.addAll(dir)
             adapterNew?.notifyDataSetChanged()
             listChannels?.setSelection(0)
             listChannels?.requestFocus()
         }catch (e:Exception){
         }
    }

    /**
     * Uses a substring test rather than a suffix test, so any path containing ".ts", such as
     * /x/my.tsdir, counts as playable; a null argument gives false.
     */
    internal fun checkIsValidExtensionFile(obj: String?): Boolean {

        return obj != null && (obj.contains(".webm") || obj.contains(".mkv") || obj.contains(".flv")
                || obj.contains(".mp3") || obj.contains(".vob") || obj.contains(".ogv") || obj.contains(".ogg")
                || obj.contains(".rrc") || obj.contains(".gifv") || obj.contains(".mng") || obj.contains(".mov")
                || obj.contains(".avi") || obj.contains(".qt") || obj.contains(".wmv") || obj.contains(".yuv")
                || obj.contains(".rm") || obj.contains(".asf") || obj.contains(".amv") || obj.contains(".mp4")
                || obj.contains(".m4p") || obj.contains(".m4v") || obj.contains(".mpg") || obj.contains(".mp2")
                || obj.contains(".mpeg") || obj.contains(".mpe") || obj.contains(".mpv") || obj.contains(".m4v")
                || obj.contains(".svi") || obj.contains(".3gp") || obj.contains(".3g2") || obj.contains(".mxf")
                || obj.contains(".roq") || obj.contains(".nsv") || obj.contains(".flv") || obj.contains(".f4v")
                || obj.contains(".f4a") || obj.contains(".mod") || obj.contains(".flac") || obj.contains(".alac")
                || obj.contains(".aac") || obj.contains(".aiff") || obj.contains(".wav") || obj.contains(".pcm")
                || obj.contains(".wma") || obj.contains(".ts"))
    }

    /**
     * Returns only the entry names, not full paths, of a directory's children, files included. The
     * list is empty for a missing path, for a path that is not a directory, for "" or on an
     * exception, and it is sorted with File.compareTo on the bare names.
     */
    private fun getDirectories(directoryPath: String): ArrayList<String> {
        val a: ArrayList<String> = ArrayList()
        try {
            val path = File(directoryPath)
            if (path.exists() && path.isDirectory()) {
                val files = path.listFiles()
                for (file in files!!) {
                    try {
                            a.add(if (file.isDirectory) file.name else file.name)
                    } catch (ex: Exception) {
                        ex.message
                    }

                }
            }
        } catch (e: Exception) {
        }
        Collections.sort(a, object : Comparator<String> {
            override fun compare(o1: String, o2: String): Int {
                val f1 = File(o1)
                val f2 = File(o2)
                return f1.compareTo(f2)
            }
        })
        return a
    }


    /**
     * Rebuilds the old-mode top-level rows from raw /storage names; for example ["emulated",
     * "self", "ABCD-1234"] becomes ["Internal Storage", "SD Card"].
     */
    private fun getSubDirectories(obj: List<String>) {
        m_subdirs?.clear()
        var res = false
        for (ch in obj) {

            if (ch == "self")
                continue

            if (ch == "emulated") {
                res = true
                continue
            }

            // Every name that matches the volume pattern is shown as "SD Card", but
            // savedDirectories keeps only the last match.
            if (Pattern.compile("^\\(?(.{4})\\)?[- ]?(.{4})\$").matcher(ch).matches()) {
                savedDirectories.put("SD Card", ch)
                m_subdirs?.add("SD Card")
            } else
                m_subdirs?.add(ch)
        }
        // "Internal Storage" is put at the front after the loop, whatever position "emulated"
        // held.
        if (res)
            m_subdirs?.add(0, "Internal Storage")
    }


    /**
     * Also a substring test; any match sends the stream to the player as "audio" instead of
     * "video".
     */
    private fun isFileFormatAudio(tempFile: String?): Boolean {
         return tempFile != null && (tempFile.contains(".mp3") ||
                 tempFile.contains(".wav") ||
                 tempFile.contains(".flac") ||
                 tempFile.contains(".aac") ||
                 tempFile.contains(".ogg") ||
                 tempFile.contains(".aiff") ||
                 tempFile.contains(".alac") ||
                 tempFile.contains(".wma") ||
                 tempFile.contains(".m4a"))
     }

    /**
     * Starts the player with the path and media type as extras; a null context means nothing
     * starts.
     */
    internal fun redirectToPlayer(url: String) {
        contextt?.let {
            var streamType = "video"
            val isAudio = isFileFormatAudio(url)
            if (isAudio) {
                streamType = "audio"
            }
            val intent = Intent(contextt, BravovikPlayerIJK::class.java)
            intent.putExtra("type", "devicedata")
            intent.putExtra("VIDEO_NUM", 0)
            intent.putExtra("STREAM_TYPE_AUDIO_VIDEO", streamType)
            intent.putExtra("VIDEO_PATH", url)
            contextt.startActivity(intent)
        }
    }

    /**
     * A context that is null or not an Activity makes the cast throw, and the catch then drops the
     * dialog with no message.
     */
    private fun showCustomFileChooserDialog(calledFrom: String) {
        try {
            val customDialogFileChooser = CustomDialogFileChooser(contextt as Activity, calledFrom)
            customDialogFileChooser.show()
            // for Hiding shadow layout
            customDialogFileChooser.setOnDismissListener { (contextt as? RoutingActivity)?.hideShadowBehindDialog() }
            // for handling back button press
            customDialogFileChooser.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // The back key is handled and consumed on key-down, so it goes through the
                    // same navigation as the back button rather than simply closing the dialog.
                    backButtonPressed(calledFrom)
                    return@OnKeyListener true
                }
                false
            })
            // for showing shadow layout
            (contextt as? RoutingActivity)?.showShadowBehindDialog()
        } catch (ex: Exception) {
        }
    }

    /**
     * Handles a newly set m_dir. A media path is played and then followed by a back click, the
     * root is rebuilt as labelled volumes, a listed non-media extension gives a toast and a back
     * click, and any other path is relisted with ".." first.
     */
    internal fun updateDirectory() {
        try {
            if (checkIsValidExtensionFile(m_dir)) {
                when {
                    else -> {
                        redirectToPlayer(m_dir)
                        // After starting playback the back click returns m_dir to the folder that
                        // holds the file.
                        neutralButton?.performClick()
                    }
                }
            } else {
                if (m_dir == m_sdcardDirectory) {
                    getSubDirectories(getDirectories(m_dir))
                } else if (!m_dir.endsWith(".zip") && !m_dir.endsWith(".apk") && !m_dir.endsWith(".txt") && !m_dir.endsWith(".pdf") && !m_dir.endsWith(".m3u") && !m_dir.endsWith(".xml")) {
                    // A path with two or more dots, such as /storage/emulated/0/a.b/c.doc, reaches
                    // the "not supported" toast unless it is a directory or ends in one of the
                    // listed video or audio suffixes.
                    if (m_dir.indexOf(".") != m_dir.lastIndexOf(".")) {
                        if (!m_dir.endsWith(".zip") && !m_dir.endsWith(".apk")) {
                            if (!m_dir.endsWith(".mp4") && !m_dir.endsWith(".ts") && !m_dir.endsWith(".mp3") && !m_dir.endsWith(".webm")
                                && !m_dir.endsWith(".3gp") && !m_dir.endsWith(".mkv") && !m_dir.endsWith(".flv") && !m_dir.endsWith(".wmv")
                                && !File(m_dir).isDirectory
                            ) {
                                Common.showToast(contextt, "File Not Supported !!")
                                neutralButton?.performClick()
                            }
                        } else {
                            Common.showToast(contextt, "File Not Supported !!")
                            neutralButton?.performClick()
                        }
                        m_subdirs?.clear()
                        m_subdirs?.add("..")
                        m_subdirs?.addAll(getDirectories(m_dir))
                    } else {
                        // Paths with at most one dot are relisted without any checks; a file path
                        // gives only the ".." row.
                        m_subdirs?.clear()
                        m_subdirs?.add("..")
                        m_subdirs?.addAll(getDirectories(m_dir))
                    }
                } else {
                    Common.showToast(contextt, "File Not Supported !!")
                    neutralButton?.performClick()
                }
                dirsDialog?.run {
                    (findViewById<View>(android.R.id.message) as TextView).text = m_dir
                }
                neutralButton?.run {
                    if (m_dir == m_sdcardDirectory) {
                        neutralButton?.visibility = View.GONE
                    } else {
                        neutralButton?.visibility = View.VISIBLE
                    }
                }
                // The adapter's p_list is given the current path as its only element, and
                // inner_count is increased by one before the list is redrawn.
                adapter?.p_list?.clear()
                adapter?.p_list?.add(m_dir)
                adapter?.inner_count = adapter?.inner_count!! + 1
                adapter?.notifyDataSetChanged()
                listChannels?.setSelection(0)
                listChannels?.requestFocus()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Falls back to the storage root when the given path is missing or is not a directory, and
     * returns without showing anything if canonicalisation fails.
     */
    fun chooseDirectory(dir: String) {
        var dir = dir

        val dirFile = File(dir)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            dir = m_sdcardDirectory
        }

        try {
            dir = File(dir).canonicalPath
        } catch (ioe: IOException) {
            return
        }

        foldr_p?.clear()
        m_dir = dir
        m_subdirsOld = getDirectories(m_dir)
        // A listing of "" is always empty, so this creates a new empty list for the adapter to
        // share, which getSubDirectories then fills.
        m_subdirs = getDirectories("")
        getSubDirectories(m_subdirsOld!!)

        // Every call other than "new_versions" selects the old-mode handlers in onCreate.
        showCustomFileChooserDialog("old_versions")
    }

    fun chooseDirectoryNew() {
        try {
            // Calling getExternalStoragePublicDirectory with an empty name yields the shared
            // storage root, whose child names are then rebuilt into absolute paths the same way.
            val storageDirectory = Environment.getExternalStoragePublicDirectory("").absoluteFile
            val listPath = storageDirectory.list()
            m_subdirs = ArrayList()
            m_subdirs?.clear()
            listPath?.let {
                for (obj in it) {
                    m_subdirs?.add(Environment.getExternalStoragePublicDirectory(obj ?: "").path)
                }
            }
            showCustomFileChooserDialog("new_versions")
        } catch (e: Exception) {
        }
    }

}
