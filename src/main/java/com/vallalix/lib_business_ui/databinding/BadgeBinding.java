package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for the badge layout holding a single TextView.
 */
public abstract class BadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  protected BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; behaviour then matches DataBindingUtil.inflate on
    // R.layout.badge.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.badge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout params and the
    // returned view stays detached.
    return ViewDataBinding.<BadgeBinding>inflateInternal(inflater, R.layout.badge, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.badge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so root-level layout attributes of the badge layout are not applied.
    return ViewDataBinding.<BadgeBinding>inflateInternal(inflater, R.layout.badge, null, false, component);
  }

  public static BadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; a view inflated from another layout fails here.
    return (BadgeBinding)bind(component, view, R.layout.badge);
  }
}
