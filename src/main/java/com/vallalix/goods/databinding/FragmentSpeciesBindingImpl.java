/*
 * Implements the fragment_species binding, whose layout has a LinearLayout root and no variables.
 * The public constructor collects the root and four id-mapped views into a five-slot array with
 * one mapBindings walk. The private constructor casts slots 1 to 4 to TextView, TabLayout, Toolbar
 * and ViewPager2, in the order the base constructor takes them. A single dirty bit under the this
 * monitor tracks rebinds: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.vallalix.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.vallalix.goods.R;

/**
 * Concrete binding of R.layout.fragment_species: the root is found by its tag "layout/fragment_species_0", the views by their ids.
 */
public class FragmentSpeciesBindingImpl extends FragmentSpeciesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow the id names searchBtn, tabLayout, toolbar and viewPager. The same
        // order must be used by the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBtn, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    /**
     * Comes from slot 0. A root that is not a LinearLayout fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSpeciesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSpeciesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 is the tabLayout view, so it is cast to TabLayout. A layout that
        // changes a view's type breaks the matching cast.
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (TabLayout) bindings[2],
            (Toolbar) bindings[3],
            (ViewPager2) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the plain tag string matched by mapBindings. setRootTag then keeps the binding
        // under a keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock. executeBindings takes the monitor again when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the all-ones start value and 0x1 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so only the flag is reset, ending the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Takes effect once the super constructor returns. The constructor body then narrows it to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
