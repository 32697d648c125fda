/*
 * Concrete binding for the tracker tab layout. A static table maps each view id to a slot in a
 * bindings array. The public constructor walks the inflated tree with mapBindings to fill that
 * array, and the private constructor hands the slots to the superclass fields. executeBindings
 * only clears the dirty flags, and setDetailData only stores the reference.
 */
package com.pelvorix.torrentplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail;

public class FragmentTaskDetailTrackerBindingImpl extends FragmentTaskDetailTrackerBinding {

    /**
     * The layout includes no other layouts, so there is no include bookkeeping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Index 0 is kept for the root view, so
        // the table uses 1 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tracker_information_layout, 1);
        sViewsWithIds.put(R.id.tracker_number_layout, 2);
        sViewsWithIds.put(R.id.tracker_number_label, 3);
        sViewsWithIds.put(R.id.add_default_tracker_layout, 4);
        sViewsWithIds.put(R.id.add_tracker_label, 5);
        sViewsWithIds.put(R.id.add_tracker, 6);
        sViewsWithIds.put(R.id.recycler_view_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.add_tracker_layout, 9);
        sViewsWithIds.put(R.id.add_tracker_top_layout, 10);
        sViewsWithIds.put(R.id.add_tracker_notice_layout, 11);
        sViewsWithIds.put(R.id.add_tracker_notice, 12);
        sViewsWithIds.put(R.id.add_ext_tracker_layout, 13);
        sViewsWithIds.put(R.id.add_ext_tracker_label, 14);
        sViewsWithIds.put(R.id.add_ext_tracker, 15);
        sViewsWithIds.put(R.id.tracker_list, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTaskDetailTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: the root at 0 plus the 16 ids from the table. Any index in the
        // table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDetailTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order; for example, slot 4
        // (add_default_tracker_layout) comes first. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageButton) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ImageButton) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[16]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tag is cleared from the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    /**
     * Sets the single bit 0x2 under the lock, and any nonzero value counts as pending.
     * requestRebind then schedules executeBindings rather than running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings resets the flags to 0. There are no
     * child bindings to check.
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
     * Returns false for any id other than detailData, which tells the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the detailData variable
        if (3 == variableId) {
            setDetailData((ViewModelTaskDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No rebind is requested, and executeBindings does not read the
     * model either way.
     */
    public void setDetailData(@Nullable ViewModelTaskDetail DetailData) {
        this.mDetailData = DetailData;
    }

    /**
     * No fields are observed (the count passed to super is 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
     * threads.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
