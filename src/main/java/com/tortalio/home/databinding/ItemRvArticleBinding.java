/*
 * Gives typed access to the five child views of the item_rv_article layout: a button, an image and
 * three text views. The static inflate overloads create a new view tree from
 * R.layout.item_rv_article through ViewDataBinding.inflateInternal. The bind overloads instead
 * wrap a view that already exists. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose where the view goes.
 */
package com.tortalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalio.home.R;

public abstract class ItemRvArticleBinding extends ViewDataBinding {
  @NonNull
  public final Button btHealthInfoType;

  @NonNull
  public final ImageView ivHomeInfoLike;

  @NonNull
  public final TextView tvArticleAuthor;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvHomeInfoTime;

  /**
   * Each view reference is assigned once here and never changes, so holders can cache the binding;
   * _localFieldCount is handed unchanged to the ViewDataBinding superclass.
   */
  protected ItemRvArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btHealthInfoType, ImageView ivHomeInfoLike, TextView tvArticleAuthor,
      TextView tvArticleTitle, TextView tvHomeInfoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHealthInfoType = btHealthInfoType;
    this.ivHomeInfoLike = ivHomeInfoLike;
    this.tvArticleAuthor = tvArticleAuthor;
    this.tvArticleTitle = tvArticleTitle;
    this.tvHomeInfoTime = tvHomeInfoTime;
  }

  @NonNull
  public static ItemRvArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<ItemRvArticleBinding>inflateInternal(inflater, R.layout.item_rv_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout params and is never
    // attached here.
    return ViewDataBinding.<ItemRvArticleBinding>inflateInternal(inflater, R.layout.item_rv_article, null, false, component);
  }

  @NonNull
  public static ItemRvArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the registered mapper builds this binding type for
    // R.layout.item_rv_article; a view from another layout cannot yield it.
    return (ItemRvArticleBinding)bind(component, view, R.layout.item_rv_article);
  }
}
