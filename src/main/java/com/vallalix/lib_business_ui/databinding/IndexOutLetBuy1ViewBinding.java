/*
 * Gives typed, non-null handles to the views of index_out_let_buy_1_view: a ConstraintLayout
 * container holding a title, a subtitle, a "more" TextView and a RecyclerView. All inflate and
 * bind overloads end in ViewDataBinding. ViewDataBinding builds the concrete binding and passes
 * the views to the protected constructor, which stores them in final fields.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.R;

public abstract class IndexOutLetBuy1ViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView more;

  /**
   * The field is spelled recyclerview in lower case, which differs from the recyclerView field in
   * the other bindings.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * more, subTitle and title are all TextView, so swapping their argument positions compiles but
   * binds the wrong text views.
   */
  protected IndexOutLetBuy1ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView more, RecyclerView recyclerview, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.more = more;
    this.recyclerview = recyclerview;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree joins root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static IndexOutLetBuy1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexOutLetBuy1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.index_out_let_buy_1_view, typed through the explicit type argument.
    return ViewDataBinding.<IndexOutLetBuy1ViewBinding>inflateInternal(inflater, R.layout.index_out_let_buy_1_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static IndexOutLetBuy1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexOutLetBuy1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexOutLetBuy1ViewBinding>inflateInternal(inflater, R.layout.index_out_let_buy_1_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated index_out_let_buy_1_view tree.
   */
  public static IndexOutLetBuy1ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexOutLetBuy1ViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndexOutLetBuy1ViewBinding)bind(component, view, R.layout.index_out_let_buy_1_view);
  }
}
