/*
 * Wraps the adapter_species_footer layout in a view binding that holds only its ConstraintLayout
 * root. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. Both routes end in bind, and getRoot hands back that root for placing or
 * reuse.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterSpeciesFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterSpeciesFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpeciesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpeciesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching happens once, below, and only when attachToParent is true. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_species_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpeciesFooterBinding bind(@NonNull View rootView) {
    // Enforces the NonNull contract at runtime. The cast below throws ClassCastException if the
    // layout root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterSpeciesFooterBinding((ConstraintLayout) rootView);
  }
}
