/*
 * Gives typed access to the views of the commodity price layout, whose root is a FlexboxLayout.
 * Both inflate methods build R.layout.activity_commodity_price, attach it to the parent themselves
 * if asked, and finish in bind. bind resolves nine child views by ID and reuses the root as the
 * flex field, so flex and getRoot return the same object. Lookups run in a fixed order, and the
 * first ID that resolves to null stops the search and is reported in a NullPointerException.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.flexbox.FlexboxLayout;
import com.tortalio.common.ui.LineTextView;
import com.vallalix.goods.R;

public final class ActivityCommodityPriceBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView afterDiscountPrice;

  @NonNull
  public final FlexboxLayout afterPriceContainer;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final FlexboxLayout countDownFlex;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final TextView minCurPrice;

  @NonNull
  public final LineTextView minOriPrice;

  @NonNull
  public final TextView priceDes;

  @NonNull
  public final TextView subTitle;

  private ActivityCommodityPriceBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView afterDiscountPrice, @NonNull FlexboxLayout afterPriceContainer,
      @NonNull CountdownView countDown, @NonNull FlexboxLayout countDownFlex,
      @NonNull TextView countTv, @NonNull FlexboxLayout flex, @NonNull TextView minCurPrice,
      @NonNull LineTextView minOriPrice, @NonNull TextView priceDes, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.afterDiscountPrice = afterDiscountPrice;
    this.afterPriceContainer = afterPriceContainer;
    this.countDown = countDown;
    this.countDownFlex = countDownFlex;
    this.countTv = countTv;
    this.flex = flex;
    this.minCurPrice = minCurPrice;
    this.minOriPrice = minOriPrice;
    this.priceDes = priceDes;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the FlexboxLayout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_commodity_price, parent, false);
    // Asking to attach with a null parent makes the addView call below throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on any break it names the view that was not found. For
    // example, if countDown is absent, the block exits after the third lookup and the message
    // names countDown, even when later views are also absent.
    missingId: {
      id = R.id.afterDiscountPrice;
      TextView afterDiscountPrice = rootView.findViewById(id);
      if (afterDiscountPrice == null) {
        break missingId;
      }

      id = R.id.afterPriceContainer;
      FlexboxLayout afterPriceContainer = rootView.findViewById(id);
      if (afterPriceContainer == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountdownView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.countDownFlex;
      FlexboxLayout countDownFlex = rootView.findViewById(id);
      if (countDownFlex == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      // flex needs no lookup because it is the root; the root must be a FlexboxLayout or this cast
      // throws.
      FlexboxLayout flex = (FlexboxLayout) rootView;

      id = R.id.minCurPrice;
      TextView minCurPrice = rootView.findViewById(id);
      if (minCurPrice == null) {
        break missingId;
      }

      id = R.id.minOriPrice;
      LineTextView minOriPrice = rootView.findViewById(id);
      if (minOriPrice == null) {
        break missingId;
      }

      id = R.id.priceDes;
      TextView priceDes = rootView.findViewById(id);
      if (priceDes == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as flex, so both fields refer
      // to one object.
      return new ActivityCommodityPriceBinding((FlexboxLayout) rootView, afterDiscountPrice,
          afterPriceContainer, countDown, countDownFlex, countTv, flex, minCurPrice, minOriPrice,
          priceDes, subTitle);
    }
    // The resource name replaces the raw integer ID, which makes the exception readable in a crash
    // log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
