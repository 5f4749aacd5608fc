/*
 * Wraps an inflated activity_revoked layout. The constructor uses mapBindings to collect the root
 * LinearLayout and six id views into an array, passes the six views to the superclass constructor,
 * and then marks the binding dirty. The layout declares no variables, so setVariable rejects every
 * id and executeBindings only clears the dirty flag. hasPendingBindings reports true from
 * invalidateAll until that pass has run.
 */
package com.tortalio.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.vallalix.lib_business_ui.buttons.CheckButton;

import com.tortalio.personal.R;

/**
 * Concrete binding of R.layout.activity_revoked: the root is found by its tag "layout/activity_revoked_0", the views by their ids.
 */
public class ActivityRevokedBindingImpl extends ActivityRevokedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array. Index 0 is kept for the root,
        // which is why mapBindings is asked for 7 slots: 1 root plus 6 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checked, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.revokedBtn, 3);
        sViewsWithIds.put(R.id.revokedLicense, 4);
        sViewsWithIds.put(R.id.success, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRevokedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRevokedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (CheckButton) bindings[1],
            (LinearLayout) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (LinearLayout) bindings[5],
            (Toolbar) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so the first scheduled pass always finds
        // them set.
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

    /**
     * With no variables bound there is nothing to copy into views. Zeroing the flag under the lock
     * is the whole pass, and afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs before the constructor body, so the invalidateAll call in the
     * constructor replaces this all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
