/*
 * Declares the binding type for the fragment_plaza_tab layout, exposing a single RecyclerView.
 * Static inflate and bind overloads produce instances. The shorter overloads supply
 * DataBindingUtil's default component, while the deprecated ones take it as an argument; all of
 * them resolve the layout by R.layout.fragment_plaza_tab.
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.home.R;

/**
 * Binding for R.layout.fragment_plaza_tab, holding its views found by id.
 */
public abstract class FragmentPlazaTabBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    protected FragmentPlazaTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerview) {
        // Parent setup runs first. The final recyclerview reference then stays fixed for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FragmentPlazaTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlazaTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view joins root, and root may be null.
        return ViewDataBinding.<FragmentPlazaTabBinding>inflateInternal(inflater, R.layout.fragment_plaza_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlazaTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlazaTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with no attaching means the root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentPlazaTabBinding>inflateInternal(inflater, R.layout.fragment_plaza_tab, null, false, component);
    }

    @NonNull
    public static FragmentPlazaTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlazaTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a fragment_plaza_tab root, since the layout id drives the lookup and
        // the result is cast to this type.
        return (FragmentPlazaTabBinding)bind(component, view, R.layout.fragment_plaza_tab);
    }
}
