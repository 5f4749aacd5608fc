/*
 * Gives typed access to two views of fragment_article: a Banner and a RecyclerView. A subclass
 * passes both views to the protected constructor, which stores them as final fields. Every inflate
 * overload reaches inflateInternal with R.layout.fragment_article, and every bind overload reaches
 * the static ViewDataBinding.bind with that id. Missing components are replaced by
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalio.home.R;
import com.youth.banner.Banner;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerArticle;

  @NonNull
  public final RecyclerView rvHomeArticle;

  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerArticle, RecyclerView rvHomeArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArticle = bannerArticle;
    this.rvHomeArticle = rvHomeArticle;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_article, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy, because inflateInternal gets a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_article, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The overload below does
   * the lookup.
   */
  public static FragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate path. The cast assumes that the library maps this
    // view to a FragmentArticleBinding.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
