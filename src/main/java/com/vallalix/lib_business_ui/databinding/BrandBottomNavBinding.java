/*
 * Gives typed access to the views of the brand_bottom_nav layout: three FlexboxLayout groups named
 * plan, goods and home, plus image and title views and a brand image. Static inflate overloads
 * create the layout and bind it, and bind overloads wrap a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones that take it as Object. BrandBottomNavBindingImpl maps the views from the tree
 * and passes them through the protected constructor.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.lib_business_ui.R;

public abstract class BrandBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final FlexboxLayout goods;

  @NonNull
  public final FlexboxLayout home;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final FlexboxLayout plan;

  /**
   * Argument order must match the Impl call, which passes each view by its bindings slot. Swapping
   * two parameters of the same type, such as goods and home, would still compile but would wire
   * the wrong view to each field.
   */
  protected BrandBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandImage, ImageView goodImage, TextView goodTitle, FlexboxLayout goods,
      FlexboxLayout home, ImageView homeImage, TextView homeTitle, FlexboxLayout plan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.goodImage = goodImage;
    this.goodTitle = goodTitle;
    this.goods = goods;
    this.home = home;
    this.homeImage = homeImage;
    this.homeTitle = homeTitle;
    this.plan = plan;
  }

  @NonNull
  public static BrandBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any binding adapters registered on it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.brand_bottom_nav, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BrandBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandBottomNavBinding>inflateInternal(inflater, R.layout.brand_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static BrandBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.brand_bottom_nav, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BrandBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandBottomNavBinding>inflateInternal(inflater, R.layout.brand_bottom_nav, null, false, component);
  }

  public static BrandBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BrandBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a brand_bottom_nav view by layout id and casts it to this type.
    return (BrandBottomNavBinding)bind(component, view, R.layout.brand_bottom_nav);
  }
}
