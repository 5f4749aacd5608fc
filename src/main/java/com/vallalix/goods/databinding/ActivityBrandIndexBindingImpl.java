/*
 * Concrete binding for activity_brand_index. It resolves the fourteen id'd views plus the root in
 * one pass and hands them to the abstract parent. The public constructor has mapBindings walk the
 * view tree into a 15-slot array, and the private constructor casts each slot into the parent's
 * fields. The layout binds no variables or observable fields: executeBindings only clears the
 * dirty flag, so a rebind leaves the views untouched. mDirtyFlags is read and written under the
 * instance lock.
 */
package com.vallalix.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.R;

public class ActivityBrandIndexBindingImpl extends ActivityBrandIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the array from mapBindings, and slot 0 is kept for the root, so
        // ids start at 1. For example, R.id.name maps to 5, and bindings[5] becomes the name
        // field.
        sViewsWithIds.put(R.id.bgImage, 1);
        sViewsWithIds.put(R.id.scrollerLayout, 2);
        sViewsWithIds.put(R.id.space_top, 3);
        sViewsWithIds.put(R.id.detail_layout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.fold, 6);
        sViewsWithIds.put(R.id.topParent, 7);
        sViewsWithIds.put(R.id.topRecyclerView, 8);
        sViewsWithIds.put(R.id.viewPager2, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.home, 12);
        sViewsWithIds.put(R.id.to_top_btn, 13);
        sViewsWithIds.put(R.id.nav_view, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrandIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped ids plus the root slot. The array has to exist before super() runs,
        // which is why this goes through a second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBrandIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot assigned in the static block. For example, detailLayout is
        // slot 4, so the second view argument is bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.tortalio.common.ui.ExpandableTextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.vallalix.lib_business_ui.BrandBottomNav) bindings[14]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[9]
            );
        // Slot 0 holds the root LinearLayout, which has no id in the map above.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables; any nonzero value makes
                // hasPendingBindings return true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed field ever asks for a rebind.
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
            // Nothing is written to the views; clearing the flag is the only effect, so
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
