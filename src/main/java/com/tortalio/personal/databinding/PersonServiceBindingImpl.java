/*
 * Holds the views of the person_service layout without binding any data into them. The public
 * constructor collects the inflated views into a two-slot array, and the private one casts those
 * slots into the base class. The dirty flag only records whether a binding pass is pending, and
 * each pass just clears it.
 */
package com.tortalio.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.google.android.flexbox.FlexboxLayout;

import com.tortalio.personal.R;

/**
 * Concrete binding of R.layout.person_service: the root is found by its tag "layout/person_service_0", the views by their ids.
 */
public class PersonServiceBindingImpl extends PersonServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array that mapBindings fills receives the view with this id; slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.flex, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PersonServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes that array as the root plus one id entry, so bindings[1] below is the
        // flexbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PersonServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (FlexboxLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping frees it, and setRootTag then stores this binding
        // on the root so it can be looked up from the view.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value counts as pending; the constructor's invalidateAll replaces this starting
     * value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
