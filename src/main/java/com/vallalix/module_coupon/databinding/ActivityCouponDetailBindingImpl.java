/*
 * Concrete binding for the coupon detail layout that finds each view by position and hands it to
 * the abstract parent. A static table maps view ids to slots in an array, and mapBindings fills
 * that array by walking the root. The constructor then casts each slot to the type the parent
 * expects and schedules a first pass through executeBindings. Dirty flags record whether a rebind
 * is pending. This class holds no variables, and onFieldChange never reports a change, so
 * executeBindings does nothing but clear the flags.
 */
package com.vallalix.module_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalix.module_coupon.R;

public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so ids start at 1. Each number must match the bindings
     * index cast in the private constructor: for example, R.id.brief maps to 13, and bindings[13]
     * becomes the brief field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.couponName, 5);
        sViewsWithIds.put(R.id.qrcode, 6);
        sViewsWithIds.put(R.id.couponSn, 7);
        sViewsWithIds.put(R.id.use, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.send, 10);
        sViewsWithIds.put(R.id.user_timer, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.brief, 13);
        sViewsWithIds.put(R.id.mapBtn, 14);
        sViewsWithIds.put(R.id.shopBtn, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.plazaName, 17);
        sViewsWithIds.put(R.id.shopName, 18);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCouponDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slot 0 for the root plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, and the 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding as the root's tag lets the view be mapped back to it. invalidateAll
        // then marks the binding dirty and requests the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting flag 0 (root) alone is enough to mark a rebind as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation. The
            // initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything, because this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The same lock as invalidateAll and hasPendingBindings keeps the flag reads and
            // writes from racing across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}
