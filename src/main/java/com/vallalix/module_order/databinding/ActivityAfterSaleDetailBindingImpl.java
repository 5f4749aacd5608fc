/*
 * Fills the after-sale detail screen's views from four bound inputs: a step index, lists of step
 * titles and explanations, and an after-sale detail bean. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under a lock, then recomputes and writes only the views whose inputs' bits are set. Bit 0x10
 * stands for "everything", so the invalidateAll call that ends construction forces a full first
 * pass. The constructor maps the inflated hierarchy into a 17-slot array, hands six slots to the
 * base class and keeps the rest as private views.
 */
package com.vallalix.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_order.BR;
import com.vallalix.module_order.R;

/**
 * Concrete binding for the after-sale detail layout; every view write happens in executeBindings,
 * on the rebind that the setters or invalidateAll schedule.
 */
public class ActivityAfterSaleDetailBindingImpl extends ActivityAfterSaleDetailBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, so mapBindings can place views that are
     * found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 16 come after slots 0 to 13, which hold the other views, giving the 17 slots
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.cancel_btn, 15);
        sViewsWithIds.put(R.id.after_sale_goods_list, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView progressStepTitleView;
    @NonNull
    private final android.widget.TextView progressStepExplainView;
    @NonNull
    private final android.widget.TextView tipsView;
    @NonNull
    private final android.widget.LinearLayout extraLayout;
    @NonNull
    private final android.widget.TextView shipChannelView;
    @NonNull
    private final android.widget.TextView shipSnView;
    @NonNull
    private final android.widget.TextView mobileView;
    @NonNull
    private final android.widget.TextView reasonView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView timeView;

    /**
     * mapBindings walks root and fills a 17-element array (indexes 0 to 16), which the private
     * constructor then unpacks by slot.
     */
    public ActivityAfterSaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are tracked; the six
        // views passed up are handed to the base class constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views through their tags; each tag is cleared once the view is
        // stored.
        this.rootLayout.setTag(null);
        this.progressStepTitleView = (android.widget.TextView) bindings[1];
        this.progressStepTitleView.setTag(null);
        // returnAddress, returnConsignee and returnMobile are inherited fields set by the super
        // call, so only their tags are cleared here.
        this.returnAddress.setTag(null);
        this.returnConsignee.setTag(null);
        this.returnMobile.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[10];
        this.mobileView.setTag(null);
        this.reasonView = (android.widget.TextView) bindings[11];
        this.reasonView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[12];
        this.priceView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[13];
        this.timeView.setTag(null);
        this.progressStepExplainView = (android.widget.TextView) bindings[2];
        this.progressStepExplainView.setTag(null);
        this.tipsView = (android.widget.TextView) bindings[3];
        this.tipsView.setTag(null);
        this.extraLayout = (android.widget.LinearLayout) bindings[4];
        this.extraLayout.setTag(null);
        this.shipChannelView = (android.widget.TextView) bindings[8];
        this.shipChannelView.setTag(null);
        this.shipSnView = (android.widget.TextView) bindings[9];
        this.shipSnView.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full pass of executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x10 alone; every mask in executeBindings includes that bit, so
     * the next pass recomputes every view whichever variables have been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit that executeBindings has not yet
     * consumed.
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
     * Dispatches a BR variable id to the matching typed setter; an unknown id changes nothing and
     * returns false, so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.progressStepExplain == variableId) {
            setProgressStepExplain((java.util.List<java.lang.String>) variable);
        }
        else if (BR.progressStep == variableId) {
            setProgressStep((java.lang.Integer) variable);
        }
        else if (BR.afterSaleDetailViewModel == variableId) {
            setAfterSaleDetailViewModel((com.vallalix.lib_net.bean.order.AfterSaleDetailBean) variable);
        }
        else if (BR.progressStepTitle == variableId) {
            setProgressStepTitle((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit (here 0x1), notifies observers of the
     * BR property and asks for a rebind; the views are updated only later, in executeBindings.
     */
    @Override
    public void setProgressStepExplain(@Nullable java.util.List<java.lang.String> ProgressStepExplain) {
        this.mProgressStepExplain = ProgressStepExplain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progressStepExplain);
        super.requestRebind();
    }
    /**
     * Bit 0x2 belongs to the masks for the explanation text, title text, tips visibility and extra
     * layout visibility, so changing the step refreshes all four.
     */
    @Override
    public void setProgressStep(int ProgressStep) {
        this.mProgressStep = ProgressStep;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressStep);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives every text taken from the bean and, through mask 0x16, the extra layout's
     * visibility.
     */
    @Override
    public void setAfterSaleDetailViewModel(@Nullable com.vallalix.lib_net.bean.order.AfterSaleDetailBean AfterSaleDetailViewModel) {
        this.mAfterSaleDetailViewModel = AfterSaleDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.afterSaleDetailViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 sits only in mask 0x1a, so changing the title list refreshes just the step title
     * text.
     */
    @Override
    public void setProgressStepTitle(@Nullable java.util.List<java.lang.String> ProgressStepTitle) {
        this.mProgressStepTitle = ProgressStepTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progressStepTitle);
        super.requestRebind();
    }

    /**
     * No observable objects are registered (local field count 0), so there is no field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the bound values once and derives texts and visibilities only for groups whose mask
     * hits a dirty bit, then writes them to the views in a second phase. Masks: 0x13 explanation
     * text, 0x12 tips visibility, 0x16 extra layout visibility, 0x14 bean texts, 0x1a title text;
     * each includes 0x10, so invalidateAll reaches all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give one consistent set of values for the whole pass.
        java.util.List<java.lang.String> progressStepExplain = mProgressStepExplain;
        int progressStep = mProgressStep;
        com.vallalix.lib_net.bean.order.AfterSaleDetailBean afterSaleDetailViewModel = mAfterSaleDetailViewModel;
        java.util.List<java.lang.String> progressStepTitle = mProgressStepTitle;
        java.lang.String progressStepExplainText = null;
        java.lang.String progressStepTitleText = null;
        boolean progressStepIsOne = false;
        boolean progressStepNotOne = false;
        int tipsVisibility = 0;
        int shipTypeTwoVisibility = 0;
        int extraLayoutVisibility = 0;
        com.vallalix.lib_net.bean.order.AfterSaleDetailBean.AftersaleOrderInfo afterSaleDetailViewModelAftersaleOrderInfo = null;
        com.vallalix.lib_net.bean.order.AfterSaleDetailBean.AftersaleReturnInfo afterSaleDetailViewModelAftersaleReturnInfo = null;
        int afterSaleDetailViewModelAftersaleOrderInfoShipType = 0;
        double afterSaleDetailViewModelAftersaleOrderInfoOrderPrice = 0;
        java.lang.String afterSaleDetailViewModelAftersaleOrderInfoAftersaleMobile = null;
        java.lang.String afterSaleDetailViewModelAftersaleOrderInfoReturnReason = null;
        java.lang.String afterSaleDetailViewModelAftersaleOrderInfoAftersaleShipSn = null;
        java.lang.String afterSaleDetailViewModelAftersaleOrderInfoAddTime = null;
        java.lang.String afterSaleDetailViewModelAftersaleOrderInfoAftersaleShipChannel = null;
        java.lang.String afterSaleDetailViewModelAftersaleReturnInfoReturnConsignee = null;
        java.lang.String afterSaleDetailViewModelAftersaleReturnInfoReturnAddress = null;
        java.lang.String afterSaleDetailViewModelAftersaleReturnInfoReturnMobile = null;
        java.lang.String returnConsigneeText = null;
        java.lang.String returnAddressText = null;
        java.lang.String returnMobileText = null;
        java.lang.String tipsText = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    // A null list is skipped and getFromList returns null for an out-of-range
                    // index instead of throwing; for example, step 3 with a two-item list leaves
                    // the text null.
                    if (progressStepExplain != null) {
                        // read progressStepExplain[progressStep]
                        progressStepExplainText = getFromList(progressStepExplain, progressStep);
                    }
            }
            // Tips are shown only at step 1: step 1 gives VISIBLE, and any other step, including
            // the default 0, gives GONE.
            if ((dirtyFlags & 0x12L) != 0) {

                    // read progressStep == 1
                    progressStepIsOne = (progressStep) == (1);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (progressStepIsOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    tipsVisibility = ((progressStepIsOne) ? (View.VISIBLE) : (View.GONE));
            }
            // When the step equals 1, bit 0x200 is added to the local flags; the block guarded by
            // 0x200 below then decides the extra layout from the ship type.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read progressStep != 1
                    progressStepNotOne = (progressStep) != (1);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (progressStepNotOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Reads tolerate nulls: with no bean or no order info, ship type stays 0 and price stays
        // 0, so the tips fall back to youji_tips and the price shows the money string followed by
        // 0.0.
        if ((dirtyFlags & 0x14L) != 0) {



                if (afterSaleDetailViewModel != null) {
                    // read afterSaleDetailViewModel.aftersaleOrderInfo
                    afterSaleDetailViewModelAftersaleOrderInfo = afterSaleDetailViewModel.getAftersaleOrderInfo();
                    // read afterSaleDetailViewModel.aftersaleReturnInfo
                    afterSaleDetailViewModelAftersaleReturnInfo = afterSaleDetailViewModel.getAftersaleReturnInfo();
                }


                if (afterSaleDetailViewModelAftersaleOrderInfo != null) {
                    afterSaleDetailViewModelAftersaleOrderInfoShipType = afterSaleDetailViewModelAftersaleOrderInfo.getShipType();
                    afterSaleDetailViewModelAftersaleOrderInfoAftersaleMobile = afterSaleDetailViewModelAftersaleOrderInfo.getAftersaleMobile();
                    afterSaleDetailViewModelAftersaleOrderInfoOrderPrice = afterSaleDetailViewModelAftersaleOrderInfo.getOrderPrice();
                    afterSaleDetailViewModelAftersaleOrderInfoReturnReason = afterSaleDetailViewModelAftersaleOrderInfo.getReturnReason();
                    afterSaleDetailViewModelAftersaleOrderInfoAftersaleShipSn = afterSaleDetailViewModelAftersaleOrderInfo.getAftersaleShipSn();
                    afterSaleDetailViewModelAftersaleOrderInfoAddTime = afterSaleDetailViewModelAftersaleOrderInfo.getAddTime();
                    afterSaleDetailViewModelAftersaleOrderInfoAftersaleShipChannel = afterSaleDetailViewModelAftersaleOrderInfo.getAftersaleShipChannel();
                }
                if (afterSaleDetailViewModelAftersaleReturnInfo != null) {
                    afterSaleDetailViewModelAftersaleReturnInfoReturnConsignee = afterSaleDetailViewModelAftersaleReturnInfo.getReturnConsignee();
                    afterSaleDetailViewModelAftersaleReturnInfoReturnAddress = afterSaleDetailViewModelAftersaleReturnInfo.getReturnAddress();
                    afterSaleDetailViewModelAftersaleReturnInfoReturnMobile = afterSaleDetailViewModelAftersaleReturnInfo.getReturnMobile();
                }

                boolean shipTypeIsOne = (afterSaleDetailViewModelAftersaleOrderInfoShipType) == (1);
                // Each label is the caption resource, then the colon resource, then the value;
                // Java string concatenation renders a missing value as the text null.
                returnConsigneeText = this.returnConsignee.getResources().getString(R.string.consignee) + this.returnConsignee.getResources().getString(R.string.colon) + afterSaleDetailViewModelAftersaleReturnInfoReturnConsignee;
                returnAddressText = this.returnAddress.getResources().getString(R.string.receipt_address) + this.returnAddress.getResources().getString(R.string.colon) + afterSaleDetailViewModelAftersaleReturnInfoReturnAddress;
                returnMobileText = this.returnMobile.getResources().getString(R.string.contact_mobile) + this.returnMobile.getResources().getString(R.string.colon) + afterSaleDetailViewModelAftersaleReturnInfoReturnMobile;

            if (shipTypeIsOne) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // Ship type 1 selects zixing_tips; every other value, including the default 0,
                // selects youji_tips.
                tipsText = ((shipTypeIsOne) ? (this.tipsView.getResources().getString(R.string.zixing_tips)) : (this.tipsView.getResources().getString(R.string.youji_tips)));
                // String.valueOf on a double always includes a decimal point, so price 12 gives
                // the money string followed by 12.0, and 9.5 gives 9.5.
                priceText = this.priceView.getResources().getString(R.string.money) + java.lang.String.valueOf(afterSaleDetailViewModelAftersaleOrderInfoOrderPrice);
        }
        // Title lookup mirrors the explanation lookup and reruns when the step or the title list
        // changes; a missing list or an out-of-range step gives null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (progressStepTitle != null) {
                    // read progressStepTitle[progressStep]
                    progressStepTitleText = getFromList(progressStepTitle, progressStep);
                }
        }
        // Runs only when the step is 1. It rereads the ship type itself, because the bean block is
        // skipped when only the step changed. Ship type 2 gives VISIBLE; anything else gives GONE.
        if ((dirtyFlags & 0x200L) != 0) {

                if (afterSaleDetailViewModel != null) {
                    afterSaleDetailViewModelAftersaleOrderInfo = afterSaleDetailViewModel.getAftersaleOrderInfo();
                }
                if (afterSaleDetailViewModelAftersaleOrderInfo != null) {
                    afterSaleDetailViewModelAftersaleOrderInfoShipType = afterSaleDetailViewModelAftersaleOrderInfo.getShipType();
                }

                // read afterSaleDetailViewModel.aftersaleOrderInfo.shipType == 2
                boolean shipTypeIsTwo = (afterSaleDetailViewModelAftersaleOrderInfoShipType) == (2);
            if (shipTypeIsTwo) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

                shipTypeTwoVisibility = ((shipTypeIsTwo) ? (View.VISIBLE) : (View.GONE));
        }
        // The extra layout is GONE unless the step is 1, where it follows the ship type: step 1
        // with type 2 shows it, step 1 with type 1 hides it, and step 2 hides it whatever the
        // type.
        if ((dirtyFlags & 0x16L) != 0) {

                extraLayoutVisibility = ((progressStepNotOne) ? (View.GONE) : (shipTypeTwoVisibility));
        }
        // Second phase: each view is written only under the same mask used to compute its value,
        // so unchanged views are not touched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressStepTitleView, progressStepTitleText);
        }
        // Mobile, reason, time, ship channel and ship number are passed on exactly as read, so
        // they are null when the bean or its order info is missing.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, afterSaleDetailViewModelAftersaleOrderInfoAftersaleMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, afterSaleDetailViewModelAftersaleOrderInfoReturnReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, afterSaleDetailViewModelAftersaleOrderInfoAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, tipsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipChannelView, afterSaleDetailViewModelAftersaleOrderInfoAftersaleShipChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipSnView, afterSaleDetailViewModelAftersaleOrderInfoAftersaleShipSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnAddress, returnAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnConsignee, returnConsigneeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnMobile, returnMobileText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressStepExplainView, progressStepExplainText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Applied under the same 0x12 mask that computed tipsVisibility, so a bean-only change
            // leaves the tips visibility alone.
            this.tipsView.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.extraLayout.setVisibility(extraLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressStepExplain
        flag 1 (0x2L): progressStep
        flag 2 (0x4L): afterSaleDetailViewModel
        flag 3 (0x8L): progressStepTitle
        flag 4 (0x10L): null
        flag 5 (0x20L): progressStep == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): progressStep == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): afterSaleDetailViewModel.aftersaleOrderInfo.shipType == 1 ? zixing_tips : youji_tips
        flag 8 (0x100L): afterSaleDetailViewModel.aftersaleOrderInfo.shipType == 1 ? zixing_tips : youji_tips
        flag 9 (0x200L): progressStep != 1 ? View.GONE : shipTypeTwoVisibility
        flag 10 (0x400L): progressStep != 1 ? View.GONE : shipTypeTwoVisibility
        flag 11 (0x800L): afterSaleDetailViewModel.aftersaleOrderInfo.shipType == 2 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): afterSaleDetailViewModel.aftersaleOrderInfo.shipType == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
