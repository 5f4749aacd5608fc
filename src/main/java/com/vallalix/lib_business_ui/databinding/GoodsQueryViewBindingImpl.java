/*
 * Builds the goods filter layout binding: a LinearLayout root with a scrolling container, ok and
 * reset buttons, and two flex groups with their titles. mapBindings walks the tree once and stores
 * each of the seven id'd views at its index from sViewsWithIds, with the root at slot 0. The
 * private constructor casts every slot to the matching superclass parameter, moves the root's tag
 * over to this binding and requests a rebind. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.flexbox.FlexboxLayout;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.goods_query_view: the root is found by its tag "layout/goods_query_view_0", the views by their ids.
 */
public class GoodsQueryViewBindingImpl extends GoodsQueryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 follow the superclass constructor's parameter order. The two Buttons (ok
        // 2, reset 5) and the two title TextViews (4 and 7) share types, so mixing up their
        // numbers would swap them silently. Mixing a Button with a FlexboxLayout would throw
        // ClassCastException instead.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ok, 2);
        sViewsWithIds.put(R.id.plaza_flex, 3);
        sViewsWithIds.put(R.id.plaza_title, 4);
        sViewsWithIds.put(R.id.reset, 5);
        sViewsWithIds.put(R.id.season_flex, 6);
        sViewsWithIds.put(R.id.season_title, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GoodsQueryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GoodsQueryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConsecutiveScrollerLayout) bindings[1],
            (Button) bindings[2],
            (FlexboxLayout) bindings[3],
            (TextView) bindings[4],
            (Button) bindings[5],
            (FlexboxLayout) bindings[6],
            (TextView) bindings[7]
            );
        // The cast requires the root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole binding as stale until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized so that a flag change from invalidateAll on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No filter state is bound through variables, so every variable id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are derived from data here, so resetting the flag completes the
            // rebind.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
