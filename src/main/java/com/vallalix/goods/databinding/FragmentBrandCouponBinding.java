/*
 * Declares the data-binding class for the fragment_brand_coupon layout: three view fields plus
 * static factories. Each inflate overload delegates to ViewDataBinding.inflateInternal with this
 * layout id. bind delegates to the inherited bind lookup. When a call passes no component,
 * DataBindingUtil's default component is filled in. A concrete subclass supplies the views through
 * the constructor and does the rebinding work.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.vallalix.goods.R;

public abstract class FragmentBrandCouponBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The shown subclass
   * passes 0.
   */
  protected FragmentBrandCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView recyclerview, ConsecutiveScrollerLayout scrollerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerview = recyclerview;
    this.scrollerLayout = scrollerLayout;
  }

  @NonNull
  public static FragmentBrandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, and the generic parameter
    // types the result as this class.
    return ViewDataBinding.<FragmentBrandCouponBinding>inflateInternal(inflater, R.layout.fragment_brand_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentBrandCouponBinding>inflateInternal(inflater, R.layout.fragment_brand_coupon, null, false, component);
  }

  /**
   * Unlike inflate, this method carries no NonNull annotation. It only forwards the view together
   * with the default component.
   */
  public static FragmentBrandCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type. A view from another
    // layout would fail the cast.
    return (FragmentBrandCouponBinding)bind(component, view, R.layout.fragment_brand_coupon);
  }
}
