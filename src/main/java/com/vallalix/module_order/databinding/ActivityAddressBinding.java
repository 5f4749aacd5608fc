/*
 * Exposes the address screen's toolbar as a typed field and gives the static ways to get a binding
 * for R.layout.activity_address: inflate a fresh view tree, with or without a parent, or bind to a
 * view that is already inflated. Each short overload fills in DataBindingUtil's default component
 * and defers to the deprecated overload that takes an explicit component, which hands the layout
 * id to the ViewDataBinding base.
 */
package com.vallalix.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;

import com.vallalix.module_order.R;

/**
 * Binding for R.layout.activity_address, holding its views found by id.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass in the toolbar they have already found in the inflated tree, and
     * _localFieldCount goes to the base unchanged; the field is final, so it is set only here.
     */
    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * root may be null; when it is given, attachToRoot decides whether the inflated tree is added
     * to it or root only supplies layout params.
     */
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
    }

    /**
     * The same as inflating with a null parent and attachToRoot false, so the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the base returning the binding class that is registered for
     * R.layout.activity_address.
     */
    @Deprecated
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
    }
}
