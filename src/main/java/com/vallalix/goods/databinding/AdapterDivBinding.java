/*
 * Binds the adapter_div layout, whose FrameLayout root is exposed both as the root and as
 * divImage, together with the div_title TextView found beneath it. inflate builds the tree and
 * passes it to bind; bind casts the root and performs the one lookup, throwing a
 * NullPointerException named after div_title when it is absent.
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

public final class AdapterDivBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout divImage;

  @NonNull
  public final TextView divTitle;

  private AdapterDivBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout divImage,
      @NonNull TextView divTitle) {
    this.rootView = rootView;
    this.divImage = divImage;
    this.divTitle = divTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDivBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divImage is the root itself, so a root of another type fails here with ClassCastException
      // before div_title is looked up.
      FrameLayout divImage = (FrameLayout) rootView;

      id = R.id.div_title;
      TextView divTitle = rootView.findViewById(id);
      if (divTitle == null) {
        break missingId;
      }

      return new AdapterDivBinding((FrameLayout) rootView, divImage, divTitle);
    }
    // div_title is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
