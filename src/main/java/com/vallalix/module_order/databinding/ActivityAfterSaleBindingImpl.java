/*
 * Implements the after-sale binding for a layout with no binding expressions. The constructor
 * locates the fifteen view slots once, and the binding pass has nothing to write. A single dirty
 * bit, 0x1, records that a pass was requested, and executeBindings only clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package com.vallalix.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.module_order.R;

public class ActivityAfterSaleBindingImpl extends ActivityAfterSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 1 to 14. Slot 0 is the root LinearLayout, which is found without an
        // entry here.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.goods_list, 2);
        sViewsWithIds.put(R.id.type_action_item_list, 3);
        sViewsWithIds.put(R.id.return_detail, 4);
        sViewsWithIds.put(R.id.return_type, 5);
        sViewsWithIds.put(R.id.return_type_value, 6);
        sViewsWithIds.put(R.id.return_reason, 7);
        sViewsWithIds.put(R.id.return_reason_value, 8);
        sViewsWithIds.put(R.id.return_message, 9);
        sViewsWithIds.put(R.id.coupon_price_number, 10);
        sViewsWithIds.put(R.id.return_pic, 11);
        sViewsWithIds.put(R.id.credentials_list, 12);
        sViewsWithIds.put(R.id.add_credentials, 13);
        sViewsWithIds.put(R.id.apply_button, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAfterSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root plus the fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (Button) bindings[14]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (FlexboxLayout) bindings[9]
            , (FlexboxLayout) bindings[11]
            , (FlexboxLayout) bindings[7]
            , (TextView) bindings[8]
            , (FlexboxLayout) bindings[5]
            , (TextView) bindings[6]
            , (Toolbar) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared once the view is held, and setRootTag marks the root
        // as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and marks a requested full pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
