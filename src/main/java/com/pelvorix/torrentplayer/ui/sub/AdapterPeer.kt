/*
 * Lists the peers of the torrent held by ViewModelTaskDetail's torrentHandle. getList copies each
 * peer's address, client, connection type, speeds and progress into a BeanPeer snapshot. The rows
 * change only when updateAllData rebuilds that snapshot. The connection type is stored as a string
 * and shortened when a row is bound.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.until.Utils

class AdapterPeer(private val mContext: Context, viewModelTaskDetail: ViewModelTaskDetail) : RecyclerView.Adapter<AdapterPeer.MyViewHolder>() {
    /**
     * Filled once at construction, so the first draw shows the peers present at that moment.
     */
    private var mList: MutableList<BeanPeer> = getList(viewModelTaskDetail)

    fun getList(viewModelTaskDetail: ViewModelTaskDetail): MutableList<BeanPeer> {
        val list: MutableList<BeanPeer> = mutableListOf()
        // A null handle or a null peer list yields an empty list, so no rows are shown.
        if (viewModelTaskDetail.torrentHandle.value != null) {
            val peerList = viewModelTaskDetail.torrentHandle.value?.peerInfo()
            if (peerList != null) {
                for (peerInfo in peerList) {
                    val bean = BeanPeer()
                    bean.ip = peerInfo.ip()
                    // An empty client name is shown as "?".
                    bean.client = if (peerInfo.client() == "") "?" else peerInfo.client()
                    // The type's string form is what getShortType matches, for example "HTTP_SEED"
                    // becomes "HTTP".
                    bean.connectionType = peerInfo.connectionType().toString()
                    bean.upSpeed = peerInfo.upSpeed().toLong()
                    bean.downSpeed = peerInfo.downSpeed().toLong()
                    bean.process = peerInfo.progress().toDouble()
                    list.add(bean)
                }
            }
        }
        return list
    }

    /**
     * A null or unlisted type maps to an empty string, leaving that label blank.
     */
    fun getShortType(type: String?): String {
        return when (type) {
            "STANDARD_BITTORRENT" -> "BT"
            "HTTP_SEED" -> "HTTP"
            "WEB_SEED" -> "WEB"
            "UNKNOWN" -> "UNKNOWN"
            else -> ""
        }
    }

    /**
     * Removes the peer only from the snapshot. The next updateAllData brings it back if that peer
     * is still connected.
     */
    fun removeData(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the snapshot from the live handle, so calling this repeatedly is what refreshes
     * speeds and progress.
     */
    fun updateAllData(viewModelTaskDetail: ViewModelTaskDetail) {
        mList = getList(viewModelTaskDetail)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.task_peer_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val data = mList[position]
        viewHolder.ip.text = data.ip
        viewHolder.client.text = data.client
        viewHolder.connectionType.text = getShortType(data.connectionType)
        // Download speed is shown first, then upload speed.
        viewHolder.speed.text = "↓${Utils.formatSpeed(data.downSpeed)} ↑${Utils.formatSpeed(data.upSpeed)}"
        viewHolder.process.text = Utils.formatProcess(data.process)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ip: TextView = itemView.findViewById(R.id.ip)
        var client: TextView = itemView.findViewById(R.id.client)
        var connectionType: TextView = itemView.findViewById(R.id.connectionType)
        var speed: TextView = itemView.findViewById(R.id.speed)
        var process: TextView = itemView.findViewById(R.id.process)
        val mView: View

        init {
            mView = itemView
        }
    }
}
