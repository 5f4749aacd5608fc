/*
 * Wraps the adapter_flash_sec_kill_item layout so callers reach its ConstraintLayout root and five
 * child views through typed final fields instead of repeated lookups. Callers either inflate the
 * layout, which builds the view tree and then hands it to bind, or call bind directly on a tree
 * that already exists. bind looks up each required id in a fixed order and constructs the binding
 * only when every lookup finds a view. Otherwise it throws, naming the first id that was not
 * found.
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

public final class AdapterFlashSecKillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kill;

  @NonNull
  public final TextView minCurPrice;

  @NonNull
  public final TextView minOriPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picUrl;

  /**
   * Private, so instances come only from bind, and only after every child view has been found.
   */
  private AdapterFlashSecKillItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView kill,
      @NonNull TextView minCurPrice, @NonNull TextView minOriPrice, @NonNull TextView name,
      @NonNull ImageView picUrl) {
    this.rootView = rootView;
    this.kill = kill;
    this.minCurPrice = minCurPrice;
    this.minOriPrice = minOriPrice;
    this.name = name;
    this.picUrl = picUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlashSecKillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashSecKillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // leaving attachment to the next step. attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_flash_sec_kill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashSecKillItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.kill;
      // findViewById searches the root and its descendants. If the view at this id is not a
      // TextView, this assignment throws ClassCastException.
      TextView kill = rootView.findViewById(id);
      if (kill == null) {
        break missingId;
      }

      id = R.id.minCurPrice;
      TextView minCurPrice = rootView.findViewById(id);
      if (minCurPrice == null) {
        break missingId;
      }

      id = R.id.minOriPrice;
      TextView minOriPrice = rootView.findViewById(id);
      if (minOriPrice == null) {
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

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdapterFlashSecKillItemBinding((ConstraintLayout) rootView, kill, minCurPrice,
          minOriPrice, name, picUrl);
    }
    // Example: if both minCurPrice and name are absent, the block exits at minCurPrice, so only
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
