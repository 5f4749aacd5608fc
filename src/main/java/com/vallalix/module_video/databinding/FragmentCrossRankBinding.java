/*
 * Exposes the views of fragment_cross_rank as typed fields: a ConsecutiveScrollerLayout root, a
 * RecyclerView and a loading view. Its static inflate and bind methods build an instance through
 * ViewDataBinding. The subclass constructor assigns every final field once, after which callers
 * use the fields in place of id lookups.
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

public abstract class FragmentCrossRankBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is the root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  /**
   * Only the subclass calls this constructor, passing views resolved from the layout in the
   * parameter order shown.
   */
  protected FragmentCrossRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView recyclerview, ConsecutiveScrollerLayout scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerview = recyclerview;
    this.scrollLayout = scrollLayout;
  }

  /**
   * The parent, if given, supplies layout params; it receives the view only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentCrossRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrossRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossRankBinding>inflateInternal(inflater, R.layout.fragment_cross_rank, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view to a container.
   */
  @NonNull
  public static FragmentCrossRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrossRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossRankBinding>inflateInternal(inflater, R.layout.fragment_cross_rank, null, false, component);
  }

  public static FragmentCrossRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrossRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrossRankBinding)bind(component, view, R.layout.fragment_cross_rank);
  }
}
