/*
 * Maps the brand_index_tab_view tree onto the parent's fields. A static id table assigns slots,
 * mapBindings collects the views, and the constructor casts each slot to its field's type, keeping
 * the LinearLayout root privately. With no variables or observed fields, the binding cycle only
 * moves a dirty flag between pending and done.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;

public class BrandIndexTabViewBindingImpl extends BrandIndexTabViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in groups of three. For example, shop_flex is 10, shop_value is 11 and
        // shop is 12, and these slots become the shopFlex, shopValue and shop fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_flex, 1);
        sViewsWithIds.put(R.id.recommend_image, 2);
        sViewsWithIds.put(R.id.recommend, 3);
        sViewsWithIds.put(R.id.goods_flex, 4);
        sViewsWithIds.put(R.id.goods_value, 5);
        sViewsWithIds.put(R.id.goods, 6);
        sViewsWithIds.put(R.id.coupon_flex, 7);
        sViewsWithIds.put(R.id.coupon_value, 8);
        sViewsWithIds.put(R.id.coupon, 9);
        sViewsWithIds.put(R.id.shop_flex, 10);
        sViewsWithIds.put(R.id.shop_value, 11);
        sViewsWithIds.put(R.id.shop, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;
    public BrandIndexTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13
                , sIncludes, sViewsWithIds));
    }
    private BrandIndexTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root, cast to LinearLayout; a different root type in the layout would
        // make this cast throw during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns true for every id and stores nothing, since this binding holds no variable
        // fields.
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
