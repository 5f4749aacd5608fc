/*
 * Abstract binding for R.layout.activity_brand_classify that holds final references to six views
 * in that layout and offers static ways to inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. bind goes through the module's mapper,
 * which constructs ActivityBrandClassifyBindingImpl after checking the root tag.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalix.module_video.R;

public abstract class ActivityBrandClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView home;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called by the concrete subclass with views already found in the layout; _localFieldCount goes
   * to the superclass as the number of observed fields.
   */
  protected ActivityBrandClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView home, SmartRefreshLayout refreshLayout, TextView searchButton, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBrandClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandClassifyBinding>inflateInternal(inflater, R.layout.activity_brand_classify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static ActivityBrandClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandClassifyBinding>inflateInternal(inflater, R.layout.activity_brand_classify, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout. Its tag must be
   * "layout/activity_brand_classify_0" or the mapper throws IllegalArgumentException, and a null
   * tag gives RuntimeException.
   */
  public static ActivityBrandClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandClassifyBinding)bind(component, view, R.layout.activity_brand_classify);
  }
}
