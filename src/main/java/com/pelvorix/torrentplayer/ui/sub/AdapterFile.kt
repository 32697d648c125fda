/*
 * Shows one folder level of a torrent's file tree as rows with an icon, name, size and progress.
 * Each row's check state is recomputed on bind from the file tree JSON held in the shared
 * ViewModelTaskDetail. Tapping a checkbox writes the new state into that torrent and recalculates
 * the selection size. It then reloads the list as the children of the tapped entry's parent
 * folder. Row taps go to OnItemClickListener, which must be set before binding.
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
import com.pelvorix.torrentplayer.other.MyCheckBox
import com.pelvorix.torrentplayer.until.TaskUntil
import com.pelvorix.torrentplayer.until.Utils

class AdapterFile(private val mContext: Context, private var mList: MutableList<BeanFile>, var viewModelTaskDetail: ViewModelTaskDetail) : RecyclerView.Adapter<AdapterFile.MyViewHolder>() {
    var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Redraws the whole list. A position outside 0 until size throws IndexOutOfBoundsException.
     */
    fun removeData(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show here after the
     * next redraw.
     */
    fun updateAllData(mList: MutableList<BeanFile>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.task_file_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val data = mList[position]

        // fileType codes: 0 folder, 1 video, 2 audio, 3 picture, anything else a plain file
        viewHolder.fileType.setImageResource(when {
            data.fileType.equals("0") -> R.mipmap.file_picker_folder
            data.fileType.equals("1") -> R.mipmap.file_video
            data.fileType.equals("2") -> R.mipmap.file_audio
            data.fileType.equals("3") -> R.mipmap.file_picture
            else -> R.mipmap.file_picker_file
        })
        viewHolder.fileName.text = data.name
        // The check state is derived from the full file tree on each bind rather than read from
        // data.checked, so rows stay in step after a parent or child changes.
        viewHolder.fileSelect.setMyChecked(TaskUntil.getCheckedStatus(TaskUntil.getAllListBean(TaskUntil.getFileTreeJson(viewModelTaskDetail.torrent.value?.fileInfo)), data))
        viewHolder.fileSize.text = "${Utils.formatSize(data.receivedSize)}/${Utils.formatSize(data.size)}"
        viewHolder.fileProcess.text = Utils.formatProcess(data.process)

        viewHolder.fileSelect.setOnClickListener {
            // Each !! throws NullPointerException if the torrent, the path, the file type or the
            // torrent's file info is null.
            TaskUntil.updateCheckedStatus(viewModelTaskDetail.torrent.value!!, data.path!!, data.checked, data.fileType!!, false, "", "")
            TaskUntil.getSelectSizeAndCheckStatusNow(viewModelTaskDetail)
            // Reloading the parent folder's children keeps the view on the same level while every
            // sibling row shows its refreshed check state and sizes.
            mList = TaskUntil.getChildrenListBean(TaskUntil.getFileTreeJson(viewModelTaskDetail.torrent.value!!.fileInfo), data.parentFolder!!).toMutableList()
            notifyDataSetChanged()
        }

        // The listener is checked at bind time, so rows bound before setOnItemClickListener get no
        // row click until they are bound again.
        if (mOnItemClickListener != null) {
            viewHolder.mView.setOnClickListener {
                // Reads the position at click time, because the bound position can be stale after
                // removeData or updateAllData.
                val pos = viewHolder.layoutPosition
                mOnItemClickListener!!.onItemClick(viewHolder.mView, data.path, data.fileType, pos)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, nowPath: String?, fileType: String?, position: Int)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fileType: ImageView = itemView.findViewById(R.id.file_type)
        var fileName: TextView = itemView.findViewById(R.id.file_name)
        var fileSelect: MyCheckBox = itemView.findViewById(R.id.file_select)
        var fileSize: TextView = itemView.findViewById(R.id.file_size)
        var fileProcess: TextView = itemView.findViewById(R.id.file_process)
        val mView: View

        init {
            mView = itemView
        }
    }
}
