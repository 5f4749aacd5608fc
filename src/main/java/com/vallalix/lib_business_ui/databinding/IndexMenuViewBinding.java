/*
 * Gives typed, non-null handles to the views of index_menu_view: a LinearLayout named flex and ten
 * views, menu0 through menu9, all typed only as View. Every inflate and bind overload ends in
 * ViewDataBinding. ViewDataBinding creates the layout's concrete binding and passes the views to
 * the protected constructor, which keeps them in final fields.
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

public abstract class IndexMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flex;

  /**
   * Each menu field is a plain View. Code that needs a specific widget must cast it, and the cast
   * fails at runtime if the layout uses another type at that id.
   */
  @NonNull
  public final View menu0;

  @NonNull
  public final View menu1;

  @NonNull
  public final View menu2;

  @NonNull
  public final View menu3;

  @NonNull
  public final View menu4;

  @NonNull
  public final View menu5;

  @NonNull
  public final View menu6;

  @NonNull
  public final View menu7;

  @NonNull
  public final View menu8;

  @NonNull
  public final View menu9;

  /**
   * Parameters run flex first, then menu0 through menu9 in index order. All ten menus share the
   * type View, so any off-by-one in the passed order would compile and silently attach each field
   * to a neighbouring view.
   */
  protected IndexMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flex, View menu0, View menu1, View menu2, View menu3, View menu4, View menu5,
      View menu6, View menu7, View menu8, View menu9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flex = flex;
    this.menu0 = menu0;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menu6 = menu6;
    this.menu7 = menu7;
    this.menu8 = menu8;
    this.menu9 = menu9;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static IndexMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.index_menu_view, with the explicit type argument fixing the return type.
    return ViewDataBinding.<IndexMenuViewBinding>inflateInternal(inflater, R.layout.index_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static IndexMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexMenuViewBinding>inflateInternal(inflater, R.layout.index_menu_view, null, false, component);
  }

  /**
   * The given view must be the root of an inflated index_menu_view tree.
   */
  public static IndexMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndexMenuViewBinding)bind(component, view, R.layout.index_menu_view);
  }
}
