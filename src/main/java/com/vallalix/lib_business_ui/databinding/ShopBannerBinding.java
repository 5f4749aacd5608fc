/*
 * Base binding type for the shop banner layout, exposing its Banner as a public final field set
 * once by the constructor. Every static factory ends in one of two ViewDataBinding calls.
 * inflateInternal inflates R.layout.shop_banner, and bind attaches to a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.shop_banner, holding its views found by id.
 */
public abstract class ShopBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected ShopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static ShopBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.shop_banner under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ShopBannerBinding>inflateInternal(inflater, R.layout.shop_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the returned root is not attached to any
        // ViewGroup.
        return ViewDataBinding.<ShopBannerBinding>inflateInternal(inflater, R.layout.shop_banner, null, false, component);
    }

    @NonNull
    public static ShopBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.shop_banner.
        return (ShopBannerBinding)bind(component, view, R.layout.shop_banner);
    }
}
