/*
 * Binds a ViewModelTaskNewShare to the new-share layout, keeping three text views in step with
 * three of its LiveData values. mapBindings fills a 36-slot view array from the layout, the
 * constructor hands those views to the base class, and invalidateAll schedules the first pass.
 * setData and the LiveData change callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the texts
 * whose sources changed, picking the status text from three string resources by the value of
 * copyFlg.
 */
package com.pelvorix.torrentplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvorix.torrentplayer.R;

public class FragmentNewShareBindingImpl extends FragmentNewShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, covering slots 4 to 35.
        // Slots 0 to 3 are not listed; they are the root and the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 4);
        sViewsWithIds.put(R.id.title_back, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.title_set, 7);
        sViewsWithIds.put(R.id.select_file_folder, 8);
        sViewsWithIds.put(R.id.select_area, 9);
        sViewsWithIds.put(R.id.delete_area, 10);
        sViewsWithIds.put(R.id.delete_old_check, 11);
        sViewsWithIds.put(R.id.select_file_button, 12);
        sViewsWithIds.put(R.id.select_folder_button, 13);
        sViewsWithIds.put(R.id.status_area, 14);
        sViewsWithIds.put(R.id.note_area, 15);
        sViewsWithIds.put(R.id.note, 16);
        sViewsWithIds.put(R.id.tracker_list_line, 17);
        sViewsWithIds.put(R.id.tracker_list_label, 18);
        sViewsWithIds.put(R.id.tracker_list, 19);
        sViewsWithIds.put(R.id.private_check_line, 20);
        sViewsWithIds.put(R.id.private_check, 21);
        sViewsWithIds.put(R.id.super_seeding_line, 22);
        sViewsWithIds.put(R.id.super_seeding_check, 23);
        sViewsWithIds.put(R.id.comment_line, 24);
        sViewsWithIds.put(R.id.comment_label, 25);
        sViewsWithIds.put(R.id.comment, 26);
        sViewsWithIds.put(R.id.web_seed_url_list_line, 27);
        sViewsWithIds.put(R.id.web_seed_url_list_label, 28);
        sViewsWithIds.put(R.id.web_seed_url_list, 29);
        sViewsWithIds.put(R.id.collection_list_line, 30);
        sViewsWithIds.put(R.id.collection_list_label, 31);
        sViewsWithIds.put(R.id.collection_list, 32);
        sViewsWithIds.put(R.id.similar_torrent_hashCode40_list_line, 33);
        sViewsWithIds.put(R.id.similar_torrent_hashCode40_list_label, 34);
        sViewsWithIds.put(R.id.similar_torrent_hashCode40_list, 35);
    }
    /**
     * The root layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and returns the 36-entry view array that the private constructor
     * unpacks.
     */
    public FragmentNewShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentNewShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching localFieldId 0 to 2 in
        // onFieldChange. Each cast fixes which array slot feeds which base-class view field, so
        // these indices must stay in step with sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Clears the layout tags on the views this class writes to and on the root, then
        // setRootTag tags the root with this binding.
        this.copyFileName.setTag(null);
        this.copyStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.path.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so all three texts are set before any LiveData reports a
        // change.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every section mask in executeBindings (0x19, 0x1a, 0x1c) includes,
     * so the next pass re-reads all three values. It overwrites earlier bits rather than ORing
     * them, since a full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings still has work to do.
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
     * Accepts only variable id 2 and routes it to setData; any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which every section mask includes, so all three values are re-read from the
     * new object. It then notifies listeners of property 2, the same id setVariable accepts, and
     * requests a rebind.
     */
    @Override
    public void setData(@Nullable com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
     * copyFileName, 1 is copyFlg and 2 is filePath. An unknown slot returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCopyFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCopyFlg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers marks its own bit (0x1, 0x2 or 0x4) only when fieldId is 0. Any
     * other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeDataCopyFileName(androidx.lifecycle.MutableLiveData<java.lang.String> DataCopyFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCopyFlg(androidx.lifecycle.MutableLiveData<java.lang.String> DataCopyFlg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> DataFilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are read and zeroed inside one lock. A change that arrives during the
        // pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCopyFileName = null;
        com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare data = mData;
        java.lang.String dataCopyFileNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataFilePath = null;
        java.lang.String dataCopyFlgGetValue = null;
        java.lang.String dataFilePathGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCopyFlg = null;
        boolean dataCopyFlgIsUncopied = false;
        boolean dataCopyFlgIsCopying = false;
        java.lang.String copyingOrCopiedText = null;
        java.lang.String copyStatusText = null;

        // 0x1f covers bits 0 to 4. Each nested mask adds 0x18 (new data or invalidateAll) to one
        // LiveData bit, for example 0x19 = 0x10 | 0x8 | 0x1 for copyFileName. A change to filePath
        // alone (0x4) therefore skips the other two reads.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.copyFileName
                    dataCopyFileName = data.getCopyFileName();
                }
                // Re-points observer slot 0 at the current LiveData, so after setData the new view
                // model's value is watched. If data is null, dataCopyFileName stays null and the
                // text is set to null.
                updateLiveDataRegistration(0, dataCopyFileName);
                if (dataCopyFileName != null) {
                    // read data.copyFileName.getValue()
                    dataCopyFileNameGetValue = dataCopyFileName.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.copyFlg
                    dataCopyFlg = data.getCopyFlg();
                }
                updateLiveDataRegistration(1, dataCopyFlg);
                if (dataCopyFlg != null) {
                    // read data.copyFlg.getValue()
                    dataCopyFlgGetValue = dataCopyFlg.getValue();
                }
                // read data.copyFlg.getValue() == "0"
                dataCopyFlgIsUncopied = dataCopyFlgGetValue == "0";
                // Records the result of the uncopied test in the local flags only: 0x40 when it
                // holds, 0x20 otherwise. Only 0x20 leads on to the second test below.
                if(dataCopyFlgIsUncopied) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    // read data.filePath
                    dataFilePath = data.getFilePath();
                }
                updateLiveDataRegistration(2, dataFilePath);
                if (dataFilePath != null) {
                    // read data.filePath.getValue()
                    dataFilePathGetValue = dataFilePath.getValue();
                }
            }
        }
        // Runs only in a pass where copyFlg was re-read and the uncopied test failed. It picks the
        // copying string if the second test holds and the copied string otherwise. Bits 0x80 and
        // 0x100 are not read again in this method.
        if ((dirtyFlags & 0x20L) != 0) {
            // read data.copyFlg.getValue() == "1"
            dataCopyFlgIsCopying = dataCopyFlgGetValue == "1";
            if(dataCopyFlgIsCopying) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            copyingOrCopiedText = this.copyStatus.getResources().getString(dataCopyFlgIsCopying ? R.string.share_copy_copying : R.string.share_copy_copied);
        }
        // The status shows the uncopied string when the first test held, otherwise the text chosen
        // above. A value passing the second test shows share_copy_copying; one passing neither
        // test shows share_copy_copied.
        if ((dirtyFlags & 0x1aL) != 0) {
            copyStatusText = dataCopyFlgIsUncopied ? this.copyStatus.getResources().getString(R.string.share_copy_uncopied) : copyingOrCopiedText;
        }
        // Each setter runs under the same mask that re-read its value, so texts whose source did
        // not change are left untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyFileName, dataCopyFileNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyStatus, copyStatusText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.path, dataFilePathGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.copyFileName
        flag 1 (0x2L): data.copyFlg
        flag 2 (0x4L): data.filePath
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.copyFlg.getValue() == "0" is false
        flag 6 (0x40L): data.copyFlg.getValue() == "0" is true
        flag 7 (0x80L): data.copyFlg.getValue() == "1" is false
        flag 8 (0x100L): data.copyFlg.getValue() == "1" is true
    flag mapping end*/
}
