/*
 * Declares typed references to the cart fragment's views and the static ways to obtain a binding
 * for it. The protected constructor stores 16 views, supplied by a subclass, into public final
 * fields. The inflate overloads inflate R.layout.fragment_cart through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The shorter overloads pass DataBindingUtil's default component on to the deprecated ones that
 * take a component.
 */
package com.vallalix.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_order.R;

/**
 * Holds only view references; there are no data variables to set.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {

    @NonNull
    public final com.vallalix.lib_business_ui.buttons.CheckButton allCheck;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cartBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cartIndexRv;
    @NonNull
    public final android.widget.TextView commit;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout empty;
    @NonNull
    public final android.widget.ImageView imageView11;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View invalid;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView invalidRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView price;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendRV;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The parameter order is the contract a subclass must follow. Since the fields are final, this
     * is the only place they are assigned.
     */
    protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.vallalix.lib_business_ui.buttons.CheckButton allCheck,
            androidx.constraintlayout.widget.ConstraintLayout cartBottom,
            androidx.recyclerview.widget.RecyclerView cartIndexRv,
            android.widget.TextView commit,
            android.widget.TextView count,
            android.widget.TextView delete,
            com.google.android.flexbox.FlexboxLayout empty,
            android.widget.ImageView imageView11,
            android.view.View invalid,
            androidx.recyclerview.widget.RecyclerView invalidRv,
            androidx.appcompat.widget.AppCompatTextView price,
            androidx.recyclerview.widget.RecyclerView recommendRV,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.TextView textView3,
            androidx.appcompat.widget.AppCompatTextView textView5,
            androidx.appcompat.widget.Toolbar toolbar) {
        // Must come first; the field assignments follow it.
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheck = allCheck;
        this.cartBottom = cartBottom;
        this.cartIndexRv = cartIndexRv;
        this.commit = commit;
        this.count = count;
        this.delete = delete;
        this.empty = empty;
        this.imageView11 = imageView11;
        this.invalid = invalid;
        this.invalidRv = invalidRv;
        this.price = price;
        this.recommendRV = recommendRV;
        this.refreshLayout = refreshLayout;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.toolbar = toolbar;
    }

    /**
     * Common form. It delegates with DataBindingUtil's default component, which stays null unless
     * one has been set there.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_cart under root. When attachToRoot is false, root only supplies layout
        // parameters and the view is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the layout root gets no layout parameters from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
    }
    /**
     * The view must be the root of a fragment_cart layout; the overload below casts the result to
     * this type.
     */
    public static FragmentCartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding; the cast narrows the general ViewDataBinding result
        // to FragmentCartBinding.
        return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
    }
}
