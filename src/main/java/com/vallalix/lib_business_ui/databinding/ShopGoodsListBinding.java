/*
 * Base binding type for the shop goods list layout. It declares no view fields, so callers reach
 * only the root through the base class. Factories route to inflateInternal for
 * R.layout.shop_goods_list or to bind for an existing view, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.shop_goods_list.
 */
public abstract class ShopGoodsListBinding extends ViewDataBinding {

    /**
     * No view fields are declared, so only the base state is set up; the shown subclass passes 0
     * tracked fields.
     */
    protected ShopGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShopGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.shop_goods_list under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ShopGoodsListBinding>inflateInternal(inflater, R.layout.shop_goods_list, root, attachToRoot, component);
    }

    @NonNull
    public static ShopGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns the root unattached to any ViewGroup.
        return ViewDataBinding.<ShopGoodsListBinding>inflateInternal(inflater, R.layout.shop_goods_list, null, false, component);
    }

    @NonNull
    public static ShopGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.shop_goods_list.
        return (ShopGoodsListBinding)bind(component, view, R.layout.shop_goods_list);
    }
}
