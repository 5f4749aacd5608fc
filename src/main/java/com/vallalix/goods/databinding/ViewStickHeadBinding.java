/*
 * View binding for view_stick_head, whose FrameLayout root doubles as the stickHeader field and
 * which also holds the TextView tv_header. The inflate overloads inflate the layout, optionally
 * attach it to a parent and then call bind, the single place instances are made.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class ViewStickHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout stickHeader;

  @NonNull
  public final TextView tvHeader;

  private ViewStickHeadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout stickHeader,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.stickHeader = stickHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stick_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is itself the sticky header, so no lookup or ID is needed; only tv_header can
      // fail, and id is always set before any break.
      FrameLayout stickHeader = (FrameLayout) rootView;

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as stickHeader, so getRoot() and stickHeader
      // return the same FrameLayout.
      return new ViewStickHeadBinding((FrameLayout) rootView, stickHeader, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
