/*
 * Binds the sort header layout's fifteen id-mapped views with no variables or expressions.
 * mapBindings walks the inflated tree into a sixteen-slot array keyed by sViewsWithIds. The
 * private constructor passes slots 1 to 15 up and keeps the LinearLayout root from slot 0, then
 * invalidateAll flags a first rebind. All dirty state sits in mDirtyFlags, touched only under the
 * instance lock.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.view_sort_header: the root is found by its tag "layout/view_sort_header_0", the views by their ids.
 */
public class ViewSortHeaderBindingImpl extends ViewSortHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array; the private constructor's casts read slots 1
        // to 15 in this same order, so the two lists must change together.
        sViewsWithIds.put(R.id.discount, 1);
        sViewsWithIds.put(R.id.discountDown, 2);
        sViewsWithIds.put(R.id.discountTitle, 3);
        sViewsWithIds.put(R.id.discountUp, 4);
        sViewsWithIds.put(R.id.filter, 5);
        // The id layout_2 fills slot 6, which is passed to the base class as layout2.
        sViewsWithIds.put(R.id.layout_2, 6);
        sViewsWithIds.put(R.id.layoutImage, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.priceDown, 9);
        sViewsWithIds.put(R.id.priceTitle, 10);
        sViewsWithIds.put(R.id.priceUp, 11);
        sViewsWithIds.put(R.id.sold, 12);
        sViewsWithIds.put(R.id.soldDown, 13);
        sViewsWithIds.put(R.id.soldTitle, 14);
        sViewsWithIds.put(R.id.soldUp, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewSortHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewSortHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (ImageView) bindings[4],
            (LinearLayout) bindings[5],
            (LinearLayout) bindings[6],
            (ImageView) bindings[7],
            (LinearLayout) bindings[8],
            (ImageView) bindings[9],
            (TextView) bindings[10],
            (ImageView) bindings[11],
            (LinearLayout) bindings[12],
            (ImageView) bindings[13],
            (TextView) bindings[14],
            (ImageView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings matched to find the root; setRootTag then stores this
        // binding on the view.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
