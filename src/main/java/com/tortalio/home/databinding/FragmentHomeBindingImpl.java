/*
 * Concrete binding that locates the thirteen id'd views of its layout plus the root RelativeLayout
 * and feeds them to FragmentHomeBinding. The public constructor has mapBindings fill a 14-slot
 * array: the root goes in slot 0, and ids go in slots 1 to 13 as sViewsWithIds assigns them. The
 * private constructor casts each slot to the type its base parameter expects and keeps the root as
 * mboundView0. It then stores this binding as the root's tag and requests a rebind. With no
 * variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.tortalio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalio.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Thirteen entries plus slot 0 for the
        // root give the size of 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchBtn, 2);
        sViewsWithIds.put(R.id.couponBtn, 3);
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.qrcodeBtn, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.per, 7);
        sViewsWithIds.put(R.id.main_appbar_layout, 8);
        sViewsWithIds.put(R.id.templateView, 9);
        sViewsWithIds.put(R.id.brandMajor, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.floating_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is the only source of view references. Every later
        // cast reads from it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentHomeBinding's parameter order, not slot order. For example,
        // badge is slot 4 but comes first and refreshLayout is slot 6 but comes eighth, so any
        // change to one side needs the same change on the other.
        super(bindingComponent, root, 0
            , (com.vallalix.lib_business_ui.Badge) bindings[4]
            , (com.vallalix.lib_business_ui.template.IndexBrandMajorView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.tortalio.common.ui.recyclerview.PersistentCoordinatorLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.tortalio.home.view.HomeTab) bindings[11]
            , (com.vallalix.lib_business_ui.template.TemplateView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // The root has no field in the base class, so it is kept here. Its tag is cleared before
        // setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings report true until executeBindings runs.
                // requestRebind schedules that pass.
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

    /**
     * No observable fields are registered, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the rebind that requestRebind schedules. Resetting the flags is its only effect,
        // because this binding holds no variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
