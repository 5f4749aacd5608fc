/*
 * Binds the search_button layout and exposes its FlexboxLayout as searchButton. The static inflate
 * and bind overloads all pass R.layout.search_button to ViewDataBinding, which creates the
 * concrete subclass. That subclass passes the located view to the protected constructor, which
 * assigns the single field once.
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

public abstract class SearchButtonBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout searchButton;

  /**
   * Only a subclass calls this; _localFieldCount tells ViewDataBinding how many observable fields
   * to watch.
   */
  protected SearchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
  }

  @NonNull
  public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchButtonBinding>inflateInternal(inflater, R.layout.search_button, root, attachToRoot, component);
  }

  @NonNull
  public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the root detached.
    return ViewDataBinding.<SearchButtonBinding>inflateInternal(inflater, R.layout.search_button, null, false, component);
  }

  public static SearchButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should be the root of search_button.
    return (SearchButtonBinding)bind(component, view, R.layout.search_button);
  }
}
