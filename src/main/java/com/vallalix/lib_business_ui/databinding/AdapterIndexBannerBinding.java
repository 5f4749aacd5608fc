package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;
import com.youth.banner.Banner;

/**
 * Binding for the adapter_index_banner layout; its only view field is the Banner, and the layout
 * id used by every inflate and bind overload must stay adapter_index_banner.
 */
public abstract class AdapterIndexBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected AdapterIndexBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static AdapterIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so any component set through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_index_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root layout params
    // from the parent are not applied.
    return ViewDataBinding.<AdapterIndexBannerBinding>inflateInternal(inflater, R.layout.adapter_index_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_index_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterIndexBannerBinding>inflateInternal(inflater, R.layout.adapter_index_banner, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from adapter_index_banner or the cast in
   * the overload below fails.
   */
  public static AdapterIndexBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterIndexBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time, so a view from another layout fails here at runtime.
    return (AdapterIndexBannerBinding)bind(component, view, R.layout.adapter_index_banner);
  }
}
