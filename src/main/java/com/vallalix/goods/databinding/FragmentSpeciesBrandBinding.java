/*
 * Gives typed, non-null access to the LinkageRecyclerView and the loading view of the
 * fragment_species_brand layout. It also offers static entry points that inflate the layout or
 * wrap a view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_species_brand, and the ones without a component use
 * DataBindingUtil's default component.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.R;
import com.vallalix.lib_business_ui.linkage.LinkageRecyclerView;

public abstract class FragmentSpeciesBrandBinding extends ViewDataBinding {
  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final View loading;

  /**
   * Parameters come in alphabetical field order, linkage then loading, and are stored unchanged.
   */
  protected FragmentSpeciesBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkageRecyclerView linkage, View loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkage = linkage;
    this.loading = loading;
  }

  @NonNull
  public static FragmentSpeciesBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeciesBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSpeciesBrandBinding>inflateInternal(inflater, R.layout.fragment_species_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeciesBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeciesBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the view is added.
    return ViewDataBinding.<FragmentSpeciesBrandBinding>inflateInternal(inflater, R.layout.fragment_species_brand, null, false, component);
  }

  public static FragmentSpeciesBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeciesBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which concrete binding to build over the given view; the
    // cast assumes it yields this type.
    return (FragmentSpeciesBrandBinding)bind(component, view, R.layout.fragment_species_brand);
  }
}
