/*
 * Shows the details of one torrent task by binding a ViewModelTaskDetail to a fixed tree of views.
 * The model supplies two MutableLiveData sources, ti holding a TorrentInfo and torrent holding a
 * TorrentTbl, which are turned into text and checkbox states. The bit mask mDirtyFlags records
 * what has changed. setDetailData, invalidateAll and the LiveData change callbacks set bits and
 * request a rebind, and executeBindings then takes a copy of the mask, clears it, recomputes only
 * the groups whose bits are set, and writes them to the views. Three checkbox listeners send user
 * toggles back to the model through _internalCallbackOnCheckedChanged, keyed by source id.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.db.bean.TorrentTbl;

import java.util.ArrayList;

import org.libtorrent4j.Sha1Hash;
import org.libtorrent4j.TorrentInfo;

/**
 * Implements the Listener interface so that the three OnCheckedChangeListener objects built in the
 * constructor can call back into this binding, each passing its own numeric id.
 */
public class FragmentTaskDetailTorrentBindingImpl extends FragmentTaskDetailTorrentBinding implements com.pelvorix.torrentplayer.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Because this is null, mapBindings receives no include table; the divider includes in slots
     * 45 to 66 are wrapped later in the constructor with DividerBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no bound expression, such as the
     * labels and several wrapper layouts; the constructor reads these slots when it calls super.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a resource id a fixed slot in the array that mapBindings fills. Slots 67
        // to 106 sit above slots 0 to 66, which hold the bound views and includes, so the array
        // size of 107 used in the constructor must stay above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_layout, 67);
        sViewsWithIds.put(R.id.name_label, 68);
        sViewsWithIds.put(R.id.path_layout, 69);
        sViewsWithIds.put(R.id.path_label, 70);
        sViewsWithIds.put(R.id.seed_number_layout, 71);
        sViewsWithIds.put(R.id.seed_number_label, 72);
        sViewsWithIds.put(R.id.need_download_size_layout, 73);
        sViewsWithIds.put(R.id.need_download_size_label, 74);
        sViewsWithIds.put(R.id.all_size_layout, 75);
        sViewsWithIds.put(R.id.all_size_label, 76);
        sViewsWithIds.put(R.id.downloaded_size_layout, 77);
        sViewsWithIds.put(R.id.downloaded_size_label, 78);
        sViewsWithIds.put(R.id.process_layout, 79);
        sViewsWithIds.put(R.id.process_label, 80);
        sViewsWithIds.put(R.id.remaining_time_layout, 81);
        sViewsWithIds.put(R.id.remaining_time_label, 82);
        sViewsWithIds.put(R.id.uploaded_size_layout, 83);
        sViewsWithIds.put(R.id.uploaded_size_label, 84);
        sViewsWithIds.put(R.id.downloaded_rate_layout, 85);
        sViewsWithIds.put(R.id.downloaded_rate_label, 86);
        sViewsWithIds.put(R.id.uploaded_rate_layout, 87);
        sViewsWithIds.put(R.id.uploaded_rate_label, 88);
        sViewsWithIds.put(R.id.sequential_download_layout, 89);
        sViewsWithIds.put(R.id.first_last_piece_download_layout, 90);
        sViewsWithIds.put(R.id.super_seeding_layout, 91);
        sViewsWithIds.put(R.id.private_layout, 92);
        sViewsWithIds.put(R.id.hash_code_layout, 93);
        sViewsWithIds.put(R.id.hash_code_label, 94);
        sViewsWithIds.put(R.id.creator_layout, 95);
        sViewsWithIds.put(R.id.creator_label, 96);
        sViewsWithIds.put(R.id.create_time_layout, 97);
        sViewsWithIds.put(R.id.create_time_label, 98);
        sViewsWithIds.put(R.id.comment_message_layout, 99);
        sViewsWithIds.put(R.id.comment_message_label, 100);
        sViewsWithIds.put(R.id.add_time_layout, 101);
        sViewsWithIds.put(R.id.add_time_label, 102);
        // The collection list and similar-torrent rows are registered through their line and label
        // ids, while the other rows use layout and label ids.
        sViewsWithIds.put(R.id.collection_list_line, 103);
        sViewsWithIds.put(R.id.collection_list_label, 104);
        sViewsWithIds.put(R.id.similar_torrent_hashCode40_list_line, 105);
        sViewsWithIds.put(R.id.similar_torrent_hashCode40_list_label, 106);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each divider wrapper is nullable because the constructor leaves it null when mapBindings put
     * no view in its slot. The numbering follows the pattern slot 45+k for mboundView(2k+1); for
     * example, mboundView11 (k=5) reads slot 50.
     */
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView1;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView11;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView13;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView15;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView17;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView19;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView21;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView23;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView25;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView27;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView29;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView3;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView31;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView33;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView35;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView37;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView39;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView41;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView43;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView5;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView7;
    @Nullable
    private final com.pelvorix.torrentplayer.databinding.DividerBinding mboundView9;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * The three listeners are created once in the constructor and attached only on a full
     * invalidate. Their ids are 1 for sequential download, 2 for first/last piece and 3 for super
     * seeding, and they select the branch in _internalCallbackOnCheckedChanged.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    /**
     * mapBindings walks the view tree under root and returns a 107-slot array. Views with binding
     * expressions land in low slots, and the id-only views listed in sViewsWithIds land in slots
     * 67 to 106. The private constructor then unpacks this array.
     */
    public FragmentTaskDetailTorrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed view fields. The casts must follow the parameter order of
     * the FragmentTaskDetailTorrentBinding constructor; a slot swapped here gives a
     * ClassCastException or binds text to the wrong view.
     */
    private FragmentTaskDetailTorrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 (ti) and 1 (torrent), which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[102]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[104]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[100]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[98]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[96]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[86]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[78]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[94]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[70]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[80]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[82]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[88]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[84]
            , (android.widget.LinearLayout) bindings[83]
            );
        // Clears the tag on each bound view now that mapBindings has placed it in its slot.
        this.addTime.setTag(null);
        this.addTimeFatherLayout.setTag(null);
        this.allSizeFatherLayout.setTag(null);
        this.allSizeSize.setTag(null);
        this.collectionList.setTag(null);
        this.collectionListLineFatherLayout.setTag(null);
        this.commentMessage.setTag(null);
        this.commentMessageFatherLayout.setTag(null);
        this.createTime.setTag(null);
        this.createTimeFatherLayout.setTag(null);
        this.creator.setTag(null);
        this.creatorFatherLayout.setTag(null);
        this.downloadedRate.setTag(null);
        this.downloadedSize.setTag(null);
        this.downloadedSizeFatherLayout.setTag(null);
        this.downloadedSizeRateLayout.setTag(null);
        this.firstLastPieceDownload.setTag(null);
        this.firstLastPieceDownloadFatherLayout.setTag(null);
        this.hashCode.setTag(null);
        this.hashCodeFatherLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 45 to 66 hold the roots of the divider includes. A null slot leaves the matching
        // field null instead of passing null to DividerBinding.bind.
        Object include45 = bindings[45];
        this.mboundView1 = (include45 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include45) : null;
        Object include50 = bindings[50];
        this.mboundView11 = (include50 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include50) : null;
        Object include51 = bindings[51];
        this.mboundView13 = (include51 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include51) : null;
        Object include52 = bindings[52];
        this.mboundView15 = (include52 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include52) : null;
        Object include53 = bindings[53];
        this.mboundView17 = (include53 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include53) : null;
        Object include54 = bindings[54];
        this.mboundView19 = (include54 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include54) : null;
        Object include55 = bindings[55];
        this.mboundView21 = (include55 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include55) : null;
        Object include56 = bindings[56];
        this.mboundView23 = (include56 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include56) : null;
        Object include57 = bindings[57];
        this.mboundView25 = (include57 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include57) : null;
        Object include58 = bindings[58];
        this.mboundView27 = (include58 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include58) : null;
        Object include59 = bindings[59];
        this.mboundView29 = (include59 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include59) : null;
        Object include46 = bindings[46];
        this.mboundView3 = (include46 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include46) : null;
        Object include60 = bindings[60];
        this.mboundView31 = (include60 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include60) : null;
        Object include61 = bindings[61];
        this.mboundView33 = (include61 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include61) : null;
        Object include62 = bindings[62];
        this.mboundView35 = (include62 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include62) : null;
        Object include63 = bindings[63];
        this.mboundView37 = (include63 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include63) : null;
        Object include64 = bindings[64];
        this.mboundView39 = (include64 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include64) : null;
        Object include65 = bindings[65];
        this.mboundView41 = (include65 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include65) : null;
        Object include66 = bindings[66];
        this.mboundView43 = (include66 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include66) : null;
        Object include47 = bindings[47];
        this.mboundView5 = (include47 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include47) : null;
        Object include48 = bindings[48];
        this.mboundView7 = (include48 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include48) : null;
        Object include49 = bindings[49];
        this.mboundView9 = (include49 != null) ? com.pelvorix.torrentplayer.databinding.DividerBinding.bind((View)include49) : null;
        this.name.setTag(null);
        this.nameFatherLayout.setTag(null);
        this.needDownloadSize.setTag(null);
        this.needDownloadSizeFatherLayout.setTag(null);
        this.path.setTag(null);
        this.pathFatherLayout.setTag(null);
        this.privateCheck.setTag(null);
        this.privateFatherLayout.setTag(null);
        this.process.setTag(null);
        this.processFatherLayout.setTag(null);
        this.remainingTimeFatherLayout.setTag(null);
        this.remainingTimeRate.setTag(null);
        this.seedNumber.setTag(null);
        this.seedNumberFatherLayout.setTag(null);
        this.sequentialDownload.setTag(null);
        this.sequentialDownloadFatherLayout.setTag(null);
        this.similarTorrentHashCode40.setTag(null);
        this.similarTorrentHashCode40ListLineFatherLayout.setTag(null);
        this.superSeedingCheck.setTag(null);
        this.superSeedingFatherLayout.setTag(null);
        this.uploadedRate.setTag(null);
        this.uploadedRateFatherLayout.setTag(null);
        this.uploadedSize.setTag(null);
        this.uploadedSizeFatherLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelvorix.torrentplayer.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback1 = new com.pelvorix.torrentplayer.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback3 = new com.pelvorix.torrentplayer.generated.callback.OnCheckedChangeListener(this, 3);
        // Called last so the first bind finds every view and listener field already set.
        invalidateAll();
    }

    /**
     * Requests a full rebind by setting only flag 3 (0x8). That one bit is enough because 0x8 &
     * 0xd and 0x8 & 0xe are both nonzero, so executeBindings recomputes the ti group, the torrent
     * group and the constant writes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already pending; this loses nothing because 0x8
                // alone already selects every branch.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here, so several changes made in a row
        // are merged into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit of the mask is set, including bits set by LiveData
     * changes that have not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is detailData, the only variable this layout declares. Any other id returns
     * false and leaves the state unchanged. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: detailData
        if (3 == variableId) {
            setDetailData((com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 (0x4), which falls in both 0xd and 0xe but not in 0x8. A new model therefore
     * re-reads both LiveData sources and moves their observers, but does not re-run the constant
     * writes or reattach the listeners. For example, 0x4 & 0x8 = 0.
     */
    @Override
    public void setDetailData(@Nullable com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail DetailData) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mDetailData = DetailData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property id 3 to anyone observing this binding, then requests the rebind that
        // applies the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId comes from the id given to updateLiveDataRegistration: 0 for ti and 1 for
     * torrent. Any other id returns false, so no bit is set. The boolean result tells the base
     * class whether a change was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailDataTi((MutableLiveData<TorrentInfo>) object, fieldId);
            case 1 :
                return onChangeDetailDataTorrent((MutableLiveData<TorrentTbl>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change of the whole LiveData value. It sets flag 0 (0x1), which lies only
     * in 0xd, so only the TorrentInfo views are rebound. For example, 0x1 & 0xe = 0.
     */
    private boolean onChangeDetailDataTi(MutableLiveData<TorrentInfo> DetailDataTi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which lies only in 0xe, so only the TorrentTbl views are rebound. For
     * example, 0x2 & 0xd = 0.
     */
    private boolean onChangeDetailDataTorrent(MutableLiveData<TorrentTbl> DetailDataTorrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and clears it inside the lock. A change that arrives while the views are
     * being written sets fresh bits for the next pass instead of being wiped. Every local starts
     * as null or false, so a null model or LiveData value writes null text and unchecked boxes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail detailData = mDetailData;
        java.lang.String detailDataTorrentHashCode40 = null;
        java.lang.String detailDataTorrentProcess = null;
        java.lang.String detailDataTiSimilarTorrents = null;
        java.lang.String detailDataTorrentDownloadedSize = null;
        java.lang.String detailDataTiStringDetailDataTiCollections = null;
        java.lang.String detailDataTiStringDetailDataTiTotalSize = null;
        java.lang.String detailDataTiStringDetailDataTiCreator = null;
        boolean detailDataTiIsPrivate = false;
        java.lang.String detailDataTiStringDetailDataTiComment = null;
        java.lang.String detailDataTorrentSaveDirectory = null;
        java.lang.String detailDataTorrentCreateTime = null;
        java.lang.String detailDataTiStringDetailDataTiCreationDate = null;
        java.lang.String detailDataTorrentTorrentName = null;
        java.lang.String detailDataTorrentTotalSize = null;
        java.lang.String detailDataTorrentRemainingTime = null;
        boolean detailDataTorrentSequentialDownloadEquals1 = false;
        boolean detailDataTorrentFirstLastPieceDownloadEquals1 = false;
        boolean detailDataTorrentSuperSeedingEquals1 = false;

        // 0xf covers flags 0 to 3. Flags 4 and 5 are only ever set in the local copy further down.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is flags 0, 2 and 3: ti changed, the model was replaced, or a full
                // invalidate was requested.
                if ((dirtyFlags & 0xdL) != 0) {
                        MutableLiveData<TorrentInfo> detailDataTi = null;
                        if (detailData != null) {
                            // read detailData.ti
                            detailDataTi = detailData.getTi();
                        }
                        // Moves observation to the current ti LiveData, or drops it when there is
                        // none, so later changes reach onFieldChange with id 0. This runs on every
                        // pass of this group because a replaced model brings a different LiveData.
                        updateLiveDataRegistration(0, detailDataTi);
                        TorrentInfo detailDataTiValue = null;
                        if (detailDataTi != null) {
                            // read detailData.ti.value
                            detailDataTiValue = detailDataTi.getValue();
                        }
                        ArrayList<Sha1Hash> similarTorrents = null;
                        long creationDate = 0;
                        long totalSize = 0;
                        ArrayList<String> collections = null;
                        // With no TorrentInfo value, the lists stay null, both numbers stay 0 and
                        // the private flag stays false.
                        if (detailDataTiValue != null) {
                            similarTorrents = detailDataTiValue.similarTorrents();
                            creationDate = detailDataTiValue.creationDate();
                            detailDataTiIsPrivate = detailDataTiValue.isPrivate();
                            detailDataTiStringDetailDataTiCreator = detailDataTiValue.creator();
                            collections = detailDataTiValue.collections();
                            totalSize = detailDataTiValue.totalSize();
                            detailDataTiStringDetailDataTiComment = detailDataTiValue.comment();
                        }
                        // The Utils calls below run even when there is no TorrentInfo, so they
                        // receive null lists and zero values. Each list is passed with a newline
                        // separator.
                        detailDataTiSimilarTorrents = com.pelvorix.torrentplayer.until.Utils.sha1HashList2String(similarTorrents, "\n");
                        detailDataTiStringDetailDataTiCollections = com.pelvorix.torrentplayer.until.Utils.list2String(collections, "\n");
                        // creationDate times 1000 turns seconds into milliseconds for the
                        // formatter; for example, 86400 becomes 86,400,000. A missing value gives
                        // 0.
                        detailDataTiStringDetailDataTiTotalSize = com.pelvorix.torrentplayer.until.Utils.formatSize(totalSize);
                        // creation date is in seconds
                        detailDataTiStringDetailDataTiCreationDate = com.pelvorix.torrentplayer.until.Utils.formatDayMillisString(creationDate * 1000L, "yyyy/MM/dd HH:mm:ss");
                }
                // 0xe is flags 1, 2 and 3: torrent changed, the model was replaced, or a full
                // invalidate was requested.
                if ((dirtyFlags & 0xeL) != 0) {
                        MutableLiveData<TorrentTbl> detailDataTorrent = null;
                        if (detailData != null) {
                            // read detailData.torrent
                            detailDataTorrent = detailData.getTorrent();
                        }
                        // Observes the torrent LiveData under local id 1, which onFieldChange
                        // routes to onChangeDetailDataTorrent.
                        updateLiveDataRegistration(1, detailDataTorrent);
                        TorrentTbl detailDataTorrentValue = null;
                        if (detailDataTorrent != null) {
                            // read detailData.torrent.value
                            detailDataTorrentValue = detailDataTorrent.getValue();
                        }
                        java.lang.String detailDataTorrentFirstLastPieceDownload = null;
                        long torrentTotalSize = 0;
                        java.lang.String createTime = null;
                        double detailDataTorrentProgress = 0;
                        long detailDataTorrentDownloadSize = 0;
                        java.lang.String detailDataTorrentSequentialDownload = null;
                        java.lang.String detailDataTorrentSuperSeeding = null;
                        // With no TorrentTbl value, the strings stay null and size, progress and
                        // download size stay 0.
                        if (detailDataTorrentValue != null) {
                            detailDataTorrentFirstLastPieceDownload = detailDataTorrentValue.getFirstLastPieceDownload();
                            torrentTotalSize = detailDataTorrentValue.getTotalSize();
                            detailDataTorrentTorrentName = detailDataTorrentValue.getTorrentName();
                            detailDataTorrentSaveDirectory = detailDataTorrentValue.getSaveDirectory();
                            createTime = detailDataTorrentValue.getCreateTime();
                            detailDataTorrentHashCode40 = detailDataTorrentValue.getHashCode40();
                            detailDataTorrentSuperSeeding = detailDataTorrentValue.getSuperSeeding();
                            detailDataTorrentProgress = detailDataTorrentValue.getProgress();
                            detailDataTorrentDownloadSize = detailDataTorrentValue.getDownloadSize();
                            detailDataTorrentSequentialDownload = detailDataTorrentValue.getSequentialDownload();
                        }
                        // The TorrentTbl options are held as strings, and only an exact "1" checks
                        // the box. For example, "0", "true" and null all give false.
                        detailDataTorrentFirstLastPieceDownloadEquals1 = (detailDataTorrentFirstLastPieceDownload) != null ? detailDataTorrentFirstLastPieceDownload.equals("1") : false;
                        // The all-size row shows the TorrentTbl total size, while
                        // need-download-size is filled from TorrentInfo.totalSize in the ti
                        // branch.
                        detailDataTorrentTotalSize = com.pelvorix.torrentplayer.until.Utils.formatSize(torrentTotalSize);
                        detailDataTorrentCreateTime = com.pelvorix.torrentplayer.until.Utils.formatTimeString14(createTime);
                        detailDataTorrentProcess = com.pelvorix.torrentplayer.until.Utils.formatProcess(detailDataTorrentProgress);
                        // Exact double comparison: a progress of 0.9999 does not count as
                        // complete, so the remaining time shows the infinity sign rather than "-".
                        boolean detailDataTorrentProgressEquals1 = detailDataTorrentProgress == 1.0;
                        detailDataTorrentDownloadedSize = com.pelvorix.torrentplayer.until.Utils.formatSize(detailDataTorrentDownloadSize);
                        // Records which branch of the remaining-time choice was taken, in the
                        // local copy only: flag 5 (0x20) when complete and flag 4 (0x10)
                        // otherwise, as listed in the flag mapping.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(detailDataTorrentProgressEquals1) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // Same rule as above: only an exact "1" checks the super-seeding and
                        // sequential boxes.
                        detailDataTorrentSuperSeedingEquals1 = (detailDataTorrentSuperSeeding) != null ? detailDataTorrentSuperSeeding.equals("1") : false;
                        detailDataTorrentSequentialDownloadEquals1 = (detailDataTorrentSequentialDownload) != null ? detailDataTorrentSequentialDownload.equals("1") : false;
                        // read detailData.torrent.progress == 1 ? "-" : "∞"
                        detailDataTorrentRemainingTime = (detailDataTorrentProgressEquals1) ? ("-") : ("\u221e");
                }
        }
        // Written under the same mask test that guarded the computation, so these locals always
        // come from the current TorrentTbl value or its null defaults.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, detailDataTorrentCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allSizeSize, detailDataTorrentTotalSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadedSize, detailDataTorrentDownloadedSize);
            // Once a listener has been attached, CompoundButton.setChecked notifies it when the
            // state actually changes, so a model-driven change here also reaches the matching
            // setter on the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstLastPieceDownload, detailDataTorrentFirstLastPieceDownloadEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashCode, detailDataTorrentHashCode40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, detailDataTorrentTorrentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.path, detailDataTorrentSaveDirectory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.process, detailDataTorrentProcess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimeRate, detailDataTorrentRemainingTime);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sequentialDownload, detailDataTorrentSequentialDownloadEquals1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.superSeedingCheck, detailDataTorrentSuperSeedingEquals1);
        }
        // The TorrentInfo values reach their views only when flag 0, 2 or 3 is set.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionList, detailDataTiStringDetailDataTiCollections);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentMessage, detailDataTiStringDetailDataTiComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, detailDataTiStringDetailDataTiCreationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creator, detailDataTiStringDetailDataTiCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needDownloadSize, detailDataTiStringDetailDataTiTotalSize);
            // The private checkbox has none of the three listeners, so this binding only displays
            // it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privateCheck, detailDataTiIsPrivate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.similarTorrentHashCode40, detailDataTiSimilarTorrents);
        }
        // Only invalidateAll sets flag 3. Rate, seed and upload fields get a fixed "-" and the
        // three listeners are attached. Because this block runs after the torrent block, the
        // checkbox states from the first bind are set before any listener exists and do not call
        // back into the model.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadedRate, "-");
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstLastPieceDownload, mCallback2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seedNumber, "-");
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sequentialDownload, mCallback1, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.superSeedingCheck, mCallback3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadedRate, "-");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadedSize, "-");
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // detailData != null
        boolean detailDataJavaLangObjectNull = false;
        // detailData
        com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail detailData = mDetailData;

        // sourceId is the id given when the listener was built: 1 for sequential download, 2 for
        // first/last piece and 3 for super seeding. The button and the new checked state are
        // passed on unchanged. With no model, the toggle is dropped and the checkbox keeps its new
        // state.
        switch(sourceId) {
            case 2: {
                // detailData != null
                detailDataJavaLangObjectNull = (detailData) != (null);
                if (detailDataJavaLangObjectNull) {
                    // The model is read once into a local before the null check, so a concurrent
                    // setDetailData cannot swap in null between the check and this call.
                    detailData.setFirstLastPieceDownload(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // detailData != null
                detailDataJavaLangObjectNull = (detailData) != (null);
                if (detailDataJavaLangObjectNull) {
                    // Sequential-download toggles go to the model with the same button and checked
                    // state.
                    detailData.setSequentialDownload(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // detailData != null
                detailDataJavaLangObjectNull = (detailData) != (null);
                if (detailDataJavaLangObjectNull) {
                    // Super-seeding toggles follow the same null-guarded path as the other two
                    // cases.
                    detailData.setSuperSeeding(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailData.ti
        flag 1 (0x2L): detailData.torrent
        flag 2 (0x4L): detailData
        flag 3 (0x8L): null
        flag 4 (0x10L): detailData.torrent.progress == 1 ? "-" : "∞" (false)
        flag 5 (0x20L): detailData.torrent.progress == 1 ? "-" : "∞" (true)
    flag mapping end*/
}
