/*
 * Binds the brand-classify layout by locating its views once during construction and never pushing
 * data into them. mapBindings fills a seven-slot array: slot 0 is the root LinearLayout, and slots
 * 1 to 6 hold home, refreshLayout, searchButton, tabLayout, toolbar and viewPager2. The private
 * constructor casts those six slots and passes them to the parent in the same order, keeping the
 * root for itself. The dirty bit only tracks whether a rebind is pending, and executeBindings does
 * nothing but clear it.
 */
package com.vallalix.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.vallalix.module_video.R;

/**
 * Concrete binding of R.layout.activity_brand_classify: the root is found by its tag "layout/activity_brand_classify_0", the views by their ids.
 */
public class ActivityBrandClassifyBindingImpl extends ActivityBrandClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home, 1);
        // The view with R.id.refreshLayout lands in bindings[2] and is passed second to the parent
        // as a SmartRefreshLayout, so this number and the constructor's argument position must
        // change together.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.searchButton, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBrandClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBrandClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the actual view in the layout; a mismatch fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (SmartRefreshLayout) bindings[2],
            (TextView) bindings[3],
            (TabLayout) bindings[4],
            (Toolbar) bindings[5],
            (ViewPager2) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is only needed by mapBindings; once it is cleared, setRootTag stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set; requestRebind delays executeBindings rather than calling it
            // right away.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the parent, so there are no observables whose
        // changes could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones value never survives construction, because invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
