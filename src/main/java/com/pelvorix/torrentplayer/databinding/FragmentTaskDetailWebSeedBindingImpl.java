/*
 * Concrete binding for the web seed tab. The static id table gives each view a slot, mapBindings
 * fills a 13-slot array from the inflated tree, and the private constructor passes the slots up in
 * the superclass order. executeBindings only clears the dirty flags, and setDetailData just stores
 * the model.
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

public class FragmentTaskDetailWebSeedBindingImpl extends FragmentTaskDetailWebSeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array. Slot 0 belongs to the root, so the ids take
        // 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_seed_information_layout, 1);
        sViewsWithIds.put(R.id.web_seed_number_label, 2);
        sViewsWithIds.put(R.id.recycler_view_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.add_web_seed_layout, 5);
        sViewsWithIds.put(R.id.add_web_seed_top_layout, 6);
        sViewsWithIds.put(R.id.add_web_seed_notice_layout, 7);
        sViewsWithIds.put(R.id.add_web_seed_notice, 8);
        sViewsWithIds.put(R.id.add_ext_web_seed_layout, 9);
        sViewsWithIds.put(R.id.add_ext_web_seed_label, 10);
        sViewsWithIds.put(R.id.add_ext_web_seed, 11);
        sViewsWithIds.put(R.id.web_seed_list, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTaskDetailWebSeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus 12 table entries. Every index in the table must be below 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDetailWebSeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order; for example, slot 11
        // (add_ext_web_seed) comes first. A field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[12]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is removed before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Narrows the flags to the bit 0x2 and requests a rebind rather than binding synchronously.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the executeBindings that zeroes the flags.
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
     * Any id other than detailData returns false, and nothing is stored.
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
     * Stores the model only. executeBindings never reads it, and no rebind is requested.
     */
    public void setDetailData(@Nullable ViewModelTaskDetail DetailData) {
        this.mDetailData = DetailData;
    }

    /**
     * With no observed fields, a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, under the lock shared with invalidateAll.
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
