/*
 * Gives typed access to the RecyclerView and loading view of the fragment_my_coupon layout.
 * Instances come from inflate or bind. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those give
 * R.layout.fragment_my_coupon to ViewDataBinding, and the library then builds the concrete
 * subclass that calls the protected constructor.
 */
package com.vallalix.module_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_coupon.R;

public abstract class FragmentMyCouponBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView couponRV;

    @NonNull
    public final View loading;

    /**
     * Views are stored in final fields in parameter order; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView couponRV, View loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponRV = couponRV;
        this.loading = loading;
    }

    /**
     * root gives the inflated view its layout parameters and, when attachToRoot is true, becomes
     * its parent.
     */
    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
    }

    /**
     * view must already be the root of an inflated fragment_my_coupon layout.
     */
    public static FragmentMyCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
    }
}
