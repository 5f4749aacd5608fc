/*
 * Binds the adapter_location_conent_item layout, giving typed access to its ConstraintLayout root
 * and seven children: text views, an image, a button and a plain view. inflate creates the view
 * tree and delegates to bind. bind resolves the seven ids one after another in a fixed order and
 * stops at the first that is absent. It then constructs the binding when all seven are present, or
 * throws with that id's resource name.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterLocationConentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floor;

  @NonNull
  public final View line;

  @NonNull
  public final Button mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picUrl;

  @NonNull
  public final TextView promName;

  @NonNull
  public final TextView shopCode;

  /**
   * Private and called only from bind after all seven lookups succeed, so no field here holds
   * null.
   */
  private AdapterLocationConentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floor, @NonNull View line, @NonNull Button mobile, @NonNull TextView name,
      @NonNull ImageView picUrl, @NonNull TextView promName, @NonNull TextView shopCode) {
    this.rootView = rootView;
    this.floor = floor;
    this.line = line;
    this.mobile = mobile;
    this.name = name;
    this.picUrl = picUrl;
    this.promName = promName;
    this.shopCode = shopCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationConentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationConentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only so layout params can be resolved. Actual
    // attachment happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_location_conent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationConentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.floor;
      TextView floor = rootView.findViewById(id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view class placed at R.id.line passes this lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mobile;
      // The view at this id must be a Button or a subclass. Any other class found there makes this
      // assignment throw ClassCastException.
      Button mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picUrl;
      ImageView picUrl = rootView.findViewById(id);
      if (picUrl == null) {
        break missingId;
      }

      id = R.id.promName;
      TextView promName = rootView.findViewById(id);
      if (promName == null) {
        break missingId;
      }

      id = R.id.shopCode;
      TextView shopCode = rootView.findViewById(id);
      if (shopCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterLocationConentItemBinding((ConstraintLayout) rootView, floor, line, mobile,
          name, picUrl, promName, shopCode);
    }
    // With seven checks in order, only the first absent id is reported. For example, if promName
    // and shopCode are both missing, the message names promName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
