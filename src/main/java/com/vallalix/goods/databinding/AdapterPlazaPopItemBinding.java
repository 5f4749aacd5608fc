/*
 * Binds the adapter_plaza_pop_item layout, exposing its LinearLayout root, an image view and a
 * text view as final fields. inflate builds the tree and passes it to bind. bind checks
 * check_view, then plazaName. It constructs the binding when both exist, or throws naming the
 * first id not found.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterPlazaPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView plazaName;

  /**
   * Only bind calls this, after both children were found.
   */
  private AdapterPlazaPopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkView, @NonNull TextView plazaName) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.plazaName = plazaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlazaPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlazaPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly
    // rather than letting the inflater attach.
    View root = inflater.inflate(R.layout.adapter_plaza_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlazaPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The resource id is check_view while the field is checkView. When this view is absent, the
      // error therefore carries the check_view resource name.
      id = R.id.check_view;
      ImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.plazaName;
      TextView plazaName = rootView.findViewById(id);
      if (plazaName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterPlazaPopItemBinding((LinearLayout) rootView, checkView, plazaName);
    }
    // Example: a layout missing plazaName but holding check_view passes the first check and
    // reports the plazaName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
