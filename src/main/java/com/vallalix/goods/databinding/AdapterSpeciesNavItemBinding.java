/*
 * Binds the adapter_species_nav_item layout: a ConstraintLayout root containing a divider view and
 * a title text. bind checks the children in order, line first and then nav_title, and throws a
 * NullPointerException naming the first one absent. Both inflate overloads delegate to bind after
 * inflating.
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

public final class AdapterSpeciesNavItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutGroup;

  /**
   * Typed as a plain View, so any view class carrying the line id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView navTitle;

  private AdapterSpeciesNavItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGroup, @NonNull View line, @NonNull TextView navTitle) {
    this.rootView = rootView;
    this.layoutGroup = layoutGroup;
    this.line = line;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpeciesNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpeciesNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. It is added to the parent only when
    // attachToParent is true, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.adapter_species_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpeciesNavItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken first because it is the root itself, so this step can never break out of the block.
      // The cast still requires a ConstraintLayout root.
      ConstraintLayout layoutGroup = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = (TextView) rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      return new AdapterSpeciesNavItemBinding((ConstraintLayout) rootView, layoutGroup, line,
          navTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
