/*
 * Gives typed access to the views of the brand_index_tab_view layout: four FlexboxLayout
 * containers named recommend, goods, coupon and shop, plus label and value text views and one
 * image. Static inflate overloads create the layout and bind it, and the bind overloads wrap an
 * existing view from it. Overloads without a component supply DataBindingUtil's default and
 * forward to deprecated ones that take it as Object. Those call inflateInternal or
 * ViewDataBinding.bind with the layout id. BrandIndexTabViewBindingImpl builds an instance from
 * the mapped views.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.lib_business_ui.R;

public abstract class BrandIndexTabViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView coupon;

  @NonNull
  public final FlexboxLayout couponFlex;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView goods;

  @NonNull
  public final FlexboxLayout goodsFlex;

  @NonNull
  public final TextView goodsValue;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final FlexboxLayout recommendFlex;

  @NonNull
  public final ImageView recommendImage;

  @NonNull
  public final TextView shop;

  @NonNull
  public final FlexboxLayout shopFlex;

  @NonNull
  public final TextView shopValue;

  /**
   * Twelve views arrive by position. The Impl passes coupon from slot 9, couponFlex from slot 7
   * and so on. Reordering these parameters without changing that call would put views into the
   * wrong fields, even where the types match.
   */
  protected BrandIndexTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coupon, FlexboxLayout couponFlex, TextView couponValue, TextView goods,
      FlexboxLayout goodsFlex, TextView goodsValue, TextView recommend,
      FlexboxLayout recommendFlex, ImageView recommendImage, TextView shop,
      FlexboxLayout shopFlex, TextView shopValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupon = coupon;
    this.couponFlex = couponFlex;
    this.couponValue = couponValue;
    this.goods = goods;
    this.goodsFlex = goodsFlex;
    this.goodsValue = goodsValue;
    this.recommend = recommend;
    this.recommendFlex = recommendFlex;
    this.recommendImage = recommendImage;
    this.shop = shop;
    this.shopFlex = shopFlex;
    this.shopValue = shopValue;
  }

  @NonNull
  public static BrandIndexTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root immediately; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.brand_index_tab_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BrandIndexTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandIndexTabViewBinding>inflateInternal(inflater, R.layout.brand_index_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static BrandIndexTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.brand_index_tab_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BrandIndexTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandIndexTabViewBinding>inflateInternal(inflater, R.layout.brand_index_tab_view, null, false, component);
  }

  public static BrandIndexTabViewBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be a root inflated from
    // brand_index_tab_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BrandIndexTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the lookup and casts the resulting binding to this type.
    return (BrandIndexTabViewBinding)bind(component, view, R.layout.brand_index_tab_view);
  }
}
