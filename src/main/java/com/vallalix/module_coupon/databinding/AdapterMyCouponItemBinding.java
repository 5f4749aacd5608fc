/*
 * Binds one inflated adapter_my_coupon_item view: it finds five text views and the couponExpired
 * image under the root ConstraintLayout. inflate always inflates without attaching, adds the root
 * to the parent only on request, and then calls bind. bind searches for each view by id in a fixed
 * order. It builds the binding only when all six views are present; otherwise it throws an
 * exception naming the first missing id.
 */
package com.vallalix.module_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.module_coupon.R;

public final class AdapterMyCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView couponExpired;

  @NonNull
  public final TextView couponRangeName;

  @NonNull
  public final TextView plazaName;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView time;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private AdapterMyCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull ImageView couponExpired,
      @NonNull TextView couponRangeName, @NonNull TextView plazaName, @NonNull TextView shopName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.couponExpired = couponExpired;
    this.couponRangeName = couponRangeName;
    this.plazaName = plazaName;
    this.shopName = shopName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_my_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCouponItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id tracks the id being searched, so after a break it names the first view not found. For
    // example, if authorName and coupon_expired exist but couponRangeName does not, the message
    // reports R.id.couponRangeName.
    missingId: {
      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      // Looked up as R.id.coupon_expired but stored in the couponExpired field.
      id = R.id.coupon_expired;
      ImageView couponExpired = rootView.findViewById(id);
      if (couponExpired == null) {
        break missingId;
      }

      id = R.id.couponRangeName;
      TextView couponRangeName = rootView.findViewById(id);
      if (couponRangeName == null) {
        break missingId;
      }

      id = R.id.plazaName;
      TextView plazaName = rootView.findViewById(id);
      if (plazaName == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing view is reported before a
      // wrongly typed root would fail with ClassCastException.
      return new AdapterMyCouponItemBinding((ConstraintLayout) rootView, authorName, couponExpired,
          couponRangeName, plazaName, shopName, time);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
