/*
 * Binds the adapter_commodity_coupon_item layout, a single TextView that is both the root and the
 * coupon field. inflate produces that view, adds it to the parent only when asked, and hands it to
 * bind, which casts it without any id lookup.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterCommodityCouponItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView coupon;

  private AdapterCommodityCouponItemBinding(@NonNull TextView rootView, @NonNull TextView coupon) {
    this.rootView = rootView;
    this.coupon = coupon;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommodityCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommodityCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_commodity_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommodityCouponItemBinding bind(@NonNull View rootView) {
    // With no child to look up, a null root is the only failure checked here, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

        // A root that is not a TextView throws ClassCastException at this cast.
        TextView coupon = (TextView) rootView;

    return new AdapterCommodityCouponItemBinding((TextView) rootView, coupon);
  }
}
