/*
 * Binds the single brand_image view of adapter_species_brand_content_item under its
 * ConstraintLayout root. With only one lookup, bind uses a plain if instead of a labeled block. An
 * absent brand_image throws a NullPointerException naming that ID; otherwise the binding is built.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterSpeciesBrandContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImage;

  private AdapterSpeciesBrandContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpeciesBrandContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpeciesBrandContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's top view. Attaching is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_species_brand_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpeciesBrandContentItemBinding bind(@NonNull View rootView) {
    // brand_image maps to the brandImage field; the lookup searches rootView and all of its
    // descendants.
    int id = R.id.brand_image;
    ImageView brandImage = rootView.findViewById(id);
    if (brandImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the top view is not a ConstraintLayout, even when
    // brand_image was found.
    return new AdapterSpeciesBrandContentItemBinding((ConstraintLayout) rootView, brandImage);
  }
}
