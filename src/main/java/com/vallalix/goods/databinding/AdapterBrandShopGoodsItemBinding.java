/*
 * Holds the FlexboxLayout root of the adapter_brand_shop_goods_item layout together with its
 * picUrl image and price text. inflate builds the tree and forwards it to bind, which looks up
 * both children by id in that order, so a layout lacking both reports picUrl.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.goods.R;

public final class AdapterBrandShopGoodsItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView picUrl;

  @NonNull
  public final TextView price;

  private AdapterBrandShopGoodsItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageView picUrl, @NonNull TextView price) {
    this.rootView = rootView;
    this.picUrl = picUrl;
    this.price = price;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the parent only supplies layout params, and the view
    // is added to it after inflation when asked.
    View root = inflater.inflate(R.layout.adapter_brand_shop_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandShopGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id set
    // to the view that was missing.
    missingId: {
      id = R.id.picUrl;
      ImageView picUrl = rootView.findViewById(id);
      if (picUrl == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // A root that is not a FlexboxLayout makes this cast throw ClassCastException even when both
      // children were found.
      return new AdapterBrandShopGoodsItemBinding((FlexboxLayout) rootView, picUrl, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
