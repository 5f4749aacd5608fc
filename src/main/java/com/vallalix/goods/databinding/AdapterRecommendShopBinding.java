/*
 * Holds direct references to the child views of the adapter_recommend_shop layout so callers can
 * reach them without repeated lookups. Both inflate overloads build a detached view tree and hand
 * its root to bind. bind looks up every required child by ID in a fixed order and passes them all
 * to the private constructor, so every public field of a returned binding is non-null. The root
 * must be a ConstraintLayout, and the first absent ID stops binding with a NullPointerException
 * that names that ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.vallalix.goods.R;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the single
 * view tree that was passed to bind.
 */
public final class AdapterRecommendShopBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and exposed only through getRoot, which returns it
   * as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgImage;

  @NonNull
  public final TextView desc;

  /**
   * discountRate, goodsList, goodsPicUrl, guideline, minCurPrice and minOriPrice each come as
   * slots 0, 1 and 2, so one index selects the matching member of every group.
   */
  @NonNull
  public final TextView discountRate0;

  @NonNull
  public final TextView discountRate1;

  @NonNull
  public final TextView discountRate2;

  @NonNull
  public final FlexboxLayout flexboxLayout2;

  @NonNull
  public final ConstraintLayout goodsList0;

  @NonNull
  public final ConstraintLayout goodsList1;

  @NonNull
  public final ConstraintLayout goodsList2;

  @NonNull
  public final ImageView goodsPicUrl0;

  @NonNull
  public final ImageView goodsPicUrl1;

  @NonNull
  public final ImageView goodsPicUrl2;

  /**
   * Guideline is a ConstraintLayout helper that other views are constrained to; it is not drawn on
   * screen.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView minCurPrice0;

  @NonNull
  public final TextView minCurPrice1;

  @NonNull
  public final TextView minCurPrice2;

  /**
   * minDiscountRate has no index suffix and is not part of the three-slot groups.
   */
  @NonNull
  public final TextView minDiscountRate;

  @NonNull
  public final TextView minOriPrice0;

  @NonNull
  public final TextView minOriPrice1;

  @NonNull
  public final TextView minOriPrice2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView12;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked that each argument is non-null; the constructor only stores them.
   */
  private AdapterRecommendShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgImage, @NonNull TextView desc,
      @NonNull TextView discountRate0, @NonNull TextView discountRate1,
      @NonNull TextView discountRate2, @NonNull FlexboxLayout flexboxLayout2,
      @NonNull ConstraintLayout goodsList0, @NonNull ConstraintLayout goodsList1,
      @NonNull ConstraintLayout goodsList2, @NonNull ImageView goodsPicUrl0,
      @NonNull ImageView goodsPicUrl1, @NonNull ImageView goodsPicUrl2,
      @NonNull Guideline guideline0, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView imageView11, @NonNull TextView minCurPrice0,
      @NonNull TextView minCurPrice1, @NonNull TextView minCurPrice2,
      @NonNull TextView minDiscountRate, @NonNull TextView minOriPrice0,
      @NonNull TextView minOriPrice1, @NonNull TextView minOriPrice2, @NonNull TextView name,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.desc = desc;
    this.discountRate0 = discountRate0;
    this.discountRate1 = discountRate1;
    this.discountRate2 = discountRate2;
    this.flexboxLayout2 = flexboxLayout2;
    this.goodsList0 = goodsList0;
    this.goodsList1 = goodsList1;
    this.goodsList2 = goodsList2;
    this.goodsPicUrl0 = goodsPicUrl0;
    this.goodsPicUrl1 = goodsPicUrl1;
    this.goodsPicUrl2 = goodsPicUrl2;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView11 = imageView11;
    this.minCurPrice0 = minCurPrice0;
    this.minCurPrice1 = minCurPrice1;
    this.minCurPrice2 = minCurPrice2;
    this.minDiscountRate = minDiscountRate;
    this.minOriPrice0 = minOriPrice0;
    this.minOriPrice1 = minOriPrice1;
    this.minOriPrice2 = minOriPrice2;
    this.name = name;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static AdapterRecommendShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent layout params for the root and nothing is
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so root is the layout's own top view rather than
    // parent. Passing parent still lets the inflater build matching layout params, and addView
    // does the attaching separately.
    View root = inflater.inflate(R.layout.adapter_recommend_shop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendShopBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labeled block gives a single failure exit. Any failed lookup breaks out to the throw
    // below, and a full set of views returns from inside, so the throw can only be reached through
    // a break.
    missingId: {
      // Lookups run in this fixed order, and the first absent view ends the search. For example,
      // if a layout lacked both bgImage and name, the exception would name only bgImage.
      id = R.id.bgImage;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. Assigning to the declared type casts implicitly, so a view with the right ID but the
      // wrong class throws ClassCastException instead of reaching the null check.
      ShapeableImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.discountRate0;
      TextView discountRate0 = rootView.findViewById(id);
      if (discountRate0 == null) {
        break missingId;
      }

      id = R.id.discountRate1;
      TextView discountRate1 = rootView.findViewById(id);
      if (discountRate1 == null) {
        break missingId;
      }

      id = R.id.discountRate2;
      TextView discountRate2 = rootView.findViewById(id);
      if (discountRate2 == null) {
        break missingId;
      }

      id = R.id.flexboxLayout2;
      FlexboxLayout flexboxLayout2 = rootView.findViewById(id);
      if (flexboxLayout2 == null) {
        break missingId;
      }

      id = R.id.goodsList0;
      ConstraintLayout goodsList0 = rootView.findViewById(id);
      if (goodsList0 == null) {
        break missingId;
      }

      id = R.id.goodsList1;
      ConstraintLayout goodsList1 = rootView.findViewById(id);
      if (goodsList1 == null) {
        break missingId;
      }

      id = R.id.goodsList2;
      ConstraintLayout goodsList2 = rootView.findViewById(id);
      if (goodsList2 == null) {
        break missingId;
      }

      id = R.id.goodsPicUrl0;
      ImageView goodsPicUrl0 = rootView.findViewById(id);
      if (goodsPicUrl0 == null) {
        break missingId;
      }

      id = R.id.goodsPicUrl1;
      ImageView goodsPicUrl1 = rootView.findViewById(id);
      if (goodsPicUrl1 == null) {
        break missingId;
      }

      id = R.id.goodsPicUrl2;
      ImageView goodsPicUrl2 = rootView.findViewById(id);
      if (goodsPicUrl2 == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = rootView.findViewById(id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.minCurPrice0;
      TextView minCurPrice0 = rootView.findViewById(id);
      if (minCurPrice0 == null) {
        break missingId;
      }

      id = R.id.minCurPrice1;
      TextView minCurPrice1 = rootView.findViewById(id);
      if (minCurPrice1 == null) {
        break missingId;
      }

      id = R.id.minCurPrice2;
      TextView minCurPrice2 = rootView.findViewById(id);
      if (minCurPrice2 == null) {
        break missingId;
      }

      id = R.id.minDiscountRate;
      TextView minDiscountRate = rootView.findViewById(id);
      if (minDiscountRate == null) {
        break missingId;
      }

      id = R.id.minOriPrice0;
      TextView minOriPrice0 = rootView.findViewById(id);
      if (minOriPrice0 == null) {
        break missingId;
      }

      id = R.id.minOriPrice1;
      TextView minOriPrice1 = rootView.findViewById(id);
      if (minOriPrice1 == null) {
        break missingId;
      }

      id = R.id.minOriPrice2;
      TextView minOriPrice2 = rootView.findViewById(id);
      if (minOriPrice2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded; a root of any other type fails
      // here with ClassCastException.
      return new AdapterRecommendShopBinding((ConstraintLayout) rootView, bgImage, desc,
          discountRate0, discountRate1, discountRate2, flexboxLayout2, goodsList0, goodsList1,
          goodsList2, goodsPicUrl0, goodsPicUrl1, goodsPicUrl2, guideline0, guideline1, guideline2,
          imageView11, minCurPrice0, minCurPrice1, minCurPrice2, minDiscountRate, minOriPrice0,
          minOriPrice1, minOriPrice2, name, textView12);
    }
    // Converts the int ID left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
