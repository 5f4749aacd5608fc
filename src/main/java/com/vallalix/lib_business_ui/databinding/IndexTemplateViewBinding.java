/*
 * Wraps the index_template_view layout and exposes one LinearLayout named container. Callers
 * either inflate through the static methods or bind an existing root; both pass
 * R.layout.index_template_view to ViewDataBinding. It creates the concrete subclass, which hands
 * the located LinearLayout to the protected constructor.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;

public abstract class IndexTemplateViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to watch;
   * container is assigned once, here.
   */
  protected IndexTemplateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static IndexTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexTemplateViewBinding>inflateInternal(inflater, R.layout.index_template_view, root, attachToRoot, component);
  }

  @NonNull
  public static IndexTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<IndexTemplateViewBinding>inflateInternal(inflater, R.layout.index_template_view, null, false, component);
  }

  public static IndexTemplateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexTemplateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root inflated from
    // index_template_view.
    return (IndexTemplateViewBinding)bind(component, view, R.layout.index_template_view);
  }
}
