/*
 * Binds the shop heat area layout, whose root is a ConstraintLayout, to its flex FrameLayout and
 * picUrl ImageView; no variables or expressions are involved. mapBindings fills a three-slot
 * array. The private constructor passes slots 1 and 2 to the base class and keeps slot 0, and
 * invalidateAll then flags a first rebind. Flag reads and writes happen under the instance lock.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.shop_heat_area: the root is found by its tag "layout/shop_heat_area_0", the views by their ids.
 */
public class ShopHeatAreaBindingImpl extends ShopHeatAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex, 1);
        // Slots 1 and 2 must stay in step with the bindings[1] and bindings[2] casts.
        sViewsWithIds.put(R.id.picUrl, 2);
    }
    /**
     * The cast of bindings[0] to ConstraintLayout requires the layout's root to be one.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ShopHeatAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShopHeatAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[1],
            (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // The layout has no variables, so any variableId yields false.
        return false;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
