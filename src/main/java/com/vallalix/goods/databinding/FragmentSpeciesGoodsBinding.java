/*
 * Gives typed access to the two views of the species-goods fragment layout: a LinkageRecyclerView
 * and a plain loading view. It also offers static ways to obtain the binding. The inflate
 * overloads without a component argument pass DataBindingUtil's default component on to their
 * deprecated twins, which hand the layout id to ViewDataBinding.inflateInternal. The bind methods
 * instead wrap a view tree that was already inflated from this layout. Both fields are final and
 * set once, by a constructor only a subclass can call.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.linkage.LinkageRecyclerView;

import com.vallalix.goods.R;

/**
 * Binding for R.layout.fragment_species_goods, holding its views found by id.
 */
public abstract class FragmentSpeciesGoodsBinding extends ViewDataBinding {
    @NonNull
    public final LinkageRecyclerView linkage;
    @NonNull
    public final View loading;

    /**
     * Receives views that the subclass has already located and stores them only after the base
     * constructor has taken the component, root and local field count.
     */
    protected FragmentSpeciesGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinkageRecyclerView linkage,
        View loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkage = linkage;
        this.loading = loading;
    }

    @NonNull
    public static FragmentSpeciesGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps this overload equal to calling the four-argument
        // form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpeciesGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeciesGoodsBinding>inflateInternal(inflater, R.layout.fragment_species_goods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpeciesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpeciesGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root belongs to no view
        // group yet and the caller has to attach it.
        return ViewDataBinding.<FragmentSpeciesGoodsBinding>inflateInternal(inflater, R.layout.fragment_species_goods, null, false, component);
    }

    @NonNull
    public static FragmentSpeciesGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpeciesGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of fragment_species_goods; the cast relies on the
        // base bind returning a binding made for that layout id.
        return (FragmentSpeciesGoodsBinding)bind(component, view, R.layout.fragment_species_goods);
    }
}
