/*
 * Shows an AccountInfoBean in the person_asset views. It sets member points, coupons, sales amount
 * and share total as text, and shows or hides a flex row based on shareExist. The account info is
 * the only input and nothing is observed, so a rebind happens only when setAccountInfo or
 * invalidateAll sets a bit in mDirtyFlags. executeBindings then takes a snapshot and clears the
 * mask, reads every field once, and writes all five views together.
 */
package com.tortalio.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortalio.personal.BR;
import com.tortalio.personal.R;

public class PersonAssetBindingImpl extends PersonAssetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slots 6 to 9 hold the views with ids that are exposed as public fields in the
        // superclass. Slots 0 to 5 hold the root and the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.point_flex, 7);
        sViewsWithIds.put(R.id.coupon_flex, 8);
        sViewsWithIds.put(R.id.commission_flex, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public PersonAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which setAccountInfo never sets. It is inside the 0x3 mask, so on
                // its own it forces a full recompute.
                mDirtyFlags = 0x2L;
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
        if (BR.accountInfo == variableId) {
            setAccountInfo((com.vallalix.lib_net.bean.member.AccountInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable com.vallalix.lib_net.bean.member.AccountInfoBean AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            // 0x1 is flag 0 (accountInfo). For example, setAccountInfo makes the mask 0x1, and 0x1
            // & 0x3 is non-zero, so the next executeBindings rewrites all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so a setAccountInfo during the pass leaves
        // its bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallalix.lib_net.bean.member.AccountInfoBean accountInfo = mAccountInfo;
        double accountInfoSalesAmount = 0;
        java.lang.String accountInfoSalesAmountJavaLangString = null;
        java.lang.String accountInfoMemberPointsJavaLangString = null;
        java.lang.String accountInfoShareTotalJavaLangString = null;
        java.lang.String accountInfoMemberCouponsJavaLangString = null;
        boolean isShareExist = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAccountInfoShareExist = false;
        int accountInfoMemberCoupons = 0;
        int accountInfoMemberPoints1 = 0;
        int accountInfoShareTotal1 = 0;
        int mboundView4AndroidVisibilityVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null accountInfo the locals keep their defaults. The texts become "0",
                // "0", "0.0" and "0", and the share row is GONE.
                if (accountInfo != null) {
                    // read accountInfo.memberCoupons
                    accountInfoMemberCoupons = accountInfo.getMemberCoupons();
                    // read accountInfo.memberPoints
                    accountInfoMemberPoints1 = accountInfo.getMemberPoints();
                    // read accountInfo.salesAmount
                    accountInfoSalesAmount = accountInfo.getSalesAmount();
                    // read accountInfo.shareExist
                    isShareExist = accountInfo.getShareExist();
                    // read accountInfo.shareTotal
                    accountInfoShareTotal1 = accountInfo.getShareTotal();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShareExist) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read String.valueOf(accountInfo.memberCoupons)
                accountInfoMemberCouponsJavaLangString = java.lang.String.valueOf(accountInfoMemberCoupons);
                // read String.valueOf(accountInfo.memberPoints)
                accountInfoMemberPointsJavaLangString = java.lang.String.valueOf(accountInfoMemberPoints1);
                // read String.valueOf(accountInfo.salesAmount)
                accountInfoSalesAmountJavaLangString = java.lang.String.valueOf(accountInfoSalesAmount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(accountInfo.shareExist)
                androidxDatabindingViewDataBindingSafeUnboxAccountInfoShareExist = androidx.databinding.ViewDataBinding.safeUnbox(isShareExist);
                // read String.valueOf(accountInfo.shareTotal)
                accountInfoShareTotalJavaLangString = java.lang.String.valueOf(accountInfoShareTotal1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(accountInfo.shareExist) ? View.VISIBLE : View.GONE
            mboundView4AndroidVisibilityVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAccountInfoShareExist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text goes to slot 1 (points), slot 2 (coupons), slot 3 (sales, which
        // String.valueOf(double) gives as, for example, "100.0" for 100), and slot 5 (share
        // total). Slot 4's FlexboxLayout is VISIBLE only when shareExist is true.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountInfoMemberPointsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountInfoMemberCouponsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountInfoSalesAmountJavaLangString);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, accountInfoShareTotalJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): accountInfo.shareExist ? View.VISIBLE : View.GONE
        flag 3 (0x8L): accountInfo.shareExist ? View.VISIBLE : View.GONE
    flag mapping end*/
}
