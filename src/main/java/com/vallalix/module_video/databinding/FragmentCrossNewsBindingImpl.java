/*
 * Concrete binding for fragment_cross_news that fills its parent's view fields from one pass over
 * the view tree. It tracks pending work with one dirty flag. Because there are no variables or
 * observed fields, executeBindings just clears the flag.
 */
package com.vallalix.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_video.R;

public class FragmentCrossNewsBindingImpl extends FragmentCrossNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, loading goes to 1 and recyclerview goes to 2. The private
        // constructor reads these back as bindings[1] and bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public FragmentCrossNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCrossNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0]
            );
        // Frees the root's plain tag used in mapping; setRootTag then attaches this binding to the
        // root view.
        this.scrollLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks the one pending rebind. requestRebind schedules
                // executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
