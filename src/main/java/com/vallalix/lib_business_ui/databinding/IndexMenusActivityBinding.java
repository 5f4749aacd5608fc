/*
 * Gives a typed, non-null handle to the RecyclerView of index_menus_activity, the only view this
 * binding exposes. All inflate and bind overloads end in ViewDataBinding, which creates the
 * layout's concrete binding and passes the view to the protected constructor.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.R;

public abstract class IndexMenusActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the single RecyclerView. _localFieldCount goes to ViewDataBinding for observed-field
   * tracking.
   */
  protected IndexMenusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component. When attachToRoot is true the tree is added to root, and otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static IndexMenusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexMenusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.index_menus_activity and returns it as this type.
    return ViewDataBinding.<IndexMenusActivityBinding>inflateInternal(inflater, R.layout.index_menus_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply until the root is added
   * somewhere.
   */
  @NonNull
  public static IndexMenusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexMenusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexMenusActivityBinding>inflateInternal(inflater, R.layout.index_menus_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated index_menus_activity tree.
   */
  public static IndexMenusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexMenusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndexMenusActivityBinding)bind(component, view, R.layout.index_menus_activity);
  }
}
