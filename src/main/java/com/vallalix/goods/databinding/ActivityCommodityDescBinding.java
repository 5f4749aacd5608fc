/*
 * Gives typed access to the views of the commodity description layout, whose root is a
 * LinearLayout. Both inflate methods build R.layout.activity_commodity_desc and pass the result to
 * bind. bind looks up each required child by ID, builds the object and keeps the root for getRoot.
 * If any child is absent, bind throws a NullPointerException that names the first missing ID.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class ActivityCommodityDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comboFlag;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView goodsSn;

  @NonNull
  public final TextView guarantee;

  @NonNull
  public final LinearLayout plaza;

  @NonNull
  public final TextView plazaName;

  @NonNull
  public final LinearLayout qualification;

  @NonNull
  public final TextView specification;

  private ActivityCommodityDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comboFlag, @NonNull LinearLayout descLayout,
      @NonNull TextView goodsSn, @NonNull TextView guarantee, @NonNull LinearLayout plaza,
      @NonNull TextView plazaName, @NonNull LinearLayout qualification,
      @NonNull TextView specification) {
    this.rootView = rootView;
    this.comboFlag = comboFlag;
    this.descLayout = descLayout;
    this.goodsSn = goodsSn;
    this.guarantee = guarantee;
    this.plaza = plaza;
    this.plazaName = plazaName;
    this.qualification = qualification;
    this.specification = specification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDescBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached view, inflated without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return the parent
    // rather than the layout root, and bind needs the layout root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_commodity_desc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDescBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block can report exactly that view; only a full pass reaches
    // the return.
    missingId: {
      id = R.id.comboFlag;
      LinearLayout comboFlag = rootView.findViewById(id);
      if (comboFlag == null) {
        break missingId;
      }

      // descLayout is the root itself, not a lookup, so it cannot be missing; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout descLayout = (LinearLayout) rootView;

      id = R.id.goodsSn;
      TextView goodsSn = rootView.findViewById(id);
      if (goodsSn == null) {
        break missingId;
      }

      id = R.id.guarantee;
      TextView guarantee = rootView.findViewById(id);
      if (guarantee == null) {
        break missingId;
      }

      id = R.id.plaza;
      LinearLayout plaza = rootView.findViewById(id);
      if (plaza == null) {
        break missingId;
      }

      id = R.id.plazaName;
      TextView plazaName = rootView.findViewById(id);
      if (plazaName == null) {
        break missingId;
      }

      id = R.id.qualification;
      LinearLayout qualification = rootView.findViewById(id);
      if (qualification == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = rootView.findViewById(id);
      if (specification == null) {
        break missingId;
      }

      return new ActivityCommodityDescBinding((LinearLayout) rootView, comboFlag, descLayout,
          goodsSn, guarantee, plaza, plazaName, qualification, specification);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing goodsSn
    // view yields a message ending in id/goodsSn rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
