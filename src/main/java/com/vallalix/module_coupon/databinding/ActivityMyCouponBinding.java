/*
 * Gives typed access to the TabLayout, Toolbar and ViewPager2 of the activity_my_coupon layout.
 * Instances come from inflate or bind. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass
 * R.layout.activity_my_coupon to ViewDataBinding, and the library then builds the concrete
 * subclass that calls the protected constructor. The three view fields are final and are never
 * reassigned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallalix.module_coupon.R;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Each view lands in the field of the same name, so subclasses must pass them in this order;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewpager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewpager2 = viewpager2;
    }

    /**
     * root provides layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated view.
     */
    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
    }

    /**
     * view must already be the root of an inflated activity_my_coupon layout.
     */
    public static ActivityMyCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
    }
}
