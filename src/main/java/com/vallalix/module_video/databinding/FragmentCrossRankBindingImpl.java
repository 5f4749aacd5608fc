/*
 * Binds fragment_cross_rank by mapping its view tree once into the parent's fields, and keeps a
 * single dirty flag for pending work. The layout has no variables or observed fields, so
 * setVariable stores nothing and executeBindings only resets the flag.
 */
package com.vallalix.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_video.R;

public class FragmentCrossRankBindingImpl extends FragmentCrossRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 stays reserved for the root, so loading is slot 1 and recyclerview is slot 2,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public FragmentCrossRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCrossRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0]
            );
        // The root's plain tag is cleared once mapping has read it, and setRootTag then ties this
        // binding to the root.
        this.scrollLayout.setTag(null);
        setRootTag(root);
        // Instance initializers have already set mDirtyFlags to all ones; this call drops it to 1
        // and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
