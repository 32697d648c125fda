/*
 * Shows one torrent task's details as five swipeable tabbed pages and edits them through a
 * ViewModelTaskDetail scoped to the activity, so all five pages share it. onCreateView sets up the
 * title bar. Its back button copies the editable fields from torrentBack onto torrent before
 * navigating up. Its check button keeps the edits, raises editFlg and navigates up. onViewCreated
 * builds two parallel lists of titles and page fragments. It hands the fragments to
 * AdapterTaskDetail and lets TabLayoutMediator name each tab from the title list by position.
 */
package com.pelvorix.torrentplayer.ui.sub

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailBinding

class FragmentTaskDetail : Fragment(){

    private var binding: FragmentTaskDetailBinding? = null

    private var viewModelTaskDetail: ViewModelTaskDetail? = null
    private var detailTab: TabLayout? = null
    private var detailPager: ViewPager2? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskDetailBinding.inflate(inflater, container, false)
        val view = binding!!.root
        // Scoped to the activity rather than this fragment, so every fragment in the same activity
        // that asks for ViewModelTaskDetail, including the pages, gets this same instance.
        viewModelTaskDetail = ViewModelProvider(requireActivity()).get(
                ViewModelTaskDetail::class.java
            )


        val titleBack: View = view.findViewById(R.id.title_back)
        titleBack.visibility = View.VISIBLE
        // Going back discards edits: restore the torrent's editable fields from the backup copy
        titleBack.setOnClickListener { _ ->
            println(" titleBackButton click ")
            // The copy only happens if torrent holds a value. If torrentBack holds none,
            // toString() on the null result stores the text "null" in each field.
            viewModelTaskDetail!!.torrent.value?.sequentialDownload = viewModelTaskDetail!!.torrentBack.value?.sequentialDownload.toString()
            viewModelTaskDetail!!.torrent.value?.superSeeding = viewModelTaskDetail!!.torrentBack.value?.superSeeding.toString()
            viewModelTaskDetail!!.torrent.value?.fileInfo = viewModelTaskDetail!!.torrentBack.value?.fileInfo.toString()
            viewModelTaskDetail!!.torrent.value?.extraTrackerListString = viewModelTaskDetail!!.torrentBack.value?.extraTrackerListString.toString()
            viewModelTaskDetail!!.torrent.value?.extraWebSeedListString = viewModelTaskDetail!!.torrentBack.value?.extraWebSeedListString.toString()
            Navigation.findNavController(view).navigateUp()
        }
        val titleText: TextView = view.findViewById(R.id.title_text)
        titleText.text = resources.getString(R.string.task_detail)

        val titleSetButton: View = view.findViewById(R.id.title_set)
        titleSetButton.visibility = View.VISIBLE
        titleSetButton.background = resources.getDrawable(R.drawable.ic_check_white_28dp)
        // Unlike the back button, this leaves the edited torrent fields in place and only signals
        // through editFlg.
        titleSetButton.setOnClickListener { _ ->
            println(" titleSetButton click ")
            viewModelTaskDetail!!.editFlg.setValue(true)
            Navigation.findNavController(view).navigateUp()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        detailTab = binding?.detailTabs
        detailPager = binding?.detailPager

        // The selected tab gets a bold TextView in main_color as its custom view. Unselecting
        // clears that view, so the tab falls back to its default look, and only one tab is styled
        // at a time.
        detailTab!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = TextView(activity!!)
                // Converting 16 from COMPLEX_UNIT_PX returns 16 unchanged, so the label ends up at
                // 16sp.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX,
                        16f,
                        resources.displayMetrics
                    )
                )
                textView.setTextColor(resources.getColor(R.color.main_color))
                textView.setText(tab.text)
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tab.customView = textView
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Both lists must keep the same length and order, because the mediator labels position N
        // with titleList[N]. For example, position 2 gets the tracker title and shows
        // FragmentTaskDetailTracker.
        val titleList: MutableList<String> = ArrayList()
        val fragmentList: MutableList<Fragment> = ArrayList()
        titleList.add(resources.getString(R.string.task_detail_torrent))
        titleList.add(resources.getString(R.string.task_detail_file))
        titleList.add(resources.getString(R.string.task_detail_tracker))
        titleList.add(resources.getString(R.string.task_detail_web_seed))
        titleList.add(resources.getString(R.string.task_detail_peer))

        fragmentList.add(FragmentTaskDetailTorrent())
        fragmentList.add(FragmentTaskDetailFile())
        fragmentList.add(FragmentTaskDetailTracker())
        fragmentList.add(FragmentTaskDetailWebSeed())
        fragmentList.add(FragmentTaskDetailPeer())

        // Uses the child fragment manager and this fragment's lifecycle, so the pages are children
        // of this fragment and follow its lifecycle.
        val pagerAdapter = AdapterTaskDetail(childFragmentManager, lifecycle, fragmentList)
        detailPager!!.adapter = pagerAdapter

        // attach() must run after the adapter is set, because the mediator needs the pager's
        // adapter to create one tab per page.
        TabLayoutMediator(
            detailTab!!, detailPager!!
        ) { tab, position -> tab.text = titleList[position] }.attach()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onDetach() {
        super.onDetach()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onStop() {
        super.onStop()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        binding = null
    }

    public override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    public override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
    }
}
