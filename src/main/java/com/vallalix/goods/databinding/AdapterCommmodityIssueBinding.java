/*
 * Binds the adapter_commmodity_issue layout, whose root is itself the issueContent TextView, so
 * the root and issueContent refer to the same view. inflate creates that view and passes it to
 * bind, which needs no id lookup and only checks the argument.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class AdapterCommmodityIssueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView issueContent;

  private AdapterCommmodityIssueBinding(@NonNull TextView rootView,
      @NonNull TextView issueContent) {
    this.rootView = rootView;
    this.issueContent = issueContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommmodityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommmodityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_commmodity_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommmodityIssueBinding bind(@NonNull View rootView) {
    // bind rejects a null root with a NullPointerException carrying the message rootView, since
    // there is no id lookup that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

        // A root that is not a TextView throws ClassCastException at this cast.
        TextView issueContent = (TextView) rootView;

    return new AdapterCommmodityIssueBinding((TextView) rootView, issueContent);
  }
}
