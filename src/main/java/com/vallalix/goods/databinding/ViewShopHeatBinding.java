/*
 * View binding for the view_shop_heat layout, holding its ConstraintLayout root, a FrameLayout
 * found by R.id.flex and an ImageView found by R.id.picUrl. Both inflate overloads funnel into
 * bind, which either returns a binding with both views or throws, so callers never see a null
 * field.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class ViewShopHeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flex;

  @NonNull
  public final ImageView picUrl;

  private ViewShopHeatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flex,
      @NonNull ImageView picUrl) {
    this.rootView = rootView;
    this.flex = flex;
    this.picUrl = picUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of parent; parent
    // still supplies layout params, and the view is added afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shop_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopHeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.flex;
      FrameLayout flex = rootView.findViewById(id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.picUrl;
      ImageView picUrl = rootView.findViewById(id);
      if (picUrl == null) {
        break missingId;
      }

      return new ViewShopHeatBinding((ConstraintLayout) rootView, flex, picUrl);
    }
    // Reached only through a break, when id holds the missing view; getResourceName turns it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
