/*
 * Binds the four child views of adapter_recommend_shop_item to fields so a caller can set their
 * content directly. Both inflate overloads inflate the layout detached and pass its root to bind.
 * bind resolves discount, goodsPicUrl, minCurPrice and minOriPrice in that order. The first one
 * that is not found ends binding with a NullPointerException naming its ID, so a returned binding
 * always has all four fields non-null.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterRecommendShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView goodsPicUrl;

  @NonNull
  public final TextView minCurPrice;

  @NonNull
  public final TextView minOriPrice;

  private AdapterRecommendShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discount, @NonNull ImageView goodsPicUrl, @NonNull TextView minCurPrice,
      @NonNull TextView minOriPrice) {
    this.rootView = rootView;
    this.discount = discount;
    this.goodsPicUrl = goodsPicUrl;
    this.minCurPrice = minCurPrice;
    this.minOriPrice = minOriPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recommend_shop_item, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root as the layout's own top view;
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendShopItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the throw below can name the view that was not found.
    missingId: {
      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.goodsPicUrl;
      ImageView goodsPicUrl = rootView.findViewById(id);
      if (goodsPicUrl == null) {
        break missingId;
      }

      id = R.id.minCurPrice;
      TextView minCurPrice = rootView.findViewById(id);
      if (minCurPrice == null) {
        break missingId;
      }

      id = R.id.minOriPrice;
      TextView minOriPrice = rootView.findViewById(id);
      if (minOriPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException escapes instead of the missing-view exception.
      return new AdapterRecommendShopItemBinding((ConstraintLayout) rootView, discount,
          goodsPicUrl, minCurPrice, minOriPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
