/*
 * Concrete binding for activity_search_goods that only holds view references: it declares no
 * variables and observes no fields, so a bind pass just clears the dirty flag. The constructor
 * maps the view tree into a 13-slot array and passes the typed views to ActivitySearchGoodsBinding
 * in its field order. It then clears the tags on the root and the container, registers itself on
 * the root and schedules the first rebind.
 */
package com.vallalix.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_search.R;

public class ActivitySearchGoodsBindingImpl extends ActivitySearchGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.associate, 3);
        sViewsWithIds.put(R.id.shopContainerSpace, 4);
        sViewsWithIds.put(R.id.shopContainer, 5);
        sViewsWithIds.put(R.id.shopName, 6);
        sViewsWithIds.put(R.id.shopBtn, 7);
        sViewsWithIds.put(R.id.shopImage, 8);
        sViewsWithIds.put(R.id.bgPic, 9);
        sViewsWithIds.put(R.id.sortHeaderSp, 10);
        sViewsWithIds.put(R.id.sortHeader, 11);
        sViewsWithIds.put(R.id.goodsRv, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 13 covers slots 0–12, so moving any slot in sViewsWithIds past 12 requires
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: associate (3),
        // bgPic (9), container (1), goodsRv (12), loading (2), and so on.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.vallalix.lib_business_ui.SortHeaderView) bindings[11]
            , (android.widget.Space) bindings[10]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // With no observed fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
