/*
 * Binds a file-row layout that has no binding variables. The constructor gathers the views under
 * the root into an index array and hands them to the base class. It keeps a single dirty-flag word
 * whose only job is to report whether a rebind is owed. The constructor marks everything dirty,
 * and executeBindings just clears the flags.
 */
package com.pelvorix.torrentplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvorix.torrentplayer.R;
import com.pelvorix.torrentplayer.other.MyCheckBox;

public class TaskFileItemBindingImpl extends TaskFileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final DividerBinding mboundView1;
    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * runs; any non-zero value means a rebind is owed.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ties each view id to its slot in the array filled by mapBindings; these slots run from 2
        // to 8, slots 0 and 1 are filled apart from this table, and so 9 entries are requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_item, 2);
        sViewsWithIds.put(R.id.file_type, 3);
        sViewsWithIds.put(R.id.file_name, 4);
        sViewsWithIds.put(R.id.file_select, 5);
        sViewsWithIds.put(R.id.file_detail, 6);
        sViewsWithIds.put(R.id.file_size, 7);
        sViewsWithIds.put(R.id.file_process, 8);
    }

    public TaskFileItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, because there are no variables or observed fields to track
            // separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole bind step, since there is nothing to push into the views;
            // hasPendingBindings returns false afterward.
            this.dirtyFlags = 0;
        }
    }

    private TaskFileItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (MyCheckBox) bindings[5],
                (TextView) bindings[7],
                (ImageView) bindings[3]
        );

        this.fileItemLayout.setTag(null);
        // The included divider layout sits at binding index 1
        this.mboundView1 = (bindings[1] != null) ? DividerBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
