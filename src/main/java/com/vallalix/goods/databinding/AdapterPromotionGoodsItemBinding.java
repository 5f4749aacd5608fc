/*
 * Binds the adapter_promotion_goods_item layout, whose CardView root holds two image views and
 * five text views, exposed as final fields. inflate builds the tree and hands it to bind. bind
 * checks the seven ids in a fixed order and stops at the first missing one. It then either
 * constructs the binding with every child or throws a NullPointerException carrying that id's
 * resource name.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterPromotionGoodsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView cartAdd;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView minOriPrice;

  @NonNull
  public final ImageView picUrl;

  @NonNull
  public final TextView plazaName;

  @NonNull
  public final TextView shopName;

  /**
   * Private and reached only through bind, so every field holds a view that was found.
   */
  private AdapterPromotionGoodsItemBinding(@NonNull CardView rootView,
      @NonNull TextView authorName, @NonNull ImageView cartAdd, @NonNull TextView discount,
      @NonNull TextView minOriPrice, @NonNull ImageView picUrl, @NonNull TextView plazaName,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.cartAdd = cartAdd;
    this.discount = discount;
    this.minOriPrice = minOriPrice;
    this.picUrl = picUrl;
    this.plazaName = plazaName;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater, and addView does the attaching when attachToParent is
    // true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_promotion_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.cartAdd;
      // cartAdd and picUrl are the two lookups typed ImageView. A different view class at either
      // id throws ClassCastException on assignment.
      ImageView cartAdd = rootView.findViewById(id);
      if (cartAdd == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.minOriPrice;
      TextView minOriPrice = rootView.findViewById(id);
      if (minOriPrice == null) {
        break missingId;
      }

      id = R.id.picUrl;
      ImageView picUrl = rootView.findViewById(id);
      if (picUrl == null) {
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

      // The layout's root must be a CardView or this cast throws ClassCastException.
      return new AdapterPromotionGoodsItemBinding((CardView) rootView, authorName, cartAdd,
          discount, minOriPrice, picUrl, plazaName, shopName);
    }
    // Example: a layout lacking only shopName passes the first six checks and reports the shopName
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
