/*
 * Looks up the views of the my-order layout once, at construction, and binds no data to them
 * afterwards. mapBindings fills a six-slot array: slot 0 is the root LinearLayout, and slots 1 to
 * 5 hold the views for home, search, tab, toolbar and viewPager2 in the order registered below.
 * The private constructor casts each slot to its widget type and passes them to the parent in that
 * same order. invalidateAll, hasPendingBindings and executeBindings share one dirty bit that only
 * says whether a rebind is still pending.
 */
package com.vallalix.module_order.databinding;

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

import com.vallalix.module_order.R;

/**
 * Concrete binding of R.layout.activity_my_order: the root is found by its tag "layout/activity_my_order_0", the views by their ids.
 */
public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the argument positions in the private constructor: for
        // example, the view with R.id.tab lands in bindings[3] and is passed third to the parent
        // as a TabLayout.
        sViewsWithIds.put(R.id.home, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (TabLayout) bindings[3],
            (Toolbar) bindings[4],
            (ViewPager2) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which marks the root with this binding
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; requestRebind defers executeBindings instead of running it
            // immediately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent constructor was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 1 in the constructor's invalidateAll before any
     * rebind can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
