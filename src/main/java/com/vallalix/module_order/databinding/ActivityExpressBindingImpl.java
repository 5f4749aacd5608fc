/*
 * Implements the express-tracking binding. nowHistory feeds the accept time and station texts, and
 * expressInfo feeds the shipper name and tracking number. Each setter ORs its own bit into
 * mDirtyFlags (0x1 or 0x2) and requests a rebind, while invalidateAll sets 0x4. executeBindings
 * tests 0x5 and 0x6, so the invalidate bit refreshes both groups and each setter refreshes only
 * its own. No observable fields are watched, so changes inside the beans appear only after the
 * setter is called again.
 */
package com.vallalix.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallalix.module_order.BR;
import com.vallalix.module_order.R;

public class ActivityExpressBindingImpl extends ActivityExpressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are views located by id. Slots 0 to 4 are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.express_company, 6);
        sViewsWithIds.put(R.id.express_order, 7);
        sViewsWithIds.put(R.id.nowHistoryLayout, 8);
        sViewsWithIds.put(R.id.dot, 9);
        sViewsWithIds.put(R.id.history, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the highest index used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags on the five tag-located views, including the root at slot 0.
        this.desc.setTag(null);
        this.expressCompanyValue.setTag(null);
        this.expressOrderValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Forces the first pass. With both variables null, all four bound texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, since that bit alone selects both update groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a fresh instance reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nowHistory == variableId) {
            setNowHistory((com.vallalix.lib_net.bean.order.OrderDetailBean.ExpressInfo.Trace) variable);
        }
        else if (BR.expressInfo == variableId) {
            setExpressInfo((com.vallalix.lib_net.bean.order.OrderDetailBean.ExpressInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store, mark 0x1 under the lock, notify observers, then schedule the rebind. Only desc and
     * text depend on this value.
     */
    public void setNowHistory(@Nullable com.vallalix.lib_net.bean.order.OrderDetailBean.ExpressInfo.Trace NowHistory) {
        this.mNowHistory = NowHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nowHistory);
        super.requestRebind();
    }
    /**
     * Marks 0x2. Only the company and tracking-number values depend on it.
     */
    public void setExpressInfo(@Nullable com.vallalix.lib_net.bean.order.OrderDetailBean.ExpressInfo ExpressInfo) {
        this.mExpressInfo = ExpressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expressInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallalix.lib_net.bean.order.OrderDetailBean.ExpressInfo.Trace nowHistory = mNowHistory;
        com.vallalix.lib_net.bean.order.OrderDetailBean.ExpressInfo expressInfo = mExpressInfo;
        java.lang.String nowHistoryAcceptTime = null;
        java.lang.String nowHistoryAcceptStation = null;
        java.lang.String expressInfoShipSn = null;
        java.lang.String expressInfoShipperName = null;

        // For example, after only setNowHistory the flags are 0x1. This block runs, the
        // expressInfo block does not, and the company texts keep their old values.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null trace leaves both strings null, which clears the two texts.
                if (nowHistory != null) {
                    // read nowHistory.getAcceptTime()
                    nowHistoryAcceptTime = nowHistory.getAcceptTime();
                    // read nowHistory.getAcceptStation()
                    nowHistoryAcceptStation = nowHistory.getAcceptStation();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null express info likewise clears the company and tracking-number texts.
                if (expressInfo != null) {
                    // read expressInfo.getShipSn()
                    expressInfoShipSn = expressInfo.getShipSn();
                    // read expressInfo.getShipperName()
                    expressInfoShipperName = expressInfo.getShipperName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // desc receives the accept time and text receives the station description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, nowHistoryAcceptTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, nowHistoryAcceptStation);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The company value gets the shipper name, and the order value gets the ship serial
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressCompanyValue, expressInfoShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressOrderValue, expressInfoShipSn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nowHistory
        flag 1 (0x2L): expressInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
