/*
 * Builds the activity_login binding. The static table assigns each of the ten id-bearing views a
 * slot from 1 to 10, and mapBindings fills those slots with the root at 0. The private constructor
 * casts the slots, in that order, into the parent's fields. The layout has no variables or
 * observed fields, so executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.tortalio.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.vallalix.lib_business_ui.buttons.CheckButton;

import com.tortalio.personal.R;

/**
 * Concrete binding of R.layout.activity_login: the root is found by its tag "layout/activity_login_0", the views by their ids.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices and must line up with the casts in the private constructor;
        // for example, mobileEdit at 4 is cast to EditText.
        sViewsWithIds.put(R.id.btLogin, 1);
        sViewsWithIds.put(R.id.checked, 2);
        sViewsWithIds.put(R.id.chronometer, 3);
        sViewsWithIds.put(R.id.mobileEdit, 4);
        sViewsWithIds.put(R.id.smsEdit, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvToRegister, 7);
        sViewsWithIds.put(R.id.userLicense, 8);
        sViewsWithIds.put(R.id.userPolicy, 9);
        sViewsWithIds.put(R.id.wechat, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 agrees with onFieldChange, which always returns false because nothing is
        // observed.
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (CheckButton) bindings[2],
            (TextView) bindings[3],
            (EditText) bindings[4],
            (EditText) bindings[5],
            (Toolbar) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (LinearLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has found the root, its layout tag is cleared; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the single flag, read and written under this lock by hasPendingBindings and
            // executeBindings.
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
        // false tells the caller that the layout has no variable with that id.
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
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * leaves only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
