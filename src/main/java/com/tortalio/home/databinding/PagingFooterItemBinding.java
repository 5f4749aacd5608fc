/*
 * Gives typed access to the retry button and progress bar of the paging_footer_item layout. Its
 * factories work the same way as other layout bindings: inflate builds a new tree from
 * R.layout.paging_footer_item through inflateInternal, and bind wraps a view that already exists.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalio.home.R;

public abstract class PagingFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores both child views once; _localFieldCount goes straight to the superclass.
   */
  protected PagingFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRetry, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to compute layout params, so the caller must
    // attach the footer itself.
    return ViewDataBinding.<PagingFooterItemBinding>inflateInternal(inflater, R.layout.paging_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params.
    return ViewDataBinding.<PagingFooterItemBinding>inflateInternal(inflater, R.layout.paging_footer_item, null, false, component);
  }

  @NonNull
  public static PagingFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagingFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the mapper for R.layout.paging_footer_item returning this type; otherwise the cast
    // fails.
    return (PagingFooterItemBinding)bind(component, view, R.layout.paging_footer_item);
  }
}
