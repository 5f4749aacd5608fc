/*
 * Binds the adapter_location_item layout, whose root is a FlexboxLayout holding a floor name text
 * view and a line view. inflate creates the tree and delegates to bind. bind takes the root itself
 * as the flex field, then checks the two child ids in order. It constructs the binding, or throws
 * with the resource name of the first id not found.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.goods.R;

public final class AdapterLocationItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final View line;

  /**
   * bind passes the same object as rootView and flex, so both fields refer to the root.
   */
  private AdapterLocationItemBinding(@NonNull FlexboxLayout rootView, @NonNull FlexboxLayout flex,
      @NonNull TextView floorName, @NonNull View line) {
    this.rootView = rootView;
    this.flex = flex;
    this.floorName = floorName;
    this.line = line;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // No lookup happens for flex: the root itself serves as flex. If the root is not a
      // FlexboxLayout, this cast throws ClassCastException before any break to missingId.
      FlexboxLayout flex = (FlexboxLayout) rootView;

      id = R.id.floorName;
      // findViewById searches the flex root and everything under it.
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This cast repeats the one made for flex, so the root is already known to be a
      // FlexboxLayout at this point.
      return new AdapterLocationItemBinding((FlexboxLayout) rootView, flex, floorName, line);
    }
    // Only floorName or line can reach this point, whichever is checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
