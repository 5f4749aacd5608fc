/*
 * Gives typed access to the views of the activity_combo_recommend layout: two buttons, a count
 * label and a RecyclerView under a LinearLayout root. Both inflate overloads end in bind. bind
 * looks each child up by id once and stops at the first one that is missing, so callers use the
 * final fields instead of repeated findViewById calls.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class ActivityComboRecommendBinding implements ViewBinding {
  /**
   * The layout's root. bind stores the same LinearLayout object here and in comboRecommend.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button comboAdd;

  @NonNull
  public final TextView comboCount;

  @NonNull
  public final LinearLayout comboRecommend;

  @NonNull
  public final RecyclerView comboRecommendRV;

  @NonNull
  public final Button comboSub;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityComboRecommendBinding(@NonNull LinearLayout rootView, @NonNull Button comboAdd,
      @NonNull TextView comboCount, @NonNull LinearLayout comboRecommend,
      @NonNull RecyclerView comboRecommendRV, @NonNull Button comboSub) {
    this.rootView = rootView;
    this.comboAdd = comboAdd;
    this.comboCount = comboCount;
    this.comboRecommend = comboRecommend;
    this.comboRecommendRV = comboRecommendRV;
    this.comboSub = comboSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComboRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_combo_recommend, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComboRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comboAdd;
      Button comboAdd = rootView.findViewById(id);
      if (comboAdd == null) {
        break missingId;
      }

      id = R.id.comboCount;
      TextView comboCount = rootView.findViewById(id);
      if (comboCount == null) {
        break missingId;
      }

      // Not looked up: the root itself is this view, so a root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout comboRecommend = (LinearLayout) rootView;

      id = R.id.comboRecommendRV;
      RecyclerView comboRecommendRV = rootView.findViewById(id);
      if (comboRecommendRV == null) {
        break missingId;
      }

      id = R.id.comboSub;
      Button comboSub = rootView.findViewById(id);
      if (comboSub == null) {
        break missingId;
      }

      return new ActivityComboRecommendBinding((LinearLayout) rootView, comboAdd, comboCount,
          comboRecommend, comboRecommendRV, comboSub);
    }
    // Turns the numeric id of the missing view into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
