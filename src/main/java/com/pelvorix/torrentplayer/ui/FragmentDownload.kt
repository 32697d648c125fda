/*
 * Runs the download screen: a filterable list of torrent tasks backed by one libtorrent4j
 * SessionManager, plus four ways to add a task: a magnet link dialog, a picked .torrent file, a
 * magnet URL handed over through ViewModelAddTask, or a torrent built from local content. Most add
 * paths go through the same steps: look up the info hash in torrentList, start the download only
 * when qApp.taskRunTime is "1", then pass the TorrentTbl to AdapterTask.addData and store it
 * through TaskUntil. torrentList is the shared state: the adapter renders it, filtrateTask flips
 * showFlg on its items, a one-second timer copies live session stats into it and saves them, and a
 * ten-second timer fetches metadata for magnet tasks. onCreateView must create the adapter before
 * onStart starts the session, both timers and the database load, because all of them call
 * adapterTask with !!; onStop disposes the timers again.
 */
package com.pelvorix.torrentplayer.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.leinardi.android.speeddial.SpeedDialView
import com.leinardi.android.speeddial.SpeedDialView.OnChangeListener
import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.databinding.FragmentDownloadBinding
import com.pelvorix.torrentplayer.db.RoomDB
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import com.pelvorix.torrentplayer.other.WrapContentLinearLayoutManager
import com.pelvorix.torrentplayer.ui.sub.ViewModelAddTask
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare
import com.pelvorix.torrentplayer.until.Constant
import com.pelvorix.torrentplayer.until.FileUntil
import com.pelvorix.torrentplayer.until.OtherUtil
import com.pelvorix.torrentplayer.until.QApp
import com.pelvorix.torrentplayer.until.TaskUntil
import com.pelvorix.torrentplayer.until.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.libtorrent4j.AlertListener
import org.libtorrent4j.SessionManager
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentBuilder
import org.libtorrent4j.TorrentHandle
import org.libtorrent4j.TorrentInfo
import org.libtorrent4j.alerts.AddTorrentAlert
import org.libtorrent4j.alerts.Alert
import org.libtorrent4j.alerts.AlertType
import org.libtorrent4j.alerts.TorrentFinishedAlert

/**
 * The binding lives only as long as the view, but the session, the task list and the timer
 * container live as long as the fragment instance, so they survive a view being destroyed and
 * recreated.
 */
class FragmentDownload : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; updateProcess checks it for null before
     * touching any view.
     */
    private var _binding: FragmentDownloadBinding? = null

    private var viewModelTaskDetail: ViewModelTaskDetail? = null
    private var viewModelAddTask: ViewModelAddTask? = null
    private var viewModelTaskNewShare: ViewModelTaskNewShare? = null
    private var adapterTask: AdapterTask? = null
    /**
     * Shared by reference with AdapterTask. Filters change showFlg instead of removing items, and
     * a task's identity is its hashCode40. The magnet timer reads it off the main thread, so
     * iterating it walks a snapshot.
     */
    private val torrentList: MutableList<TorrentTbl> = CopyOnWriteArrayList()

    private var recyclerView: RecyclerView? = null
    /**
     * Size of torrentList seen on the last updateProcess tick. When it differs, the tick does one
     * full adapter refresh and stores the new size; for example, a task added by doDbData turns 3
     * into 4, the next tick calls notifyDataSetChanged and stores 4.
     */
    private var torrentListLength: Int = 0

    /**
     * Counts consecutive ten-second flashLinkDown ticks on which the session reported at most one
     * DHT node; any tick with more nodes resets it to 0. It is read and written only on that
     * timer's worker.
     */
    private var dhtCount: Int = 0

    /**
     * The timers started in onStart, disposed in onStop.
     */
    private val timers = CompositeDisposable()

    private var taskSpinner: Spinner? = null

    private var spinnerAdapter: ArrayAdapter<CharSequence>? = null

    private var qApp: QApp? = null

    /**
     * One session per fragment instance, also handed to AdapterTask. Every lookup of a running
     * task goes through find with the task's hashCode40 parsed as a SHA-1 hash.
     */
    private val sessionManager = SessionManager()


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        _binding = FragmentDownloadBinding.inflate(inflater, container, false)


        val root: View = binding.root
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        binding.toolbar.overflowIcon =
            resources.getDrawable(R.drawable.ic_title_menu_28dp)
        binding.toolbar.setNavigationOnClickListener{ println("click back button.") }
        binding.toolbar.navigationIcon=null

        binding.toolbar.title = ""


        // top bar menu

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.task_title_menu, menu)


            }

            override fun onPrepareMenu(menu: Menu) {

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                println(menuItem.title)


                // Dispatch is on the visible title text, so a menu item only acts when its title
                // equals one of these string resources exactly. For example, the item titled with
                // R.string.all_pause maps to 92. Any other title maps to 0 and nothing runs.
                val status = when (menuItem.title.toString()) {
                    resources.getString(R.string.all_start) -> 91
                    resources.getString(R.string.all_pause) -> 92
                    resources.getString(R.string.all_stop) -> 93
                    resources.getString(R.string.all_delete) -> 94
                    else -> 0
                }
                if (status != 0) {
                    // The loop walks the whole list, so bulk actions also reach tasks hidden by
                    // the current filter (showFlg "0").
                    for (i in torrentList.indices) {
                        adapterTask!!.operationOneTask(torrentList[i], status, null)
                    }

                }



                // Returning false reports the item as not handled by this provider, so other menu
                // handlers still see the selection.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)


        taskSpinner = binding.taskSpinner

        // Entries come from R.array.task_status. The selected entry's text goes to filtrateTask,
        // which compares it with separate string resources, so each array entry has to match one
        // of those strings to filter anything.
        spinnerAdapter = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.task_status,
                R.layout.download_spinner_text
        )
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        taskSpinner!!.adapter = spinnerAdapter
        // Spinner reports its initial selection to the listener after layout, so filtrateTask also
        // runs once for the first entry without any user action.
        taskSpinner!!.setSelection(0)
        taskSpinner!!.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {

                val selectedStatus =
                    spinnerAdapter!!.getItem(position).toString()
                filtrateTask(selectedStatus)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // The application object supplies outDirectory, torrentDirectory and taskRunTime, which
        // every add path reads.
        qApp = requireActivity().application as QApp


        // The three ViewModels are scoped to the activity, so other screens of the same activity
        // share the same instances and the flags observed below.
        viewModelTaskNewShare =
            ViewModelProvider(requireActivity())[ViewModelTaskNewShare::class.java]

        getActivity()?.let {

            viewModelTaskNewShare!!.newFlg.observe(viewLifecycleOwner) { newFlg ->
                if (newFlg) {
                    // newFlg is set back to false before the torrent is built, so the last value
                    // that is delivered again to a recreated view does not build the same torrent
                    // a second time.
                    viewModelTaskNewShare!!.newFlg.value = false

                    newShareCreate()
                }
            }
        }


        viewModelTaskDetail =
            ViewModelProvider(requireActivity()).get(
                ViewModelTaskDetail::class.java
            )

        getActivity()?.let {
            viewModelTaskDetail!!.editFlg.observe(viewLifecycleOwner) { editFlg ->
                if (editFlg) {
                    // editTask clears editFlg itself as its first step, which keeps a redelivered
                    // true from applying the edit twice.
                    editTask()
                }
            }
        }


        // share by friends
        viewModelAddTask =
            ViewModelProvider(requireActivity()).get(ViewModelAddTask::class.java)

        getActivity()?.let {
            // A null or empty value is ignored, so delivering an empty value to this observer
            // again does nothing. A non-empty value is added as a magnet task, and then iniData is
            // called on the ViewModel.
            viewModelAddTask!!.magnetUrl.observe(viewLifecycleOwner) { magnetUrl ->
                if ((magnetUrl != null) && (magnetUrl != "")) {
                    println("add task from friend share.")
                    down(magnetUrl, "link")
                    viewModelAddTask!!.iniData()

                }

            }
        }



        recyclerView = binding.recyclerView
        // The adapter gets torrentList by reference; every addData and updateData in this file
        // changes the same list that the filters and timers read.
        adapterTask = if (recyclerView != null) {
            AdapterTask(
                    requireActivity(),
                    torrentList,
                    recyclerView!!,
                    sessionManager,
                    viewModelTaskDetail!!,
                    qApp
            )
        } else {
            null
        }

        val layoutManager = WrapContentLinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
        )
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = adapterTask

        // Zero animation durations so notifyDataSetChanged() does not make items blink.
        recyclerView!!.itemAnimator!!.addDuration = 0

        recyclerView!!.itemAnimator!!.changeDuration = 0

        recyclerView!!.itemAnimator!!.moveDuration = 0

        recyclerView!!.itemAnimator!!.removeDuration = 0

        (recyclerView!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        // Both ViewModels are bound as layout variables. Setting lifecycleOwner lets bound
        // LiveData expressions in the layout update themselves.
        binding.setDetailData(viewModelTaskDetail)
        binding.setData(viewModelTaskNewShare)
        binding.lifecycleOwner = viewLifecycleOwner

        // speed dial
        val speedDial = binding.speedDial
        speedDial.inflate(R.menu.add_task_menu)
        speedDial.setOnChangeListener(object : OnChangeListener {
            override fun onMainActionSelected(): Boolean {
                println("Main action clicked!")
                return false // True to keep the Speed Dial open
            }

            override fun onToggleChanged(isOpen: Boolean) {
                println("Speed dial toggle state changed. Open = $isOpen")
            }
        })

        // The chosen action is recognised by its label text compared with three string resources;
        // an unmatched label does nothing. Returning false closes the dial after any action.
        speedDial.setOnActionSelectedListener(SpeedDialView.OnActionSelectedListener { actionItem ->
            when (actionItem.getLabel(getActivity())) {
                resources.getString(R.string.magnet_link) -> {
                    getMagnetUrl()

                }

                resources.getString(R.string.torrent_file) -> {
                    getTorrentFile()

                }
                resources.getString(R.string.create_torrent) -> {
                    newShare()

                }
            }
            false // True to keep the Speed Dial open
        })


        return root
    }


    /**
     * Starts by making every task visible, then only showFlg is changed, so the list size stays
     * the same and torrentListLength is not affected. Worked cases: runStatus "1" with progress
     * 0.5 shows under downloading only; runStatus "1" with progress exactly 1.0 shows under
     * seeding and downloaded; runStatus "0" with progress 1.0 shows under not-downloaded and
     * downloaded. An unknown label takes the empty else branch and leaves everything visible.
     */
    private fun filtrateTask(filtrateType: String) {

        for (i in torrentList.indices) {
            torrentList[i].showFlg = "1"
        }
        when (filtrateType) {
            resources.getString(R.string.torrent_all_task) -> {
                for (i in torrentList.indices) {
                    torrentList[i].showFlg = "1"
                }

            }
            resources.getString(R.string.torrent_no_download) -> {
                for (i in torrentList.indices) {
                    if (torrentList[i].runStatus == "0") {
                        torrentList[i].showFlg = "1"
                    } else {
                        torrentList[i].showFlg = "0"
                    }

                }

            }
            resources.getString(R.string.torrent_downloading) -> {
                for (i in torrentList.indices) {
                    if ((torrentList[i].runStatus == "1") && (torrentList[i].progress != 1.0)) {
                        torrentList[i].showFlg = "1"
                    } else {
                        torrentList[i].showFlg = "0"
                    }

                }

            }

            resources.getString(R.string.torrent_seeding) -> {
                for (i in torrentList.indices) {
                    if ((torrentList[i].runStatus == "1") && (torrentList[i].progress == 1.0)) {
                        torrentList[i].showFlg = "1"
                    } else {
                        torrentList[i].showFlg = "0"
                    }

                }

            }
            resources.getString(R.string.torrent_downloaded) -> {
                for (i in torrentList.indices) {
                    if ((torrentList[i].progress == 1.0)) {
                        torrentList[i].showFlg = "1"
                    } else {
                        torrentList[i].showFlg = "0"
                    }

                }

            }
            else -> {}
        }


        // A full refresh is needed because showFlg may have changed on any item, and the adapter
        // decides visibility from it.
        adapterTask!!.notifyDataSetChanged()
    }


    /**
     * Applies the detail screen's edits to a task, starting it first when the ViewModel holds no
     * handle. A task with runStatus "0" is added to the session from its cached torrentPath and
     * saveDirectory. A task with runStatus "2" has its existing handle found by hash and resumed.
     * Any other runStatus returns without applying the edit. In both starting cases the task
     * becomes runStatus "1", the adapter row is updated, and the handle is stored in the
     * ViewModel. When a handle was already present, the method goes straight to applying the edit.
     */
    private fun editTask() {
        viewModelTaskDetail?.editFlg?.value = false
        if (viewModelTaskDetail?.torrentHandle?.value == null) {
            val torrentBean = viewModelTaskDetail?.torrent?.value
            if (torrentBean != null) {

                when (torrentBean.runStatus) {
                    "0" -> {
                        torrentBean.runStatus = "1"
                        torrentBean.downLoadStatus =
                            resources.getString(R.string.torrent_downloading)

                        sessionManager.download(
                                TorrentInfo(File(torrentBean.torrentPath)),
                                File(torrentBean.saveDirectory),
                                null, null, null,
                                TaskUntil.getNewShareTorrentFlags(
                                        torrentBean.superSeeding, torrentBean.sequentialDownload, false
                                )
                        )
                        adapterTask!!.operationUpdateBySearch(
                                torrentBean
                        )

                    }

                    "2" -> {
                        torrentBean.runStatus = "1"
                        torrentBean.downLoadStatus =
                            resources.getString(R.string.torrent_downloading)


                        sessionManager.find(Sha1Hash.parseHex(torrentBean.hashCode40)).resume()

                        adapterTask!!.operationUpdateBySearch(
                                torrentBean
                        )


                    }

                    else -> return
                }
                viewModelTaskDetail?.torrentHandle?.value =
                    sessionManager.find(Sha1Hash.parseHex(torrentBean.hashCode40))

            } else {
                return
            }
        }



        // torrent, torrentBack and torrentHandle in the ViewModel must all be non-null here. The
        // edit is applied to the live handle first, and then the edited row is saved to the
        // database.
        TaskUntil.applySetPriorityEdit(
                viewModelTaskDetail?.torrent?.value!!,
                viewModelTaskDetail?.torrentBack?.value!!,
                viewModelTaskDetail?.torrentHandle?.value!!
        )

        TaskUntil.updateTorrentTbl(getActivity(), viewModelTaskDetail?.torrent?.value)

        println("editTask editTask editTask")

    }


    /**
     * Only opens the new-share screen. Building the torrent happens later in newShareCreate, which
     * runs when newFlg in the shared ViewModel turns true.
     */
    private fun newShare() {

        val navController = Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment_activity_main
        )
        navController.navigate(R.id.action_downloadFragment_to_newShareFragment)
    }

    /**
     * Builds a torrent from local content on a new thread, because generating a torrent reads and
     * hashes the whole file or folder. It checks the list for a task with the same info hash,
     * caches the bencoded torrent under torrentDirectory, and adds a task that points at the
     * content where it already is. Toasts are posted to the UI thread because this code runs on
     * the worker thread.
     */
    private fun newShareCreate() {
        println("??????????????????????  " + viewModelTaskNewShare?.filePath?.value)
        Thread {
            try {
                // creationDate is kept in milliseconds and divided by 1000 to get seconds, for
                // example 5000 becomes 5. The values marked !! (privateFlg, creationDate,
                // trackerList and the similar-torrent list) must be set before newFlg is raised.
                val builder = TorrentBuilder()
                    .path((File(viewModelTaskNewShare?.filePath?.value)))
                    .setPrivate(viewModelTaskNewShare?.privateFlg?.value!!)
                    .comment(viewModelTaskNewShare?.comment?.value)
                    .creator(viewModelTaskNewShare?.creator?.value)
                    .creationDate(viewModelTaskNewShare?.creationDate?.value!! / 1000)
                // tracker
                for (item in viewModelTaskNewShare?.trackerList?.value!!) {
                    builder.addTracker(item)
                }
                // similar torrent
                builder.addSimilarTorrent(Sha1Hash.min())

                for (item in viewModelTaskNewShare?.similarTorrentHashCode40List?.value!!) {
                    builder.addSimilarTorrent(Sha1Hash.parseHex(item))
                }
                // collections
                builder.addCollections(viewModelTaskNewShare?.collectionList?.value)
                // web seeds
                builder.addUrlSeeds(viewModelTaskNewShare?.webSeedUrlList?.value)

                try {
                    // The generated entry is bencoded and decoded again into a TorrentInfo. This
                    // gives the info hash for the duplicate check and the bytes written to the
                    // cache file.
                    val generated = builder.generate()
                    val inputBuf = generated.entry().bencode()
                    val torrentInfo = TorrentInfo.bdecode(
                            inputBuf
                    )


                    // Duplicates are found by comparing the info hash as a hex string with
                    // hashCode40 of the listed tasks. A duplicate only produces a toast; nothing
                    // is cached or added.
                    if (TaskUntil.checkTorrentListExist(
                                    torrentList,
                                    torrentInfo.infoHash().toString()
                            )
                    ) {
                        requireActivity().runOnUiThread {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.torrent_exist_error, torrentInfo.name()),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        // cache torrent file
                        val newTorrentFile =
                            qApp?.torrentDirectory + "/" + Utils.formatDayMillisString(
                                System.currentTimeMillis(),
                                "yyyyMMddHHmmss"
                            ) + ".torrent"

                        if (!File(qApp?.torrentDirectory).exists()) {
                            File(qApp?.torrentDirectory).mkdirs()
                        }
                        // The cache name comes from the current time down to the second. If a file
                        // with that name already exists it is left as it is, and its path is still
                        // stored in the task.
                        if (!File(newTorrentFile).exists()) {
                            val file = File(newTorrentFile)
                            try {
                                FileOutputStream(file).use { fos -> fos.write(inputBuf) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        val fileInfo = TaskUntil.getFileInfoStringFromTi(torrentInfo)
                        // The save directory is the parent of the shared path. The content already
                        // sits beneath it under the torrent's own name, so the session can check
                        // the existing data there and seed it instead of downloading.
                        val torrentBean = TorrentTbl(
                            viewModelTaskNewShare?.filePath?.value!!,
                            "file",
                            newTorrentFile,
                            builder.path().parentFile.absolutePath,
                            "1",
                            resources.getString(R.string.torrent_no_download),
                            "",
                            torrentInfo.name(),
                            torrentInfo.totalSize(),
                            0,
                            0,
                            0,
                            1.0,
                            0,
                            torrentInfo.infoHash().toString(),
                            Utils.formatDayMillisString(
                                System.currentTimeMillis(),
                                "yyyyMMddHHmmss"
                            ),
                            "0",
                            "1",
                            fileInfo,
                            viewModelTaskNewShare?.superSeeding?.value!!,
                            "0",
                            "0",
                            "0",
                            "",
                            "",
                            "0",
                        )

                        // When qApp.taskRunTime is "1" the torrent goes into the session at once
                        // and the task is labelled seeding; otherwise it is stored as not started
                        // (runStatus "0") and waits for a later start.
                        if (qApp?.taskRunTime == "1") {
                            sessionManager.download(
                                torrentInfo,
                                builder.path().parentFile,
                                null, null, null,
                                TaskUntil.getNewShareTorrentFlags(
                                    torrentBean.superSeeding, torrentBean.sequentialDownload,
                                    true
                                )
                            )

                            torrentBean.runStatus = "1"
                            torrentBean.downLoadStatus = resources.getString(R.string.torrent_seeding)

                        } else {
                            torrentBean.runStatus = "0"
                            torrentBean.downLoadStatus =
                                resources.getString(R.string.torrent_no_download)

                        }

                        adapterTask!!.addData(
                            torrentBean
                        )
                        TaskUntil.insertTorrentTbl(activity, torrentBean)

                        requireActivity().runOnUiThread {
                            Toast.makeText(
                                activity,
                                resources.getString(
                                    R.string.new_share_ok,
                                    torrentInfo.name()
                                ),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }

                    }
                } catch (e: IOException) {
                    // Errors from generating or decoding the torrent end here with a toast. Any
                    // other Throwable in the method is caught by the outer handler and only
                    // printed, with no toast.
                    e.printStackTrace()
                    requireActivity().runOnUiThread {
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.new_task_error),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }.start()
    }

    /**
     * Declared as a property initializer because activity-result launchers must be registered
     * before the fragment is started. The callback accepts only RESULT_OK with a non-null Intent
     * and URI, otherwise it shows file_select_error. The picked document is then copied into the
     * cache directory, and the copy goes to down as a "file" task.
     */
    private val startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

                if (result.resultCode == AppCompatActivity.RESULT_OK) {

                    val data = result.data
                    if (data == null) {
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.file_select_error),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return@registerForActivityResult
                    }
                    val fileUri = data.data
                    if (fileUri == null) {
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.file_select_error),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return@registerForActivityResult
                    }

                    // For a content URI this is the URI's path part, not a path on disk. It is
                    // used only for the case-insensitive ".torrent" suffix check; the file
                    // actually read is the copy made further down.
                    val cacheFilePath = fileUri.path
                    if (cacheFilePath != null) {
                        if (cacheFilePath.endsWith(".torrent", ignoreCase = true)) {

                            val projection = arrayOf(MediaStore.Images.Media.SIZE)
                            val cursor = requireActivity().contentResolver.query(fileUri, projection, null, null, null)

                            // With a null or empty cursor the 10 MB check is skipped, the cursor
                            // closed, and the file still copied.
                            if (cursor != null && cursor.moveToFirst()){

                                // 获取文件大小
                                val fileSize = cursor.getLong(0)

                                println("fileSize:$fileSize")
                                // 关闭Cursor
                                cursor.close()
                                // reject torrent files larger than 10 MB
                                if (fileSize > 10485760L) {
                                    Toast.makeText(
                                        activity,
                                        resources.getString(R.string.file_select_error),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    return@registerForActivityResult
                                }
                            } else cursor?.close()
                            // getFileUriPath copies the document into the app cache directory. A
                            // null or empty result, including when the activity is gone, shows
                            // file_select_error instead of adding a task.
                            var newFilePath: String? = null
                            val fragmentActivity = getActivity()
                            if (fragmentActivity != null) {
                                val cacheDirPath = requireActivity().cacheDir.absolutePath
                                newFilePath = FileUntil.getFileUriPath(
                                        fileUri,
                                        cacheDirPath,
                                        fragmentActivity
                                )
                            }
                            println("newFilePath:$newFilePath")

                            if (!newFilePath.isNullOrEmpty()){
                                val file = File(newFilePath)
                                down(file.absolutePath, "file")
                            }else{
                                Toast.makeText(
                                    activity,
                                    resources.getString(R.string.file_select_error),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }

                        } else {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.file_select_error),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.file_select_error),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                }

            }

    private fun getTorrentFile() {

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startForResult.launch(intent)

    }

    /**
     * Asks for a magnet link in a dialog. The positive button's listener is replaced after show(),
     * because getButton returns null before the dialog is shown, and because the replaced listener
     * does not dismiss the dialog by itself. An empty entry therefore keeps the dialog open with
     * an error message.
     */
    private fun getMagnetUrl() {
        val inflater = layoutInflater

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val dialogView =
            inflater.inflate(R.layout.task_add_magnet_url_dialog, null)
        val magnetUrl = dialogView
            .findViewById<EditText>(R.id.magnet_url)



        val dialog = dialogBuilder.setTitle(
                resources.getString(R.string.magnet)
        )
                .setView(dialogView)
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(resources.getString(R.string.confirm), null)
                .create()
        dialog.show()


        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val magStr = magnetUrl.text.toString()
            println("magnetUrl$magStr")

            // Only emptiness is checked here. Whether the text is a usable magnet link is decided
            // in down, which rejects it when no hash can be read from it.
            if (magStr.isEmpty()) {
                OtherUtil.showErrorMessageFromDialog(
                    dialog,
                    resources.getString(R.string.magnet) + resources.getString(R.string.magnet_note)
                )

            } else {
                dialog.dismiss()
                down(magStr, "link")


            }

        }
    }

    /**
     * Adds one task on the main thread, since it shows toasts directly; filePath must be non-null.
     * A "link" task needs a hash read from the URL, takes its name from the dn value or else the
     * hash, and stays in the get-torrent state (torrentStatus "0") until flashLinkDown fetches its
     * metadata. Any other type is parsed as a torrent file, copied into torrentDirectory and
     * marked torrentStatus "1". Each path returns early with a toast when the hash is already
     * listed or the input is unusable.
     */
    fun down(filePath: String?, type: String) {

        val torrentBean = TorrentTbl(filePath!!,
                type,
                "",
                qApp?.outDirectory!!,
                "0",
                resources.getString(R.string.torrent_no_download),
                "",
                resources.getString(R.string.torrent_name_default),
                0,
                0,
                0,
                0,
                0.0,
                0,
                "",
                Utils.formatDayMillisString(System.currentTimeMillis(), "yyyyMMddHHmmss"),
                "0",
                "1",
                "",
                "0",
                "0",
                "1",
                "2",
                "",
                "",
                "0",
        )

        var torrentInfo: TorrentInfo? = null
        var hashCode = ""

        if (type == "link") {
            println("type is link")
            hashCode = Utils.getHashFromUrl(filePath)
            // An empty hash means the link could not be read; the task is dropped before any
            // duplicate check.
            if (hashCode == "") {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.magnet_url_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            } else {
                val dnStr = Utils.getDnFromUrl(filePath)
                if (dnStr == "") {
                    torrentBean.torrentName = hashCode
                } else {
                    torrentBean.torrentName = dnStr
                }

                // The name chosen above is also the one shown in the duplicate toast, so a known
                // hash is reported under its dn name or its hash.
                if (TaskUntil.checkTorrentListExist(torrentList, hashCode)) {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.torrent_exist_error, torrentBean.torrentName),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }


                torrentBean.torrentStatus = "0"
                torrentBean.downLoadStatus = resources.getString(R.string.torrent_get_torrent)

            }
        } else {
            try {
                val file = File(filePath)
                // The TorrentInfo constructor parses the file; an unreadable or invalid file
                // throws, and the catch below shows torrent_file_error and adds nothing.
                torrentInfo = TorrentInfo(file)
                hashCode = torrentInfo.infoHash().toString()
                if (TaskUntil.checkTorrentListExist(torrentList, hashCode)) {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.torrent_exist_error, torrentInfo.name()),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }

                // cache torrent file
                val newTorrentFile =
                    qApp?.torrentDirectory + "/" + Utils.formatDayMillisString(
                        System.currentTimeMillis(),
                        "yyyyMMddHHmmss"
                    ) + ".torrent"

                val dirExists = File(qApp?.torrentDirectory).exists()
                if (!dirExists) {
                    File(qApp?.torrentDirectory).mkdirs()
                }
                val newTorrentExists = File(newTorrentFile).exists()
                if (!newTorrentExists) {


                    // The copy in torrentDirectory becomes torrentPath. The source is the file
                    // copied into the cache directory, and it is not used again after this step.
                    Utils.copyFile(
                        File(filePath),
                        File(newTorrentFile)
                    )


                }
                torrentBean.torrentPath = newTorrentFile
                torrentBean.torrentStatus = "1"


            } catch (e: Exception) {
                println(e)

                Toast.makeText(
                    activity,
                    resources.getString(R.string.torrent_file_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

        }
        // Only the file branch sets torrentInfo, so magnet tasks skip this block and keep the name
        // from their link with no size until the metadata arrives.
        torrentInfo?.let {
            torrentBean.totalSize = it.totalSize()
            torrentBean.torrentName = it.name()
            // With taskRunTime "1" the torrent is added to the session right away and saved into
            // outDirectory; otherwise the task stays runStatus "0". The fileInfo text is replaced
            // only when getFileInfoStringFromTi returns something non-empty.
            if (qApp?.taskRunTime == "1") {
                sessionManager.download(
                    it,
                    File(qApp?.outDirectory),
                    null, null, null,
                    TaskUntil.getNewShareTorrentFlags(
                        torrentBean.superSeeding, torrentBean.sequentialDownload,
                        false
                    )
                )
                torrentBean.runStatus = "1"
                torrentBean.downLoadStatus = resources.getString(R.string.torrent_downloading)
            } else {
                torrentBean.runStatus = "0"
                torrentBean.downLoadStatus = resources.getString(R.string.torrent_no_download)
            }

            val fileInfo = TaskUntil.getFileInfoStringFromTi(it)
            if ((fileInfo != null) && (fileInfo != "")) torrentBean.fileInfo = fileInfo
        }


        if (hashCode != "") {
            torrentBean.hashCode40 = hashCode

            // The list is checked a second time right before insertion; if the hash is already
            // present, the method returns without the success toast.
            if (TaskUntil.checkTorrentListExist(torrentList, hashCode)) {
                return
            } else {

                adapterTask!!.addData(
                    torrentBean
                )
                TaskUntil.insertTorrentTbl(activity, torrentBean)

            }

        }


        Toast.makeText(
            activity,
            resources.getString(R.string.add_task_ok),
            Toast.LENGTH_SHORT
        )
            .show()


    }

    override fun onStart() {
        super.onStart()

        // A listener is added and the session started on every onStart. The timers (stopped in
        // onStop) and the database load below start then as well.
        sessionManager.addListener(
                object : AlertListener {
                    // Returning null subscribes the listener to every alert type; the when below
                    // reacts only to torrent added and torrent finished.
                    override fun types(): IntArray? {
                        return null
                    }

                    override fun alert(alert: Alert<*>) {
                        when (alert.type()) {
                            AlertType.ADD_TORRENT -> {

                                val info = alert as AddTorrentAlert
                                // Every torrent the session reports as added is resumed at once,
                                // whichever flags it was added with, so a torrent added with a
                                // paused flag still starts.
                                info.handle().resume()
                                println(info.torrentName() + " Torrent added")


                            }
                            AlertType.TORRENT_FINISHED -> {
                                val info = alert as TorrentFinishedAlert
                                println(info.torrentName() + " Torrent finished")

                            }
                            else -> {


                            }
                        }
                    }
                }
        )

        // The session starts only after the listener is registered, so the listener also receives
        // the alerts for torrents added during this start.
        sessionManager.start()

        flashSpeed()
        flashLinkDown()
        doDbData()

    }

    /**
     * Merges stored tasks into the list. getAll runs on a new thread, and the merge runs on the UI
     * thread. Rows whose hash is already listed are skipped, so a repeated onStart does not
     * duplicate tasks. Every merged row starts stopped with zero speeds and peers and is visible.
     * Its label comes from its state: progress 1.0 gives downloaded, torrentStatus "0" gives
     * get-torrent, anything else gives not-downloaded. No merged task is put into the session
     * here.
     */
    private fun doDbData() {
        Thread {
            try {
                val db = RoomDB.getInstance(requireActivity())!!
                val torrentDao = db.torrentDao()

                val dbTorrentList = torrentDao.getAll()
                // The list is shared with the adapter and the timers, so it changes on the main
                // thread, while the fragment is still attached.
                requireActivity().runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    for (item in dbTorrentList) {
                        val alreadyListed = TaskUntil.checkTorrentListExist(torrentList, item.hashCode40)
                        if (!alreadyListed) {
                            item.downloadSpeed = 0
                            item.uploadSpeed = 0
                            item.peers = 0
                            item.runStatus = "0"
                            item.showFlg = "1"
                            if (item.progress == 1.0) {
                                item.downLoadStatus =
                                    resources.getString(R.string.torrent_downloaded)
                            } else {
                                if (item.torrentStatus == "0") {
                                    item.downLoadStatus =
                                        resources.getString(R.string.torrent_get_torrent)
                                } else {
                                    item.downLoadStatus =
                                        resources.getString(R.string.torrent_no_download)
                                }
                            }
                            // Setting priorityEditApply to "1" makes updateProcess apply the
                            // stored file priorities once this task has a session handle with
                            // metadata.
                            item.priorityEditApply = "1"
                            adapterTask!!.addData(
                                item
                            )
                        }

                    }
                }

            } catch (th: Throwable) {
                // A detached fragment makes requireActivity throw on the worker thread; the
                // throwable is printed here and nothing is merged.
                th.printStackTrace()
            }

        }.start()

    }



    /**
     * Runs once a second on the main thread. It refreshes the adapter when the list size changed,
     * switches the empty view, and writes the DHT node count and the total rates to the speed
     * line. Then, for each visible row, it finds the matching task and its session handle, applies
     * pending priority edits, copies live stats into the task, and saves running tasks. Rows
     * without a view holder are skipped entirely, so off-screen tasks are neither refreshed nor
     * saved.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun updateProcess() {

        // A tick already queued can still arrive after onDestroyView, so a cleared binding ends the
        // tick here.
        if (_binding == null) {
            return
        }
        // Only a change in size triggers a full refresh; changes to single tasks are pushed
        // through notifyItemChanged further down.
        if (torrentListLength != torrentList.size) {
            adapterTask!!.notifyDataSetChanged()
            torrentListLength = torrentList.size
        }

        if (torrentList.isEmpty()) {
            adapterTask!!.updateNoData(true)
        } else {
            adapterTask!!.updateNoData(false)
        }

        binding.textSpeed.text =
            sessionManager.stats().dhtNodes().toString() + "DHT ↓"+Utils.formatSpeed(sessionManager.stats().downloadRate()) + " ↑" +Utils.formatSpeed(sessionManager.stats().uploadRate())
        // Adapter positions are one ahead of mList indices: both the view-holder lookup and
        // notifyItemChanged use i + 1.
        for (i in 0 until adapterTask!!.mListSize) {

            // Only visible rows have a view holder; rows without one are skipped.
            val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(i + 1) as AdapterTask.MyViewHolder?
                ?: continue

            val torrentBean = adapterTask?.mList?.get(i)!!

            // The row's task is matched to torrentList by hashCode40 rather than by index, so the
            // result does not depend on mList and torrentList having the same order. The break at
            // the end stops the search after the first match.
            for (j in 0 until torrentList.size) {
                if (torrentBean.hashCode40 == torrentList[j].hashCode40) {
                    val hash = Sha1Hash.parseHex(torrentBean.hashCode40)
                    val torrentHandle: TorrentHandle? = sessionManager.find(hash)
                    if (torrentHandle != null) {
                        // priorityEditApply "1" waits until the handle has metadata (torrentFile
                        // is non-null), then applies the stored priorities and sets the value to
                        // "0". Until then the check repeats on every tick.
                        if (torrentBean.priorityEditApply == "1") {
                            if (torrentHandle.torrentFile() != null) {
                                TaskUntil.applySetPriorityDb(torrentBean, torrentHandle)
                                torrentBean.priorityEditApply = "0"
                            }
                        }
                        // For priorityEditApply "2", trackers are added when the handle has none.
                        // Then, once metadata with files is available, first and last piece
                        // priority is turned on for the files and the value is set to "0". The
                        // tracker check repeats on every tick until that happens.
                        if (torrentBean.priorityEditApply == "2") {
                            if (torrentHandle.trackers().size == 0) {
                                TaskUntil.zeroTrackerAddTracker(
                                    torrentBean, torrentHandle, qApp!!,
                                    context
                                )
                            }

                            if ((torrentHandle.torrentFile() != null) && (torrentHandle.torrentFile().files() != null)){
                                TaskUntil.updateFileFirstLastPiecePriority(torrentHandle, enabled = true)
                                torrentBean.priorityEditApply = "0"
                            }

                        }

                        // Only running tasks get status labels, stats and a save. The seeding
                        // label is set when the session progress is exactly 1; a magnet task
                        // without metadata keeps showing the get-torrent label.
                        if (torrentBean.runStatus == "1") {
                            if ((torrentHandle.status()
                                    .progress() == 1f) && (torrentBean.downLoadStatus != resources.getString(
                                        R.string.torrent_seeding
                                    ))
                            ) {
                                torrentBean.downLoadStatus =
                                    resources.getString(R.string.torrent_seeding)
                            }
                            if ((torrentBean.downLoadType == "link") && (torrentBean.torrentStatus == "0") && (torrentBean.downLoadStatus != resources.getString(
                                    R.string.torrent_get_torrent
                                ))
                            ) {
                                torrentBean.downLoadStatus =
                                    resources.getString(R.string.torrent_get_torrent)
                            }
                            val hideArea = viewHolder.hideArea
                            // Speed, progress, peers and file info are copied only while the row's
                            // hideArea is visible. For a collapsed row these fields keep their
                            // last copied values.
                            if ((hideArea != null) && (hideArea.visibility == View.VISIBLE)
                            ) {
                                torrentBean.downloadSpeed =
                                    torrentHandle.status().downloadRate().toLong()
                                torrentBean.uploadSpeed =
                                    torrentHandle.status().uploadRate().toLong()
                                torrentBean.progress =
                                    torrentHandle.status().progress().toDouble()
                                torrentBean.peers = torrentHandle.status().numPeers()


                                torrentBean.fileInfo = TaskUntil.updateFileInfo(
                                    torrentBean,
                                    torrentHandle
                                )


                                // Size and received size are added up only over files whose
                                // checked value is "2". For example, files of 100 (40 received,
                                // "2"), 50 (50 received, "0") and 30 (30 received, "2") give
                                // totalSize 130 and downloadSize 70. An empty array leaves both
                                // fields as they were.
                                val fileInfoArray = Utils.string2JsonArray(torrentBean.fileInfo)

                                if (fileInfoArray.length() > 0) {
                                    var size = 0L
                                    var receivedSize = 0L
                                    for (fileIndex in 0 until fileInfoArray.length()) {
                                        try {
                                            val fileInfoBean = fileInfoArray.getJSONObject(fileIndex)
                                            val checkedString =
                                                fileInfoBean.getString("checked")
                                            if (checkedString == "2") {
                                                size += fileInfoBean.getLong("size")
                                                receivedSize += fileInfoBean.getLong("receivedSize")
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                    torrentBean.downloadSize = receivedSize
                                    torrentBean.totalSize = size
                                }
                            }
                            // playable changes only from "0" to "1": it becomes "1" as soon as any
                            // entry of the playable map is true, and it is never set back.
                            if (torrentBean.playable != null && torrentBean.playable == "0") {
                                val playableMap =
                                    TaskUntil.getPlayableMap(torrentBean, torrentHandle)
                                var isPlayable = "0"
                                for ((key, value) in playableMap) {
                                    if (value == true) {
                                        isPlayable = "1"
                                        break
                                    }
                                }
                                if (isPlayable != "0") {
                                    torrentBean.playable = isPlayable
                                }
                            }
                            // Posting queues the row update on the RecyclerView, so it runs after
                            // this tick's loop has finished. The task is saved to the database on
                            // every tick while it runs.
                            recyclerView!!.post {

                                adapterTask!!.notifyItemChanged(i + 1)
                            }
                            TaskUntil.updateTorrentTbl(
                                activity,
                                torrentBean
                            )
                        }
                    }
                    // The thumbnail search runs for every matched task, with or without a handle,
                    // until imagePath points at a file that exists. It takes the first checked
                    // file whose extension is in SHOW_PICTURE_EXTENSION and which exists under
                    // saveDirectory.
                    if ((torrentBean.imagePath == "") || (!File(torrentBean.imagePath).exists())) {

                        if (torrentBean.fileInfo != "") {
                            val fileInfoArray = Utils.string2JsonArray(torrentBean.fileInfo)
                            val len = fileInfoArray.length()
                            for (ii in 0 until len) {
                                try {
                                    val fileInfoBean = fileInfoArray.getJSONObject(ii)
                                    val checkedString = fileInfoBean.getString("checked")
                                    if (checkedString == "2") {
                                        val filePath = fileInfoBean.getString("path")
                                        val fileExtension = Utils.getFileExtension(filePath)
                                        val filePathCheck = torrentBean.saveDirectory+"/"+fileInfoBean.getString("path")

                                        if ((fileExtension != "") && (Constant.SHOW_PICTURE_EXTENSION.contains(
                                                        fileExtension
                                                )) && (File(filePathCheck).exists())
                                        ) {
                                            torrentBean.imagePath = filePathCheck
                                            recyclerView!!.post {

                                                adapterTask!!.notifyItemChanged(i + 1)
                                            }
                                            break
                                        }

                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                    }


                    break
                }
            }
        }
    }

    /**
     * Ticks at once and then every 1000 ms on an io worker. The worker is set as the emitter's
     * disposable, so clearing timers in onStop cancels it. observeOn moves each tick to the main
     * thread, where updateProcess touches views. Errors are only printed, and an error ends this
     * timer until the next onStart.
     */
    fun flashSpeed() {
        val observable: Observable<String> = Observable
                .create {
                    Schedulers.io().createWorker().apply { it.setDisposable(this) }
                        .schedulePeriodically({ it.onNext("flash speed") }, 0, 1000, TimeUnit.MILLISECONDS);
                }


        timers.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe( //订阅，通常最后调用subscribe()方法返回一个Disposable，用于取消订阅。
                        { updateProcess() },
                        { throwable -> throwable.printStackTrace() },
                ))
    }

    /**
     * Every 10 seconds on its own io worker, this timer checks DHT health and fetches metadata for
     * magnet tasks. Each fetched task is emitted and handed to adapterTask.updateData on the main
     * thread. fetchMagnet blocks for up to 30 seconds per pending task, and runs on one worker do
     * not overlap. So three pending links that all time out make a tick last about 90 seconds and
     * push the next tick back.
     */
    fun flashLinkDown() {
        timers.add(Observable
                .create<TorrentTbl> {
                    Schedulers.io().createWorker().apply { it.setDisposable(this) }
                        .schedulePeriodically({
                            // A null context means the fragment is no longer attached to a host,
                            // so the tick does nothing.
                            if (context == null) return@schedulePeriodically
                            if (sessionManager.stats().dhtNodes() > 1) {
                                dhtCount = 0
                            } else {
                                dhtCount++
                            }
                            // If the node count stays at one or fewer for ten ticks in a row
                            // (about 100 seconds), DHT is stopped and started again and the count
                            // starts over.
                            if (dhtCount >= 10) {
                                dhtCount = 0
                                println("restart Dht ")
                                sessionManager.stopDht()
                                sessionManager.startDht()

                            }

                            // Metadata is requested only while DHT is running with more than one
                            // node. A tick that does not meet this leaves all magnet tasks
                            // waiting.
                            if (sessionManager.isDhtRunning()&&(sessionManager.stats().dhtNodes() > 1)){
                                for (task in torrentList) {
                                    if (task.downLoadType == "link") {
                                        var torrentInfo: TorrentInfo? = null
                                        if ((sessionManager.stats().dhtNodes() > 1) && (task.torrentStatus == "0")) {
                                            val byteArray = sessionManager.fetchMagnet(
                                                    task.url,
                                                    30,
                                                    File(qApp?.outDirectory)
                                            )

                                            // Received metadata is decoded and cached in
                                            // torrentDirectory under a name taken from the current
                                            // time, and torrentStatus "1" keeps later ticks from
                                            // fetching it again. A null result leaves
                                            // torrentStatus "0", so the next eligible tick tries
                                            // again.
                                            if (byteArray != null) {
                                                torrentInfo = TorrentInfo.bdecode(byteArray)
                                                val newTorrentFile = qApp?.torrentDirectory + "/" +
                                                        Utils.formatDayMillisString(
                                                                System.currentTimeMillis(),
                                                                "yyyyMMddHHmmss"
                                                        ) + ".torrent"

                                                val dirExists = File(qApp?.torrentDirectory).exists()
                                                if (!dirExists) {
                                                    File(qApp?.torrentDirectory).mkdirs()
                                                }
                                                val newTorrentExists = File(newTorrentFile).exists()
                                                if (!newTorrentExists) {
                                                    val file = File(newTorrentFile)
                                                    try {
                                                        FileOutputStream(file).use { fos -> fos.write(byteArray) }
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                                task.torrentPath = newTorrentFile
                                                task.torrentStatus = "1"

                                            } else {
                                                println("fetchMagnet no data")

                                            }

                                        }

                                        if (torrentInfo != null) {
                                            task.totalSize =
                                                    torrentInfo.totalSize()
                                            task.torrentName = torrentInfo.name()
                                            // Start rules match down: taskRunTime "1" adds the
                                            // torrent to the session with outDirectory as its save
                                            // directory, otherwise the task stays runStatus "0".
                                            // In both cases the task is saved and emitted so its
                                            // row is updated.
                                            if (qApp?.taskRunTime == "1") {
                                                sessionManager.download(
                                                        torrentInfo,
                                                        File(qApp?.outDirectory),
                                                        null, null, null,
                                                        TaskUntil.getNewShareTorrentFlags(
                                                                task.superSeeding, task.sequentialDownload,
                                                                false
                                                        )
                                                )
                                                task.runStatus = "1"
                                                task.downLoadStatus =
                                                        resources.getString(R.string.torrent_downloading)

                                            } else {
                                                task.runStatus = "0"
                                                if (task.torrentStatus == "0") {
                                                    task.downLoadStatus =
                                                            resources.getString(R.string.torrent_get_torrent)

                                                } else {
                                                    task.downLoadStatus =
                                                            resources.getString(R.string.torrent_no_download)
                                                }


                                            }
                                            val fileInfo =
                                                    TaskUntil.getFileInfoStringFromTi(torrentInfo)
                                            if ((fileInfo != null) && (fileInfo != "")) task.fileInfo =
                                                    fileInfo
                                            TaskUntil.updateTorrentTbl(
                                                    activity,
                                                    task
                                            )
                                            it.onNext(task)

                                        }
                                    }


                                }

                            }



                        }, 0, 10000, TimeUnit.MILLISECONDS);
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The safe call skips the update when there is no adapter.
                            adapterTask?.updateData(it)
                        },
                        { throwable -> throwable.printStackTrace() },
                ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun onResume() {
        super.onResume()

        // Each time this screen resumes, the activity window is set to fit system windows again,
        // so content is laid out inside the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
    }

    override fun onStop() {
        super.onStop()
        // clear, rather than dispose, stops both timers but keeps the container usable, so the
        // timers added again in the next onStart run.
        timers.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, updateProcess returns at once, because a tick already queued can still run
        // on the main thread.
        _binding = null
    }
}
