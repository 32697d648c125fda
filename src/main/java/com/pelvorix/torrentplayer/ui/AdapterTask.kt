/*
 * Drives a RecyclerView of torrent download tasks in which adapter position 0 is always a header
 * row (banner ad slot plus a no-data label) and position i+1 shows mList[i]. The data mutators
 * change mList, then post the matching notify calls to the RecyclerView, shifting each index by
 * one for the header. Binding a task row wires a play dialog fed by TaskUntil.getPlayableMap, an
 * expand/collapse toggle tracked in currentItem, navigation to a detail screen through the shared
 * ViewModelTaskDetail, and a context menu. Menu actions go through operationOneTask, which drives
 * the libtorrent4j SessionManager and then persists the change through TaskUntil via
 * operationUpdate or operationDelete.
 */
package com.pelvorix.torrentplayer.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail
import com.pelvorix.torrentplayer.until.Constant
import com.pelvorix.torrentplayer.until.QApp
import com.pelvorix.torrentplayer.until.TaskUntil
import com.pelvorix.torrentplayer.until.Utils

import java.io.File

import org.libtorrent4j.SessionManager
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentFlags
import org.libtorrent4j.TorrentHandle
import org.libtorrent4j.TorrentInfo

/**
 * The list passed in is stored as the same object, not a copy, so removeData, addData and the
 * other mutators also change the caller's list until setAllData swaps in another one.
 */
class AdapterTask(
        mContext: Context,
        mList: MutableList<TorrentTbl>,
        private val mRecyclerView: RecyclerView,
        private val mSessionManager: SessionManager,
        private val mViewModelTaskDetail: ViewModelTaskDetail,
        qApp: QApp?) : RecyclerView.Adapter<AdapterTask.MyViewHolder>() {
    /**
     * The setter is private, so the reference is replaced only inside the adapter, by setAllData;
     * every other mutator edits the current list in place.
     */
    var mList: MutableList<TorrentTbl>
        private set
    /**
     * When qApp is null, the header's ad container is hidden.
     */
    private val qApp: QApp?
    private val mContext: Context
    /**
     * The extra row is the header, so an empty task list still gives a count of 1, and 3 tasks
     * give 4 rows.
     */
    override fun getItemCount(): Int {
        return mList.size + 1
    }

    //获取数据的数量
    val mListSize: Int
        get() {
            // Unlike getItemCount, this excludes the header row, so callers can test for an empty
            // task list with it.
            return mList.size
        }

    //删除数据
    fun removeData(position: Int) {
        // position is an index into mList, and the adapter row is one further down: removing index
        // 0 notifies row 1. The notify is posted so it runs on the RecyclerView's queue rather
        // than during the current call.
        mList.removeAt(position)
        mRecyclerView.post { notifyItemRemoved(position + 1) }
    }

    //删除当前页所有数据
    fun removeAllData(position: Int) {
        // The size is read before clear() empties the list, and the removed range starts at row 1
        // so the header at row 0 stays in place.
        val size = mList.size
        mList.clear()
        mRecyclerView.post { notifyItemRangeRemoved(1, size) }
    }

    //更新数据
    fun updateData(position: Int, torrentTbl: TorrentTbl) {
        // Replaces the element at list index position and refreshes adapter row position + 1.
        mList[position] = torrentTbl
        mRecyclerView.post { notifyItemChanged(position + 1) }
    }

    //更新数据
    fun updateData(torrentTbl: TorrentTbl) {
        // Finds the first element whose hashCode40 matches and rebinds that row from the object
        // already in mList; the argument is only used for the match and is not stored.
        val size = mList.size
        for (i in 0 until size) {
            //数据与当前ID相同,执行数据加载
            if (torrentTbl.hashCode40.equals(mList[i].hashCode40)) {
                mRecyclerView.post { notifyItemChanged(i + 1) }
                break
            }
        }
    }

    //更新数据
    fun updateAllData(mList: MutableList<TorrentTbl>) {
        // An empty list goes through setAllData, which swaps the reference and refreshes
        // everything. Otherwise the new contents are copied into the existing list object and two
        // posted notifications follow: for 3 old and 5 new items, rows 1..3 are removed and then
        // rows 1..5 are inserted.
        val size = this.mList.size
        if (size == 0) {
            setAllData(mList)
        } else {
            this.mList.clear()
            this.mList.addAll(mList)
            mRecyclerView.post { notifyItemRangeRemoved(1, size) }
            mRecyclerView.post { notifyItemRangeInserted(1, mList.size) }
        }
    }

    //设置数据
    fun setAllData(mList: MutableList<TorrentTbl>) {
        // Unlike the other mutators, this notifies at once instead of posting, and it adopts the
        // caller's list object as mList.
        this.mList = mList
        notifyDataSetChanged()
    }

    //无信息显示
    fun updateNoData(noDataShowFlg: Boolean) {
        // The header holder is found only while row 0 is laid out. If it is scrolled away or not
        // yet bound, the result is null and the call does nothing.
        val holder = mRecyclerView.findViewHolderForLayoutPosition(0) as MyViewHolder?
        if (holder != null) {
            if (holder.noData != null) {
                if (noDataShowFlg) {
                    holder.noData!!.visibility = View.VISIBLE
                } else {
                    holder.noData!!.visibility = View.GONE
                }
            }
        }
    }

    //添加更多数据
    fun addAllData(mList: MutableList<TorrentTbl>) {
        // Inside this method, mList is the parameter. size is the old count, so with 2 existing
        // and 3 new items, the insert starts at adapter row 3 and covers 3 rows.
        val size = this.mList.size
        this.mList.addAll(mList)
        mRecyclerView.post { notifyItemRangeInserted(size + 1, mList.size) }
    }

    //添加一条数据
    fun addData(torrentTbl: TorrentTbl) {
        // The new item is appended, so it lands one row after the old last row: with 4 items it
        // appears at adapter row 5.
        val size = mList.size
        mList.add(torrentTbl)
        mRecyclerView.post { notifyItemRangeInserted(size + 1, 1) }
    }

    //ViewHolder
    inner class MyViewHolder(var mView: View, viewType: Int) : RecyclerView.ViewHolder(mView) {
        //广告栏
        var adBar: LinearLayout? = null
        var adViewContainer: LinearLayout? = null

        //无信息显示
        var noData: TextView? = null

        //有信息显示
        var playable //可播放
                : ImageView? = null
        var moreInfo // 详细信息
                : ImageView? = null
        var showArea // 显示区域
                : LinearLayout? = null
        var hideArea // 隐藏区域
                : LinearLayout? = null
        var item: LinearLayout? = null
        var torrentImage //torrent图标
                : ImageView? = null
        var torrentName //torrent名称
                : TextView? = null
        var downLoadStatus //torrent下载状态
                : TextView? = null
        var torrentSize //大小
                : TextView? = null
        var torrentSpeed //速度
                : TextView? = null
        var torrentProcess //进度
                : TextView? = null
        var torrentPeers //Peers
                : TextView? = null

        /**
         * The views are looked up once per holder, so binding reuses these references instead of
         * searching the view tree again.
         */
        init {
            if (viewType == Constant.TYPE_HEADER) {
                //广告栏
                adBar = itemView.findViewById(R.id.ad_bar)
                adViewContainer = itemView.findViewById(R.id.ad_view_container)

                //无信息显示
                noData = itemView.findViewById(R.id.no_data)
            }

            //有信息显示
            if (viewType == Constant.TYPE_NORMAL) {

                //可播放
                playable = itemView.findViewById(R.id.playable)

                //详细信息
                moreInfo = itemView.findViewById(R.id.more_info)

                //显示区域
                showArea = itemView.findViewById(R.id.layout_showArea)

                //隐藏区域
                hideArea = itemView.findViewById(R.id.layout_hideArea)

                //条目
                item = itemView.findViewById(R.id.layout_item)

                //torrent图标
                torrentImage = itemView.findViewById(R.id.torrent_image)

                //torrent名称
                torrentName = itemView.findViewById(R.id.torrent_name)

                //torrent下载状态
                downLoadStatus = itemView.findViewById(R.id.downLoad_status)

                //大小
                torrentSize = itemView.findViewById(R.id.torrent_size)

                //速度
                torrentSpeed = itemView.findViewById(R.id.torrent_speed)

                //进度
                torrentProcess = itemView.findViewById(R.id.torrent_process)

                //Peers
                torrentPeers = itemView.findViewById(R.id.torrent_peers)
            }
        }
    }

    //创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //广告图
        if (viewType == Constant.TYPE_HEADER) {
            // The header row inflates the ad bar layout. Every other position gets a task row.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.ad_bar, parent, false)
            return MyViewHolder(v, viewType)
        }
        val v = LayoutInflater.from(parent.context).inflate(R.layout.download_torrent_item, parent, false)
        return MyViewHolder(v, viewType)
    }

    //判断数据是加载广告还是torrent
    override fun getItemViewType(position: Int): Int {
        // Only adapter position 0 is the header, so the header exists whether or not mList is
        // empty.
        return if (position == 0) Constant.TYPE_HEADER else Constant.TYPE_NORMAL
    }

    //绑定事件
    override fun onBindViewHolder(holder: MyViewHolder, positionAll: Int) {
        // The type is recomputed from the position rather than read from the holder. The result is
        // the same because getItemViewType depends only on the position.
        val holderViewType = getItemViewType(positionAll)
        //广告图
        if (holderViewType == Constant.TYPE_HEADER) {
            // This initialisation runs on every header bind, and its completion callback does
            // nothing.
            MobileAds.initialize(mContext, object : OnInitializationCompleteListener {
                override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
            })

            // Sample device ID
            val testDeviceIds = listOf("ABCDEF012345")
            // The configuration is applied globally before any banner is requested, so requests
            // from the listed device IDs are served as test ads.
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
            // The check runs in a posted block, after the container has been laid out, so
            // getAdSize can use its real width.
            holder.adViewContainer!!.post {
                // The ad is shown only when showAd equals "1" and adCode is non-null and
                // non-empty. In every other case, including a null qApp, the container is hidden.
                if (qApp?.showAd != null && qApp?.showAd.equals("1")
                        && qApp?.adCode != null && qApp?.adCode != "") {
                    holder.adViewContainer!!.visibility = View.VISIBLE
                    loadBanner(holder.adViewContainer!!, qApp?.adCode!!)
                } else {
                    holder.adViewContainer!!.visibility = View.GONE
                }
            }
        }

        //显示torrent
        if (holderViewType == Constant.TYPE_NORMAL) {
            // Index into mList, taken from the bound position minus the header.
            val position = positionAll - 1
            // Adapter row 1 maps to mList[0]. Without the subtraction, every row would show the
            // next task and the last row would index past the end of the list.
            val torrent = mList[position]

            //图标
            if (torrent.imagePath != "" && File(torrent.imagePath).exists()) {
                holder.torrentImage!!.setImageURI(Uri.fromFile(File(torrent.imagePath)))
            } else {
                holder.torrentImage!!.setImageResource(R.mipmap.no_image_available)
            }

            //torrent名称
            if (holder.torrentName != null) {
                holder.torrentName!!.text = torrent.torrentName
            }

            //torrent下载状态
            if (holder.downLoadStatus != null) {
                holder.downLoadStatus!!.text = torrent.downLoadStatus
            }

            //torrent下载状态 点击事件
            holder.downLoadStatus!!.setOnClickListener(View.OnClickListener { v: View -> })

            //速度
            holder.torrentSpeed!!.text = "↓" + Utils.formatSpeed(torrent.downloadSpeed) + " ↑" + Utils.formatSpeed(torrent.uploadSpeed)

            //大小
            if (holder.torrentSize != null) {
                holder.torrentSize!!.text = Utils.formatSize(torrent.downloadSize) + " / " + Utils.formatSize(torrent.totalSize)
            }

            //进度
            if (holder.torrentProcess != null) {
                holder.torrentProcess!!.text = Utils.formatProcess(torrent.progress)
            }

            //Peers
            if (holder.torrentPeers != null) {
                // The peer count is followed directly by "Peers" with no space between them.
                holder.torrentPeers!!.text = "${torrent.peers}Peers"
            }

            //可播放
            if (torrent.playable != null && torrent.playable.equals("1")) {
                holder.playable!!.setImageResource(R.drawable.ic_play_grey_24dp)
            } else {
                holder.playable!!.setImageResource(R.drawable.ic_play_no_grey_24dp)
            }
            holder.playable!!.setOnClickListener(View.OnClickListener {
                // The dialog and its radio buttons are rebuilt on every click, so they reflect the
                // session handle as it is at that moment.
                val innerScrollView = ScrollView(mContext)
                val layout = LinearLayout(mContext)
                layout.orientation = LinearLayout.VERTICAL
                //单选按钮
                var defaultSetFlg = true
                val fileNameGroup = RadioGroup(mContext)
                //ti
                val handle = mSessionManager.find(Sha1Hash.parseHex(torrent.hashCode40))
                val playableMap = TaskUntil.getPlayableMap(torrent, handle)
                for ((key, value) in playableMap) {
                    val rb = RadioButton(mContext)
                    rb.text = key
                    // A unique id per button, so checkedRadioButtonId in the confirm handler can
                    // be found inside fileNameGroup.
                    rb.id = View.generateViewId()
                    // Entries whose value is not true are shown but disabled. The first enabled
                    // entry is pre-checked, and if none is enabled, nothing is checked.
                    if (value == true) {
                        rb.isEnabled = true
                        if (defaultSetFlg) {
                            rb.isChecked = true
                            defaultSetFlg = false
                        }
                    } else {
                        rb.isEnabled = false
                    }
                    fileNameGroup.addView(rb)
                    // RadioGroup.addView gives the button RadioGroup layout params, which is why
                    // this cast after addView holds.
                    val params = rb.layoutParams as RadioGroup.LayoutParams
                    params.setMargins(20, 20, 20, 10)
                }

                //选择播放文件
                layout.addView(fileNameGroup)
                val tv = TextView(mContext)
                tv.text = mContext.resources.getString(R.string.chose_file_to_play_note)
                tv.textSize = 12f
                tv.setTextColor(Color.RED)
                tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                tv.maxLines = Int.MAX_VALUE
                // Together with the unlimited maxLines, this lets the red note wrap over several
                // lines instead of scrolling sideways.
                tv.setHorizontallyScrolling(false)
                layout.addView(tv)
                val layoutParams = tv.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(20, 10, 20, 10)
                innerScrollView.addView(layout)
                val dialogBuilder = AlertDialog.Builder(mContext)
                dialogBuilder.setTitle(mContext.resources.getString(R.string.chose_file_to_play))
                dialogBuilder.setView(innerScrollView)
                dialogBuilder.setPositiveButton(mContext.resources.getString(R.string.confirm)) { dialog, which ->
                    val radioButton = fileNameGroup.findViewById<RadioButton>(fileNameGroup.checkedRadioButtonId)
                    if (radioButton == null) {
                        Toast.makeText(mContext, mContext.resources.getString(R.string.chose_no_file), Toast.LENGTH_SHORT).show()
                        return@setPositiveButton
                    }
                    // The path joins the app's outDirectory with the chosen map key shown as the
                    // button text.
                    val path = qApp?.outDirectory + "/" + radioButton.text
                    println(path)
                    //播放
                    val navController = Navigation.findNavController(mContext as Activity, R.id.nav_host_fragment_activity_main);
                    navController.navigate(FragmentDownloadDirections.actionDownloadFragmentToPlayerFragment(path))
                }
                dialogBuilder.setNegativeButton(mContext.resources.getString(R.string.cancel)
                ) { dialog, which -> dialog.dismiss() }
                dialogBuilder.create().show()
            })

            //详细信息按钮
            holder.moreInfo!!.tag = positionAll
            //展开收起状态
            if (currentItem == positionAll) {
                holder.hideArea!!.visibility = View.VISIBLE
                holder.moreInfo!!.setImageResource(R.drawable.ic_less_grey_24dp)
            } else {
                holder.hideArea!!.visibility = View.GONE
                holder.moreInfo!!.setImageResource(R.drawable.ic_more_grey_24dp)
            }

            //条目显示信息隐藏
            if (torrent.showFlg == "1") {
                holder.item!!.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                holder.item!!.visibility = View.VISIBLE
            } else {
                holder.item!!.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                holder.item!!.visibility = View.GONE
            }
            holder.moreInfo!!.setOnClickListener { view ->
                val clickedPosition = view.tag as Int
                // Tapping the expanded row sets currentItem to -1 and collapses it. Tapping
                // another row expands that one, and the full refresh rebinds the old row as
                // collapsed.
                currentItem = if (clickedPosition == currentItem) -1 else clickedPosition
                notifyDataSetChanged()
            }

            //点击条目事件
            holder.itemView.setOnClickListener(View.OnClickListener {

                //ti
                val handle = mSessionManager.find(Sha1Hash.parseHex(torrent.hashCode40))

                //判断torrent文件是否存在
                if (torrent.torrentStatus == "1") {
                    try {
                        // If the torrent file cannot be parsed, the exception is caught and
                        // printed, and nothing is navigated.
                        val ti = TorrentInfo(File(torrent.torrentPath))

                        //捕获torrent属性
                        val torrentBack = TorrentTbl(torrent.url, torrent.downLoadType, torrent.torrentPath,
                                torrent.saveDirectory, torrent.torrentStatus, torrent.downLoadStatus,
                                torrent.imagePath, torrent.torrentName, torrent.totalSize,
                                torrent.downloadSize, torrent.uploadSpeed, torrent.downloadSpeed,
                                torrent.progress, torrent.peers, torrent.hashCode40,
                                torrent.createTime, torrent.runStatus, torrent.showFlg, torrent.fileInfo,
                                torrent.superSeeding, torrent.sequentialDownload, torrent.firstLastPieceDownload,
                                torrent.priorityEditApply, torrent.extraTrackerListString, torrent.extraWebSeedListString,
                                "0")
                        val navController = Navigation.findNavController(mContext as Activity, R.id.nav_host_fragment_activity_main);
                        // All ViewModel values are set before navigating, so the detail screen
                        // finds them ready. runFlg is true only when the session already holds a
                        // handle for this hash, and each !! requires the corresponding LiveData
                        // field to exist.
                        mViewModelTaskDetail.torrentHandle!!.value = handle
                        mViewModelTaskDetail.torrent!!.value = torrent
                        mViewModelTaskDetail.torrentBack!!.value = torrentBack
                        mViewModelTaskDetail.editFlg!!.value = false
                        mViewModelTaskDetail.runFlg!!.value = handle != null
                        mViewModelTaskDetail.ti!!.value = ti

                        //getSelectSizeAndCheckStatus
                        TaskUntil.getSelectSizeAndCheckStatusNow(mViewModelTaskDetail)
                        navController.navigate(R.id.action_downloadFragment_to_detailFragment)

                    } catch (e: Exception) {
                        println(e.message)
                    }
                } else {
                    Toast.makeText(mContext, mContext.resources.getString(R.string.detail_no_info, torrent.torrentName), Toast.LENGTH_SHORT).show()
                }
            })

            //右键事件
            holder.itemView.setOnCreateContextMenuListener(View.OnCreateContextMenuListener { menu, view, menuInfo ->
                //ONLY TASK OPTION
                if (holder.layoutPosition == 0) {
                    return@OnCreateContextMenuListener
                }

                //添加一个菜单条目
                //第一个参数：  组别，如果不分组的话就写Menu.NONE,
                //第二个参数： Id,  这个Id很重要，Android根据这个Id来确定不同的菜单
                //第三个参数： 顺序，那个菜单现在在前面由这个参数的大小决定
                //第四个参数： 文本，菜单的显示文本
                menu.add(GROUP_ID, MENU_ID1, 1, mContext.resources.getString(R.string.task_start)).setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener { item: MenuItem ->
                    operationOneTask(torrent, item.itemId, holder)
                    true
                })
                menu.add(GROUP_ID, MENU_ID2, 2, mContext.resources.getString(R.string.task_pause)).setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener { item: MenuItem ->
                    operationOneTask(torrent, item.itemId, holder)
                    true
                })
                menu.add(GROUP_ID, MENU_ID3, 3, mContext.resources.getString(R.string.task_stop)).setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener { item: MenuItem ->
                    operationOneTask(torrent, item.itemId, holder)
                    true
                })
                menu.add(GROUP_ID, MENU_ID4, 4, mContext.resources.getString(R.string.task_delete)).setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener { item: MenuItem ->
                    operationOneTask(torrent, item.itemId, holder)
                    true
                })
                menu.add(GROUP_ID, MENU_ID5, 5, mContext.resources.getString(R.string.task_copy_magnet)).setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener { item: MenuItem ->
                    operationOneTask(torrent, item.itemId, holder)
                    true
                })
            })
        }
    }

    //展开详细信息的条目位置，-1为无
    private var currentItem = -1

    //单个任务操作：开始、暂停、停止、删除、复制磁力链接
    fun operationOneTask(torrent: TorrentTbl, operationFlg: Int, holder: MyViewHolder?) {
        //判断是否torrent文件是否存在
        if (torrent.torrentStatus == "0" && operationFlg != MENU_ID4 && operationFlg != MENU_ID5) {
            Toast.makeText(mContext, mContext.resources.getString(R.string.torrent_operation_error, torrent.torrentName), Toast.LENGTH_SHORT).show()
            return
        }
        when (operationFlg) {
            MENU_ID1 -> {
                // runStatus "0" starts a fresh download and "2" resumes a paused one. A running
                // task ("1") is left unchanged.
                if (torrent.runStatus == "0") {
                    //判断torrent文件是否存在
                    val ti: TorrentInfo
                    // The torrent file is parsed before any state changes, so a parse failure
                    // returns without touching runStatus.
                    try {
                        ti = TorrentInfo(File(torrent.torrentPath))
                    } catch (e: Exception) {
                        println(e.message)
                        return
                    }
                    //更新状态
                    torrent.runStatus = "1"
                    torrent.downLoadStatus = mContext.resources.getString(R.string.torrent_downloading)
                    // The download goes to saveDirectory with flags built by TaskUntil from
                    // superSeeding and sequentialDownload. The other arguments are passed as null.
                    mSessionManager.download(TorrentInfo(File(torrent.torrentPath)), File(torrent.saveDirectory), null, null, null, TaskUntil.getNewShareTorrentFlags(torrent.superSeeding, torrent.sequentialDownload, false))
                    operationUpdate(torrent, holder)
                } else if (torrent.runStatus == "2") {
                    torrent.runStatus = "1"
                    torrent.downLoadStatus = mContext.resources.getString(R.string.torrent_downloading)
                    // The resume branch relies on the session still holding a handle for this
                    // hash.
                    mSessionManager.find(Sha1Hash.parseHex(torrent.hashCode40)).resume()
                    operationUpdate(torrent, holder)
                }
            }
            // Only a running task can be paused. The row then shows the pause status and runStatus
            // becomes "2".
            MENU_ID2 -> if (torrent.runStatus == "1") {
                torrent.runStatus = "2"
                torrent.downLoadStatus = mContext.resources.getString(R.string.torrent_pause)
                // the session's queue resumes a paused torrent that it still manages
                mSessionManager.find(Sha1Hash.parseHex(torrent.hashCode40)).unsetFlags(TorrentFlags.AUTO_MANAGED)
                mSessionManager.find(Sha1Hash.parseHex(torrent.hashCode40)).pause()
                operationUpdate(torrent, holder)
            }
            MENU_ID3 -> {
                if (torrent.runStatus == "1" || torrent.runStatus == "2") {
                    torrent.runStatus = "0"
                    // The status text depends on progress being exactly 1.0: a finished task shows
                    // as downloaded, and any other progress as not downloaded.
                    if (torrent.progress == 1.0) {
                        torrent.downLoadStatus = mContext.resources.getString(R.string.torrent_downloaded)
                    } else {
                        torrent.downLoadStatus = mContext.resources.getString(R.string.torrent_no_download)
                    }
                    mSessionManager.remove(mSessionManager.find(Sha1Hash.parseHex(torrent.hashCode40)))
                    operationUpdate(torrent, holder)
                }
            }
            MENU_ID4 -> {
                // The dialog offers three choices: the negative button removes the task and passes
                // an empty path, the positive button passes the download's save path for deletion,
                // and the neutral button only closes the dialog.
                AlertDialog.Builder(mContext).setTitle(mContext.resources.getString(R.string.task_delete_confirm_title))
                        .setMessage(mContext.resources.getString(R.string.task_delete_confirm_message, torrent.torrentName))
                        .setNegativeButton(mContext.resources.getString(R.string.task_delete_torrent),
                                DialogInterface.OnClickListener { dialog, which ->
                                    println("task_delete_torrent")
                                    val handle = mSessionManager.find(Sha1Hash.parseHex(torrent.hashCode40))
                                    if (handle != null) {
                                        mSessionManager.remove(handle)
                                    }
                                    operationDelete(torrent, "", holder)
                                    dialog.dismiss()
                                })
                        .setPositiveButton(mContext.resources.getString(R.string.task_delete_file),
                                DialogInterface.OnClickListener { dialog, which ->
                                    println("task_delete_file")
                                    val handle = mSessionManager.find(Sha1Hash.parseHex(torrent.hashCode40))
                                    println(handle)
                                    println("fileSavePath ")
                                    var fileSavePath: String? = ""
                                    if (handle != null) {
                                        // The path is savePath joined with the torrent name, and
                                        // it is built only while the session holds a handle.
                                        // Otherwise fileSavePath keeps its initial value.
                                        fileSavePath = handle.savePath() + "/" + handle.getName()
                                        mSessionManager.remove(handle)
                                    }
                                    operationDelete(torrent, fileSavePath, holder)
                                    dialog.dismiss()
                                })
                        .setNeutralButton(mContext.resources.getString(R.string.cancel),
                                DialogInterface.OnClickListener { dialog, which ->
                                    println("cancel")
                                    dialog.dismiss()
                                }).create().show()
            }
            MENU_ID5 -> {
                // A task of type "link" copies its stored url. Any other task builds a magnet URI
                // from its torrent file.
                val magnet = if (torrent.downLoadType.equals("link")) torrent.url
                else TorrentInfo(File(torrent.torrentPath)).makeMagnetUri()
                val myClipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val magnetCp = ClipData.newPlainText(null, magnet)
                myClipboard.setPrimaryClip(magnetCp)
                Toast.makeText(mContext, mContext.resources.getString(R.string.torrent_copy_magnet_uri), Toast.LENGTH_SHORT).show()
            }
        }
    }

    //通过搜索更新torrent状态
    fun operationUpdateBySearch(torrent: TorrentTbl) {
        // The task is matched by hashCode40. Only the first match is refreshed and persisted, and
        // if nothing matches, nothing is saved.
        val size = mList.size
        for (i in 0 until size) {
            if (torrent.hashCode40.equals(mList[i].hashCode40)) {
                mRecyclerView.post { notifyItemChanged(i + 1) }
                TaskUntil.updateTorrentTbl(mContext, torrent)
                break
            }
        }
    }

    //更新torrent状态
    private fun operationUpdate(torrent: TorrentTbl, holder: MyViewHolder?) {
        //更新
        if (holder == null) {
            operationUpdateBySearch(torrent)
            return
        }
        // layoutPosition already counts the header, so no +1 is added here, unlike the index-based
        // methods.
        mRecyclerView.post { notifyItemChanged(holder.getLayoutPosition()) }
        TaskUntil.updateTorrentTbl(mContext, torrent)
    }

    //通过搜索删除Item
    private fun operationDeleteBySearch(torrent: TorrentTbl, fileSavePath: String?) {
        // The task is matched by hashCode40 and removed with its list index, and only the first
        // match is deleted.
        val size = mList.size
        for (i in 0 until size) {
            if (torrent.hashCode40 == mList[i].hashCode40) {
                removeData(i)
                TaskUntil.deleteTorrentTbl(mContext, fileSavePath ?: "", torrent)
                break
            }
        }
    }

    //删除选中Item
    private fun operationDelete(torrent: TorrentTbl, fileSavePath: String?, holder: MyViewHolder?) {
        //更新
        if (holder == null) {
            operationDeleteBySearch(torrent, fileSavePath)
            return
        }
        // The holder's layout position includes the header, so 1 is subtracted to get the mList
        // index that removeData expects.
        removeData(holder.getLayoutPosition() - 1)
        TaskUntil.deleteTorrentTbl(mContext, fileSavePath ?: "", torrent)
    }

    //load ad
    private fun loadBanner(adContainerView: LinearLayout, adUnitId: String) {
        val adView = AdView(mContext)
        adView.id = R.id.google_ad
        adView.adUnitId = adUnitId
        // Any previous banner is removed first, so rebinding the header leaves a single AdView in
        // the container.
        adContainerView.removeAllViews()
        adContainerView.addView(adView)
        // The size is set after the AdView is in the container, using that container's width.
        adView.setAdSize(getAdSize(adContainerView))
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.setAdListener(object : AdListener() {})
    }

    /**
     * Returns an adaptive banner size for the current orientation, with the width in dp. It uses
     * the container width once it is laid out and the screen width before that: 1080 px at density
     * 2.625 gives 411 dp.
     */
    private fun getAdSize(adContainerView: LinearLayout): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = (mContext as AppCompatActivity).windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        var adWidth = (widthPixels / density).toInt()
        if (adContainerView.width != 0) {
            adWidth = (adContainerView.width.toFloat() / density).toInt()
        }

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth)
    }

    companion object {
        /**
         * The five menu IDs are distinct, and operationOneTask dispatches on them.
         */
        private const val GROUP_ID = 9
        private const val MENU_ID1 = 91
        private const val MENU_ID2 = 92
        private const val MENU_ID3 = 93
        private const val MENU_ID4 = 94
        private const val MENU_ID5 = 95
    }

    //构造方法
    init {
        // The constructor parameters mContext, mList and qApp are not declared as properties, so
        // this block copies them into the fields.
        this.mContext = mContext
        this.mList = mList
        this.qApp = qApp
    }
}
