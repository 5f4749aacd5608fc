/*
 * Binds an inflated fragment_my_coupon view tree. mapBindings fills a three-slot array: slot 0
 * gets the root FrameLayout, slot 1 the RecyclerView and slot 2 the view with id loading. The
 * private constructor casts these slots for the superclass. With no variables, setVariable always
 * returns false and executeBindings only clears the dirty flag.
 */
package com.vallalix.module_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_coupon.R;

/**
 * Concrete binding of R.layout.fragment_my_coupon: the root is found by its tag "layout/fragment_my_coupon_0", the views by their ids.
 */
public class FragmentMyCouponBindingImpl extends FragmentMyCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the RecyclerView and slot 2 is a plain View. These numbers must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.couponRV, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus couponRV and loading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (RecyclerView) bindings[1],
            (View) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit, because the layout has no variables.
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

    /**
     * All bits are set at first, narrowed to 0x1 by the constructor and cleared to 0 by
     * executeBindings; hasPendingBindings reads this value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
