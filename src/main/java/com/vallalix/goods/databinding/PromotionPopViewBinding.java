/*
 * View binding for the promotion_pop_view layout: it inflates or wraps an already inflated view,
 * finds the two RecyclerViews, two TextViews and the close ImageView by ID, and keeps them as
 * final fields beside the ConstraintLayout root. Both inflate overloads end in bind, so every
 * instance is built by bind and either holds all five views or is never created.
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

public final class PromotionPopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ImageView promotionPopClose;

  @NonNull
  public final RecyclerView promotionRv;

  @NonNull
  public final TextView promotionTv;

  private PromotionPopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponRv, @NonNull TextView couponTv,
      @NonNull ImageView promotionPopClose, @NonNull RecyclerView promotionRv,
      @NonNull TextView promotionTv) {
    this.rootView = rootView;
    this.couponRv = couponRv;
    this.couponTv = couponTv;
    this.promotionPopClose = promotionPopClose;
    this.promotionRv = promotionRv;
    this.promotionTv = promotionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, while parent still supplies layout params; attaching is then done by hand. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.promotion_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionPopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // view that was not found and control drops to the exception below.
    missingId: {
      id = R.id.couponRv;
      RecyclerView couponRv = rootView.findViewById(id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.couponTv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.promotion_pop_close;
      ImageView promotionPopClose = rootView.findViewById(id);
      if (promotionPopClose == null) {
        break missingId;
      }

      id = R.id.promotionRv;
      RecyclerView promotionRv = rootView.findViewById(id);
      if (promotionRv == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = rootView.findViewById(id);
      if (promotionTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root throws
      // ClassCastException.
      return new PromotionPopViewBinding((ConstraintLayout) rootView, couponRv, couponTv,
          promotionPopClose, promotionRv, promotionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
