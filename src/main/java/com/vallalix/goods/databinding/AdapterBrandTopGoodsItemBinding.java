/*
 * Keeps typed references into the adapter_brand_top_goods_item layout: its ConstraintLayout root,
 * the des, minCurPrice and name text views, and the picUrl image. inflate produces the view tree
 * from the layout and passes it to bind, which performs four id lookups in declaration order and
 * builds the binding only if all succeed. Any absent child ends in a NullPointerException whose
 * message carries that child's resource name.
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

public final class AdapterBrandTopGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView minCurPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picUrl;

  private AdapterBrandTopGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
      @NonNull TextView minCurPrice, @NonNull TextView name, @NonNull ImageView picUrl) {
    this.rootView = rootView;
    this.des = des;
    this.minCurPrice = minCurPrice;
    this.name = name;
    this.picUrl = picUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandTopGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandTopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent, so in that case the root gets no layout
    // params from a parent.
    View root = inflater.inflate(R.layout.adapter_brand_top_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandTopGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, when a lookup returns null and breaks out, the
    // code after this block knows which view was missing.
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.minCurPrice;
      TextView minCurPrice = rootView.findViewById(id);
      if (minCurPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picUrl;
      ImageView picUrl = rootView.findViewById(id);
      if (picUrl == null) {
        break missingId;
      }

      // The cast to ConstraintLayout must hold for the root; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterBrandTopGoodsItemBinding((ConstraintLayout) rootView, des, minCurPrice,
          name, picUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
