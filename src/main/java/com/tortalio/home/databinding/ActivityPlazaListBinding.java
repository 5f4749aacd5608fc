/*
 * Gives typed access to the views of the activity_plaza_list layout: a RecyclerView, a Toolbar and
 * a TextView title. Callers do not look these views up by id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_plaza_list, and each bind overload ends
 * in the static ViewDataBinding.bind with that same layout id. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor.
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.home.R;

public abstract class ActivityPlazaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only subclasses can call this constructor. Each view reference is assigned here once and never
   * reassigned, so it stays tied to the hierarchy under _root for the whole life of the binding.
   */
  protected ActivityPlazaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityPlazaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers that never supply a component still get
    // the one set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_plaza_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlazaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlazaListBinding>inflateInternal(inflater, R.layout.activity_plaza_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlazaListBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends in inflateInternal with a null parent and attachToRoot false. The returned
    // root is detached, and the caller must add it to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_plaza_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlazaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlazaListBinding>inflateInternal(inflater, R.layout.activity_plaza_list, null, false, component);
  }

  /**
   * Use this when the layout was already inflated elsewhere. It uses the same default-component
   * fallback as the inflate overloads.
   */
  public static ActivityPlazaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPlazaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to return for this view. The cast relies
    // on that lookup yielding this type.
    return (ActivityPlazaListBinding)bind(component, view, R.layout.activity_plaza_list);
  }
}
