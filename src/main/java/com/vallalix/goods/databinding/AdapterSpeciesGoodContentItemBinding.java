/*
 * Binds the adapter_species_good_content_item layout, a FlexboxLayout root holding an image and a
 * title. bind looks up the two children by id in a fixed order and builds a binding only when both
 * exist. Otherwise it throws a NullPointerException that names the first missing id. Both inflate
 * overloads end in bind, so every path runs the same checks.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.goods.R;

public final class AdapterSpeciesGoodContentItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView goodImage;

  /**
   * Holds the same object as the root view: it is taken by casting rootView, not found by lookup.
   */
  @NonNull
  public final FlexboxLayout goodLayout;

  @NonNull
  public final TextView goodTitle;

  private AdapterSpeciesGoodContentItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageView goodImage, @NonNull FlexboxLayout goodLayout,
      @NonNull TextView goodTitle) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.goodLayout = goodLayout;
    this.goodTitle = goodTitle;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpeciesGoodContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpeciesGoodContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params still apply. Attachment happens once
    // below when requested, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.adapter_species_good_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpeciesGoodContentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, so id still
    // holds the failed id. For example, a missing good_title leaves id equal to R.id.good_title
    // for the message.
    missingId: {
      id = R.id.good_image;
      ImageView goodImage = (ImageView) rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. The cast throws ClassCastException if the
      // layout root has another type.
      FlexboxLayout goodLayout = (FlexboxLayout) rootView;

      id = R.id.good_title;
      TextView goodTitle = (TextView) rootView.findViewById(id);
      if (goodTitle == null) {
        break missingId;
      }

      return new AdapterSpeciesGoodContentItemBinding((FlexboxLayout) rootView, goodImage,
          goodLayout, goodTitle);
    }
    // getResourceName turns the int id into its full resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
