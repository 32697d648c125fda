/*
 * Turns an inflated layout root into the binding class made for that layout. NAMES, LAYOUTS and
 * the switch cases are parallel by index. getDataBinder finds the index by layout id and
 * getLayoutId finds it by root tag, and each then reads the matching entry of the other array.
 * getDataBinder checks the root's tag before it builds the binding. convertBrIdToString reads
 * BR_NAMES directly by the ids declared in BR.
 */
package com.pelvorix.torrentplayer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvorix.torrentplayer.databinding.FragmentDownloadBindingImpl;
import com.pelvorix.torrentplayer.databinding.FragmentNewShareBindingImpl;
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailFileBindingImpl;
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailPeerBindingImpl;
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailTorrentBindingImpl;
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailTrackerBindingImpl;
import com.pelvorix.torrentplayer.databinding.FragmentTaskDetailWebSeedBindingImpl;
import com.pelvorix.torrentplayer.databinding.TaskFileItemBindingImpl;

/**
 * Maps the app's data-binding layouts to their bindings. A layout's root view must carry the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index i here, LAYOUTS[i] and switch case i must name the same layout; adding a layout to
     * only one of them shifts every later mapping.
     */
    private static final String[] NAMES = {"fragment_download", "fragment_new_share",
            "fragment_task_detail_file", "fragment_task_detail_peer", "fragment_task_detail_torrent",
            "fragment_task_detail_tracker", "fragment_task_detail_web_seed", "task_file_item"};
    /**
     * Indexed by BR id: BR.data is 2, so BR_NAMES[2] is "data".
     */
    private static final String[] BR_NAMES = {"_all", "addTaskData", "data", "detailData"};

    private static final int[] LAYOUTS = {R.layout.fragment_download, R.layout.fragment_new_share,
            R.layout.fragment_task_detail_file, R.layout.fragment_task_detail_peer,
            R.layout.fragment_task_detail_torrent, R.layout.fragment_task_detail_tracker,
            R.layout.fragment_task_detail_web_seed, R.layout.task_file_item};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Linear search; a layoutId not in LAYOUTS ends the loop and gives null.
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) {
                continue;
            }
            Object tag = view.getTag();
            // Example: for R.layout.task_file_item, i is 7 and the root tag must equal
            // "layout/task_file_item_0"; a null tag or another layout's tag throws.
            if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
            // default is reached only for index 7, the last entry.
            switch (i) {
                case 0: return new FragmentDownloadBindingImpl(component, view);
                case 1: return new FragmentNewShareBindingImpl(component, view);
                case 2: return new FragmentTaskDetailFileBindingImpl(component, view);
                case 3: return new FragmentTaskDetailPeerBindingImpl(component, view);
                case 4: return new FragmentTaskDetailTorrentBindingImpl(component, view);
                case 5: return new FragmentTaskDetailTrackerBindingImpl(component, view);
                case 6: return new FragmentTaskDetailWebSeedBindingImpl(component, view);
                default: return new TaskFileItemBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every layoutId gives null for an array of root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 means the tag matches no entry, e.g. null or "layout/task_file_item_1".
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside 0..3 give null rather than throwing.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
