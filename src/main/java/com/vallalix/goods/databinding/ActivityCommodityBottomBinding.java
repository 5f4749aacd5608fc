/*
 * Declares the typed views of the activity_commodity_bottom layout as a data binding with static
 * factories: several buttons plus a flexbox, a frame and a LinearLayout. Every inflate overload
 * reaches ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind
 * with R.layout.activity_commodity_bottom. The library call then yields the concrete binding for
 * this layout.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.goods.R;

public abstract class ActivityCommodityBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnStore;

  @NonNull
  public final Button buy;

  /**
   * A LinearLayout inside the layout, distinct from the root view, which the concrete binding
   * keeps privately.
   */
  @NonNull
  public final LinearLayout commodityBottom;

  @NonNull
  public final Button couponBuy;

  @NonNull
  public final Button customer;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button noStock;

  /**
   * Called only by subclasses. The concrete binding passes 0 as _localFieldCount because it
   * observes no fields.
   */
  protected ActivityCommodityBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button add, Button btnShare, Button btnStore, Button buy,
      LinearLayout commodityBottom, Button couponBuy, Button customer, FlexboxLayout flexboxLayout,
      FrameLayout frameLayout, Button noStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.btnShare = btnShare;
    this.btnStore = btnStore;
    this.buy = buy;
    this.commodityBottom = commodityBottom;
    this.couponBuy = couponBuy;
    this.customer = customer;
    this.flexboxLayout = flexboxLayout;
    this.frameLayout = frameLayout;
    this.noStock = noStock;
  }

  @NonNull
  public static ActivityCommodityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommodityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, and the layout id selects which binding class is
    // instantiated.
    return ViewDataBinding.<ActivityCommodityBottomBinding>inflateInternal(inflater, R.layout.activity_commodity_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommodityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommodityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommodityBottomBinding>inflateInternal(inflater, R.layout.activity_commodity_bottom, null, false, component);
  }

  public static ActivityCommodityBottomBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one that an outer layout includes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityCommodityBottomBinding)bind(component, view, R.layout.activity_commodity_bottom);
  }
}
