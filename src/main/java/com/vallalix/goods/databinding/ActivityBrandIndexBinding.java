/*
 * Exposes typed, non-null references to the fourteen id'd views of the activity_brand_index
 * layout, along with the static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through
 * ViewDataBinding.bind with the same id, so the object handed back has its fields filled from that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * view fields are final and assigned once in the constructor, so they can be read right after
 * inflating or binding.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.flexbox.FlexboxLayout;
import com.tortalio.common.ui.ExpandableTextView;
import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.goods.R;
import com.vallalix.lib_business_ui.BrandBottomNav;

public abstract class ActivityBrandIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final FlexboxLayout detailLayout;

  @NonNull
  public final ExpandableTextView fold;

  @NonNull
  public final ImageView home;

  @NonNull
  public final TextView name;

  @NonNull
  public final BrandBottomNav navView;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final ImageView toTopBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topParent;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final ConsecutiveViewPager2 viewPager2;

  /**
   * Receives each view already resolved by the caller and stores it. The parameters are positional
   * and three share the ImageView type (bgImage, home, toTopBtn), so swapped arguments would still
   * compile and would put the wrong view in a field.
   */
  protected ActivityBrandIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, FlexboxLayout detailLayout, ExpandableTextView fold, ImageView home,
      TextView name, BrandBottomNav navView, ConsecutiveScrollerLayout scrollerLayout, View spaceTop,
      MediumBoldTextView titleText, ImageView toTopBtn, Toolbar toolbar, LinearLayout topParent,
      RecyclerView topRecyclerView, ConsecutiveViewPager2 viewPager2) {
    // _localFieldCount tells the base class how many observable fields to track; the caller shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.detailLayout = detailLayout;
    this.fold = fold;
    this.home = home;
    this.name = name;
    this.navView = navView;
    this.scrollerLayout = scrollerLayout;
    this.spaceTop = spaceTop;
    this.titleText = titleText;
    this.toTopBtn = toTopBtn;
    this.toolbar = toolbar;
    this.topParent = topParent;
    this.topRecyclerView = topRecyclerView;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
    // root only supplies layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBrandIndexBinding>inflateInternal(inflater, R.layout.activity_brand_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityBrandIndexBinding>inflateInternal(inflater, R.layout.activity_brand_index, null, false, component);
  }

  public static ActivityBrandIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for activity_brand_index around
    // the given view, then casts the result back to this type.
    return (ActivityBrandIndexBinding)bind(component, view, R.layout.activity_brand_index);
  }
}
