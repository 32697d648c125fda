package com.pelvorix.torrentplayer.ui.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailFileBinding
import com.pelvorix.torrentplayer.until.TaskUntil
import com.pelvorix.torrentplayer.until.Utils

/**
 * Files tab of the task detail screen. Browses the task's file tree one folder at a time and lets
 * the user check files, folders, all files or all files of one type. Every change is written into
 * the torrent's fileInfo only; the detail's check button applies it and back drops it.
 */
class FragmentTaskDetailFile : Fragment() {
    private var binding: FragmentTaskDetailFileBinding? = null
    private var viewModelTaskDetail: ViewModelTaskDetail? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: AdapterFile? = null

    /**
     * The folder listed now; "" is the top of the tree.
     */
    private var nowPath: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskDetailFileBinding.inflate(inflater, container, false)
        val root = binding!!.root
        // Scoped to the activity, so the detail screen and its tabs share the torrent being edited.
        viewModelTaskDetail = ViewModelProvider(requireActivity()).get(ViewModelTaskDetail::class.java)
        // The total and selected sizes and the five select boxes are bound to detailData.
        binding!!.detailData = viewModelTaskDetail
        binding!!.lifecycleOwner = viewLifecycleOwner

        recyclerView = binding!!.recyclerView
        adapter = AdapterFile(requireActivity(), getNowList(), viewModelTaskDetail!!)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = adapter
        binding!!.pathText.text = "/$nowPath"

        // A folder row opens that folder; a file row does nothing.
        adapter!!.setOnItemClickListener(object : AdapterFile.OnItemClickListener {
            override fun onItemClick(view: View, nowPath: String?, fileType: String?, position: Int) {
                if (fileType == "0") {
                    showFolder(nowPath!!)
                }
            }
        })
        // One level up; nothing at the top.
        binding!!.menuUp.setOnClickListener {
            if (nowPath != "") {
                showFolder(Utils.getParentFolder(nowPath))
            }
        }
        // Back to the top of the tree.
        binding!!.menuRoot.setOnClickListener {
            showFolder("")
        }

        // The select-all boxes toggle from the state their LiveData shows: none or partial checks
        // every file concerned, all unchecks them.
        binding!!.allSelectAll.setOnClickListener {
            TaskUntil.updateCheckedStatus(viewModelTaskDetail!!.torrent.value!!, "", viewModelTaskDetail!!.allSelectAll.value!!.toInt(), "0", false, "", "")
            updateSelect()
        }
        binding!!.allSelectVideo.setOnClickListener {
            TaskUntil.updateCheckedStatus(viewModelTaskDetail!!.torrent.value!!, "", 0, "0", true, "video", viewModelTaskDetail!!.allSelectVideo.value!!)
            updateSelect()
        }
        binding!!.allSelectAudio.setOnClickListener {
            TaskUntil.updateCheckedStatus(viewModelTaskDetail!!.torrent.value!!, "", 0, "0", true, "audio", viewModelTaskDetail!!.allSelectAudio.value!!)
            updateSelect()
        }
        binding!!.allSelectPicture.setOnClickListener {
            TaskUntil.updateCheckedStatus(viewModelTaskDetail!!.torrent.value!!, "", 0, "0", true, "picture", viewModelTaskDetail!!.allSelectPicture.value!!)
            updateSelect()
        }
        binding!!.allSelectOther.setOnClickListener {
            TaskUntil.updateCheckedStatus(viewModelTaskDetail!!.torrent.value!!, "", 0, "0", true, "other", viewModelTaskDetail!!.allSelectOther.value!!)
            updateSelect()
        }
        return root
    }

    /**
     * Children of nowPath in the current fileInfo, folders with their derived state.
     */
    private fun getNowList(): MutableList<BeanFile> {
        return TaskUntil.getChildrenListBean(TaskUntil.getFileTreeJson(viewModelTaskDetail!!.torrent.value?.fileInfo), nowPath).toMutableList()
    }

    private fun showFolder(path: String) {
        nowPath = path
        binding!!.pathText.text = "/$nowPath"
        adapter!!.updateAllData(getNowList())
    }

    /**
     * Recomputes the selected size and the five box states, then redraws the rows shown.
     */
    private fun updateSelect() {
        TaskUntil.getSelectSizeAndCheckStatusNow(viewModelTaskDetail!!)
        adapter!!.updateAllData(getNowList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment does not hold the destroyed view tree.
        binding = null
    }
}
