/*
 * Holds typed references to the views of fragment_cross_selected: a ConsecutiveScrollerLayout
 * root, a RecyclerView and a loading view. Static inflate and bind methods produce an instance
 * through ViewDataBinding. The subclass constructor sets each final field once, so callers read
 * views from the fields rather than looking them up.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.vallalix.module_video.R;

public abstract class FragmentCrossSelectedBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  /**
   * Invoked only by the subclass with views already resolved from the layout; the argument order
   * must match these parameters.
   */
  protected FragmentCrossSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View loading, RecyclerView recyclerview,
      ConsecutiveScrollerLayout scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerview = recyclerview;
    this.scrollLayout = scrollLayout;
  }

  /**
   * Passes the default component on. The parent gives layout params and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentCrossSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrossSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossSelectedBinding>inflateInternal(inflater, R.layout.fragment_cross_selected, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root stays unattached until the caller adds it.
   */
  @NonNull
  public static FragmentCrossSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrossSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossSelectedBinding>inflateInternal(inflater, R.layout.fragment_cross_selected, null, false, component);
  }

  /**
   * Uses a view tree already inflated from fragment_cross_selected instead of inflating again.
   */
  public static FragmentCrossSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrossSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrossSelectedBinding)bind(component, view, R.layout.fragment_cross_selected);
  }
}
