/*
 * Binds the adapter_brand_nav_item layout, whose ConstraintLayout root is exposed both as the root
 * and as item, together with the nav_title TextView. inflate creates the tree from the layout and
 * passes it to bind; bind checks the one required child and otherwise throws a
 * NullPointerException naming the missing id.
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

import com.vallalix.goods.R;

public final class AdapterBrandNavItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView navTitle;

  private AdapterBrandNavItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView navTitle) {
    this.rootView = rootView;
    this.item = item;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_brand_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandNavItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the item view, so no lookup is needed; a root that is not a
      // ConstraintLayout fails here with a ClassCastException before any id is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.nav_title;
      TextView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      return new AdapterBrandNavItemBinding((ConstraintLayout) rootView, item, navTitle);
    }
    // Only nav_title can land here, so id always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
