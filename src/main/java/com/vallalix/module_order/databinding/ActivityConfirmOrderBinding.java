/*
 * Declares the binding type for the activity_confirm_order layout, holding public references to
 * its views and three bindable inputs: the checkout info, a showPage flag and the selected
 * address. Views are fixed at construction and exposed as final fields. The inputs live in
 * protected fields read by plain getters, while their setters are left abstract for a subclass to
 * implement. Static inflate and bind overloads produce instances for
 * R.layout.activity_confirm_order, either with DataBindingUtil's default component or with one
 * passed explicitly.
 */
package com.vallalix.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.lib_net.bean.order.OrderCheckoutBean;
import com.vallalix.module_order.R;

/**
 * Abstract: subclasses supply the setter bodies, and this class only stores views and returns the
 * last stored variable values.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView allActualPrice;

  @NonNull
  public final TextView allGoodsNumber;

  @NonNull
  public final FlexboxLayout allMallPromotion;

  @NonNull
  public final TextView allMallPromotionPrice;

  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final FlexboxLayout cashCoupon;

  @NonNull
  public final TextView cashCouponPrice;

  @NonNull
  public final ConstraintLayout confirmAddress;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout coudanList;

  @NonNull
  public final FlexboxLayout freightPrice;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView myAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navBackBtn;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final TextView orderSubmit;

  @NonNull
  public final LinearLayout plazaList;

  @NonNull
  public final ImageView pos;

  @NonNull
  public final ScrollView scrollPage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView vipAllPrice;

  @Bindable
  protected OrderCheckoutBean mInfo;

  /**
   * A Boolean object rather than a primitive, so it can also be null before anything is set.
   */
  @Bindable
  protected Boolean mShowPage;

  /**
   * Holds the address separately from mInfo, so it can be set independently of the checkout info.
   */
  @Bindable
  protected OrderCheckoutBean.CheckedAddress mSelectedAddress;

  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allActualPrice, TextView allGoodsNumber, FlexboxLayout allMallPromotion,
      TextView allMallPromotionPrice, LinearLayout bottomInfo, FlexboxLayout cashCoupon,
      TextView cashCouponPrice, ConstraintLayout confirmAddress, LinearLayout container,
      LinearLayout coudanList, FlexboxLayout freightPrice, TextView loading, TextView myAddress,
      TextView name, ImageView navBackBtn, TextView noAddress, TextView orderSubmit,
      LinearLayout plazaList, ImageView pos, ScrollView scrollPage, ConstraintLayout toolbar,
      TextView toolbarTitle, TextView vipAllPrice) {
    // The caller's view references are stored unchanged in the matching final fields;
    // _localFieldCount tells the base class how many observable objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.allActualPrice = allActualPrice;
    this.allGoodsNumber = allGoodsNumber;
    this.allMallPromotion = allMallPromotion;
    this.allMallPromotionPrice = allMallPromotionPrice;
    this.bottomInfo = bottomInfo;
    this.cashCoupon = cashCoupon;
    this.cashCouponPrice = cashCouponPrice;
    this.confirmAddress = confirmAddress;
    this.container = container;
    this.coudanList = coudanList;
    this.freightPrice = freightPrice;
    this.loading = loading;
    this.myAddress = myAddress;
    this.name = name;
    this.navBackBtn = navBackBtn;
    this.noAddress = noAddress;
    this.orderSubmit = orderSubmit;
    this.plazaList = plazaList;
    this.pos = pos;
    this.scrollPage = scrollPage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vipAllPrice = vipAllPrice;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mInfo, since that is the
   * field getInfo reads.
   */
  public abstract void setInfo(@Nullable OrderCheckoutBean info);

  @Nullable
  public OrderCheckoutBean getInfo() {
    // Returns only the last stored value, which is null until a setter has stored one.
    return mInfo;
  }

  /**
   * The value is stored in mShowPage, which getShowPage returns.
   */
  public abstract void setShowPage(@Nullable Boolean showPage);

  @Nullable
  public Boolean getShowPage() {
    return mShowPage;
  }

  /**
   * The selected address is stored in mSelectedAddress, which getSelectedAddress returns.
   */
  public abstract void setSelectedAddress(@Nullable OrderCheckoutBean.CheckedAddress selectedAddress);

  @Nullable
  public OrderCheckoutBean.CheckedAddress getSelectedAddress() {
    return mSelectedAddress;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless form below; both cast the result of
    // inflateInternal for the confirm order layout.
    return (ActivityConfirmOrderBinding)ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the returned root view is not added to any
    // hierarchy.
    return (ActivityConfirmOrderBinding)ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the base bind method is not typed to this class.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
