/*
 * Attaches the index_menu_view layout's views to IndexMenuViewBinding. These are a LinearLayout
 * under the flex id and ten entries, menu0 to menu9, which are passed up typed only as View.
 * mapBindings fills 12 slots from the inflated root, and slot 0, the root LinearLayout, stays
 * private here. With no variables or observed fields, invalidateAll and executeBindings only set
 * and clear a dirty bit.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.index_menu_view: the root is found by its tag "layout/index_menu_view_0", the views by their ids.
 */
public class IndexMenuViewBindingImpl extends IndexMenuViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // menu0 to menu9 take slots 2 to 11 in order, so menuN sits in slot N + 2. For example,
        // menu7 is slot 9, and the constructor reads the slots in that sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex, 1);
        sViewsWithIds.put(R.id.menu0, 2);
        sViewsWithIds.put(R.id.menu1, 3);
        sViewsWithIds.put(R.id.menu2, 4);
        sViewsWithIds.put(R.id.menu3, 5);
        sViewsWithIds.put(R.id.menu4, 6);
        sViewsWithIds.put(R.id.menu5, 7);
        sViewsWithIds.put(R.id.menu6, 8);
        sViewsWithIds.put(R.id.menu7, 9);
        sViewsWithIds.put(R.id.menu8, 10);
        sViewsWithIds.put(R.id.menu9, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IndexMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, flex and the ten menu ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private IndexMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting the menus to View accepts whatever view type the layout uses for them. Only the
        // flex slot, cast to LinearLayout, can fail with ClassCastException.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[1],
            (View) bindings[2],
            (View) bindings[3],
            (View) bindings[4],
            (View) bindings[5],
            (View) bindings[6],
            (View) bindings[7],
            (View) bindings[8],
            (View) bindings[9],
            (View) bindings[10],
            (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up later.
        setRootTag(root);
        // Runs after the field initialiser, so 0x1 replaces the all-ones start value before a
        // rebind is requested.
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
                // True while any flag bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since nothing is bound.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
