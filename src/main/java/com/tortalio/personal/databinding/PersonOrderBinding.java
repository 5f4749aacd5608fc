/*
 * Abstract holder for the person_order layout. It exposes a FlexboxLayout container, five
 * RelativeLayout entries and four TextViews. The TextViews are paired by name with four of the
 * entries (afterSale, noPay, toDelivery, toReceive), while offlineOrder has no companion TextView.
 * Static inflate and bind overloads create the binding, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that name
 * R.layout.person_order.
 */
package com.tortalio.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

import com.tortalio.personal.R;

/**
 * Binding for R.layout.person_order, holding its views found by id.
 */
public abstract class PersonOrderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout afterSale;
    @NonNull
    public final TextView afterSaleNumber;
    @NonNull
    public final RelativeLayout noPay;
    @NonNull
    public final TextView noPayNumber;
    @NonNull
    public final RelativeLayout offlineOrder;
    @NonNull
    public final FlexboxLayout orderFlex;
    @NonNull
    public final RelativeLayout toDelivery;
    @NonNull
    public final TextView toDeliveryNumber;
    @NonNull
    public final RelativeLayout toReceive;
    @NonNull
    public final TextView toReceiveNumber;

    protected PersonOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout afterSale,
        TextView afterSaleNumber,
        RelativeLayout noPay,
        TextView noPayNumber,
        RelativeLayout offlineOrder,
        FlexboxLayout orderFlex,
        RelativeLayout toDelivery,
        TextView toDeliveryNumber,
        RelativeLayout toReceive,
        TextView toReceiveNumber) {
        // PersonOrderBindingImpl passes 0 local fields, so none of these views is tied to an
        // observable.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set only here, so a binding keeps pointing at the views of the
        // tree it was created from. A re-inflated layout needs a new binding.
        this.afterSale = afterSale;
        this.afterSaleNumber = afterSaleNumber;
        this.noPay = noPay;
        this.noPayNumber = noPayNumber;
        this.offlineOrder = offlineOrder;
        this.orderFlex = orderFlex;
        this.toDelivery = toDelivery;
        this.toDeliveryNumber = toDeliveryNumber;
        this.toReceive = toReceive;
        this.toReceiveNumber = toReceiveNumber;
    }

    @NonNull
    public static PersonOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonOrderBinding>inflateInternal(inflater, R.layout.person_order, root, attachToRoot, component);
    }

    @NonNull
    public static PersonOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: with no parent, the root's layout_ attributes cannot be resolved
        // against a container.
        return ViewDataBinding.<PersonOrderBinding>inflateInternal(inflater, R.layout.person_order, null, false, component);
    }

    @NonNull
    public static PersonOrderBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from person_order.
        return (PersonOrderBinding)bind(component, view, R.layout.person_order);
    }
}
