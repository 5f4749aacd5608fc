/*
 * Holds typed references to the views of the adapter_brand_index_goods layout: a CardView root,
 * five TextViews and one ImageView. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or they call bind directly on a tree inflated elsewhere. bind
 * resolves every child by id and fails on the first one it cannot find. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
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

public final class AdapterBrandIndexGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorName;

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

  private AdapterBrandIndexGoodsBinding(@NonNull CardView rootView, @NonNull TextView authorName,
      @NonNull TextView discount, @NonNull TextView minOriPrice, @NonNull ImageView picUrl,
      @NonNull TextView plazaName, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.authorName = authorName;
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
  public static AdapterBrandIndexGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandIndexGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.adapter_brand_index_goods, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandIndexGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first missing view's id; for example, if discount is absent, the
    // checks stop before minOriPrice and the error names discount.
    missingId: {
      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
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

      // Reached only when all six lookups found a view; the cast requires the root to be a
      // CardView, otherwise a ClassCastException is thrown instead of the NullPointerException
      // below.
      return new AdapterBrandIndexGoodsBinding((CardView) rootView, authorName, discount,
          minOriPrice, picUrl, plazaName, shopName);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
