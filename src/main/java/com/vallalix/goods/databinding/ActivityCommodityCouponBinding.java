/*
 * Gives typed access to the activity_commodity_coupon layout: a LinearLayout root holding a text
 * view and a RecyclerView. Both inflate overloads end in bind. bind resolves both children by id
 * and throws with the resource name of the first one that is missing.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class ActivityCommodityCouponBinding implements ViewBinding {
  /**
   * The same object as couponLayout, since bind casts the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponBtn;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RecyclerView couponRv;

  private ActivityCommodityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponBtn, @NonNull LinearLayout couponLayout,
      @NonNull RecyclerView couponRv) {
    this.rootView = rootView;
    this.couponBtn = couponBtn;
    this.couponLayout = couponLayout;
    this.couponRv = couponRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching happens below so the returned
    // binding always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_commodity_coupon, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.couponBtn;
      TextView couponBtn = rootView.findViewById(id);
      if (couponBtn == null) {
        break missingId;
      }

      // The root itself is the coupon layout, so a root that is not a LinearLayout fails this
      // cast.
      LinearLayout couponLayout = (LinearLayout) rootView;

      id = R.id.couponRv;
      RecyclerView couponRv = rootView.findViewById(id);
      if (couponRv == null) {
        break missingId;
      }

      return new ActivityCommodityCouponBinding((LinearLayout) rootView, couponBtn, couponLayout,
          couponRv);
    }
    // Turns the numeric id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
