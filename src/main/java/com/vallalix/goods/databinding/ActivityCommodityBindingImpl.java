/*
 * Concrete binding for the activity_commodity layout. A static table maps view ids and two include
 * positions to slots in a 37-entry array. The constructor has mapBindings fill that array from the
 * inflated tree and hands each slot to the parent constructor, wrapping three of the slots in
 * bindings of their own. The layout binds no expressions itself, so the dirty flags only track the
 * two included bindings, shopInclude and commodityBottom, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to them.
 */
package com.vallalix.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.BR;

public class ActivityCommodityBindingImpl extends ActivityCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the bindings array; each include entry is keyed by the slot of the
        // view that contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 1, later kept in boundLinearLayout, contains the activity_commodity_bottom include,
        // whose binding is placed in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"activity_commodity_bottom"},
            new int[] {8},
            new int[] {com.vallalix.goods.R.layout.activity_commodity_bottom});
        // Slot 2, the scroller layout, contains the activity_commodity_shop include, placed in
        // slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"activity_commodity_shop"},
            new int[] {7},
            new int[] {com.vallalix.goods.R.layout.activity_commodity_shop});
        // Maps each view id to its slot so mapBindings can place views found by id. Slots 0, 1, 2,
        // 7 and 8 are not keyed by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallalix.goods.R.id.coupon, 3);
        sViewsWithIds.put(com.vallalix.goods.R.id.price, 4);
        sViewsWithIds.put(com.vallalix.goods.R.id.loading, 5);
        sViewsWithIds.put(com.vallalix.goods.R.id.desc, 6);
        sViewsWithIds.put(com.vallalix.goods.R.id.banner, 9);
        sViewsWithIds.put(com.vallalix.goods.R.id.line1, 10);
        sViewsWithIds.put(com.vallalix.goods.R.id.couponLayout, 11);
        sViewsWithIds.put(com.vallalix.goods.R.id.couponRv, 12);
        sViewsWithIds.put(com.vallalix.goods.R.id.couponBtn, 13);
        sViewsWithIds.put(com.vallalix.goods.R.id.nameLayout, 14);
        sViewsWithIds.put(com.vallalix.goods.R.id.authorName, 15);
        sViewsWithIds.put(com.vallalix.goods.R.id.sold, 16);
        sViewsWithIds.put(com.vallalix.goods.R.id.item_tags, 17);
        sViewsWithIds.put(com.vallalix.goods.R.id.combo_good, 18);
        sViewsWithIds.put(com.vallalix.goods.R.id.line2, 19);
        sViewsWithIds.put(com.vallalix.goods.R.id.recommend_combo_title, 20);
        sViewsWithIds.put(com.vallalix.goods.R.id.recommend_combo, 21);
        sViewsWithIds.put(com.vallalix.goods.R.id.comboLayout, 22);
        sViewsWithIds.put(com.vallalix.goods.R.id.tv_sku_quantity_label, 23);
        sViewsWithIds.put(com.vallalix.goods.R.id.minus, 24);
        sViewsWithIds.put(com.vallalix.goods.R.id.number, 25);
        sViewsWithIds.put(com.vallalix.goods.R.id.plus, 26);
        sViewsWithIds.put(com.vallalix.goods.R.id.line, 27);
        sViewsWithIds.put(com.vallalix.goods.R.id.webview, 28);
        sViewsWithIds.put(com.vallalix.goods.R.id.message2, 29);
        sViewsWithIds.put(com.vallalix.goods.R.id.issue, 30);
        sViewsWithIds.put(com.vallalix.goods.R.id.recommendRv, 31);
        sViewsWithIds.put(com.vallalix.goods.R.id.toolbar, 32);
        sViewsWithIds.put(com.vallalix.goods.R.id.title_text, 33);
        sViewsWithIds.put(com.vallalix.goods.R.id.home, 34);
        sViewsWithIds.put(com.vallalix.goods.R.id.cartCount, 35);
        sViewsWithIds.put(com.vallalix.goods.R.id.badge, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public ActivityCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 37-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 is shopInclude and field 1 is commodityBottom,
        // matching onFieldChange. Slots 3, 4 and 6 are wrapped through the bind of their own
        // binding classes, and slot 0, the root, becomes commodityDetail.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (com.vallalix.lib_business_ui.Badge) bindings[36]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.vallalix.goods.databinding.ActivityCommodityBottomBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , bindings[3] != null ? com.vallalix.goods.databinding.CommodityCouponDetailBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , bindings[6] != null ? com.vallalix.goods.databinding.ActivityCommodityDescBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , bindings[4] != null ? com.vallalix.goods.databinding.ActivityCommodityPriceBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (com.vallalix.goods.databinding.ActivityCommodityShopBinding) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.tortalio.common.ui.MediumBoldTextView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.webkit.WebView) bindings[28]
            );
        // Makes this binding the container of the bottom include, so that include's rebind
        // requests go through this one.
        setContainedBinding(this.commodityBottom);
        // Clears the tags on the views in slots 0, 1 and 2 after mapping. setRootTag below then
        // stores this binding on the root.
        this.commodityDetail.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        setContainedBinding(this.shopInclude);
        // Stores this binding on the root view so a later bind or getBinding on that view returns
        // it.
        setRootTag(root);
        // Schedules the first bind. Until this call, mDirtyFlags still holds its all-ones starting
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag. The include bits 0x1 and 0x2 stay clear because
                // both includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        shopInclude.invalidateAll();
        commodityBottom.invalidateAll();
        // Posts a rebind rather than running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include still has work; the lock is released before the
        // includes are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shopInclude.hasPendingBindings()) {
            return true;
        }
        if (commodityBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so callers always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that observers inside both includes follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        shopInclude.setLifecycleOwner(lifecycleOwner);
        commodityBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two includes registered as observed fields; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShopInclude((com.vallalix.goods.databinding.ActivityCommodityShopBinding) object, fieldId);
            case 1 :
                return onChangeCommodityBottom((com.vallalix.goods.databinding.ActivityCommodityBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopInclude(com.vallalix.goods.databinding.ActivityCommodityShopBinding ShopInclude, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change to a single field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommodityBottom(com.vallalix.goods.databinding.ActivityCommodityBottomBinding CommodityBottom, int fieldId) {
        // The same rule applies to the bottom include: only BR._all sets bit 0x2, so for example
        // flags 0x4 become 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during execution leaves fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to apply; the shop include is executed first, then
        // the bottom include.
        executeBindingsOn(shopInclude);
        executeBindingsOn(commodityBottom);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopInclude
        flag 1 (0x2L): commodityBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
