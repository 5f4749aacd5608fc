/*
 * Binds eight child views of adapter_shop_detail_goods, a layout rooted in a CardView. Inflating
 * yields a detached root that goes to bind. bind looks up each child by ID in a fixed order,
 * stores them through the private constructor, and throws a NullPointerException naming the first
 * ID not found. Resource IDs with underscores, such as good_bg_0 and top_goods_brand, map to
 * camel-case fields such as goodBg0 and topGoodsBrand.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterShopDetailGoodsBinding implements ViewBinding {
  /**
   * The CardView itself. getRoot returns it with that type, so callers can use CardView methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView goodBg0;

  /**
   * A ConstraintLayout nested inside the root; it cannot be the root itself, because the root is a
   * CardView.
   */
  @NonNull
  public final ConstraintLayout goodLayout0;

  @NonNull
  public final TextView minOriPrice;

  @NonNull
  public final TextView oriPrice;

  @NonNull
  public final ImageView picUrl;

  @NonNull
  public final TextView topGoodsBrand;

  private AdapterShopDetailGoodsBinding(@NonNull CardView rootView, @NonNull TextView brandName,
      @NonNull TextView discount, @NonNull ImageView goodBg0,
      @NonNull ConstraintLayout goodLayout0, @NonNull TextView minOriPrice,
      @NonNull TextView oriPrice, @NonNull ImageView picUrl, @NonNull TextView topGoodsBrand) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.discount = discount;
    this.goodBg0 = goodBg0;
    this.goodLayout0 = goodLayout0;
    this.minOriPrice = minOriPrice;
    this.oriPrice = oriPrice;
    this.picUrl = picUrl;
    this.topGoodsBrand = topGoodsBrand;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the CardView rather than at parent. addView below
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_shop_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopDetailGoodsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break the throw names the exact missing view.
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      // The field name drops the underscores of good_bg_0, but the layout ID keeps them.
      id = R.id.good_bg_0;
      ImageView goodBg0 = rootView.findViewById(id);
      if (goodBg0 == null) {
        break missingId;
      }

      id = R.id.good_layout0;
      ConstraintLayout goodLayout0 = rootView.findViewById(id);
      if (goodLayout0 == null) {
        break missingId;
      }

      id = R.id.minOriPrice;
      TextView minOriPrice = rootView.findViewById(id);
      if (minOriPrice == null) {
        break missingId;
      }

      id = R.id.oriPrice;
      TextView oriPrice = rootView.findViewById(id);
      if (oriPrice == null) {
        break missingId;
      }

      id = R.id.picUrl;
      ImageView picUrl = rootView.findViewById(id);
      if (picUrl == null) {
        break missingId;
      }

      id = R.id.top_goods_brand;
      TextView topGoodsBrand = rootView.findViewById(id);
      if (topGoodsBrand == null) {
        break missingId;
      }

      // The CardView cast comes last, after every child lookup has succeeded; a root of another
      // type throws ClassCastException here.
      return new AdapterShopDetailGoodsBinding((CardView) rootView, brandName, discount, goodBg0,
          goodLayout0, minOriPrice, oriPrice, picUrl, topGoodsBrand);
    }
    // The message is built from the resource name of the failed ID, not from its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
