/*
 * Exposes typed, non-null references to the nine id'd views of the activity_brand_session layout,
 * along with the static factories that create them. All inflate overloads resolve through
 * ViewDataBinding.inflateInternal, and both bind overloads go through ViewDataBinding.bind. Each
 * passes R.layout.activity_brand_session, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Fields are final and assigned once in the constructor.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.goods.R;

public abstract class ActivityBrandSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConsecutiveViewPager2 consecutiveViewPager2;

  @NonNull
  public final RecyclerView goodRecycler;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView layoutBtn;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional and three are ImageView (bgImage, home, layoutBtn), so only the
   * caller's argument order decides which view lands in which field.
   */
  protected ActivityBrandSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, ConsecutiveViewPager2 consecutiveViewPager2, RecyclerView goodRecycler,
      ImageView home, ImageView layoutBtn, ConsecutiveScrollerLayout scrollerLayout,
      TabLayout tabLayout, MediumBoldTextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.consecutiveViewPager2 = consecutiveViewPager2;
    this.goodRecycler = goodRecycler;
    this.home = home;
    this.layoutBtn = layoutBtn;
    this.scrollerLayout = scrollerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBrandSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params; with true,
    // the inflated tree is also added to root.
    return ViewDataBinding.<ActivityBrandSessionBinding>inflateInternal(inflater, R.layout.activity_brand_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ActivityBrandSessionBinding>inflateInternal(inflater, R.layout.activity_brand_session, null, false, component);
  }

  public static ActivityBrandSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base class so it builds the activity_brand_session binding for
    // this view, then casts the result back.
    return (ActivityBrandSessionBinding)bind(component, view, R.layout.activity_brand_session);
  }
}
