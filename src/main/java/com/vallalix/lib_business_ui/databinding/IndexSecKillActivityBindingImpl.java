/*
 * Binds index_sec_kill_activity. mapBindings fills nine slots, and the private constructor casts
 * them to a CountdownView, a FlexboxLayout, two TextViews, a RecyclerView, a MediumBoldTextView, a
 * ConstraintLayout and a plain View. It passes these to IndexSecKillActivityBinding and keeps the
 * root LinearLayout. The layout exposes no variables or observed fields, so invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.iwgang.countdownview.CountdownView;
import com.google.android.flexbox.FlexboxLayout;
import com.tortalio.common.ui.MediumBoldTextView;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.index_sec_kill_activity: the root is found by its tag "layout/index_sec_kill_activity_0", the views by their ids.
 */
public class IndexSecKillActivityBindingImpl extends IndexSecKillActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the constructor reads. For example, countTv is slot 3 and more
        // is slot 4, and both are cast to TextView. Reordering these two entries would swap them
        // without any error.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countDown, 1);
        sViewsWithIds.put(R.id.countDownFlex, 2);
        sViewsWithIds.put(R.id.countTv, 3);
        sViewsWithIds.put(R.id.more, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.titleInfo, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IndexSecKillActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IndexSecKillActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view type differs from its cast, such as a countDown view that is not a
        // CountdownView, throws ClassCastException.
        super(bindingComponent, root, 0,
            (CountdownView) bindings[1],
            (FlexboxLayout) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (RecyclerView) bindings[5],
            (MediumBoldTextView) bindings[6],
            (ConstraintLayout) bindings[7],
            (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's lookup tag once it is in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up later.
        setRootTag(root);
        // Runs after the field initialiser, setting 0x1 and requesting a rebind.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
