/*
 * Declares the binding type for the fragment_plaza_goods layout. It exposes the goods RecyclerView
 * and a loading view typed only as View. Instances come from inflating the layout or binding an
 * existing root, and each overload chains to a ViewDataBinding helper with that layout id.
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
 * Binding for R.layout.fragment_plaza_goods, holding its views found by id.
 */
public abstract class FragmentPlazaGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView goodsRecyclerview;
    /**
     * Typed as a plain View, so callers can use only View methods, such as visibility, on it.
     */
    @NonNull
    public final View loading;

    protected FragmentPlazaGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView goodsRecyclerview,
        View loading) {
        // Parent setup comes first. Both view fields are final and stay fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRecyclerview = goodsRecyclerview;
        this.loading = loading;
    }

    @NonNull
    public static FragmentPlazaGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the new view is added to root, and the default component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlazaGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlazaGoodsBinding>inflateInternal(inflater, R.layout.fragment_plaza_goods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlazaGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlazaGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPlazaGoodsBinding>inflateInternal(inflater, R.layout.fragment_plaza_goods, null, false, component);
    }

    @NonNull
    public static FragmentPlazaGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlazaGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a fragment_plaza_goods root, since the lookup uses that layout id and
        // the result is cast to this type.
        return (FragmentPlazaGoodsBinding)bind(component, view, R.layout.fragment_plaza_goods);
    }
}
