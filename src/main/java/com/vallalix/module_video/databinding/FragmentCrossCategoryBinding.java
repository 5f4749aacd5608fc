/*
 * Gives typed access to the views of the fragment_cross_category layout, whose root is a
 * ConsecutiveScrollerLayout. The static inflate and bind methods produce an instance through
 * ViewDataBinding. The subclass constructor fills each final field once, and callers then read
 * views from the fields rather than looking them up by id.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.tortalio.common.ui.MediumBoldTextView;
import com.tortalio.common.widget.NestedScrollableHost;
import com.vallalix.lib_business_ui.template.TemplateView;
import com.vallalix.module_video.R;

public abstract class FragmentCrossCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandLogo;

  @NonNull
  public final MediumBoldTextView brandNavigation;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final RecyclerView recommendShop;

  /**
   * This is the root view of the layout, which the subclass takes from slot 0 of the mapped views.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  @NonNull
  public final TemplateView templateView;

  /**
   * Only the subclass calls this constructor. The local field count tells ViewDataBinding how many
   * observable fields to track, and the view arguments must come in the order listed here.
   */
  protected FragmentCrossCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandLogo, MediumBoldTextView brandNavigation, View loading, TextView moreBtn,
      NestedScrollableHost nestedScrollableHost, RecyclerView recommendShop,
      ConsecutiveScrollerLayout scrollLayout, TemplateView templateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.brandNavigation = brandNavigation;
    this.loading = loading;
    this.moreBtn = moreBtn;
    this.nestedScrollableHost = nestedScrollableHost;
    this.recommendShop = recommendShop;
    this.scrollLayout = scrollLayout;
    this.templateView = templateView;
  }

  /**
   * Inflates into an optional parent using the default component; with attachToRoot false the
   * parent only supplies layout params.
   */
  @NonNull
  public static FragmentCrossCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrossCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossCategoryBinding>inflateInternal(inflater, R.layout.fragment_cross_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentCrossCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrossCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrossCategoryBinding>inflateInternal(inflater, R.layout.fragment_cross_category, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_cross_category, using the default component,
   * instead of inflating a new one.
   */
  public static FragmentCrossCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrossCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrossCategoryBinding)bind(component, view, R.layout.fragment_cross_category);
  }
}
