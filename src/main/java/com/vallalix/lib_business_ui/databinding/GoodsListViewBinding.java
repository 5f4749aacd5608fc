package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.R;

/**
 * Binding for goods_list_view exposing its RecyclerView.
 */
public abstract class GoodsListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected GoodsListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    // The field count of 0 means no observable model is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static GoodsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.goods_list_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GoodsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is already in root on return.
    return ViewDataBinding.<GoodsListViewBinding>inflateInternal(inflater, R.layout.goods_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.goods_list_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GoodsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent.
    return ViewDataBinding.<GoodsListViewBinding>inflateInternal(inflater, R.layout.goods_list_view, null, false, component);
  }

  public static GoodsListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GoodsListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a class cast error if the view is not from goods_list_view.
    return (GoodsListViewBinding)bind(component, view, R.layout.goods_list_view);
  }
}
