/*
 * Binds the subTitle and title text views of adapter_sec_kill_tab_item, whose root is a
 * FlexboxLayout rather than a ConstraintLayout. inflate passes the detached root to bind, which
 * looks up subTitle and then title. If either is absent, bind throws a NullPointerException naming
 * the first one missing.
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

public final class AdapterSecKillTabItemBinding implements ViewBinding {
  /**
   * Typed as FlexboxLayout so that getRoot returns that type. The cast in bind fails with
   * ClassCastException if the layout's top view is anything else.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private AdapterSecKillTabItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSecKillTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSecKillTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is joined to it by addView below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sec_kill_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSecKillTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both fields are non-null.
      return new AdapterSecKillTabItemBinding((FlexboxLayout) rootView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
