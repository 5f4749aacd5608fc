/*
 * Wraps the adapter_combo_detail_item layout in an object with one final field per required child
 * (authorName, goodImage, price, sizeBtn and specification) under a ConstraintLayout root. inflate
 * turns the layout into views, adds them to the parent only on request, and hands the root to
 * bind. bind fetches each child with findViewById, which searches the root and its descendants,
 * and stops at the first null so the error reports that child.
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

public final class AdapterComboDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sizeBtn;

  @NonNull
  public final TextView specification;

  private AdapterComboDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull ImageView goodImage, @NonNull TextView price,
      @NonNull TextView sizeBtn, @NonNull TextView specification) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.goodImage = goodImage;
    this.price = price;
    this.sizeBtn = sizeBtn;
    this.specification = specification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComboDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComboDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent determine layout params,
    // while attachment stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.adapter_combo_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComboDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If sizeBtn is the only missing child, authorName, goodImage and price are found, id is then
    // set to R.id.sizeBtn, the null check breaks, and the message ends with the sizeBtn resource
    // name.
    missingId: {
      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.goodImage;
      ImageView goodImage = rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sizeBtn;
      TextView sizeBtn = rootView.findViewById(id);
      if (sizeBtn == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = rootView.findViewById(id);
      if (specification == null) {
        break missingId;
      }

      // All five children were found at this point; the cast still requires a ConstraintLayout
      // root.
      return new AdapterComboDetailItemBinding((ConstraintLayout) rootView, authorName, goodImage,
          price, sizeBtn, specification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
