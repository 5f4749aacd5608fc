/*
 * Provides typed access to the adapter_combo_recommend_item layout: a ConstraintLayout root with
 * authorName, index and size text views and a goodImage image. inflate builds the tree and calls
 * bind; bind looks up the four children in the order authorName, goodImage, index, size and builds
 * the binding only when none is null.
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

public final class AdapterComboRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView size;

  private AdapterComboRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull ImageView goodImage, @NonNull TextView index,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.goodImage = goodImage;
    this.index = index;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComboRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComboRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added to the
    // parent right after, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_combo_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComboRecommendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return, so control reaches the
    // exception below with id naming the first child not found; with goodImage and size both
    // absent, goodImage is reported.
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

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast fail with ClassCastException.
      return new AdapterComboRecommendItemBinding((ConstraintLayout) rootView, authorName,
          goodImage, index, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
