/*
 * Binds the nav_title text view of adapter_species_brand_content_item_header along with the root
 * ConstraintLayout, which is also exposed as layoutGroup. bind casts the root, looks up nav_title,
 * and throws a NullPointerException naming that ID if it is absent.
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

public final class AdapterSpeciesBrandContentItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns the root itself rather than looking it up, so
   * layoutGroup and getRoot() always return one instance.
   */
  @NonNull
  public final ConstraintLayout layoutGroup;

  @NonNull
  public final TextView navTitle;

  private AdapterSpeciesBrandContentItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGroup, @NonNull TextView navTitle) {
    this.rootView = rootView;
    this.layoutGroup = layoutGroup;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpeciesBrandContentItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpeciesBrandContentItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view. The attachment below calls addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_species_brand_content_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpeciesBrandContentItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before nav_title is checked.
      ConstraintLayout layoutGroup = (ConstraintLayout) rootView;

      // This is the only lookup that can break out of the block, so the throw always names
      // nav_title.
      id = R.id.nav_title;
      TextView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      return new AdapterSpeciesBrandContentItemHeaderBinding((ConstraintLayout) rootView,
          layoutGroup, navTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
