/*
 * Binds the file-list fragment's views to a ViewModelTaskDetail. Two text views show the formatted
 * total torrent size and the currently selected size. Five MyCheckBox views (allSelectAll, Audio,
 * Picture, Video, Other) each show a checked, indeterminate or unchecked state taken from a string
 * LiveData. Each of the seven LiveData gets its own observer slot and dirty bit: a change sets the
 * bit and requests a rebind, and executeBindings later re-reads only the affected values and
 * pushes them to the views. The dirty-flag field is shared between observer callbacks, setters and
 * the binding pass, and every access to it holds the instance lock.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail;
import com.pelvorix.torrentplayer.until.Utils;

import org.libtorrent4j.TorrentInfo;

/**
 * Dirty bits 0x1 to 0x40 match observer slots 0 to 6 (ti, allSelectAll, allSelectAudio,
 * allSelectPicture, allSelectVideo, allSelectOther, selectedSizeNow). 0x80 marks a new detailData
 * and 0x100 marks invalidateAll. Bits from 0x200 up are only ever set on the local copy inside
 * executeBindings.
 */
public class FragmentTaskDetailFileBindingImpl extends FragmentTaskDetailFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 7 are the root and the views bound by expressions, and slots 8 to 23 are these,
     * so the count given to mapBindings must be 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.path_layout, 8);
        sViewsWithIds.put(R.id.path_text, 9);
        sViewsWithIds.put(R.id.size_select_layout, 10);
        sViewsWithIds.put(R.id.size_layout, 11);
        sViewsWithIds.put(R.id.size_left_layout, 12);
        sViewsWithIds.put(R.id.total_size_label, 13);
        sViewsWithIds.put(R.id.size_right_layout, 14);
        sViewsWithIds.put(R.id.select_size_label, 15);
        sViewsWithIds.put(R.id.select_layout, 16);
        sViewsWithIds.put(R.id.menu_up, 17);
        sViewsWithIds.put(R.id.menu_root, 18);
        sViewsWithIds.put(R.id.recycler_view_layout, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.all_select_layout, 21);
        sViewsWithIds.put(R.id.all_select_left_layout, 22);
        sViewsWithIds.put(R.id.all_select_right_layout, 23);
    }

    public FragmentTaskDetailFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 24-entry array indexed by slot; the
        // private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDetailFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots that onFieldChange handles. The casts
        // must follow the superclass constructor's parameter order; a wrong index gives a
        // ClassCastException or a field that points at the wrong view.
        super(bindingComponent, root, 7
            , (com.pelvorix.torrentplayer.other.MyCheckBox) bindings[3]
            , (com.pelvorix.torrentplayer.other.MyCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.pelvorix.torrentplayer.other.MyCheckBox) bindings[7]
            , (com.pelvorix.torrentplayer.other.MyCheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (com.pelvorix.torrentplayer.other.MyCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that marked these bound views for mapBindings, so the views' own tags
        // are no longer set.
        this.allSelectAll.setTag(null);
        this.allSelectAudio.setTag(null);
        this.allSelectOther.setTag(null);
        this.allSelectPicture.setTag(null);
        this.allSelectVideo.setTag(null);
        this.constraintLayout.setTag(null);
        this.selectSize.setTag(null);
        this.totalSize.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass. With no view model set, that pass shows formatSize(0) in both
        // texts and "unchecked" on every box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so it
                // already covers any pending bits it drops.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending; executeBindings zeroes the field as
            // soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the detailData variable
        if (3 == variableId) {
            setDetailData((com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailData(@Nullable com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model makes the next pass re-read all seven
            // LiveData and move each observer registration to the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the bindable detailData property, whose id is 3.
        notifyPropertyChanged(3);
        // The bit was set first, under the lock, so the scheduled pass is sure to see it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case casts to the LiveData type held in that slot. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailDataTi((androidx.lifecycle.MutableLiveData<org.libtorrent4j.TorrentInfo>) object, fieldId);
            case 1 :
                return onChangeDetailDataAllSelectAll((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailDataAllSelectAudio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailDataAllSelectPicture((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailDataAllSelectVideo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailDataAllSelectOther((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDetailDataSelectedSizeNow((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        // No slot beyond 6 is registered, so nothing is marked.
        return false;
    }
    private boolean onChangeDetailDataTi(androidx.lifecycle.MutableLiveData<org.libtorrent4j.TorrentInfo> DetailDataTi, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports; any other id
        // leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the total-size text depends on this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAllSelectAll(androidx.lifecycle.MutableLiveData<java.lang.String> DetailDataAllSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the allSelectAll box depends on this bit; the next four handlers do the
                    // same for audio, picture, video and other.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAllSelectAudio(androidx.lifecycle.MutableLiveData<java.lang.String> DetailDataAllSelectAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAllSelectPicture(androidx.lifecycle.MutableLiveData<java.lang.String> DetailDataAllSelectPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAllSelectVideo(androidx.lifecycle.MutableLiveData<java.lang.String> DetailDataAllSelectVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAllSelectOther(androidx.lifecycle.MutableLiveData<java.lang.String> DetailDataAllSelectOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataSelectedSizeNow(androidx.lifecycle.MutableLiveData<java.lang.Long> DetailDataSelectedSizeNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the selected-size text depends on this bit.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A LiveData change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setDetailData cannot swap the view model partway through the
        // pass.
        ViewModelTaskDetail detailData = mDetailData;
        // Every value starts as null or false. If the view model, a LiveData or its value is null,
        // reading stops there and these defaults reach the views.
        MutableLiveData<TorrentInfo> detailDataTi = null;
        TorrentInfo detailDataTiGetValue = null;
        String utilsFormatSizeDetailDataTiTotalSize = null;
        MutableLiveData<String> detailDataAllSelectAll = null;
        String detailDataAllSelectAllGetValue = null;
        boolean detailDataAllSelectAllGetValueEqual2 = false;
        MutableLiveData<String> detailDataAllSelectAudio = null;
        String detailDataAllSelectAudioGetValue = null;
        boolean detailDataAllSelectAudioGetValueEqual2 = false;
        MutableLiveData<String> detailDataAllSelectPicture = null;
        String detailDataAllSelectPictureGetValue = null;
        boolean detailDataAllSelectPictureGetValueEqual2 = false;
        MutableLiveData<String> detailDataAllSelectVideo = null;
        String detailDataAllSelectVideoGetValue = null;
        boolean detailDataAllSelectVideoGetValueEqual2 = false;
        MutableLiveData<String> detailDataAllSelectOther = null;
        String detailDataAllSelectOtherGetValue = null;
        boolean detailDataAllSelectOtherGetValueEqual2 = false;
        MutableLiveData<Long> detailDataSelectedSizeNow = null;
        Long detailDataSelectedSizeNowGetValue = null;
        String utilsFormatSizeDetailDataSelectedSizeNowGetValue = null;
        String detailDataAllSelectAllState = null;
        String detailDataAllSelectAudioState = null;
        String detailDataAllSelectPictureState = null;
        String detailDataAllSelectVideoState = null;
        String detailDataAllSelectOtherState = null;

        // 0x1ff holds every bit that can be set outside this method; if none is set, there is
        // nothing to re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the ti slot, a new view model or invalidateAll; each of the six blocks
            // below uses the same 0x180 base plus its own slot bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (detailData != null) {
                        // read detailData.ti
                        detailDataTi = detailData.getTi();
                    }
                    // Moves observer slot 0 to the current LiveData, or detaches it when that is
                    // null, so later changes to this LiveData arrive in onFieldChange as slot 0.
                    updateLiveDataRegistration(0, detailDataTi);


                    if (detailDataTi != null) {
                        // read detailData.ti.getValue()
                        detailDataTiGetValue = detailDataTi.getValue();
                    }

                    // A null TorrentInfo is formatted as a size of 0.
                    long detailDataTiTotalSize = 0L;
                    if (detailDataTiGetValue != null) {
                        // read detailData.ti.getValue().totalSize()
                        detailDataTiTotalSize = detailDataTiGetValue.totalSize();
                    }

                    // read Utils.formatSize(detailData.ti.getValue().totalSize())
                    utilsFormatSizeDetailDataTiTotalSize = Utils.formatSize(detailDataTiTotalSize);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (detailData != null) {
                        // read detailData.allSelectAll
                        detailDataAllSelectAll = detailData.getAllSelectAll();
                    }
                    // Re-registering on every pass keeps the slot pointing at the LiveData of the
                    // current view model after setDetailData.
                    updateLiveDataRegistration(1, detailDataAllSelectAll);


                    if (detailDataAllSelectAll != null) {
                        // read detailData.allSelectAll.getValue()
                        detailDataAllSelectAllGetValue = detailDataAllSelectAll.getValue();
                    }


                    // A null value counts as not "2".
                    if (detailDataAllSelectAllGetValue != null) {
                        // read detailData.allSelectAll.getValue().equals("2")
                        detailDataAllSelectAllGetValueEqual2 = detailDataAllSelectAllGetValue.equals("2");
                    }
                // Records the "2" test as a local bit: 0x4000 when checked, 0x2000 otherwise. Only
                // 0x2000 leads to the "1" test further down, so that test is skipped for a checked
                // box.
                if((dirtyFlags & 0x182L) != 0) {
                    if(detailDataAllSelectAllGetValueEqual2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (detailData != null) {
                        // read detailData.allSelectAudio
                        detailDataAllSelectAudio = detailData.getAllSelectAudio();
                    }
                    updateLiveDataRegistration(2, detailDataAllSelectAudio);


                    if (detailDataAllSelectAudio != null) {
                        // read detailData.allSelectAudio.getValue()
                        detailDataAllSelectAudioGetValue = detailDataAllSelectAudio.getValue();
                    }


                    if (detailDataAllSelectAudioGetValue != null) {
                        // read detailData.allSelectAudio.getValue().equals("2")
                        detailDataAllSelectAudioGetValueEqual2 = detailDataAllSelectAudioGetValue.equals("2");
                    }
                // Audio uses 0x10000 for "2" and 0x8000 otherwise.
                if((dirtyFlags & 0x184L) != 0) {
                    if(detailDataAllSelectAudioGetValueEqual2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (detailData != null) {
                        // read detailData.allSelectPicture
                        detailDataAllSelectPicture = detailData.getAllSelectPicture();
                    }
                    updateLiveDataRegistration(3, detailDataAllSelectPicture);


                    if (detailDataAllSelectPicture != null) {
                        // read detailData.allSelectPicture.getValue()
                        detailDataAllSelectPictureGetValue = detailDataAllSelectPicture.getValue();
                    }


                    if (detailDataAllSelectPictureGetValue != null) {
                        // read detailData.allSelectPicture.getValue().equals("2")
                        detailDataAllSelectPictureGetValueEqual2 = detailDataAllSelectPictureGetValue.equals("2");
                    }
                // Picture uses 0x400000 for "2" and 0x200000 otherwise.
                if((dirtyFlags & 0x188L) != 0) {
                    if(detailDataAllSelectPictureGetValueEqual2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (detailData != null) {
                        // read detailData.allSelectVideo
                        detailDataAllSelectVideo = detailData.getAllSelectVideo();
                    }
                    updateLiveDataRegistration(4, detailDataAllSelectVideo);


                    if (detailDataAllSelectVideo != null) {
                        // read detailData.allSelectVideo.getValue()
                        detailDataAllSelectVideoGetValue = detailDataAllSelectVideo.getValue();
                    }


                    if (detailDataAllSelectVideoGetValue != null) {
                        // read detailData.allSelectVideo.getValue().equals("2")
                        detailDataAllSelectVideoGetValueEqual2 = detailDataAllSelectVideoGetValue.equals("2");
                    }
                // Video uses 0x1000 for "2" and 0x800 otherwise.
                if((dirtyFlags & 0x190L) != 0) {
                    if(detailDataAllSelectVideoGetValueEqual2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (detailData != null) {
                        // read detailData.allSelectOther
                        detailDataAllSelectOther = detailData.getAllSelectOther();
                    }
                    updateLiveDataRegistration(5, detailDataAllSelectOther);


                    if (detailDataAllSelectOther != null) {
                        // read detailData.allSelectOther.getValue()
                        detailDataAllSelectOtherGetValue = detailDataAllSelectOther.getValue();
                    }


                    if (detailDataAllSelectOtherGetValue != null) {
                        // read detailData.allSelectOther.getValue().equals("2")
                        detailDataAllSelectOtherGetValueEqual2 = detailDataAllSelectOtherGetValue.equals("2");
                    }
                // Other uses 0x40000 for "2" and 0x20000 otherwise.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(detailDataAllSelectOtherGetValueEqual2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (detailData != null) {
                        // read detailData.selectedSizeNow
                        detailDataSelectedSizeNow = detailData.getSelectedSizeNow();
                    }
                    updateLiveDataRegistration(6, detailDataSelectedSizeNow);


                    // safeUnbox below turns a null Long into 0, so a missing value is formatted as
                    // a size of 0.
                    if (detailDataSelectedSizeNow != null) {
                        // read detailData.selectedSizeNow.getValue()
                        detailDataSelectedSizeNowGetValue = detailDataSelectedSizeNow.getValue();
                    }

                    // read Utils.formatSize(detailData.selectedSizeNow.getValue())
                    utilsFormatSizeDetailDataSelectedSizeNowGetValue = Utils.formatSize(ViewDataBinding.safeUnbox(detailDataSelectedSizeNowGetValue));
            }
        }

        // state values: "2" is checked, "1" is indeterminate, anything else unchecked
        if ((dirtyFlags & 0x800L) != 0) {
                // This runs only when the video value was not "2". Example: for "1", the block
                // above set 0x800, this test is true and the state becomes "indeterminate"; for
                // null or "0" it becomes "unchecked".
                boolean detailDataAllSelectVideoGetValueEqual1 = false;
                if (detailDataAllSelectVideoGetValue != null) {
                    // read detailData.allSelectVideo.getValue().equals("1")
                    detailDataAllSelectVideoGetValueEqual1 = detailDataAllSelectVideoGetValue.equals("1");
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(detailDataAllSelectVideoGetValueEqual1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                detailDataAllSelectVideoState = detailDataAllSelectVideoGetValueEqual1 ? "indeterminate" : "unchecked";
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // The same not-"2" branch for other, entered through 0x20000.
                boolean detailDataAllSelectOtherGetValueEqual1 = false;
                if (detailDataAllSelectOtherGetValue != null) {
                    // read detailData.allSelectOther.getValue().equals("1")
                    detailDataAllSelectOtherGetValueEqual1 = detailDataAllSelectOtherGetValue.equals("1");
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(detailDataAllSelectOtherGetValueEqual1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                detailDataAllSelectOtherState = detailDataAllSelectOtherGetValueEqual1 ? "indeterminate" : "unchecked";
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // The same not-"2" branch for audio, entered through 0x8000.
                boolean detailDataAllSelectAudioGetValueEqual1 = false;
                if (detailDataAllSelectAudioGetValue != null) {
                    // read detailData.allSelectAudio.getValue().equals("1")
                    detailDataAllSelectAudioGetValueEqual1 = detailDataAllSelectAudioGetValue.equals("1");
                }
            if((dirtyFlags & 0x8000L) != 0) {
                if(detailDataAllSelectAudioGetValueEqual1) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                detailDataAllSelectAudioState = detailDataAllSelectAudioGetValueEqual1 ? "indeterminate" : "unchecked";
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // The same not-"2" branch for allSelectAll, entered through 0x2000.
                boolean detailDataAllSelectAllGetValueEqual1 = false;
                if (detailDataAllSelectAllGetValue != null) {
                    // read detailData.allSelectAll.getValue().equals("1")
                    detailDataAllSelectAllGetValueEqual1 = detailDataAllSelectAllGetValue.equals("1");
                }
            if((dirtyFlags & 0x2000L) != 0) {
                if(detailDataAllSelectAllGetValueEqual1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                detailDataAllSelectAllState = detailDataAllSelectAllGetValueEqual1 ? "indeterminate" : "unchecked";
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // The same not-"2" branch for picture, entered through 0x200000.
                boolean detailDataAllSelectPictureGetValueEqual1 = false;
                if (detailDataAllSelectPictureGetValue != null) {
                    // read detailData.allSelectPicture.getValue().equals("1")
                    detailDataAllSelectPictureGetValueEqual1 = detailDataAllSelectPictureGetValue.equals("1");
                }
            if((dirtyFlags & 0x200000L) != 0) {
                if(detailDataAllSelectPictureGetValueEqual1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                detailDataAllSelectPictureState = detailDataAllSelectPictureGetValueEqual1 ? "indeterminate" : "unchecked";
        }

        // A "2" value skipped the branches above and left the state null, so this step sets it to
        // "checked" before the setters run. The two paths exclude each other, so only one of them
        // ever writes a given state.
        if ((dirtyFlags & 0x190L) != 0) {
                if (detailDataAllSelectVideoGetValueEqual2) {
                        detailDataAllSelectVideoState = "checked";
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                if (detailDataAllSelectAllGetValueEqual2) {
                        detailDataAllSelectAllState = "checked";
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                if (detailDataAllSelectAudioGetValueEqual2) {
                        detailDataAllSelectAudioState = "checked";
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (detailDataAllSelectOtherGetValueEqual2) {
                        detailDataAllSelectOtherState = "checked";
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                if (detailDataAllSelectPictureGetValueEqual2) {
                        detailDataAllSelectPictureState = "checked";
                }
        }

        // Each box is updated only when its own LiveData, the view model or invalidateAll changed.
        // The local branch bits are all 0x200 or higher, so they never match these masks.
        if ((dirtyFlags & 0x182L) != 0) {
                this.allSelectAll.setMyCheckBoxState(detailDataAllSelectAllState);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                this.allSelectAudio.setMyCheckBoxState(detailDataAllSelectAudioState);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.allSelectOther.setMyCheckBoxState(detailDataAllSelectOtherState);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                this.allSelectPicture.setMyCheckBoxState(detailDataAllSelectPictureState);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                this.allSelectVideo.setMyCheckBoxState(detailDataAllSelectVideoState);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.selectSize, utilsFormatSizeDetailDataSelectedSizeNowGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Uses the string computed under the same 0x181 mask, so it is never the null default
            // while that mask is set.
            TextViewBindingAdapter.setText(this.totalSize, utilsFormatSizeDetailDataTiTotalSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
