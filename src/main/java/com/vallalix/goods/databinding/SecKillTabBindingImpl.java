/*
 * Concrete binding for sec_kill_tab with no variables or observed fields, so its only work is
 * tracking whether a rebind is pending. The constructor collects the one bound view, clears its
 * tag and calls invalidateAll, which sets the dirty bit and asks the library to rebind;
 * executeBindings later just clears the flag.
 */
package com.vallalix.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SecKillTabBindingImpl extends SecKillTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public SecKillTabBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a one-entry array; with no includes and no ID map, bindings[0] is
        // the FlexboxLayout cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }
    private SecKillTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[0]
                );
        this.flex.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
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
}
