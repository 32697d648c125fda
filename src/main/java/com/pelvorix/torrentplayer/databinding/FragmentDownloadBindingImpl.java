/*
 * Concrete binding for fragment_download. It maps the root and five views with ids into a six-slot
 * array, hands them to the parent constructor, and tracks pending work in a single dirty-flag
 * word. The three view-model setters only store their argument, and executeBindings only clears
 * the flags, so the bound values are never pushed into views here. Construction marks the binding
 * dirty and requests a rebind, after which the first executeBindings resets the flags to zero.
 */
package com.pelvorix.torrentplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvorix.torrentplayer.R;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these
        // slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_speed, 2);
        sViewsWithIds.put(R.id.task_spinner, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.speedDial, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array: the root at index 0 and the five views listed in
        // sViewsWithIds at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is consistent with onFieldChange
        // always returning false. The array indexes follow sViewsWithIds; for example, index 4 is
        // recycler_view and index 5 is speedDial.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only non-zero value this class ever assigns, because the three
                // setters never touch mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1: addTaskData, 3: detailData, 2: data
        if (1 == variableId) {
            setAddTaskData((com.pelvorix.torrentplayer.ui.sub.ViewModelAddTask) variable);
        }
        else if (3 == variableId) {
            setDetailData((com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail) variable);
        }
        else if (2 == variableId) {
            setData((com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddTaskData(@Nullable com.pelvorix.torrentplayer.ui.sub.ViewModelAddTask AddTaskData) {
        this.mAddTaskData = AddTaskData;
    }
    @Override
    public void setDetailData(@Nullable com.pelvorix.torrentplayer.ui.sub.ViewModelTaskDetail DetailData) {
        this.mDetailData = DetailData;
    }
    @Override
    public void setData(@Nullable com.pelvorix.torrentplayer.ui.sub.ViewModelTaskNewShare Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here. Afterwards, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
