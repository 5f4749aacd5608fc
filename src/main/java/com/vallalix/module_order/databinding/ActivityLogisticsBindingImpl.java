/*
 * Binds a logistics form to five variables: phone number and ship serial strings, an order detail
 * bean, a list of express companies and an index into that list. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the same lock and rewrites only the views whose masks match. The two EditTexts are
 * two-way: their inverse listeners send typed text back through setShipSn and setPhoneNumber. The
 * constructor ends with invalidateAll, so the first pass fills every view and installs the text
 * watchers.
 */
package com.vallalix.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalix.module_order.BR;
import com.vallalix.module_order.R;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts these id-only views in slots 7 to 9 of its array. Slots 0 to 6 hold the
        // root and the views the constructor reads by index, which is why the array size passed is
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.address_choice, 8);
        sViewsWithIds.put(R.id.apply_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows mShipSn both ways: executeBindings writes it when bit 0x4 is set, and
     * mboundView5androidTextAttrChanged reads the typed text back.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Works the same way for mPhoneNumber under bit 0x1, read back by
     * mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on mboundView5, after each
        // edit. setShipSn then sets bit 0x4 and asks for a rebind, which writes shipSn back into
        // the same view. TextViewBindingAdapter.setText skips a view whose text already matches,
        // so the user's input is left as it is and the round trip does not repeat.
        @Override
        public void onChange() {
            // Inverse of shipSn
            //         is setShipSn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mShipSn
            java.lang.String mShipSn = ActivityLogisticsBindingImpl.this.mShipSn;
            // this != null
            boolean bindingJavaLangObjectNull = (ActivityLogisticsBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {
                ActivityLogisticsBindingImpl.this.setShipSn(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same round trip for mboundView6, through setPhoneNumber and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of phoneNumber
            //         is setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mPhoneNumber
            java.lang.String mPhoneNumber = ActivityLogisticsBindingImpl.this.mPhoneNumber;
            // this != null
            boolean bindingJavaLangObjectNull = (ActivityLogisticsBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {
                ActivityLogisticsBindingImpl.this.setPhoneNumber(callbackArg_0);
            }
        }
    };
    /**
     * Starts at -1 so every bit reads as set, and hasPendingBindings answers true, until the
     * constructor's invalidateAll assigns 0x20. After construction it is read and written only
     * inside synchronized(this), which setters and executeBindings share.
     */
    private long mDirtyFlags = -1L;

    public ActivityLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so nothing is observed and onFieldChange
        // has no events to report. Views are taken from fixed slots, so each argument's slot must
        // match where mapBindings put that view.
        super(bindingComponent, root, 0
            , (com.vallalix.lib_business_ui.buttons.CheckButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then links root to
        // this binding.
        this.chooseExpressCompany.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.returnAddress.setTag(null);
        this.returnConsignee.setTag(null);
        this.returnMobile.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 is part of every mask executeBindings
                // tests, including the check that installs the text watchers, so any bits already
                // pending are covered.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a BR id to its typed setter. For an id this layout does not declare it changes
     * nothing and returns false. Each cast matches the setter's parameter type, so a value of
     * another type throws ClassCastException here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (BR.orderDetail == variableId) {
            setOrderDetail((com.vallalix.lib_net.bean.order.OrderDetailBean) variable);
        }
        else if (BR.shipSn == variableId) {
            setShipSn((java.lang.String) variable);
        }
        else if (BR.expressList == variableId) {
            setExpressList((java.util.ArrayList<com.vallalix.module_order.aftersale.view.LogisticsActivity.ExpressCompany>) variable);
        }
        else if (BR.expressListIdx == variableId) {
            setExpressListIdx((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind. Bits add up, so several setters called before the
     * rebind runs are handled by one executeBindings pass.
     */
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable com.vallalix.lib_net.bean.order.OrderDetailBean OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }
    @Override
    public void setShipSn(@Nullable java.lang.String ShipSn) {
        this.mShipSn = ShipSn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shipSn);
        super.requestRebind();
    }
    @Override
    public void setExpressList(@Nullable java.util.ArrayList<com.vallalix.module_order.aftersale.view.LogisticsActivity.ExpressCompany> ExpressList) {
        this.mExpressList = ExpressList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expressList);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside the 0x38 mask together with the list bit. Changing only the index
     * therefore still re-reads expressList at the new index and updates chooseExpressCompany.
     */
    @Override
    public void setExpressListIdx(int ExpressListIdx) {
        this.mExpressListIdx = ExpressListIdx;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expressListIdx);
        super.requestRebind();
    }

    /**
     * Always false: with zero local fields there is no observed object whose change could call for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs after this sets its bit
        // again and schedules another pass, so its change is picked up then.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // phoneNumber
        java.lang.String phoneNumber = mPhoneNumber;
        // orderDetail
        com.vallalix.lib_net.bean.order.OrderDetailBean orderDetail = mOrderDetail;
        // shipSn
        java.lang.String shipSn = mShipSn;
        // orderDetail.returnInfoList
        java.util.List<com.vallalix.lib_net.bean.order.OrderDetailBean.ReturnInfo> orderDetailReturnInfoList = null;
        // orderDetail.returnInfoList[0]
        com.vallalix.lib_net.bean.order.OrderDetailBean.ReturnInfo orderDetailReturnInfoListGetOneOrderDetailReturnInfoList0 = null;
        // expressListIdx
        int expressListIdx = mExpressListIdx;
        // expressList
        java.util.ArrayList<com.vallalix.module_order.aftersale.view.LogisticsActivity.ExpressCompany> expressList = mExpressList;
        // expressList[expressListIdx]
        com.vallalix.module_order.aftersale.view.LogisticsActivity.ExpressCompany expressListGetOneExpressListExpressListIdx = null;
        // @string/receipt_address + @string/colon + returnAddress
        java.lang.String returnAddressAndroidStringReceiptAddress = null;
        // @string/consignee + @string/colon + returnConsignee
        java.lang.String returnConsigneeAndroidStringConsignee = null;
        // @string/contact_mobile + @string/colon + returnMobile
        java.lang.String returnMobileAndroidStringContactMobile = null;
        // orderDetail.returnInfoList[0].returnAddress
        java.lang.String orderDetailReturnInfoListReturnAddress = null;
        // orderDetail.returnInfoList[0].returnMobile
        java.lang.String orderDetailReturnInfoListReturnMobile = null;
        // orderDetail.returnInfoList[0].returnConsignee
        java.lang.String orderDetailReturnInfoListReturnConsignee = null;
        // expressList[expressListIdx].value
        java.lang.String expressListGetOneExpressListExpressListIdxValue = null;

        // Each mask is one variable's bit plus 0x20. Example: after only setShipSn, dirtyFlags is
        // 0x4. Then 0x4 & 0x24 is 0x4, while 0x21, 0x22 and 0x38 each give 0, so only mboundView5
        // is rewritten.
        long phoneNumberDirtyFlags = dirtyFlags & 0x21L;
        long orderDetailDirtyFlags = dirtyFlags & 0x22L;
        long shipSnDirtyFlags = dirtyFlags & 0x24L;
        // Covers bits 0x8, 0x10 and 0x20, since the company text depends on both the list and the
        // index.
        long expressListDirtyFlags = dirtyFlags & 0x38L;
        // Walks orderDetail to its first return entry; a null at any step leaves all later values
        // null.
        if (orderDetailDirtyFlags != 0) {
            if (orderDetail != null) {
                // read orderDetail.returnInfoList
                orderDetailReturnInfoList = orderDetail.getReturnInfoList();
            }
            // getFromList yields null for an index outside 0 to size minus 1, so an empty
            // returnInfoList leaves the entry null instead of throwing.
            if (orderDetailReturnInfoList != null) {
                // read orderDetail.returnInfoList[0]
                orderDetailReturnInfoListGetOneOrderDetailReturnInfoList0 = getFromList(orderDetailReturnInfoList, 0);
            }
            if (orderDetailReturnInfoListGetOneOrderDetailReturnInfoList0 != null) {
                // read orderDetail.returnInfoList[0].returnAddress
                orderDetailReturnInfoListReturnAddress = orderDetailReturnInfoListGetOneOrderDetailReturnInfoList0.getReturnAddress();
                // read orderDetail.returnInfoList[0].returnMobile
                orderDetailReturnInfoListReturnMobile = orderDetailReturnInfoListGetOneOrderDetailReturnInfoList0.getReturnMobile();
                // read orderDetail.returnInfoList[0].returnConsignee
                orderDetailReturnInfoListReturnConsignee = orderDetailReturnInfoListGetOneOrderDetailReturnInfoList0.getReturnConsignee();
            }
            // Concatenation turns a null value into the text null. With no first return entry,
            // each of the three lines shows its label, the colon and null.
            returnAddressAndroidStringReceiptAddress = this.returnAddress.getResources().getString(R.string.receipt_address) + this.returnAddress.getResources().getString(R.string.colon) + orderDetailReturnInfoListReturnAddress;
            returnMobileAndroidStringContactMobile = this.returnMobile.getResources().getString(R.string.contact_mobile) + this.returnMobile.getResources().getString(R.string.colon) + orderDetailReturnInfoListReturnMobile;
            returnConsigneeAndroidStringConsignee = this.returnConsignee.getResources().getString(R.string.consignee) + this.returnConsignee.getResources().getString(R.string.colon) + orderDetailReturnInfoListReturnConsignee;
        }
        if (expressListDirtyFlags != 0) {
            // Example: with three companies and expressListIdx 1, entry 1's value is shown. An
            // index of 3 or -1 makes getFromList return null, so chooseExpressCompany is given
            // null text.
            if (expressList != null) {
                // read expressList[expressListIdx]
                expressListGetOneExpressListExpressListIdx = getFromList(expressList, expressListIdx);
            }
            if (expressListGetOneExpressListExpressListIdx != null) {
                // read expressList[expressListIdx].value
                expressListGetOneExpressListExpressListIdxValue = expressListGetOneExpressListExpressListIdx.getValue();
            }
        }
        if (expressListDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseExpressCompany, expressListGetOneExpressListExpressListIdxValue);
        }
        if (shipSnDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shipSn);
        }
        // Watchers are set only when bit 0x20 is present, that is on the first pass and after
        // invalidateAll, not on each variable change.
        if ((dirtyFlags & ((long) 0x20L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if (phoneNumberDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, phoneNumber);
        }
        if (orderDetailDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnAddress, returnAddressAndroidStringReceiptAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnConsignee, returnConsigneeAndroidStringConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnMobile, returnMobileAndroidStringContactMobile);
        }
    }
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): orderDetail
        flag 2 (0x4L): shipSn
        flag 3 (0x8L): expressList
        flag 4 (0x10L): expressListIdx
        flag 5 (0x20L): null
    flag mapping end*/
}
