/*
 * Declares the data-binding type for the activity_div layout and exposes its title text, flex
 * container, nested scroll view and toolbar as final fields. Instances come only from the static
 * inflate and bind overloads, which route through the ViewDataBinding runtime with the layout ID.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.R;

public abstract class ActivityDivBinding extends ViewDataBinding {
  @NonNull
  public final TextView divTitle;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flex;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollerLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Subclasses supply the resolved views; the base class receives the root, the component and the
   * number of observed fields.
   */
  protected ActivityDivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView divTitle, com.google.android.flexbox.FlexboxLayout flex,
      androidx.core.widget.NestedScrollView scrollerLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divTitle = divTitle;
    this.flex = flex;
    this.scrollerLayout = scrollerLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so bindings made here and through bind share the same
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null. The runtime inflates R.layout.activity_div
    // and returns the binding it maps to that layout.
    return ViewDataBinding.<ActivityDivBinding>inflateInternal(inflater, R.layout.activity_div, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result is a detached hierarchy.
    return ViewDataBinding.<ActivityDivBinding>inflateInternal(inflater, R.layout.activity_div, null, false, component);
  }

  @NonNull
  public static ActivityDivBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDivBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout ID; the cast holds only when the view really is the
    // root of activity_div.
    return (ActivityDivBinding)bind(component, view, R.layout.activity_div);
  }
}
