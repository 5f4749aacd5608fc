/*
 * Declares the typed view fields of the activity_commodity layout for a data binding, along with
 * the static entry points that create one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.activity_commodity. The concrete instance therefore comes from the data binding library
 * rather than from a direct constructor call. Besides plain views, several fields hold nested
 * bindings for other layouts (bottom bar, shop, price, coupon, description), which a subclass
 * supplies through the constructor.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.goods.R;
import com.vallalix.lib_business_ui.Badge;
import com.youth.banner.Banner;

public abstract class ActivityCommodityBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final Badge badge;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout cartCount;

  @NonNull
  public final LinearLayout comboGood;

  @NonNull
  public final RelativeLayout comboLayout;

  /**
   * A nested data binding rather than a view; the bottom bar's own buttons are reached through its
   * fields.
   */
  @NonNull
  public final ActivityCommodityBottomBinding commodityBottom;

  @NonNull
  public final FrameLayout commodityDetail;

  /**
   * Binding for another layout, built by the subclass from a view inside this one instead of being
   * inflated separately.
   */
  @NonNull
  public final CommodityCouponDetailBinding coupon;

  @NonNull
  public final TextView couponBtn;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final ActivityCommodityDescBinding desc;

  @NonNull
  public final ImageView home;

  @NonNull
  public final RecyclerView issue;

  @NonNull
  public final LinearLayout itemTags;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView minus;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView plus;

  @NonNull
  public final ActivityCommodityPriceBinding price;

  @NonNull
  public final RecyclerView recommendCombo;

  @NonNull
  public final TextView recommendComboTitle;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  /**
   * Second nested data binding, for the included shop layout.
   */
  @NonNull
  public final ActivityCommodityShopBinding shopInclude;

  @NonNull
  public final TextView sold;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final WebView webview;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable local fields the
   * subclass tracks, and every view argument is stored as given.
   */
  protected ActivityCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, Badge badge, Banner banner, FrameLayout cartCount,
      LinearLayout comboGood, RelativeLayout comboLayout,
      ActivityCommodityBottomBinding commodityBottom, FrameLayout commodityDetail,
      CommodityCouponDetailBinding coupon, TextView couponBtn, LinearLayout couponLayout,
      RecyclerView couponRv, ActivityCommodityDescBinding desc, ImageView home, RecyclerView issue,
      LinearLayout itemTags, View line, View line1, View line2, View loading, TextView message2,
      TextView minus, LinearLayout nameLayout, TextView number, TextView plus,
      ActivityCommodityPriceBinding price, RecyclerView recommendCombo,
      TextView recommendComboTitle, RecyclerView recommendRv,
      ConsecutiveScrollerLayout scrollerLayout, ActivityCommodityShopBinding shopInclude,
      TextView sold, MediumBoldTextView titleText, Toolbar toolbar, TextView tvSkuQuantityLabel,
      WebView webview) {
    // The base class records the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.badge = badge;
    this.banner = banner;
    this.cartCount = cartCount;
    this.comboGood = comboGood;
    this.comboLayout = comboLayout;
    this.commodityBottom = commodityBottom;
    this.commodityDetail = commodityDetail;
    this.coupon = coupon;
    this.couponBtn = couponBtn;
    this.couponLayout = couponLayout;
    this.couponRv = couponRv;
    this.desc = desc;
    this.home = home;
    this.issue = issue;
    this.itemTags = itemTags;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.loading = loading;
    this.message2 = message2;
    this.minus = minus;
    this.nameLayout = nameLayout;
    this.number = number;
    this.plus = plus;
    this.price = price;
    this.recommendCombo = recommendCombo;
    this.recommendComboTitle = recommendComboTitle;
    this.recommendRv = recommendRv;
    this.scrollerLayout = scrollerLayout;
    this.shopInclude = shopInclude;
    this.sold = sold;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.webview = webview;
  }

  /**
   * Uses the component DataBindingUtil holds as default, so callers need not pass one.
   */
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component; attachToRoot is forwarded unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library instantiates, and the type argument
    // fixes the return type.
    return ViewDataBinding.<ActivityCommodityBinding>inflateInternal(inflater, R.layout.activity_commodity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no container layout params.
   */
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the detached, parentless result described above.
    return ViewDataBinding.<ActivityCommodityBinding>inflateInternal(inflater, R.layout.activity_commodity, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_commodity, using the default
   * component.
   */
  public static ActivityCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns a plain ViewDataBinding,
    // hence the cast.
    return (ActivityCommodityBinding)bind(component, view, R.layout.activity_commodity);
  }
}
