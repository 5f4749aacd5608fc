/*
 * Gives typed access to the views of activity_sub_plaza: a RecyclerView, a
 * ConsecutiveScrollerLayout, a TemplateView and a GoodToolBar. A subclass locates these views and
 * passes them to the protected constructor, which stores each one once. The static inflate
 * overloads reach inflateInternal for R.layout.activity_sub_plaza, either attached to a parent or
 * detached. The bind overloads wrap a view that is already inflated. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.tortalio.home.R;
import com.vallalix.lib_business_ui.GoodToolBar;
import com.vallalix.lib_business_ui.template.TemplateView;

public abstract class ActivitySubPlazaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final GoodToolBar toolbar;

  /**
   * Arguments are matched by position. The subclass must pass the views in exactly this order, or
   * the casts it applies to its located views fail with ClassCastException.
   */
  protected ActivitySubPlazaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, ConsecutiveScrollerLayout scrollerLayout,
      TemplateView templateView, GoodToolBar toolbar) {
    // The base class receives the root and the count of observed fields. The four views here are
    // only stored, never observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.scrollerLayout = scrollerLayout;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySubPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that the four-argument overload does all the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sub_plaza, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubPlazaBinding>inflateInternal(inflater, R.layout.activity_sub_plaza, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal receives a null root and attachToRoot false, so the caller
    // attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sub_plaza, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubPlazaBinding>inflateInternal(inflater, R.layout.activity_sub_plaza, null, false, component);
  }

  /**
   * Use this for a view hierarchy that already exists. The view should come from
   * activity_sub_plaza so that the lookup in the overload below finds this binding class.
   */
  public static ActivitySubPlazaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySubPlazaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time. It holds only when the library returns the binding
    // registered for R.layout.activity_sub_plaza.
    return (ActivitySubPlazaBinding)bind(component, view, R.layout.activity_sub_plaza);
  }
}
