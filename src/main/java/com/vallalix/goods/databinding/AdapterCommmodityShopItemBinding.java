/*
 * Holds the views of the adapter_commmodity_shop_item layout: a ConstraintLayout root with the
 * minCurPrice and minOriPrice text views and the image stored in shopImage. inflate builds and
 * optionally attaches the tree, then bind resolves the three children by id and throws for the
 * first one missing.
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

public final class AdapterCommmodityShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minCurPrice;

  @NonNull
  public final TextView minOriPrice;

  @NonNull
  public final ImageView shopImage;

  private AdapterCommmodityShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minCurPrice, @NonNull TextView minOriPrice,
      @NonNull ImageView shopImage) {
    this.rootView = rootView;
    this.minCurPrice = minCurPrice;
    this.minOriPrice = minOriPrice;
    this.shopImage = shopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommmodityShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommmodityShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_commmodity_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommmodityShopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order minCurPrice, minOriPrice, then the image; id always holds the id
    // being checked, so a break reports the first absent view.
    missingId: {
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

      // The image is looked up under the id shop_image, so an error for this view names shop_image
      // rather than the field name shopImage.
      id = R.id.shop_image;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      // Only reached with all three found; the root cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new AdapterCommmodityShopItemBinding((ConstraintLayout) rootView, minCurPrice,
          minOriPrice, shopImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
