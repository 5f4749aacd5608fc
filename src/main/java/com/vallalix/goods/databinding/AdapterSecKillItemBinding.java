/*
 * Holds references to the six child views of adapter_sec_kill_item together with its
 * ConstraintLayout root. Inflation always produces a detached tree, and its root goes to bind.
 * bind resolves kill, line, minCurPrice, minOriPrice, name and picUrl in that order and builds the
 * binding only when all six are present. Otherwise it throws a NullPointerException naming the
 * first absent ID.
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

public final class AdapterSecKillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kill;

  /**
   * Typed as a plain View, so any view class that carries the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView minCurPrice;

  @NonNull
  public final TextView minOriPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picUrl;

  private AdapterSecKillItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView kill,
      @NonNull View line, @NonNull TextView minCurPrice, @NonNull TextView minOriPrice,
      @NonNull TextView name, @NonNull ImageView picUrl) {
    this.rootView = rootView;
    this.kill = kill;
    this.line = line;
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
  public static AdapterSecKillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSecKillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root itself. Attachment, when
    // requested, happens through addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sec_kill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSecKillItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw; a complete set of views
    // returns from inside.
    missingId: {
      id = R.id.kill;
      TextView kill = rootView.findViewById(id);
      if (kill == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The ConstraintLayout cast comes after all six lookups; a root of another type throws
      // ClassCastException here.
      return new AdapterSecKillItemBinding((ConstraintLayout) rootView, kill, line, minCurPrice,
          minOriPrice, name, picUrl);
    }
    // getResourceName turns the int ID left in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
