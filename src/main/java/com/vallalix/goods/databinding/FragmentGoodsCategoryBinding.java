/*
 * Gives typed, non-null access to eight views of the fragment_goods_category layout: three
 * RecyclerViews, a MediumBoldTextView, a TextView button, a loading view, a NestedScrollableHost
 * and a ConsecutiveScrollerLayout. The constructor only copies the views handed in by the concrete
 * subclass into final fields. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with the layout ID, which lets the library pick that
 * subclass. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.vallalix.goods.databinding;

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
import com.vallalix.goods.R;

public abstract class FragmentGoodsCategoryBinding extends ViewDataBinding {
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
  public final RecyclerView recommendCategory;

  @NonNull
  public final RecyclerView recommendShop;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position, so
   * FragmentGoodsCategoryBindingImpl must cast each bindings slot to match; for example, slot 6 is
   * passed first, as brandLogo.
   */
  protected FragmentGoodsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandLogo, MediumBoldTextView brandNavigation, View loading, TextView moreBtn,
      NestedScrollableHost nestedScrollableHost, RecyclerView recommendCategory,
      RecyclerView recommendShop, ConsecutiveScrollerLayout scrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.brandNavigation = brandNavigation;
    this.loading = loading;
    this.moreBtn = moreBtn;
    this.nestedScrollableHost = nestedScrollableHost;
    this.recommendCategory = recommendCategory;
    this.recommendShop = recommendShop;
    this.scrollLayout = scrollLayout;
  }

  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentGoodsCategoryBinding>inflateInternal(inflater, R.layout.fragment_goods_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes that need a parent take effect only once the caller
    // attaches the view.
    return ViewDataBinding.<FragmentGoodsCategoryBinding>inflateInternal(inflater, R.layout.fragment_goods_category, null, false, component);
  }

  public static FragmentGoodsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout ID to choose the concrete binding built over this view; the cast
    // relies on it returning this type.
    return (FragmentGoodsCategoryBinding)bind(component, view, R.layout.fragment_goods_category);
  }
}
