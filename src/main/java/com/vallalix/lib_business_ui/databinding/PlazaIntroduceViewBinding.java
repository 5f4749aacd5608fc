/*
 * Binds the plaza_introduce_view layout, exposing an ExpandableTextView as fold and a
 * MediumBoldTextView as plazaTitle. All inflate and bind overloads pass
 * R.layout.plaza_introduce_view to ViewDataBinding, which builds the concrete subclass. That
 * subclass hands both views to the protected constructor, and the fields stay fixed afterwards.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalio.common.ui.ExpandableTextView;
import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.lib_business_ui.R;

public abstract class PlazaIntroduceViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView fold;

  @NonNull
  public final MediumBoldTextView plazaTitle;

  /**
   * Called only by a subclass with the views it located; _localFieldCount tells ViewDataBinding
   * how many observable fields to watch.
   */
  protected PlazaIntroduceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView fold, MediumBoldTextView plazaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fold = fold;
    this.plazaTitle = plazaTitle;
  }

  @NonNull
  public static PlazaIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlazaIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlazaIntroduceViewBinding>inflateInternal(inflater, R.layout.plaza_introduce_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlazaIntroduceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlazaIntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<PlazaIntroduceViewBinding>inflateInternal(inflater, R.layout.plaza_introduce_view, null, false, component);
  }

  public static PlazaIntroduceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlazaIntroduceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of plaza_introduce_view, because ViewDataBinding.bind picks the
    // binding class from that layout id.
    return (PlazaIntroduceViewBinding)bind(component, view, R.layout.plaza_introduce_view);
  }
}
