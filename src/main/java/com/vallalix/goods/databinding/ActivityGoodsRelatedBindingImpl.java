/*
 * Collects the views of the activity_goods_related layout (the home image, the noReleated text, a
 * recycler view, a bold title and a toolbar) under a root linear layout. No data is bound, so the
 * dirty flag only tracks whether a pass has been requested. The public constructor gathers the
 * views into a six-slot array, and the private one casts them into the base class. invalidateAll
 * then schedules the first pass, which just clears the flag.
 */
package com.vallalix.goods.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.tortalio.common.ui.MediumBoldTextView;

import com.vallalix.goods.R;

/**
 * Concrete binding of R.layout.activity_goods_related: the root is found by its tag "layout/activity_goods_related_0", the views by their ids.
 */
public class ActivityGoodsRelatedBindingImpl extends ActivityGoodsRelatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home, 1);
        sViewsWithIds.put(R.id.noReleated, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        // Slot 0 is the root and these five ids fill slots 1 to 5, which is why mapBindings is
        // called with 6.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsRelatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGoodsRelatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (RecyclerView) bindings[3],
            (MediumBoldTextView) bindings[4],
            (Toolbar) bindings[5]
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
        // requestRebind is called after the lock is released, so only the flag write is guarded.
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

    /**
     * No field is observed, since the base constructor gets 0, so this never reports a change.
     */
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

    /**
     * Starts with every bit set; any nonzero value makes hasPendingBindings return true until
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
