/*
 * Binds the plaza_live_banner_view layout and exposes its Banner widget as banner. Every static
 * inflate and bind overload routes to ViewDataBinding with R.layout.plaza_live_banner_view. The
 * concrete subclass it creates passes the located Banner to the protected constructor, which
 * stores it once.
 */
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

public abstract class PlazaLiveBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Only subclasses construct this; _localFieldCount is forwarded as the number of observable
   * fields to track.
   */
  protected PlazaLiveBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static PlazaLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlazaLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlazaLiveBannerViewBinding>inflateInternal(inflater, R.layout.plaza_live_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlazaLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlazaLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the root comes back detached for the caller to
    // attach.
    return ViewDataBinding.<PlazaLiveBannerViewBinding>inflateInternal(inflater, R.layout.plaza_live_banner_view, null, false, component);
  }

  public static PlazaLiveBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlazaLiveBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view should be the root of
    // plaza_live_banner_view.
    return (PlazaLiveBannerViewBinding)bind(component, view, R.layout.plaza_live_banner_view);
  }
}
