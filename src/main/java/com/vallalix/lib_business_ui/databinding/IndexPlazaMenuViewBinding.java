/*
 * Gives typed, non-null handles to the two views of index_plaza_menu_view: a PlazaMenuIndicator
 * and a RecyclerView. Every inflate and bind overload ends in ViewDataBinding. ViewDataBinding
 * creates the concrete binding for the layout resource and passes both views to the protected
 * constructor, which stores them in final fields.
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
import com.vallalix.lib_business_ui.template.view.PlazaMenuIndicator;

public abstract class IndexPlazaMenuViewBinding extends ViewDataBinding {
  /**
   * Typed as PlazaMenuIndicator, so the layout must use that class at this id for the concrete
   * binding's cast to succeed.
   */
  @NonNull
  public final PlazaMenuIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The indicator comes first and the RecyclerView second. The types differ, so a swapped order
   * would not compile.
   */
  protected IndexPlazaMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlazaMenuIndicator indicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static IndexPlazaMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexPlazaMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.index_plaza_menu_view, with the return type fixed by the explicit type
    // argument.
    return ViewDataBinding.<IndexPlazaMenuViewBinding>inflateInternal(inflater, R.layout.index_plaza_menu_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so container layout parameters apply only once the root is added.
   */
  @NonNull
  public static IndexPlazaMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexPlazaMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexPlazaMenuViewBinding>inflateInternal(inflater, R.layout.index_plaza_menu_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated index_plaza_menu_view tree.
   */
  public static IndexPlazaMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexPlazaMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding the library creates for this layout id.
    return (IndexPlazaMenuViewBinding)bind(component, view, R.layout.index_plaza_menu_view);
  }
}
