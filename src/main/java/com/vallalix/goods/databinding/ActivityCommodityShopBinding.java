/*
 * Declares the data-binding type for the commodity shop layout and holds a final reference to each
 * of its ten views. Callers obtain an instance only through the static inflate and bind methods.
 * Those methods hand R.layout.activity_commodity_shop to the ViewDataBinding runtime, which builds
 * the concrete subclass and passes the views into the protected constructor. The overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.goods.R;

public abstract class ActivityCommodityShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodCount;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout goodCountBtn;

  @NonNull
  public final View line;

  @NonNull
  public final Button mobile;

  @NonNull
  public final TextView plazaName;

  @NonNull
  public final Button shopBtn;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final RecyclerView shopRv;

  /**
   * Only subclasses call this constructor, with the views already resolved from the layout.
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ActivityCommodityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodCount, com.google.android.flexbox.FlexboxLayout goodCountBtn, View line,
      Button mobile, TextView plazaName, Button shopBtn, ImageView shopImage,
      ConstraintLayout shopLayout, TextView shopName, RecyclerView shopRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodCount = goodCount;
    this.goodCountBtn = goodCountBtn;
    this.line = line;
    this.mobile = mobile;
    this.plazaName = plazaName;
    this.shopBtn = shopBtn;
    this.shopImage = shopImage;
    this.shopLayout = shopLayout;
    this.shopName = shopName;
    this.shopRv = shopRv;
  }

  @NonNull
  public static ActivityCommodityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as its default at call time, which
    // may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommodityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, returning the binding type the runtime
    // maps to this layout ID. With attachToRoot true, root must be non-null.
    return ViewDataBinding.<ActivityCommodityShopBinding>inflateInternal(inflater, R.layout.activity_commodity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommodityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommodityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached hierarchy without parent layout params.
    return ViewDataBinding.<ActivityCommodityShopBinding>inflateInternal(inflater, R.layout.activity_commodity_shop, null, false, component);
  }

  @NonNull
  public static ActivityCommodityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommodityShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it. The view must be the root
    // of an activity_commodity_shop layout for the mapped type to match.
    return (ActivityCommodityShopBinding)bind(component, view, R.layout.activity_commodity_shop);
  }
}
