/*
 * Exposes the views of the adapter_brand_shop_item layout: a ConstraintLayout root holding a
 * RecyclerView, three TextViews and an ImageView. inflate creates the tree, optionally attaches
 * it, and delegates to bind. bind resolves the five children one by one and either returns a
 * binding over all of them or throws for the first one absent. The RecyclerView is only referenced
 * here; no adapter or layout manager is set on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterBrandShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView shopBtn;

  @NonNull
  public final TextView shopDes;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  private AdapterBrandShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodRv, @NonNull TextView shopBtn, @NonNull TextView shopDes,
      @NonNull ImageView shopImage, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.goodRv = goodRv;
    this.shopBtn = shopBtn;
    this.shopDes = shopDes;
    this.shopImage = shopImage;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_brand_shop_item, parent, false);
    // addView runs only when requested, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandShopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order goodRv, shopBtn, shopDes, shopImage, shopName; if both shopDes and
    // shopImage are absent, the break at shopDes leaves id set to R.id.shopDes, and that is the
    // name reported.
    missingId: {
      id = R.id.goodRv;
      RecyclerView goodRv = rootView.findViewById(id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      TextView shopBtn = rootView.findViewById(id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.shopDes;
      TextView shopDes = rootView.findViewById(id);
      if (shopDes == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new AdapterBrandShopItemBinding((ConstraintLayout) rootView, goodRv, shopBtn, shopDes,
          shopImage, shopName);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
