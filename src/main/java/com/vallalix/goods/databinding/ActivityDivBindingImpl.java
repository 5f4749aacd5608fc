/*
 * Gives typed access to the views of the activity_div layout without binding data into them: a
 * title text, a flexbox, a nested scroll view and a toolbar under a root linear layout.
 * Construction maps the inflated tree once into a five-slot array and hands slots 1 to 4 to the
 * base class in that order. It then marks the binding dirty. Because there are no variables, a
 * binding pass only resets the dirty flag to zero.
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
import androidx.core.widget.NestedScrollView;
import com.google.android.flexbox.FlexboxLayout;

import com.vallalix.goods.R;

/**
 * Concrete binding of R.layout.activity_div: the root is found by its tag "layout/activity_div_0", the views by their ids.
 */
public class ActivityDivBindingImpl extends ActivityDivBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div_title, 1);
        sViewsWithIds.put(R.id.flex, 2);
        sViewsWithIds.put(R.id.scrollerLayout, 3);
        // Each number is the view's slot in the mapped array and must match the casts below; for
        // example, toolbar at 4 becomes bindings[4] cast to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDivBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDivBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (FlexboxLayout) bindings[2],
            (NestedScrollView) bindings[3],
            (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so the lock guards only the flag write.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
