/*
 * Exposes no view fields for the fragment_floor layout, only static entry points that inflate the
 * layout or wrap a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_floor. The overloads that take no
 * component argument fill in DataBindingUtil's default component.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.R;

public abstract class FragmentFloorBinding extends ViewDataBinding {
  /**
   * Takes only the base-class arguments because the layout exposes no views by ID.
   */
  protected FragmentFloorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFloorBinding>inflateInternal(inflater, R.layout.fragment_floor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the view goes.
    return ViewDataBinding.<FragmentFloorBinding>inflateInternal(inflater, R.layout.fragment_floor, null, false, component);
  }

  public static FragmentFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout ID to choose the concrete binding built over the given view.
    return (FragmentFloorBinding)bind(component, view, R.layout.fragment_floor);
  }
}
