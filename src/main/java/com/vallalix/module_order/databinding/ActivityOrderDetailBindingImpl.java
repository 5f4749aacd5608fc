/*
 * Binds the order detail screen's views to typed references, with no data expressions to evaluate.
 * A static table pairs 71 view ids with slot numbers 1 to 71. The public constructor walks the
 * inflated tree once to fill a 72-entry array. The private constructor casts each slot, hands the
 * views to the superclass and keeps the root LinearLayout from slot 0. After that the binding
 * tracks a single dirty bit: invalidateAll raises it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, all under the instance lock.
 */
package com.vallalix.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalix.module_order.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Left null, so mapBindings is given no included-layout table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its index in the bindings array; the root layout has no entry and
     * is read from index 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. The slots run from 1 to 71 with no gaps, which is why
        // mapBindings is asked for 72 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id toolbar is stored at index 1, and the private constructor
        // later reads bindings[1] and casts it to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.menu_icon, 4);
        sViewsWithIds.put(R.id.order_status_text, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.time_to_pay, 7);
        sViewsWithIds.put(R.id.express_address, 8);
        sViewsWithIds.put(R.id.car, 9);
        sViewsWithIds.put(R.id.express_state, 10);
        sViewsWithIds.put(R.id.express_detail, 11);
        sViewsWithIds.put(R.id.express, 12);
        sViewsWithIds.put(R.id.pos, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.pickedCode, 16);
        sViewsWithIds.put(R.id.picked_time, 17);
        sViewsWithIds.put(R.id.picked_title, 18);
        sViewsWithIds.put(R.id.picked_qrcode, 19);
        sViewsWithIds.put(R.id.picked_number, 20);
        sViewsWithIds.put(R.id.imageView, 21);
        sViewsWithIds.put(R.id.plaza_name, 22);
        sViewsWithIds.put(R.id.shop_name, 23);
        sViewsWithIds.put(R.id.goods_layout, 24);
        sViewsWithIds.put(R.id.express_type, 25);
        sViewsWithIds.put(R.id.express_type_choice, 26);
        sViewsWithIds.put(R.id.freight_price, 27);
        sViewsWithIds.put(R.id.freight_price_number, 28);
        sViewsWithIds.put(R.id.vip_price, 29);
        sViewsWithIds.put(R.id.vip_price_number, 30);
        sViewsWithIds.put(R.id.promotion_price, 31);
        sViewsWithIds.put(R.id.promotion_price_number, 32);
        sViewsWithIds.put(R.id.coupon_price, 33);
        sViewsWithIds.put(R.id.coupon_price_number, 34);
        sViewsWithIds.put(R.id.coupon_mall_price, 35);
        sViewsWithIds.put(R.id.coupon_mall_price_number, 36);
        sViewsWithIds.put(R.id.deposit_price, 37);
        sViewsWithIds.put(R.id.deposit_price_number, 38);
        sViewsWithIds.put(R.id.tail_price, 39);
        sViewsWithIds.put(R.id.tail_price_number, 40);
        sViewsWithIds.put(R.id.invoice_price, 41);
        sViewsWithIds.put(R.id.invoice_price_number, 42);
        sViewsWithIds.put(R.id.order_message, 43);
        sViewsWithIds.put(R.id.order_message_content, 44);
        sViewsWithIds.put(R.id.actual_price, 45);
        sViewsWithIds.put(R.id.dingdanxinxi, 46);
        sViewsWithIds.put(R.id.dingdanbianhao, 47);
        sViewsWithIds.put(R.id.order_sn, 48);
        sViewsWithIds.put(R.id.copy, 49);
        sViewsWithIds.put(R.id.xiadanshijian, 50);
        sViewsWithIds.put(R.id.add, 51);
        sViewsWithIds.put(R.id.fukuanshijian, 52);
        sViewsWithIds.put(R.id.order_pay, 53);
        sViewsWithIds.put(R.id.fahuoshijian, 54);
        sViewsWithIds.put(R.id.ship, 55);
        sViewsWithIds.put(R.id.chengjiaoshijian, 56);
        sViewsWithIds.put(R.id.confirm, 57);
        sViewsWithIds.put(R.id.fuwuzhongxin, 58);
        sViewsWithIds.put(R.id.telephone, 59);
        sViewsWithIds.put(R.id.call, 60);
        sViewsWithIds.put(R.id.grey_line, 61);
        sViewsWithIds.put(R.id.service, 62);
        sViewsWithIds.put(R.id.buttons, 63);
        sViewsWithIds.put(R.id.after_sale_btn, 64);
        sViewsWithIds.put(R.id.refund_btn, 65);
        sViewsWithIds.put(R.id.expressToPickup_btn, 66);
        sViewsWithIds.put(R.id.pickupToExpress_btn, 67);
        sViewsWithIds.put(R.id.cancel_btn, 68);
        sViewsWithIds.put(R.id.pay_btn, 69);
        sViewsWithIds.put(R.id.express_btn, 70);
        // confirm_btn holds the highest slot, 71. A new view needs a new slot here, a larger count
        // in the mapBindings call, and a cast at the matching position in the super call.
        sViewsWithIds.put(R.id.confirm_btn, 71);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array is built inside the this(...) argument because Java requires the constructor call
     * to come first, and the super call needs the views already found.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the array size: index 0 for the root plus the 71 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument position must line up with the superclass constructor's parameter order, and
     * each cast must match the view's real class, otherwise construction fails with a
     * ClassCastException.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The casts that follow use parameter order, not slot
        // order: the first argument is slot 45 (actual_price, a MediumBoldTextView) and the second
        // is slot 51 (add, a TextView).
        super(bindingComponent, root, 0
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[64]
            , (com.google.android.flexbox.FlexboxLayout) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (android.widget.Button) bindings[68]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.Button) bindings[71]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.flexbox.FlexboxLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.flexbox.FlexboxLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.flexbox.FlexboxLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[46]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[70]
            , (android.widget.TextView) bindings[11]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[10]
            , (android.widget.Button) bindings[66]
            , (com.google.android.flexbox.FlexboxLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[54]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[61]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[4]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[5]
            , (android.widget.Button) bindings[69]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[67]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[65]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[6]
            , (cn.iwgang.countdownview.CountdownView) bindings[7]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[50]
            );
        // Slot 0 is the root LinearLayout, which has no id in the table, so it is kept in a
        // private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once mapping has found it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs last, when every view field is assigned, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1 rather than OR-ing it in, because this layout tracks only one
     * bit.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written here under the instance lock, and hasPendingBindings and
        // executeBindings read or clear it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules a pass that ends in executeBindings.
        requestRebind();
    }

    /**
     * Right after construction mDirtyFlags is 1, so this returns true until executeBindings resets
     * it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id without storing the value; the class has no field that holds
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing to evaluate, so a rebind only resets the flags to 0. That makes hasPendingBindings
     * return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // The field starts as all ones, the constructor sets it to 1, and this sets it to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every change; with 0 observed local fields there is nothing that could
     * need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
