/*
 * Declares the typed holder for the fragment_brand_goods views and the static ways to create it.
 * Each inflate and bind overload ends in ViewDataBinding: either inflateInternal or the base bind,
 * both keyed by R.layout.fragment_brand_goods. ViewDataBinding returns a concrete subclass, which
 * fills the two final view fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.goods.R;

/**
 * Binding for R.layout.fragment_brand_goods, holding its views found by id.
 */
public abstract class FragmentBrandGoodsBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers can toggle it generically but need a cast for anything more
     * specific.
     */
    @NonNull
    public final View loading;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Only subclasses call this, passing views already located in the inflated tree. Being final,
     * the fields are set once here.
     */
    protected FragmentBrandGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View loading,
        RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FragmentBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
        // none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. When attachToRoot is true, the inflated view is also added
        // to root.
        return ViewDataBinding.<FragmentBrandGoodsBinding>inflateInternal(inflater, R.layout.fragment_brand_goods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the returned root has no parent layout params until the
        // caller adds it to a container.
        return ViewDataBinding.<FragmentBrandGoodsBinding>inflateInternal(inflater, R.layout.fragment_brand_goods, null, false, component);
    }

    @NonNull
    public static FragmentBrandGoodsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_brand_goods, such as a fragment's
        // view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrandGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding class by layout id. The cast holds only when view is the
        // root of this layout.
        return (FragmentBrandGoodsBinding)bind(component, view, R.layout.fragment_brand_goods);
    }
}
