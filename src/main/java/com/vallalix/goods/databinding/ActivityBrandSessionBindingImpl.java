/*
 * Concrete binding for activity_brand_session. mapBindings scans the inflated tree into a 10-slot
 * array: slot 0 is the root FrameLayout and slots 1 to 9 are the id'd views. The private
 * constructor then casts each slot into the parent's fields. The layout binds no variables or
 * observables, so the only state is mDirtyFlags, which is guarded by the instance lock and simply
 * reset by executeBindings.
 */
package com.vallalix.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.R;

public class ActivityBrandSessionBindingImpl extends ActivityBrandSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order listed here, not the parent's field order. For example,
        // scrollerLayout is slot 1 but is the sixth view argument to the parent constructor.
        sViewsWithIds.put(R.id.scrollerLayout, 1);
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.good_recycler, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.layoutBtn, 5);
        sViewsWithIds.put(R.id.consecutiveViewPager2, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.home, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBrandSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root slot at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBrandSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the slot assigned above; bgImage is slot 2, so bindings[2] is the
        // first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so executeBindings runs once after construction.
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
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
