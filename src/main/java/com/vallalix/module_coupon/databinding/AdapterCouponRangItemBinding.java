/*
 * Binds one inflated adapter_coupon_rang_item view: it finds two images, three text views and a
 * send icon under the root ConstraintLayout. inflate always inflates without attaching, adds the
 * root to the parent only on request, and then calls bind. bind looks up each required view by id
 * in a fixed order. It builds the binding only when all six views are found; otherwise it throws
 * an error naming the first missing id.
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

public final class AdapterCouponRangItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floor;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView plazaName;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView shopName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AdapterCouponRangItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView floor,
      @NonNull ImageView imageView, @NonNull ImageView phone, @NonNull TextView plazaName,
      @NonNull ImageView send, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.floor = floor;
    this.imageView = imageView;
    this.phone = phone;
    this.plazaName = plazaName;
    this.send = send;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponRangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponRangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_coupon_rang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponRangItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id always holds the id currently being searched, so after a break it names the first missing
    // view. For example, if floor is found but imageView is not, id is still R.id.imageView when
    // control leaves the block.
    missingId: {
      id = R.id.floor;
      TextView floor = rootView.findViewById(id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.plazaName;
      TextView plazaName = rootView.findViewById(id);
      if (plazaName == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a missing child is reported before a
      // wrongly typed root would fail with ClassCastException.
      return new AdapterCouponRangItemBinding((ConstraintLayout) rootView, floor, imageView, phone,
          plazaName, send, shopName);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
