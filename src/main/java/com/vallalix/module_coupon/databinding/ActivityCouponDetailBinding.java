/*
 * Holds typed references to the eighteen views of the activity_coupon_detail layout and offers the
 * ways to obtain them. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads hand the layout id
 * to ViewDataBinding, and the library then builds the concrete subclass. That subclass's
 * constructor passes every view to the constructor here. All view fields are final, so each is set
 * once and keeps the same view for the binding's whole life.
 */
package com.vallalix.module_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_coupon.R;

public abstract class ActivityCouponDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView brief;

    @NonNull
    public final ScrollView container;

    @NonNull
    public final TextView couponName;

    @NonNull
    public final TextView couponSn;

    @NonNull
    public final ImageView home;

    @NonNull
    public final View line2;

    @NonNull
    public final View loading;

    @NonNull
    public final Button mapBtn;

    @NonNull
    public final TextView plazaName;

    @NonNull
    public final ImageView qrcode;

    @NonNull
    public final TextView send;

    @NonNull
    public final Button shopBtn;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button use;

    @NonNull
    public final TextView userTimer;

    @NonNull
    public final View view;

    /**
     * Only subclasses call this. _localFieldCount goes to ViewDataBinding unchanged, and each view
     * argument is stored in the field of the same name. The caller must therefore pass the views
     * in exactly this parameter order, or fields of the same type, such as the many TextViews,
     * would silently swap.
     */
    protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView brief, ScrollView container, TextView couponName, TextView couponSn, ImageView home,
        View line2, View loading, Button mapBtn, TextView plazaName, ImageView qrcode,
        TextView send, Button shopBtn, TextView shopName, TextView textView5, Toolbar toolbar,
        Button use, TextView userTimer, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.container = container;
        this.couponName = couponName;
        this.couponSn = couponSn;
        this.home = home;
        this.line2 = line2;
        this.loading = loading;
        this.mapBtn = mapBtn;
        this.plazaName = plazaName;
        this.qrcode = qrcode;
        this.send = send;
        this.shopBtn = shopBtn;
        this.shopName = shopName;
        this.textView5 = textView5;
        this.toolbar = toolbar;
        this.use = use;
        this.userTimer = userTimer;
        this.view = view;
    }

    /**
     * root supplies layout parameters for the inflated view and, when attachToRoot is true, also
     * becomes its parent.
     */
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the two-argument twin, so R.layout.activity_coupon_detail
     * is the only layout this class ever inflates.
     */
    @NonNull
    @Deprecated
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
    }

    /**
     * No parent is used and nothing is attached, so the caller must place the returned root in a
     * window or container itself.
     */
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attach flag are what make the parentless overload inflate
        // without layout parameters from a container.
        return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
    }

    /**
     * view must already be the root of an inflated activity_coupon_detail layout; this path binds
     * it rather than inflating anything.
     */
    public static ActivityCouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for this layout
        // id.
        return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
    }
}
