/*
 * Shows live statistics for a torrent task and refreshes them once a second while the task is
 * running. onCreateView inflates the layout and binds it to a view model shared with the activity.
 * onStart starts the one-second timer only if the task's run flag is true, and onDestroyView stops
 * it before the binding is released. On the main thread, each tick reads the torrent handle's
 * status and writes formatted seeds, sizes, progress, remaining time and rates into the views.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailTorrentBinding
import com.pelvorix.torrentplayer.until.TaskUntil
import com.pelvorix.torrentplayer.until.Utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class FragmentTaskDetailTorrent : Fragment() {
    private var viewModelTaskDetail: ViewModelTaskDetail? = null
    private var _binding: FragmentTaskDetailTorrentBinding? = null
    /**
     * Throws once _binding is cleared, so it is only usable between onCreateView and
     * onDestroyView; the timer uses _binding?. instead.
     */
    private val binding get() = _binding!!
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTaskDetailTorrentBinding.inflate(inflater, container, false)
        val view = binding.root
        // Scoping to the activity gives this fragment the same view model instance the activity
        // and its other fragments get.
        viewModelTaskDetail = ViewModelProvider(requireActivity()).get(ViewModelTaskDetail::class.java)
        binding.detailData = viewModelTaskDetail
        binding.lifecycleOwner = viewLifecycleOwner
        return view
    }

    override fun onStart() {
        super.onStart()
        // A null or false run flag starts no timer, so the views keep only their data-bound
        // values.
        if(viewModelTaskDetail?.runFlg?.value == true) {
            startTimer()
        }
    }

    override fun onDestroyView() {
        // Disposing first stops the interval before the binding it writes into is released.
        stopTimer()
        super.onDestroyView()
        _binding = null
    }

    /**
     * 启动定时器
     */
    private fun startTimer() {
        // Cancels any running subscription so repeated onStart calls never leave two intervals
        // ticking.
        stopTimer()
        // The first tick comes after 1000 ms, then every 1000 ms; the emitted count is ignored.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                _binding?.seedNumber?.let {
                    it.text = viewModelTaskDetail?.torrentHandle?.value?.status()?.numSeeds().toString()
                }
                _binding?.downloadedSize?.let {
                    it.text = Utils.formatSize(
                        TaskUntil.getWantedDoneSize(viewModelTaskDetail?.torrent?.value!!, viewModelTaskDetail!!.torrentHandle.value!!)
                    )
                }
                _binding?.process?.let {
                    it.text = Utils.formatProcess(viewModelTaskDetail!!.torrentHandle.value?.status()?.progress()?.toDouble()!!)
                }
                val remainingTime = viewModelTaskDetail!!.remainingTime
                _binding?.remainingTimeRate?.let {
                    // remainingTime is read by index as days, hours, minutes and seconds, so
                    // ["1","2","3","4"] shows 1, 2, 3 and 4 with the day, hour, minute and second
                    // strings after each.
                    it.text = remainingTime[0] + resources.getString(R.string.day) + remainingTime[1] + resources.getString(R.string.hour) + remainingTime[2] + resources.getString(R.string.minute) + remainingTime[3] + resources.getString(R.string.second)
                }

                _binding?.uploadedSize?.let {
                    it.text = Utils.formatSize(viewModelTaskDetail!!.torrentHandle.value?.status()?.allTimeUpload()!!)
                }
                _binding?.downloadedRate?.let {
                    it.text = Utils.formatSpeed(viewModelTaskDetail!!.torrentHandle.value?.status()?.downloadRate()?.toLong()!!)
                }
                _binding?.uploadedRate?.let {
                    it.text = Utils.formatSpeed(viewModelTaskDetail!!.torrentHandle.value?.status()?.uploadRate()?.toLong()!!)
                }
            }, {
                // An exception thrown in a tick, such as a !! on a null handle, ends the interval
                // here, and updates stop until startTimer runs again.
                it.printStackTrace()
            })
    }

    /**
     * 停止定时器
     */
    protected fun stopTimer() {
        // The null check turns extra calls into a no-op.
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }
}
