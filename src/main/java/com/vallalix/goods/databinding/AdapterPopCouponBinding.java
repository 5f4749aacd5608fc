/*
 * Binds the adapter_pop_coupon layout, giving typed access to its ConstraintLayout root, a
 * MediumBoldTextView and four text views. inflate creates the tree and delegates to bind. bind
 * looks up the five ids in a fixed order. It builds the binding only when all of them resolve, and
 * otherwise throws with the resource name of the first absent id.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.goods.R;

public final class AdapterPopCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView buy;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private AdapterPopCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView buy, @NonNull TextView couponType, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView time) {
    this.rootView = rootView;
    this.buy = buy;
    this.couponType = couponType;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false so layout params come from it.
    // Attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.buy;
      // The view at this id must be a MediumBoldTextView or a subclass. A plain TextView there is
      // found but makes this assignment throw ClassCastException.
      MediumBoldTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.couponType;
      TextView couponType = rootView.findViewById(id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterPopCouponBinding((ConstraintLayout) rootView, buy, couponType, textView6,
          textView7, time);
    }
    // Example: if textView6 and time are both absent, the block exits at textView6 and only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
