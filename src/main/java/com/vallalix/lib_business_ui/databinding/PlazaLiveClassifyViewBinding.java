/*
 * Binds the plaza_live_classify_view layout and exposes its FlexboxLayout as flex. The static
 * methods pass R.layout.plaza_live_classify_view to ViewDataBinding, which builds
 * PlazaLiveClassifyViewBindingImpl. That class finds the FlexboxLayout as the layout root and
 * passes it to the protected constructor.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.lib_business_ui.R;

public abstract class PlazaLiveClassifyViewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flex;

  /**
   * Called by PlazaLiveClassifyViewBindingImpl with 0 observable fields and the root
   * FlexboxLayout.
   */
  protected PlazaLiveClassifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flex = flex;
  }

  @NonNull
  public static PlazaLiveClassifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlazaLiveClassifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlazaLiveClassifyViewBinding>inflateInternal(inflater, R.layout.plaza_live_classify_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlazaLiveClassifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlazaLiveClassifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<PlazaLiveClassifyViewBinding>inflateInternal(inflater, R.layout.plaza_live_classify_view, null, false, component);
  }

  public static PlazaLiveClassifyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlazaLiveClassifyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from plaza_live_classify_view, since that layout id selects
    // the binding class.
    return (PlazaLiveClassifyViewBinding)bind(component, view, R.layout.plaza_live_classify_view);
  }
}
