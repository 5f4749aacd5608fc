/*
 * Constructs the person_order binding. mapBindings walks the root view into an 11-slot array (root
 * at 0, ten id views at 1-10), the private constructor casts slots 1-10 into the order
 * PersonOrderBinding's constructor takes, and invalidateAll queues a rebind. With no variables and
 * no observed fields, setVariable and onFieldChange always return false and executeBindings only
 * clears mDirtyFlags.
 */
package com.tortalio.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

import com.tortalio.personal.R;

/**
 * Concrete binding of R.layout.person_order: the root is found by its tag "layout/person_order_0", the views by their ids.
 */
public class PersonOrderBindingImpl extends PersonOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow the constructor parameter order. Adding a view means adding an
        // entry here and a cast below, and raising the count of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.afterSale, 1);
        sViewsWithIds.put(R.id.afterSaleNumber, 2);
        sViewsWithIds.put(R.id.noPay, 3);
        sViewsWithIds.put(R.id.noPayNumber, 4);
        sViewsWithIds.put(R.id.offlineOrder, 5);
        sViewsWithIds.put(R.id.orderFlex, 6);
        sViewsWithIds.put(R.id.toDelivery, 7);
        sViewsWithIds.put(R.id.toDeliveryNumber, 8);
        sViewsWithIds.put(R.id.toReceive, 9);
        sViewsWithIds.put(R.id.toReceiveNumber, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PersonOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PersonOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (RelativeLayout) bindings[1],
            (TextView) bindings[2],
            (RelativeLayout) bindings[3],
            (TextView) bindings[4],
            (RelativeLayout) bindings[5],
            (FlexboxLayout) bindings[6],
            (RelativeLayout) bindings[7],
            (TextView) bindings[8],
            (RelativeLayout) bindings[9],
            (TextView) bindings[10]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared after lookup, and setRootTag then
        // records this binding on root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true, and 0x1 is the only bit this
            // class uses.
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
        // The pass has nothing to copy, so it just zeroes the flag under the same lock that
        // invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The invalidateAll call in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
