/*
 * Builds the item_rv_article binding. The static table places five views at slots 1 through 5 of
 * the array that mapBindings fills: a type button, a like image and three text views for author,
 * title and time. The private constructor casts them in that same order into the parent's fields.
 * There are no variables or observed fields, so executeBindings only clears the pending flag that
 * invalidateAll sets.
 */
package com.tortalio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortalio.home.R;

/**
 * Concrete binding of R.layout.item_rv_article: the root is found by its tag "layout/item_rv_article_0", the views by their ids.
 */
public class ItemRvArticleBindingImpl extends ItemRvArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 5 in the order the private constructor passes the views to the parent;
        // renumbering one means changing its cast too.
        sViewsWithIds.put(R.id.bt_health_info_type, 1);
        sViewsWithIds.put(R.id.iv_home_info_like, 2);
        sViewsWithIds.put(R.id.tv_article_author, 3);
        sViewsWithIds.put(R.id.tv_article_title, 4);
        sViewsWithIds.put(R.id.tv_home_info_time, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRvArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRvArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0,
            (Button) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapBindings has found the root by its layout tag, the tag is cleared, and
        // setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets the flag.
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

    /**
     * Initially all ones; the constructor's invalidateAll then sets exactly bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
