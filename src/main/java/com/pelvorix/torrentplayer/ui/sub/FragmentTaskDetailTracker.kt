/*
 * Shows the trackers of the task held in the activity-scoped ViewModelTaskDetail and lets the user
 * append more. onCreateView inflates the data-bound layout, fills an AdapterUrl from
 * TaskUntil.getAllTrackerList over the ViewModel's ti and torrent values, and wires two buttons.
 * One adds the comma-separated tracker list kept on QApp; the other adds URLs typed one per line.
 * Both append to the torrent's extraTrackerListString and rebuild the adapter's list only if
 * something was added.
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
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailTrackerBinding
import com.pelvorix.torrentplayer.until.QApp
import com.pelvorix.torrentplayer.until.TaskUntil
import com.pelvorix.torrentplayer.until.Utils

class FragmentTaskDetailTracker : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the many !! uses hold only while the
     * view exists.
     */
    private var binding: FragmentTaskDetailTrackerBinding? = null
    private var viewModelTaskDetail: ViewModelTaskDetail? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: AdapterUrl? = null
    private var qApp: QApp? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentTaskDetailTrackerBinding.inflate(inflater, container, false)
        val root = binding!!.root
        // Scoped to the activity, so this instance is shared with the activity's other fragments;
        // ti and torrent must already hold values or the !! below throw.
        viewModelTaskDetail = ViewModelProvider(requireActivity()).get(ViewModelTaskDetail::class.java)
        binding!!.detailData = viewModelTaskDetail
        binding!!.lifecycleOwner = viewLifecycleOwner
        recyclerView = binding!!.recyclerView
        // filterNotNull drops null entries so the adapter gets a mutable list of real trackers
        // only.
        adapter = AdapterUrl(requireActivity(), TaskUntil.getAllTrackerList(viewModelTaskDetail!!.ti.value!!,viewModelTaskDetail!!.torrent.value!!).filterNotNull().toMutableList(), viewModelTaskDetail!!, "tracker")
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = adapter
        qApp = requireActivity().application as QApp
        binding!!.addTracker.setOnClickListener {
            var change = false
            // Entries that fail Utils.isURL are skipped silently here, unlike the other button,
            // which rejects the whole input.
            for (url in Utils.string2List(qApp!!.userTrackerListString!!, ",")) {
                if (Utils.isURL(url)) {
                    // Duplicates are skipped, so pressing the button twice adds nothing the second
                    // time.
                    if (TaskUntil.isExistTracker(url, viewModelTaskDetail!!.ti.value!! ,viewModelTaskDetail!!.torrent.value!!)) continue
                    // Once the length check reports true, the remaining URLs are dropped, but any
                    // appended earlier in this loop are kept.
                    if (TaskUntil.checkTrackerListLength(viewModelTaskDetail!!.ti.value!!,viewModelTaskDetail!!.torrent.value!!)) {
                        requireActivity().runOnUiThread { Toast.makeText(activity, resources.getString(R.string.add_tracker_length_error), Toast.LENGTH_SHORT).show() }
                        break
                    }
                    // Extra trackers are stored as one string joined by "|"
                    val currentExtraTrackers: String = (viewModelTaskDetail!!.torrent.value?.extraTrackerListString).toString()
                    // Appending "b" to "a" gives "a|b"; when nothing is stored yet the URL is
                    // stored alone, so no leading separator is written.
                    if (currentExtraTrackers != "") {
                        viewModelTaskDetail!!.torrent.value?.extraTrackerListString = "$currentExtraTrackers|$url"
                    } else {
                        viewModelTaskDetail!!.torrent.value?.extraTrackerListString = url
                    }
                    change = true
                }
            }
            // The list is rebuilt from ti and torrent rather than patched, so the adapter shows
            // the merged result.
            if (change) {
                adapter!!.updateAllData(TaskUntil.getAllTrackerList(viewModelTaskDetail!!.ti.value!!, viewModelTaskDetail!!.torrent.value!!).filterNotNull().toMutableList())
            }
        }
        binding!!.addExtTracker.setOnClickListener {
            // Each line of the text field is one tracker candidate.
            val list = Utils.string2List(binding!!.trackerList.text.toString(), "\n")
            // Every line is checked before any is added, so one bad line rejects the whole input
            // and leaves the text in place for editing.
            for (tracker in list) {
                if (!Utils.isURL(tracker)) {
                    Toast.makeText(activity, resources.getString(R.string.new_share_check_tracker_format_error), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            var change = false
            for (tracker in list) {
                // Same duplicate and length rules as the first button.
                if (TaskUntil.isExistTracker(tracker, viewModelTaskDetail!!.ti.value!! ,viewModelTaskDetail!!.torrent.value!!)) continue
                if (TaskUntil.checkTrackerListLength(viewModelTaskDetail!!.ti.value!!,viewModelTaskDetail!!.torrent.value!!)) {
                    requireActivity().runOnUiThread { Toast.makeText(activity, resources.getString(R.string.add_tracker_length_error), Toast.LENGTH_SHORT).show() }
                    break
                }
                val currentExtraTrackers: String = (viewModelTaskDetail!!.torrent.value?.extraTrackerListString).toString()
                if (currentExtraTrackers != "") {
                    viewModelTaskDetail!!.torrent.value?.extraTrackerListString = "$currentExtraTrackers|$tracker"
                } else {
                    viewModelTaskDetail!!.torrent.value?.extraTrackerListString = tracker
                }
                change = true
            }
            if (change) {
                adapter!!.updateAllData(TaskUntil.getAllTrackerList(viewModelTaskDetail!!.ti.value!!, viewModelTaskDetail!!.torrent.value!!).filterNotNull().toMutableList())
            }
            // Reached only after validation passed, so the field is cleared even when the length
            // limit stopped the adding early.
            binding!!.trackerList.setText("")
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }
}
