/*
 * Gives typed access to three views of the fragment_sec_kill layout: a loading view, a
 * RecyclerView and a ConsecutiveScrollerLayout. It also offers static entry points that inflate
 * that layout or wrap a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sec_kill, so the library picks
 * the concrete subclass. The fields are final and are assigned once, in the constructor.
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

public abstract class FragmentSecKillBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  /**
   * Receives views the subclass has already looked up; _localFieldCount goes unchanged to the base
   * class.
   */
  protected FragmentSecKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView recyclerview, ConsecutiveScrollerLayout scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerview = recyclerview;
    this.scrollLayout = scrollLayout;
  }

  @NonNull
  public static FragmentSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSecKillBinding>inflateInternal(inflater, R.layout.fragment_sec_kill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentSecKillBinding>inflateInternal(inflater, R.layout.fragment_sec_kill, null, false, component);
  }

  public static FragmentSecKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecKillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which concrete binding to build over the given view; the
    // cast assumes it yields this type.
    return (FragmentSecKillBinding)bind(component, view, R.layout.fragment_sec_kill);
  }
}
