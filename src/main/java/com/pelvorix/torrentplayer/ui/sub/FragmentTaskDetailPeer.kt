/*
 * Lists the peers of the shared ViewModelTaskDetail in a vertical RecyclerView. While the task is
 * running, it refreshes that list once a second. onStart starts an RxJava interval only if runFlg
 * is true at that moment, and each tick pushes the view model into AdapterPeer on the main thread.
 * startTimer disposes any earlier subscription before creating a new one, and onDestroyView
 * disposes the current one before the binding is cleared.
 */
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
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailPeerBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FragmentTaskDetailPeer : Fragment() {
    private var binding: FragmentTaskDetailPeerBinding? = null

    private var viewModelTaskDetail: ViewModelTaskDetail? = null

    private var recyclerView: RecyclerView? = null
    private var adapter: AdapterPeer? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskDetailPeerBinding.inflate(inflater, container, false)
        val view = binding!!.root
        viewModelTaskDetail = ViewModelProvider(requireActivity()).get(
                ViewModelTaskDetail::class.java
            )
        // The layout gets the view model as detailData. Setting the lifecycle owner lets LiveData
        // used in its binding expressions update the views.
        binding!!.detailData = viewModelTaskDetail
        binding!!.lifecycleOwner = viewLifecycleOwner


        recyclerView = binding!!.recyclerView
        adapter = AdapterPeer(activity!!, viewModelTaskDetail!!)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = adapter

        return view
    }

    public override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
        binding = null
    }

    public override fun onStart() {
        super.onStart()
        // runFlg is checked only here. If it is false or unset when the fragment starts, the list
        // is not refreshed until a later onStart finds it true.
        if (viewModelTaskDetail != null && viewModelTaskDetail!!.runFlg != null && viewModelTaskDetail!!.runFlg!!.value == true) {
            startTimer()
        }
    }

    private var disposable: Disposable? = null //타이머 변수

    private fun startTimer() {
        // Disposing first keeps repeated onStart calls from stacking several timers.
        stopTimer()
        // 1 * 1000 gives 1000 ms. The first tick arrives one period after subscribing, not
        // immediately.
        val period = 1 * 1000 //실행주기

        //rx 자바 코드로 자연스럽게 처리
        disposable = Observable.interval(period.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t: Long? ->
                    if (adapter != null) {
                        // Runs on the main thread because of observeOn, so the adapter can update
                        // its views directly.
                        adapter!!.updateAllData(viewModelTaskDetail!!)
                    }
                },
                { error: Throwable -> error.printStackTrace() })
    }

    /**
     * With no timer running this does nothing, and afterwards disposable is null, so startTimer
     * can start a fresh one.
     */
    protected fun stopTimer() {
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }
}
