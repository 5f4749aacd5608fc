/*
 * Creates the index banner binding from an inflated tree whose root is a FrameLayout. mapBindings
 * collects the root and four id'd views into a five-slot array, placed by the indices in
 * sViewsWithIds. The private constructor casts slots 1 to 4 into the superclass fields and keeps
 * slot 0 as the root. It then relinks the root's tag to this binding and marks the binding dirty.
 * Rebinding writes nothing to the views and only clears the flag.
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
import com.youth.banner.Banner;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.index_banner_activity: the root is found by its tag "layout/index_banner_activity_0", the views by their ids.
 */
public class IndexBannerActivityBindingImpl extends IndexBannerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices follow the superclass parameter order: banner 1, next_banner 2, prev_banner 3,
        // search 4. Swapping 2 and 3 would exchange the two ImageViews without an error.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.next_banner, 2);
        sViewsWithIds.put(R.id.prev_banner, 3);
        sViewsWithIds.put(R.id.search, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public IndexBannerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the FrameLayout root plus the four views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IndexBannerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (Banner) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (LinearLayout) bindings[4]
            );
        // The cast requires a FrameLayout root.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty with its single bit before a rebind is requested.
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
        // No variables are declared in this layout, so none can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The banner's content is filled elsewhere; this method only resets the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 in the constructor, because the field initializer runs before the
     * constructor body calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
