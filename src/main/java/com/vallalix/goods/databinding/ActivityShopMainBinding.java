/*
 * Declares typed references to twenty-three views of the activity_shop_main layout, among them
 * four RecyclerViews, two BottomNavigationViews and a ConsecutiveScrollerLayout, plus static
 * factories. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_shop_main, and those without a component use DataBindingUtil's default. bind
 * wraps a view that was inflated elsewhere. A subclass such as ActivityShopMainBindingImpl
 * supplies the views through the protected constructor, which stores each once in a final field.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.goods.R;
import com.vallalix.lib_business_ui.GoodsQueryGenderView;
import com.vallalix.lib_business_ui.SortHeaderView;

public abstract class ActivityShopMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView concern;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final RecyclerView goodRecycler;

  @NonNull
  public final GoodsQueryGenderView goodsQueryGenderView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final FlexboxLayout mapTv;

  @NonNull
  public final FlexboxLayout mobile;

  /**
   * navView and planNavView share a type, so only their distinct layout ids tell them apart.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final BottomNavigationView planNavView;

  @NonNull
  public final TextView plazaInfoTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final FlexboxLayout serverTv;

  @NonNull
  public final RecyclerView shopGoodsList;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final SortHeaderView sortHeader;

  @NonNull
  public final RecyclerView template;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topInfo;

  /**
   * Parameters follow the order in which the fields are declared, not the layout's slot order.
   * Several adjacent ones share a type, such as navView and planNavView or mapTv and mobile, so a
   * swapped argument still compiles yet binds the wrong view.
   */
  protected ActivityShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDetailTv, ImageView bgImage, TextView concern,
      ConstraintLayout detailLayout, RecyclerView goodRecycler, GoodsQueryGenderView goodsQueryGenderView,
      ImageView home, FlexboxLayout mapTv, FlexboxLayout mobile,
      BottomNavigationView navView, BottomNavigationView planNavView, TextView plazaInfoTv,
      RecyclerView recyclerview, ConsecutiveScrollerLayout scrollerLayout,
      FlexboxLayout serverTv, RecyclerView shopGoodsList, ImageView shopImage, TextView shopName,
      SortHeaderView sortHeader, RecyclerView template, MediumBoldTextView titleText, Toolbar toolbar,
      FrameLayout topInfo) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass shown
    // here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailTv = addressDetailTv;
    this.bgImage = bgImage;
    this.concern = concern;
    this.detailLayout = detailLayout;
    this.goodRecycler = goodRecycler;
    this.goodsQueryGenderView = goodsQueryGenderView;
    this.home = home;
    this.mapTv = mapTv;
    this.mobile = mobile;
    this.navView = navView;
    this.planNavView = planNavView;
    this.plazaInfoTv = plazaInfoTv;
    this.recyclerview = recyclerview;
    this.scrollerLayout = scrollerLayout;
    this.serverTv = serverTv;
    this.shopGoodsList = shopGoodsList;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.sortHeader = sortHeader;
    this.template = template;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topInfo = topInfo;
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for its root, cast by the generic argument.
    return ViewDataBinding.<ActivityShopMainBinding>inflateInternal(inflater, R.layout.activity_shop_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMainBinding>inflateInternal(inflater, R.layout.activity_shop_main, null, false, component);
  }

  public static ActivityShopMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_shop_main layout.
    return (ActivityShopMainBinding)bind(component, view, R.layout.activity_shop_main);
  }
}
