/*
 * Declares the data-binding type for the floor screen layout. It exposes three RecyclerViews
 * (content, nav and tab), a loading view, a back image, a search text and a LinearLayout toolbar
 * as final fields. Instances are created only through the static inflate and bind overloads, which
 * pass R.layout.activity_floor to the ViewDataBinding runtime. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.goods.R;

public abstract class ActivityFloorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final View loading;

  @NonNull
  public final ImageView navBackBtn;

  @NonNull
  public final RecyclerView navRecyclerview;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Subclasses pass in the resolved views, and the base class keeps the root, the component and
   * the count of observed fields.
   */
  protected ActivityFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, View loading, ImageView navBackBtn, RecyclerView navRecyclerview,
      TextView searchBtn, RecyclerView tab, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.loading = loading;
    this.navBackBtn = navBackBtn;
    this.navRecyclerview = navRecyclerview;
    this.searchBtn = searchBtn;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the deprecated one with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root. The runtime inflates activity_floor and returns
    // the binding mapped to that layout ID.
    return ViewDataBinding.<ActivityFloorBinding>inflateInternal(inflater, R.layout.activity_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return ViewDataBinding.<ActivityFloorBinding>inflateInternal(inflater, R.layout.activity_floor, null, false, component);
  }

  @NonNull
  public static ActivityFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result and holds only if the view is the root of an
    // activity_floor layout.
    return (ActivityFloorBinding)bind(component, view, R.layout.activity_floor);
  }
}
