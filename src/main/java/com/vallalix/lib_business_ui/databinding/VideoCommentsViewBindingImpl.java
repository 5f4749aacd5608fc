/*
 * Binds the video comments layout to its four id-mapped views with no data expressions.
 * mapBindings walks the inflated tree into a five-slot array, with the LinearLayout root at slot 0
 * and the RecyclerView, EditText, Button and ImageView at slots 1 to 4. The private constructor
 * passes those four up and keeps the root. A single dirty flag under the instance lock records
 * whether a rebind is pending.
 */
package com.vallalix.lib_business_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.R;

/**
 * Concrete binding of R.layout.video_comments_view: the root is found by its tag "layout/video_comments_view_0", the views by their ids.
 */
public class VideoCommentsViewBindingImpl extends VideoCommentsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; the casts below read slots 1 to 4
        // in this order.
        sViewsWithIds.put(R.id.comments_rv, 1);
        sViewsWithIds.put(R.id.editTextTextPersonName, 2);
        sViewsWithIds.put(R.id.send, 3);
        sViewsWithIds.put(R.id.user, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VideoCommentsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoCommentsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (RecyclerView) bindings[1],
            (EditText) bindings[2],
            (Button) bindings[3],
            (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding there.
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
        // No expressions exist, so executeBindings only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
