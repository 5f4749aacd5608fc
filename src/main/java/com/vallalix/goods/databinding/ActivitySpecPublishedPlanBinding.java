/*
 * Declares typed references to the image and toolbar views of the activity_spec_published_plan
 * layout, plus static factories that inflate or wrap it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil's default. A subclass provides the views through the protected constructor.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.R;

public abstract class ActivitySpecPublishedPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySpecPublishedPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, Toolbar toolbar) {
    // The base class receives _localFieldCount, the count of observable fields a subclass tracks;
    // image and toolbar are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySpecPublishedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecPublishedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout params to the inflated root, and attachToRoot decides whether
    // the tree joins it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecPublishedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecPublishedPlanBinding>inflateInternal(inflater, R.layout.activity_spec_published_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpecPublishedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to derive the root's layout params from.
    return ViewDataBinding.<ActivitySpecPublishedPlanBinding>inflateInternal(inflater, R.layout.activity_spec_published_plan, null, false, component);
  }

  public static ActivitySpecPublishedPlanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecPublishedPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_spec_published_plan layout.
    return (ActivitySpecPublishedPlanBinding)bind(component, view, R.layout.activity_spec_published_plan);
  }
}
