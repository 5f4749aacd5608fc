/*
 * Declares typed references to the five views of the my-order list layout, plus static inflate and
 * bind entry points for it. A subclass passes the views to the protected constructor, which stores
 * them in public final fields. Each short inflate or bind overload forwards DataBindingUtil's
 * default component to its deprecated counterpart, which works on R.layout.fragment_my_order.
 */
package com.vallalix.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_order.R;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView noOrderImg;
    @NonNull
    public final android.widget.TextView noOrderText;
    /**
     * This FlexboxLayout holds the no-order image and text, and it sits apart from recyclerView.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout orderEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * FragmentMyOrderBindingImpl fills this from slot 0, the layout's root view.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshOrderLayout;

    /**
     * A subclass must pass the views in this order; these final fields are assigned nowhere else.
     */
    protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView noOrderImg,
            android.widget.TextView noOrderText,
            com.google.android.flexbox.FlexboxLayout orderEmpty,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshOrderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noOrderImg = noOrderImg;
        this.noOrderText = noOrderText;
        this.orderEmpty = orderEmpty;
        this.recyclerView = recyclerView;
        this.refreshOrderLayout = refreshOrderLayout;
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left unattached.
        return androidx.databinding.ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
    }
    public static FragmentMyOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding, and the cast narrows the general result; the view
        // must be the root of fragment_my_order.
        return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
    }
}
