/*
 * Gives typed access to the fragment_category_rank views: a plain View named loading, a
 * PersistentRecyclerView and a FrameLayout. FragmentCategoryRankBindingImpl in this package fills
 * them in. It passes the root view itself as scrollLayout. The inflate overloads funnel into
 * inflateInternal and the bind overloads into ViewDataBinding.bind. Both use
 * R.layout.fragment_category_rank and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalio.common.ui.recyclerview.PersistentRecyclerView;
import com.tortalio.home.R;

public abstract class FragmentCategoryRankBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final PersistentRecyclerView recommendRecyclerview;

  @NonNull
  public final FrameLayout scrollLayout;

  /**
   * FragmentCategoryRankBindingImpl passes bindings[1], bindings[2] and bindings[0] in that order.
   * scrollLayout is therefore the root, and this order must match the parameter list.
   */
  protected FragmentCategoryRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, PersistentRecyclerView recommendRecyclerview, FrameLayout scrollLayout) {
    // The local field count is 0 when FragmentCategoryRankBindingImpl calls this, so the base
    // class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recommendRecyclerview = recommendRecyclerview;
    this.scrollLayout = scrollLayout;
  }

  @NonNull
  public static FragmentCategoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload decides the parent and
    // attach behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_rank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryRankBinding>inflateInternal(inflater, R.layout.fragment_category_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false. The caller places the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_rank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryRankBinding>inflateInternal(inflater, R.layout.fragment_category_rank, null, false, component);
  }

  /**
   * Use this when the fragment_category_rank hierarchy already exists. The default component is
   * supplied here.
   */
  public static FragmentCategoryRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCategoryRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes the result is a
    // FragmentCategoryRankBinding.
    return (FragmentCategoryRankBinding)bind(component, view, R.layout.fragment_category_rank);
  }
}
