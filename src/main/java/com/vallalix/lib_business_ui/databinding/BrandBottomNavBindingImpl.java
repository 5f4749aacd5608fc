/*
 * Connects the brand_bottom_nav view tree to its binding. A static table gives each id'd view a
 * slot, mapBindings fills an array of views from the tree, and the constructor passes those slots
 * to the parent's fields in parameter order. No variables are bound, so the dirty flag only
 * records that a pass is pending, and executeBindings clears it.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;

public class BrandBottomNavBindingImpl extends BrandBottomNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root. For
        // example, R.id.goods goes to 3, and bindings[3] becomes the goods field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plan, 1);
        sViewsWithIds.put(R.id.brandImage, 2);
        sViewsWithIds.put(R.id.goods, 3);
        sViewsWithIds.put(R.id.goodImage, 4);
        sViewsWithIds.put(R.id.goodTitle, 5);
        sViewsWithIds.put(R.id.home, 6);
        sViewsWithIds.put(R.id.homeImage, 7);
        sViewsWithIds.put(R.id.homeTitle, 8);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;

    private long mDirtyFlags = -1;
    public BrandBottomNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids in sViewsWithIds at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private BrandBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapping relies on. setRootTag
        // then ties this binding to the root view, so it can later be found from the view.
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
