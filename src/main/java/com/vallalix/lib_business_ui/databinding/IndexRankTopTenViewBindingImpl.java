/*
 * Binds index_rank_top_ten_view. mapBindings fills six slots, and the private constructor passes a
 * LinearLayout container, a FrameLayout header, an ImageView and two TextViews up to
 * IndexRankTopTenViewBinding. The root LinearLayout stays in a private field. Without variables or
 * observed fields, the rebind cycle only flips the dirty flag between 0x1 and 0.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.index_rank_top_ten_view: the root is found by its tag "layout/index_rank_top_ten_view_0", the views by their ids.
 */
public class IndexRankTopTenViewBindingImpl extends IndexRankTopTenViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container, header, headerImage, subTitle and title map to slots 1 to 5, matching the
        // cast order LinearLayout, FrameLayout, ImageView, TextView, TextView. For example,
        // headerImage is slot 3 and becomes the ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IndexRankTopTenViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IndexRankTopTenViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[1],
            (FrameLayout) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind.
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
                // Any set bit means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
