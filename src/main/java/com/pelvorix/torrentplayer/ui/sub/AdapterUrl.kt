/*
 * Shows a list of URLs, one row each with the URL text and a delete button. Rows whose type is
 * "self" get no delete button. A delete removes the bean from the adapter list and also drops its
 * URL from the torrent held in the view model. That torrent field is the extra tracker string when
 * mPageName is "tracker", and the extra web seed string otherwise.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.db.bean.TorrentTbl

class AdapterUrl(
    private val mContext: Context,
    private var mList: MutableList<BeanUrl>,
    private val viewModelTaskDetail: ViewModelTaskDetail,
    private val mPageName: String
) : RecyclerView.Adapter<AdapterUrl.MyViewHolder>() {

    //inner class
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mView: View
        var trackerUrl: TextView
        var deleteButton: ImageView

        init {
            mView = itemView
            trackerUrl = itemView.findViewById(R.id.tracker_url)
            deleteButton = itemView.findViewById(R.id.delete_button)
        }
    }

    fun removeData(position: Int) {
        val size = mList.size
        mList.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun updateAllData(mList: MutableList<BeanUrl>) {
        val size = this.mList.size
        // When the adapter is empty it takes the caller's list as its own, so later deletes change
        // that list too; otherwise it copies the entries into its existing list.
        if (size == 0) {
            setAllData(mList)
        } else {
            this.mList.clear()
            this.mList.addAll(mList)
            // Old rows are removed and new rows inserted by count: 3 old and 5 new notify removal
            // of 0..2, then insertion of 0..4.
            notifyItemRangeRemoved(0, size)
            notifyItemRangeInserted(0, mList.size)
        }
    }

    fun setAllData(mList: MutableList<BeanUrl>) {
        this.mList = mList
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.task_url_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val beanUrl = mList[position]
        viewHolder.trackerUrl.text = beanUrl.url
        // Both branches set the button's state because view holders are recycled and may still
        // hold another row's settings.
        if (beanUrl.type.equals("self")) {
            viewHolder.deleteButton.isEnabled = false
            viewHolder.deleteButton.visibility = View.GONE
        } else {
            viewHolder.deleteButton.isEnabled = true
            viewHolder.deleteButton.visibility = View.VISIBLE
        }
        viewHolder.deleteButton.setOnClickListener {
            mList.remove(beanUrl)
            // Drop the url from the "|"-separated list, keeping the other entries whole
            if (mPageName == "tracker") {
                // Throws if the torrent or its tracker string is null.
                val trackerList = viewModelTaskDetail.torrent.value?.extraTrackerListString!!
                viewModelTaskDetail.torrent.value!!.extraTrackerListString =
                    trackerList.split("|").filter { it != beanUrl.url }.joinToString("|")
            } else {
                val webSeedList = viewModelTaskDetail.torrent.value?.extraWebSeedListString!!
                viewModelTaskDetail.torrent.value?.extraWebSeedListString =
                    webSeedList.split("|").filter { it != beanUrl.url }.joinToString("|")
            }
            // The position is read on click rather than taken from the bind, since earlier
            // removals may have shifted this row.
            notifyItemRemoved(viewHolder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
