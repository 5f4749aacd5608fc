/*
 * Base binding type for the shop heat area layout, exposing a FrameLayout and an ImageView as
 * public final fields set once by the constructor. Its static factories either inflate
 * R.layout.shop_heat_area through inflateInternal or bind a view already inflated from it. They
 * fill in DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for R.layout.shop_heat_area, holding its views found by id.
 */
public abstract class ShopHeatAreaBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view with id flex.
     */
    @NonNull
    public final FrameLayout flex;
    @NonNull
    public final ImageView picUrl;

    /**
     * The view arguments arrive in the order the subclass casts them: flex, then picUrl.
     */
    protected ShopHeatAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flex,
        ImageView picUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flex = flex;
        this.picUrl = picUrl;
    }

    @NonNull
    public static ShopHeatAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopHeatAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.shop_heat_area under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ShopHeatAreaBinding>inflateInternal(inflater, R.layout.shop_heat_area, root, attachToRoot, component);
    }

    @NonNull
    public static ShopHeatAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopHeatAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is returned unattached.
        return ViewDataBinding.<ShopHeatAreaBinding>inflateInternal(inflater, R.layout.shop_heat_area, null, false, component);
    }

    @NonNull
    public static ShopHeatAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopHeatAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.shop_heat_area.
        return (ShopHeatAreaBinding)bind(component, view, R.layout.shop_heat_area);
    }
}
