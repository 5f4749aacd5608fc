/*
 * Binds an inflated activity_coupon_rang view tree. mapBindings walks the tree once: slot 0 gets
 * the root LinearLayout, and slots 1 to 3 get the views whose ids are in sViewsWithIds. The
 * private constructor casts the slots and passes them to the superclass as typed fields. No layout
 * variables are declared, so setVariable rejects every id and executeBindings only clears the
 * dirty flag.
 */
package com.vallalix.module_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_coupon.R;

/**
 * Concrete binding of R.layout.activity_coupon_rang: the root is found by its tag "layout/activity_coupon_rang_0", the views by their ids.
 */
public class ActivityCouponRangBindingImpl extends ActivityCouponRangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 1 to 3 must match the casts in the
        // private constructor, or a view of the wrong type lands in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCouponRangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCouponRangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (View) bindings[1],
            (RecyclerView) bindings[2],
            (Toolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, since there are no variables whose changes need their own
            // bits.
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
     * The initializer sets every bit. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0, the value on which hasPendingBindings reports false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
