/*
 * Exposes the goods_query_view layout's views as final fields: a ConsecutiveScrollerLayout
 * container, ok and reset buttons, and two FlexboxLayout groups with title labels for plaza and
 * season. Static inflate overloads create the layout and bind it, and bind overloads wrap an
 * existing view from it. The overloads without a component use DataBindingUtil's default and
 * forward to deprecated ones. Those take the component as Object and call inflateInternal or
 * ViewDataBinding.bind with the layout id. A subclass passes the views into the protected
 * constructor.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.lib_business_ui.R;

public abstract class GoodsQueryViewBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveScrollerLayout container;

  @NonNull
  public final Button ok;

  @NonNull
  public final FlexboxLayout plazaFlex;

  @NonNull
  public final TextView plazaTitle;

  @NonNull
  public final Button reset;

  @NonNull
  public final FlexboxLayout seasonFlex;

  @NonNull
  public final TextView seasonTitle;

  /**
   * Each reference is set once here and never reassigned, so callers can cache the fields for the
   * binding's lifetime.
   */
  protected GoodsQueryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout container, Button ok, FlexboxLayout plazaFlex, TextView plazaTitle,
      Button reset, FlexboxLayout seasonFlex, TextView seasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ok = ok;
    this.plazaFlex = plazaFlex;
    this.plazaTitle = plazaTitle;
    this.reset = reset;
    this.seasonFlex = seasonFlex;
    this.seasonTitle = seasonTitle;
  }

  @NonNull
  public static GoodsQueryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether root becomes the parent or
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.goods_query_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GoodsQueryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsQueryViewBinding>inflateInternal(inflater, R.layout.goods_query_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsQueryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the caller must attach the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.goods_query_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GoodsQueryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsQueryViewBinding>inflateInternal(inflater, R.layout.goods_query_view, null, false, component);
  }

  public static GoodsQueryViewBinding bind(@NonNull View view) {
    // Wraps an already inflated goods_query_view root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GoodsQueryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the lookup and casts the resulting binding to this type.
    return (GoodsQueryViewBinding)bind(component, view, R.layout.goods_query_view);
  }
}
