/*
 * Exposes the five views of the activity_my_order layout as final fields and offers static
 * factories that inflate that layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_order.
 */
package com.vallalix.module_order.databinding;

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
import com.vallalix.module_order.R;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView home;
  
  @NonNull
  public final TextView search;
  
  @NonNull
  public final TabLayout tab;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final ViewPager2 viewPager2;
  
  /**
   * Each view is stored once here and never reassigned; _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields tracked.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView home, TextView search, TabLayout tab, Toolbar toolbar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.search = search;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }
  
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays unattached, and layout
    // parameters on the XML root are not applied until a parent adds it.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }
  
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
