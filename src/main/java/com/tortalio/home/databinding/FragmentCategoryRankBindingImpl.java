/*
 * Concrete binding for fragment_category_rank that locates the layout's views and passes them to
 * FragmentCategoryRankBinding. The public constructor runs mapBindings over root into a three-slot
 * array, and the private one casts those slots into the base constructor. The binding then stores
 * itself as the root's tag and marks itself dirty. It holds no variables and observes no fields,
 * so a binding pass only clears the dirty flag.
 */
package com.tortalio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalio.home.R;

public class FragmentCategoryRankBindingImpl extends FragmentCategoryRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, and the two id'd views take slots 1 and 2. That gives the array
        // size of 3 that is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.recommend_recyclerview, 2);
    }

    public FragmentCategoryRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.tortalio.common.ui.recyclerview.PersistentRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the root's tag. setRootTag then stores this binding on root so that it can be
        // retrieved from the view later.
        this.scrollLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind schedules
                // the executeBindings call that sets it back to 0.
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
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // for callers on other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
