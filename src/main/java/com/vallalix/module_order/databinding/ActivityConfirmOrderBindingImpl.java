/*
 * Binds three values to the confirm-order screen: a page-visibility flag, the selected address and
 * a checkout bean. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under a lock and recomputes only the
 * view properties whose bits are set. showPage switches between the container and the loading
 * view, selectedAddress drives the submit button's background and clickability, and info fills the
 * total-price and goods-count texts. invalidateAll sets 0x8, which is part of every mask tested,
 * so it refreshes all of them at once.
 */
package com.vallalix.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalix.module_order.BR;
import com.vallalix.module_order.R;

/**
 * Concrete binding: it locates the views, hands them to the superclass constructor and keeps the
 * dirty-flag bookkeeping for the three variables.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array. Slots 6 to 23 hold views that are
        // only looked up by id. Slots 0 to 5 are absent here because those views are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nav_back_btn, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.scrollPage, 9);
        sViewsWithIds.put(R.id.confirm_address, 10);
        sViewsWithIds.put(R.id.pos, 11);
        sViewsWithIds.put(R.id.no_address, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.my_address, 14);
        sViewsWithIds.put(R.id.plaza_list, 15);
        sViewsWithIds.put(R.id.freight_price, 16);
        sViewsWithIds.put(R.id.vip_all_price, 17);
        sViewsWithIds.put(R.id.all_mall_promotion, 18);
        sViewsWithIds.put(R.id.all_mall_promotion_price, 19);
        sViewsWithIds.put(R.id.cash_coupon, 20);
        sViewsWithIds.put(R.id.cash_coupon_price, 21);
        sViewsWithIds.put(R.id.bottom_info, 22);
        sViewsWithIds.put(R.id.coudan_list, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 24 slots, which must
        // cover the highest index used (23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on the six tag-located views (slots 0 to 5) once mapBindings has found
        // them.
        this.allActualPrice.setTag(null);
        this.allGoodsNumber.setTag(null);
        this.container.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderSubmit.setTag(null);
        // Tags the root with this binding so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Forces a first full pass, so the screen starts from defaults. A null showPage unboxes to
        // false, giving a hidden container and a visible loading view. A null address gives the
        // opacity background and a non-clickable button. A null info shows the money string plus
        // "0.00" and a goods count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 alone already selects every branch in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings. The
            // field starts at all ones, so a new instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to the typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showPage == variableId) {
            setShowPage((Boolean) variable);
        }
        else if (BR.selectedAddress == variableId) {
            setSelectedAddress((com.vallalix.lib_net.bean.order.OrderCheckoutBean.CheckedAddress) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.vallalix.lib_net.bean.order.OrderCheckoutBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, mark its bit under the lock, notify
     * property observers, then schedule a rebind. Because the rebind is scheduled rather than run
     * immediately, several setters called together are applied in one pass.
     */
    public void setShowPage(@Nullable Boolean ShowPage) {
        this.mShowPage = ShowPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showPage);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2. Only the submit button's background and clickability depend on it.
     */
    public void setSelectedAddress(@Nullable com.vallalix.lib_net.bean.order.OrderCheckoutBean.CheckedAddress SelectedAddress) {
        this.mSelectedAddress = SelectedAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedAddress);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4. Only the price and goods-count texts depend on it.
     */
    public void setInfo(@Nullable com.vallalix.lib_net.bean.order.OrderCheckoutBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changing a field inside the info bean does not
     * refresh the views. Call setInfo again to show the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPage = mShowPage;
        com.vallalix.lib_net.bean.order.OrderCheckoutBean.CheckedAddress selectedAddress = mSelectedAddress;
        com.vallalix.lib_net.bean.order.OrderCheckoutBean info = mInfo;
        java.lang.String infoGoodsQtyResourcesGetStringR_stringGoods_number_1 = null;
        java.lang.String infoActualPriceFloatResultInfoMoney = null;
        java.lang.String infoActualPriceJavaLangStringMoney = null;
        java.lang.String infoGoodsQtyResourcesGetStringR_stringGoods_number_2 = null;
        int infoGoodsQty = 0;
        android.graphics.drawable.Drawable selectedAddressBooleanFalseOrderSubmitAndroidxAppcompatContentResResourcesGetDrawableOrderSubmitGetContexts = null;
        int loadingAndroidxDatabindingViewDataBindingSafeUnboxShowPageViewGONEViewVISIBLE = 0;
        double infoActualPrice = 0.0;
        java.lang.String infoActualPriceFloat = null;
        boolean selectedAddressBooleanFalse = false;
        boolean selectedAddressBooleanTrue = false;
        int showPageViewVISIBLEViewGONE = 0;
        boolean showPageBooleanTrue = false;
        java.lang.String infoGoodsQtyInt = null;

        // 0x9 is the showPage bit or the invalidate bit. safeUnbox turns null into false. For
        // example, true gives a visible container and a gone loading view, and false or null gives
        // the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            // read showPage
            showPageBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showPage);
            if((dirtyFlags & 0x9L) != 0) {
                if(showPageBooleanTrue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read showPage == true ? View.VISIBLE : View.GONE
                showPageViewVISIBLEViewGONE = ((showPageBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showPage == true ? View.GONE : View.VISIBLE
                loadingAndroidxDatabindingViewDataBindingSafeUnboxShowPageViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(showPage)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is the address bit or the invalidate bit. A null address picks the red-opacity
        // drawable and makes the button unclickable. Any non-null address picks the solid red
        // drawable and makes it clickable.
        if ((dirtyFlags & 0xaL) != 0) {
            // read selectedAddress==null
            selectedAddressBooleanFalse = (selectedAddress)==(null);
            // read selectedAddress!=null
            selectedAddressBooleanTrue = (selectedAddress)!=(null);
            if((dirtyFlags & 0xaL) != 0) {
                if(selectedAddressBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // The drawable is loaded through AppCompatResources with the submit button's own
            // context, so it resolves against that view's theme.
            if (selectedAddressBooleanFalse) {
                {
                // read AppCompatResources.getDrawable(orderSubmit.getContext(), @drawable/background_radius_red_opacity)
                selectedAddressBooleanFalseOrderSubmitAndroidxAppcompatContentResResourcesGetDrawableOrderSubmitGetContexts = androidx.appcompat.content.res.AppCompatResources.getDrawable(orderSubmit.getContext(), com.vallalix.module_order.R.drawable.background_radius_red_opacity);
                }
            } else {
                {
                // read AppCompatResources.getDrawable(orderSubmit.getContext(), @drawable/background_radius_red)
                selectedAddressBooleanFalseOrderSubmitAndroidxAppcompatContentResResourcesGetDrawableOrderSubmitGetContexts = androidx.appcompat.content.res.AppCompatResources.getDrawable(orderSubmit.getContext(), com.vallalix.module_order.R.drawable.background_radius_red);
                }
            }
        }
        // 0xc is the info bit or the invalidate bit, and a null info falls back to 0.0 and 0. For
        // example, a price of 12.5 formats as "12.50" after the money string, and a quantity of 3
        // becomes goods_number_1 + "3" + goods_number_2. String.format uses the default locale, so
        // the decimal separator can differ.
        if ((dirtyFlags & 0xcL) != 0) {


                // read info != null ? info.getActualPrice() : 0.0
                infoActualPrice = ((info) != (null)) ? (info.getActualPrice()) : (0.0);
                // read String.format("%.2f", info != null ? info.getActualPrice() : 0.0)
                infoActualPriceFloat = java.lang.String.format("%.2f", infoActualPrice);
                // read info != null ? info.getGoodsQty() : 0
                infoGoodsQty = ((info) != (null)) ? (info.getGoodsQty()) : (0);
                // read String.valueOf(info != null ? info.getGoodsQty() : 0)
                infoGoodsQtyInt = java.lang.String.valueOf(infoGoodsQty);

                // read resources.getString(R.string.money)
                infoActualPriceJavaLangStringMoney = allActualPrice.getResources().getString(com.vallalix.module_order.R.string.money);
                // read resources.getString(R.string.money) + String.format("%.2f", info != null ? info.getActualPrice() : 0.0)
                infoActualPriceFloatResultInfoMoney = infoActualPriceJavaLangStringMoney + infoActualPriceFloat;

                // read resources.getString(R.string.goods_number_1)
                infoGoodsQtyResourcesGetStringR_stringGoods_number_1 = allGoodsNumber.getResources().getString(com.vallalix.module_order.R.string.goods_number_1);
                // read resources.getString(R.string.goods_number_1) + String.valueOf(info != null ? info.getGoodsQty() : 0)
                infoGoodsQtyResourcesGetStringR_stringGoods_number_1 = infoGoodsQtyResourcesGetStringR_stringGoods_number_1 + infoGoodsQtyInt;

                // read resources.getString(R.string.goods_number_2)
                infoGoodsQtyResourcesGetStringR_stringGoods_number_2 = allGoodsNumber.getResources().getString(com.vallalix.module_order.R.string.goods_number_2);
                // read resources.getString(R.string.goods_number_1) + String.valueOf(info != null ? info.getGoodsQty() : 0) + resources.getString(R.string.goods_number_2)
                infoGoodsQtyResourcesGetStringR_stringGoods_number_1 = infoGoodsQtyResourcesGetStringR_stringGoods_number_1 + infoGoodsQtyResourcesGetStringR_stringGoods_number_2;
        }
        // Views are written only after every value has been computed, using the same masks as the
        // computations above.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allActualPrice, infoActualPriceFloatResultInfoMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allGoodsNumber, infoGoodsQtyResourcesGetStringR_stringGoods_number_1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The container and the loading view always take opposite visibilities.
            this.container.setVisibility(showPageViewVISIBLEViewGONE);
            this.loading.setVisibility(loadingAndroidxDatabindingViewDataBindingSafeUnboxShowPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.orderSubmit, selectedAddressBooleanFalseOrderSubmitAndroidxAppcompatContentResResourcesGetDrawableOrderSubmitGetContexts);
            // The button is clickable exactly when an address is present, matching the background
            // chosen above.
            this.orderSubmit.setClickable(selectedAddressBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPage
        flag 1 (0x2L): selectedAddress
        flag 2 (0x4L): info
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
