/*
 * Holds the detail screen's state for one task as LiveData: the stored record, its backup copy,
 * the libtorrent handle and info, and run and edit flags. The checkbox handlers write "1" or "0"
 * into the current record. remainingTime reads the backup record's file list and the handle's live
 * status to estimate the time left.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelvorix.torrentplayer.db.bean.TorrentTbl
import com.pelvorix.torrentplayer.until.Utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.libtorrent4j.TorrentHandle
import org.libtorrent4j.TorrentInfo

class ViewModelTaskDetail : ViewModel() {

    /**
     * TorrentTbl
     */
    var torrent: MutableLiveData<TorrentTbl> = MutableLiveData()

    /**
     * 做备份使用。
     */
    var torrentBack: MutableLiveData<TorrentTbl> = MutableLiveData()

    /**
     * TorrentHandle 信息
     */
    var torrentHandle: MutableLiveData<TorrentHandle> = MutableLiveData()

    /**
     * TorrentInfo 信息
     */
    var ti: MutableLiveData<TorrentInfo> = MutableLiveData()

    /**
     * 处理时的标识
     */
    var runFlg: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 编辑时的标识
     */
    var editFlg: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 超级做种设置
     */
    fun setSuperSeeding(checkBox: View, isChecked: Boolean) {
        // Does nothing when torrent has no value; the flag is stored as a string.
        torrent.value?.superSeeding = if (isChecked) "1" else "0"
    }

    /**
     * 顺序下载
     */
    fun setSequentialDownload(checkBox: View, isChecked: Boolean) {
        torrent.value?.sequentialDownload = if (isChecked) "1" else "0"
    }

    /**
     * 先下载首尾块
     */
    fun setFirstLastPieceDownload(checkBox: View, isChecked: Boolean) {
        torrent.value?.firstLastPieceDownload = if (isChecked) "1" else "0"
    }

    /**
     * 当前选中的大小
     */
    var selectedSizeNow = MutableLiveData<Long>()

    /**
     * 各类文件的全选状态
     */
    var allSelectAll = MutableLiveData<String>()

    /**
     * The select-all states for each file category are strings, like allSelectAll.
     */
    var allSelectVideo = MutableLiveData<String>()

    var allSelectAudio = MutableLiveData<String>()

    var allSelectPicture = MutableLiveData<String>()

    var allSelectOther = MutableLiveData<String>()

    /**
     * 剩余时间(需要根据当前下载速度计算)
     */
    val remainingTime: Array<String>
        get() {
            // 速度为0的情况。
            return if (torrentHandle.value?.status()?.downloadRate() == 0) {
                // A rate of 0 gives all zeros when progress is exactly 1f, otherwise the
                // 9999/99/99/99 marker.
                if (torrentHandle.value?.status()?.progress() == 1f) {
                    arrayOf("0000", "00", "00", "00")
                } else {
                    arrayOf("9999", "99", "99", "99")
                }
            } else {
                // 任务信息
                var wantedSize: Long = 0 // 所有要下载文件的 byte 总数。
                var doneSize: Long = 0 // 已经下载的 byte 总数。
                try {
                    // Reads the file list from torrentBack, not torrent.
                    val fileInfo = torrentBack.value?.fileInfo
                    val jsonFileInfo = JSONArray(fileInfo)
                    var jsonFileInfoChild: JSONObject
                    // Per-file downloaded byte counts, looked up below by each file's "index"
                    // value.
                    val progresses: LongArray? = torrentHandle.value?.fileProgress()
                    if (jsonFileInfo.length() > 0) {
                        for (i in 0 until jsonFileInfo.length()) {
                            jsonFileInfoChild = jsonFileInfo.getJSONObject(i)
                            // 文件是否勾选
                            if (jsonFileInfoChild.getString("checked") == "2") {
                                wantedSize = wantedSize + jsonFileInfoChild.getLong("size")
                                // 这里使用准确值。
                                doneSize = doneSize + (progresses?.get(jsonFileInfoChild.getInt("index")) ?: 0L)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // On malformed JSON, the sizes summed so far are still used.
                    e.printStackTrace()
                }
                // 剩余 byte 数除以当前速度
                Utils.formatTimeSecondString(
                    (wantedSize - doneSize) / (torrentHandle.value?.status()?.downloadRate()?.toLong() ?: 1L)
                )
            }
        }
}
