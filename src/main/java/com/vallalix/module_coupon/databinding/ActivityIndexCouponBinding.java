/*
 * Wraps the root ConstraintLayout of activity_index_coupon, which is the only view this binding
 * exposes. Both inflate paths inflate without attaching, optionally add the root to the parent,
 * and then call bind. bind rejects a null root and casts it to ConstraintLayout.
 */
package com.vallalix.module_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.module_coupon.R;

public final class ActivityIndexCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityIndexCouponBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_index_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexCouponBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is rejected with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails with ClassCastException.
    return new ActivityIndexCouponBinding((ConstraintLayout) rootView);
  }
}
