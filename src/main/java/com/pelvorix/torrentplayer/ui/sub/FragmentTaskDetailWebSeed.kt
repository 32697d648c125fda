/*
 * Shows a task's web seeds in a list and lets the user append more of them to the task's record.
 * It shares the activity-scoped ViewModelTaskDetail, so its ti and torrent values must already be
 * set before this view is created. AdapterUrl is filled from TaskUntil.getAllWebSeedList with
 * nulls removed. The add button checks every entered line first, then appends the new ones to
 * torrent.extraWebSeedListString and reloads the adapter from the same source.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailWebSeedBinding
import com.pelvorix.torrentplayer.until.QApp
import com.pelvorix.torrentplayer.until.TaskUntil
import com.pelvorix.torrentplayer.until.Utils

/**
 * 这个 Fragment 是任务详情界面 -- WebSeed 选项卡内容
 */
class FragmentTaskDetailWebSeed : Fragment() {

    /**
     * Nullable so onDestroyView can drop it; each binding!! below assumes the view still exists.
     */
    private var binding: FragmentTaskDetailWebSeedBinding? = null

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of that activity gets the
     * same instance.
     */
    private var viewModelTaskDetail: ViewModelTaskDetail? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: AdapterUrl? = null
    private var qApp: QApp? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTaskDetailWebSeedBinding.inflate(inflater, container, false)
        val root: View = binding!!.root

        // Torrent 信息
        viewModelTaskDetail = ViewModelProvider(requireActivity()).get(ViewModelTaskDetail::class.java)

        // 初始化 Torrent 任务的详细信息
        binding!!.detailData = viewModelTaskDetail
        // Ties the binding's LiveData observation to the view's lifecycle rather than the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner

        // 选项列表
        recyclerView = binding!!.recyclerView

        // 定义 WebSeed 列表的适配器 AdapterUrl
        adapter = AdapterUrl(
            requireActivity(),
            TaskUntil.getAllWebSeedList(
                viewModelTaskDetail!!.ti.value!!,
                viewModelTaskDetail!!.torrent.value!!
            ).filterNotNull().toMutableList(),
            viewModelTaskDetail!!,
            "webSeed"
        )
        // Vertical linear list, one web seed per row.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = adapter

        // 获得 Application
        qApp = requireActivity().application as QApp

        // Input holds one URL per line, split on "\n".
        binding!!.addExtWebSeed.setOnClickListener { // 添加额外的 WebSeed
            var extFlg = false

            // 新 WebSeed 地址列表
            val newWebSeeds: List<String> =
                Utils.string2List(binding!!.webSeedList.getText().toString(), "\n")
            // 检查地址格式
            for (webSeed in newWebSeeds) {
                // All lines are checked before any is added, so one bad line aborts the whole
                // batch and nothing is appended.
                if (!Utils.isURL(webSeed)) {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.new_share_check_web_seed_format_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }


            // WebSeed 添加到已有列表中
            for (webSeed in newWebSeeds) {
                // URLs already in the task are skipped, so entering a duplicate changes nothing.
                if (!TaskUntil.isExistWebSeed(
                        webSeed,
                        viewModelTaskDetail!!.ti.value!!,
                        viewModelTaskDetail!!.torrent.value!!
                    )
                ) {
                    // 校验 WebSeed 列表长度
                    if (TaskUntil.checkWebSeedListLength(
                            viewModelTaskDetail!!.ti.value!!,
                            viewModelTaskDetail!!.torrent.value!!
                        )
                    ) {
                        // A true result from the length check stops adding and shows this message.
                        requireActivity().runOnUiThread {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.add_web_seed_length_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Stops the remaining URLs, but ones appended earlier in this loop stay,
                        // and extFlg still triggers the refresh.
                        break
                    }
                    val extWebSeed = viewModelTaskDetail!!.torrent.value?.extraWebSeedListString.toString()
                    if (extWebSeed != "") {
                        viewModelTaskDetail!!.torrent.value?.extraWebSeedListString = "$extWebSeed|$webSeed"
                    } else {
                        viewModelTaskDetail!!.torrent.value?.extraWebSeedListString = webSeed
                    }
                    extFlg = true
                }
            }
            // The adapter is reloaded only when at least one URL was appended.
            if (extFlg) {
                adapter!!.updateAllData(
                    TaskUntil.getAllWebSeedList(
                        viewModelTaskDetail!!.ti.value!!,
                        viewModelTaskDetail!!.torrent.value!!
                    ).filterNotNull().toMutableList()
                )
            }
            // 清空输入框
            binding!!.webSeedList.setText("")
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the ViewModel and adapter fields are kept.
        binding = null
    }
}
