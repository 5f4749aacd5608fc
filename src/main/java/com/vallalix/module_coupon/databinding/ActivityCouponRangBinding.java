/*
 * Gives typed access to the loading view, the RecyclerView and the Toolbar of the
 * activity_coupon_rang layout. Callers get an instance through inflate or bind. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one, which give the layout id to ViewDataBinding. The library then builds the concrete
 * subclass, and that subclass calls the protected constructor here.
 */
package com.vallalix.module_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_coupon.R;

public abstract class ActivityCouponRangBinding extends ViewDataBinding {

    @NonNull
    public final View loading;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each view is stored once in a final field, in parameter order; _localFieldCount passes to
     * ViewDataBinding unchanged.
     */
    protected ActivityCouponRangBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View loading, RecyclerView recyclerview, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    /**
     * root provides layout parameters for the inflated view and, when attachToRoot is true,
     * becomes its parent.
     */
    @NonNull
    public static ActivityCouponRangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponRangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponRangBinding>inflateInternal(inflater, R.layout.activity_coupon_rang, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityCouponRangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponRangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponRangBinding>inflateInternal(inflater, R.layout.activity_coupon_rang, null, false, component);
    }

    /**
     * view must already be the root of an inflated activity_coupon_rang layout.
     */
    public static ActivityCouponRangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponRangBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCouponRangBinding)bind(component, view, R.layout.activity_coupon_rang);
    }
}
