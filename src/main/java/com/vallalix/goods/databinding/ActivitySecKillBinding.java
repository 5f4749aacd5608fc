/*
 * Declares the typed view references for the activity_sec_kill layout and the static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_sec_kill, and overloads without a component pass DataBindingUtil's default
 * one. bind wraps a view that is already inflated. A subclass such as ActivitySecKillBindingImpl
 * hands the looked-up views to the protected constructor, which stores them once in final fields.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalix.goods.R;
import com.vallalix.goods.seckill.view.SecKillTab;

public abstract class ActivitySecKillBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveViewPager consecutiveViewPager;

  @NonNull
  public final ImageView home;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final FlexboxLayout search;

  @NonNull
  public final SecKillTab tab;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySecKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveViewPager consecutiveViewPager, ImageView home,
      SmartRefreshLayout refreshLayout, ConsecutiveScrollerLayout scrollerLayout,
      FlexboxLayout search, SecKillTab tab, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks;
    // ActivitySecKillBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.consecutiveViewPager = consecutiveViewPager;
    this.home = home;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.search = search;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySecKillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflater uses it to build layout params for the inflated root, and
    // attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecKillBinding>inflateInternal(inflater, R.layout.activity_sec_kill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned tree stands alone and its root gets no
    // layout params from a container.
    return ViewDataBinding.<ActivitySecKillBinding>inflateInternal(inflater, R.layout.activity_sec_kill, null, false, component);
  }

  public static ActivitySecKillBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecKillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_sec_kill layout.
    return (ActivitySecKillBinding)bind(component, view, R.layout.activity_sec_kill);
  }
}
