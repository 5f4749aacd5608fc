/*
 * Gives typed access to the three views of fragment_cross_news: a ConsecutiveScrollerLayout root,
 * a RecyclerView and a loading view. The static inflate and bind methods obtain an instance
 * through ViewDataBinding. The subclass constructor sets each final field once, so callers read
 * views from the fields instead of by id.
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

public abstract class FragmentCrossNewsBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  /**
   * Called only by the subclass, which passes the views already resolved from the layout in this
   * parameter order.
   */
  protected FragmentCrossNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView recyclerview, ConsecutiveScrollerLayout scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerview = recyclerview;
    this.scrollLayout = scrollLayout;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentCrossNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrossNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossNewsBinding>inflateInternal(inflater, R.layout.fragment_cross_news, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentCrossNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrossNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossNewsBinding>inflateInternal(inflater, R.layout.fragment_cross_news, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_cross_news rather than inflating a
   * new one.
   */
  public static FragmentCrossNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrossNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrossNewsBinding)bind(component, view, R.layout.fragment_cross_news);
  }
}
