/*
 * Declares the two views of the fragment_cross_brand layout: a plain View named loading and a
 * RecyclerView. Static inflate and bind methods hand back the binding for
 * R.layout.fragment_cross_brand. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. The concrete subclass passes the two mapped views in
 * constructor order.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_video.R;

/**
 * Binding for R.layout.fragment_cross_brand, holding its views found by id.
 */
public abstract class FragmentCrossBrandBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View loading;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * _localFieldCount is 0 when passed by the concrete subclass.
     */
    protected FragmentCrossBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View loading,
        RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FragmentCrossBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to false, root still lends the inflated root its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCrossBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_cross_brand and returns the binding attached to its root.
        return ViewDataBinding.<FragmentCrossBrandBinding>inflateInternal(inflater, R.layout.fragment_cross_brand, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCrossBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCrossBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentCrossBrandBinding>inflateInternal(inflater, R.layout.fragment_cross_brand, null, false, component);
    }

    @NonNull
    public static FragmentCrossBrandBinding bind(@NonNull View view) {
        // The view given must be the root of an inflated fragment_cross_brand layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCrossBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this binding's concrete class, which is why the cast holds.
        return (FragmentCrossBrandBinding)bind(component, view, R.layout.fragment_cross_brand);
    }
}
