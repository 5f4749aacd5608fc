/*
 * Gives typed, non-null handles to the views of index_live_activity. These are a title row (a
 * MediumBoldTextView title, a subtitle and a "more" TextView, with a ConstraintLayout field
 * titleInfo), a RecyclerView, and a view exposed only as View. Every inflate and bind overload
 * ends in ViewDataBinding. ViewDataBinding builds the layout's concrete binding and passes the
 * looked-up views to the protected constructor, which stores them in final fields.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.lib_business_ui.R;

public abstract class IndexLiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  /**
   * Declared as MediumBoldTextView, so the layout must use that widget at this id or the concrete
   * binding's cast fails.
   */
  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final ConstraintLayout titleInfo;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The stored order is more, recyclerView, subTitle, title, titleInfo, view. more and subTitle
   * share the type TextView, so swapping those two arguments would still compile.
   */
  protected IndexLiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView more, RecyclerView recyclerView, TextView subTitle, MediumBoldTextView title,
      ConstraintLayout titleInfo, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
    this.titleInfo = titleInfo;
    this.view = view;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static IndexLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.index_live_activity, typed through the explicit type argument.
    return ViewDataBinding.<IndexLiveActivityBinding>inflateInternal(inflater, R.layout.index_live_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static IndexLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexLiveActivityBinding>inflateInternal(inflater, R.layout.index_live_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated index_live_activity tree.
   */
  public static IndexLiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexLiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndexLiveActivityBinding)bind(component, view, R.layout.index_live_activity);
  }
}
