/*
 * Exposes the views of the index_rank_top_ten_view layout as typed final fields and offers static
 * ways to get a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.index_rank_top_ten_view.
 * That call creates the concrete subclass, which hands the located views to the protected
 * constructor, so the five fields are set once and never change.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;

public abstract class IndexRankTopTenViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass can call this, passing the views it already found in the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected IndexRankTopTenViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout header, ImageView headerImage, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.headerImage = headerImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static IndexRankTopTenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default DataBindingComponent DataBindingUtil currently holds, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexRankTopTenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexRankTopTenViewBinding>inflateInternal(inflater, R.layout.index_rank_top_ten_view, root, attachToRoot, component);
  }

  @NonNull
  public static IndexRankTopTenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexRankTopTenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<IndexRankTopTenViewBinding>inflateInternal(inflater, R.layout.index_rank_top_ten_view, null, false, component);
  }

  public static IndexRankTopTenViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexRankTopTenViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id passed here, so view should
    // be the root inflated from index_rank_top_ten_view.
    return (IndexRankTopTenViewBinding)bind(component, view, R.layout.index_rank_top_ten_view);
  }
}
