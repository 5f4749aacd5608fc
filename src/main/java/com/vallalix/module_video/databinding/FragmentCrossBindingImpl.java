/*
 * Builds the fragment_cross binding from an 8-slot view array. Slot 0 is the FrameLayout root.
 * Slots 1 to 7 hold the pager, refresh layout, scroller, tab layout, template view, title and
 * toolbar, in the order FragmentCrossBinding's constructor takes them. With no variables and no
 * observed fields, rebinding reduces to setting and clearing the dirty flag: the constructor
 * invalidates, requestRebind schedules a pending pass, and executeBindings clears the flag.
 */
package com.vallalix.module_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalix.lib_business_ui.template.TemplateView;

import com.vallalix.module_video.R;

/**
 * Concrete binding of R.layout.fragment_cross: the root is found by its tag "layout/fragment_cross_0", the views by their ids.
 */
public class FragmentCrossBindingImpl extends FragmentCrossBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must line up with the matching cast in the private constructor;
        // R.id.title_text, for instance, is slot 6 and is cast to TextView.
        sViewsWithIds.put(R.id.consecutiveViewPager2, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollerLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.templateView, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    /**
     * The root is kept privately, only for clearing its tag.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCrossBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCrossBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConsecutiveViewPager2) bindings[1],
            (SmartRefreshLayout) bindings[2],
            (ConsecutiveScrollerLayout) bindings[3],
            (TabLayout) bindings[4],
            (TemplateView) bindings[5],
            (TextView) bindings[6],
            (Toolbar) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups by that view find it.
        setRootTag(root);
        // Leaves one pass pending from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single invalidate bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to accept, so the call always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds nothing and only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all ones, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
