/*
 * Abstract data binding for the sec_kill_tab layout that exposes its single FlexboxLayout as flex.
 * Each inflate and bind overload without a component forwards to the one that passes
 * DataBindingUtil's default component, and those call ViewDataBinding's inflateInternal or bind
 * with R.layout.sec_kill_tab, leaving the library to create the concrete instance;
 * SecKillTabBindingImpl extends this class.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.goods.R;

public abstract class SecKillTabBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flex;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks; SecKillTabBindingImpl passes 0.
   */
  protected SecKillTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flex = flex;
  }

  @NonNull
  public static SecKillTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecKillTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<SecKillTabBinding>inflateInternal(inflater, R.layout.sec_kill_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SecKillTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecKillTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecKillTabBinding>inflateInternal(inflater, R.layout.sec_kill_tab, null, false, component);
  }

  @NonNull
  public static SecKillTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecKillTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecKillTabBinding)bind(component, view, R.layout.sec_kill_tab);
  }
}
