/*
 * Declares the typed handle to the home_tab layout, which exposes its FlexboxLayout, and the
 * static ways to obtain one. Every inflate overload ends in inflateInternal with
 * R.layout.home_tab, and bind wraps a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass hands the view to the
 * protected constructor.
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import com.tortalio.home.R;

/**
 * Binding for R.layout.home_tab, holding its views found by id.
 */
public abstract class HomeTabBinding extends ViewDataBinding {
    /**
     * Assigned once by the subclass from the view whose id is flex.
     */
    @NonNull
    public final FlexboxLayout flex;

    protected HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlexboxLayout flex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flex = flex;
    }

    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeTabBinding>inflateInternal(inflater, R.layout.home_tab, root, attachToRoot, component);
    }

    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomeTabBinding>inflateInternal(inflater, R.layout.home_tab, null, false, component);
    }

    @NonNull
    public static HomeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated home_tab tree, because the result is cast to this
        // type.
        return (HomeTabBinding)bind(component, view, R.layout.home_tab);
    }
}
