/*
 * Declares the data-binding type for the flash sale screen layout. It exposes the toolbar, the
 * home image, the refresh layout, the consecutive scroller, the SecKillTab and the consecutive
 * view pager as final fields. The static inflate and bind overloads pass
 * R.layout.activity_flash_sale to the ViewDataBinding runtime, which creates the concrete subclass
 * that fills these fields. Calls without a component argument use DataBindingUtil's default.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalix.goods.R;
import com.vallalix.goods.seckill.view.SecKillTab;

public abstract class ActivityFlashSaleBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveViewPager consecutiveViewPager;

  @NonNull
  public final ImageView home;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SecKillTab tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by subclasses with views already resolved; the field values are fixed after
   * construction.
   */
  protected ActivityFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveViewPager consecutiveViewPager, ImageView home, SmartRefreshLayout refreshLayout,
      ConsecutiveScrollerLayout scrollerLayout, SecKillTab tab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consecutiveViewPager = consecutiveViewPager;
    this.home = home;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so changing it later affects only new bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a null root is invalid; otherwise the runtime inflates
    // activity_flash_sale and returns its mapped binding.
    return ViewDataBinding.<ActivityFlashSaleBinding>inflateInternal(inflater, R.layout.activity_flash_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach produce a detached hierarchy without parent layout params.
    return ViewDataBinding.<ActivityFlashSaleBinding>inflateInternal(inflater, R.layout.activity_flash_sale, null, false, component);
  }

  @NonNull
  public static ActivityFlashSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result; the view must be the root of an activity_flash_sale layout for
    // the cast to hold.
    return (ActivityFlashSaleBinding)bind(component, view, R.layout.activity_flash_sale);
  }
}
