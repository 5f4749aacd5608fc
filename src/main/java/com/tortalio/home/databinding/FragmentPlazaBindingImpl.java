/*
 * Concrete binding for fragment_plaza. It finds the twenty id'd views plus the root, passes them
 * to FragmentPlazaBinding and stores the PlazaViewModel variable. The public constructor lets
 * mapBindings fill a 21-slot array according to sViewsWithIds. The private constructor casts the
 * slots into the base constructor, keeps the root RelativeLayout, stores this binding as the
 * root's tag and calls invalidateAll. setVariable routes BR.plaza to setPlaza and reports other
 * ids as unknown. executeBindings resets the dirty flags and touches no view.
 */
package com.tortalio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalio.home.BR;
import com.tortalio.home.R;

public class FragmentPlazaBindingImpl extends FragmentPlazaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 follow these puts, and slot 0 holds the root, so mapBindings needs 21
        // entries. A new id needs a new slot, a larger size and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plazaBanner, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.appbarLayout, 5);
        sViewsWithIds.put(R.id.tool, 6);
        sViewsWithIds.put(R.id.plazaBannerInner, 7);
        sViewsWithIds.put(R.id.plaza_button, 8);
        sViewsWithIds.put(R.id.keyword1, 9);
        sViewsWithIds.put(R.id.keyword2, 10);
        sViewsWithIds.put(R.id.curPrice, 11);
        sViewsWithIds.put(R.id.mobile, 12);
        sViewsWithIds.put(R.id.nav, 13);
        sViewsWithIds.put(R.id.vf, 14);
        sViewsWithIds.put(R.id.qrcodeBtn, 15);
        sViewsWithIds.put(R.id.qrcodeBtnImage, 16);
        sViewsWithIds.put(R.id.templateView, 17);
        sViewsWithIds.put(R.id.brandMajor, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.viewpager2, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPlazaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds views by these ids and the root by its tag, and returns them in one
        // array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPlazaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order. appbarLayout comes first
        // but sits in slot 5, and viewpager2 comes last from slot 20.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.vallalix.lib_business_ui.template.IndexBrandMajorView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (com.vallalix.lib_business_ui.template.TemplateView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ViewFlipper) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // The root has no field in the base class, so it is kept here. Its tag is cleared, and
        // then setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reads only whether this value is nonzero. It stays true until
                // executeBindings sets the flags to 0, and requestRebind schedules that call.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.plaza, vm) casts vm to PlazaViewModel, stores it and returns
        // true. Any other id leaves mPlaza unchanged and returns false. An object of another type
        // passed under BR.plaza fails the cast with ClassCastException.
        if (BR.plaza == variableId) {
            setPlaza((com.tortalio.plaza.viewmodel.PlazaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaza(@Nullable com.tortalio.plaza.viewmodel.PlazaViewModel Plaza) {
        // Stores the reference that getPlaza in the base class returns. Null is accepted and
        // clears it.
        this.mPlaza = Plaza;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent for callers on other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
