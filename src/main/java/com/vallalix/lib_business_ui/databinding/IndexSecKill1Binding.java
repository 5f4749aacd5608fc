/*
 * Gives typed access to the countdown row, counter text, "more" label, title and RecyclerView of
 * the index_sec_kill_1 layout. The static inflate and bind methods pass R.layout.index_sec_kill_1
 * to ViewDataBinding, which builds IndexSecKill1BindingImpl. That subclass maps the views by slot
 * and passes them to the protected constructor, after which the seven fields stay fixed.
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

import cn.iwgang.countdownview.CountdownView;

import com.google.android.flexbox.FlexboxLayout;
import com.vallalix.lib_business_ui.R;

/**
 * Abstract so that only the concrete binding for this layout can fill the fields; callers hold it
 * through this type.
 */
public abstract class IndexSecKill1Binding extends ViewDataBinding {
  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final FlexboxLayout countDownFlex;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout templateHeader;

  @NonNull
  public final TextView title;

  /**
   * countTv, more and title all share the TextView type, so if IndexSecKill1BindingImpl swaps
   * those arguments it still compiles but binds each field to the wrong view.
   */
  protected IndexSecKill1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countDown, FlexboxLayout countDownFlex, TextView countTv, TextView more,
      RecyclerView recyclerview, ConstraintLayout templateHeader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.countDownFlex = countDownFlex;
    this.countTv = countTv;
    this.more = more;
    this.recyclerview = recyclerview;
    this.templateHeader = templateHeader;
    this.title = title;
  }

  @NonNull
  public static IndexSecKill1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSecKill1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexSecKill1Binding>inflateInternal(inflater, R.layout.index_sec_kill_1, root, attachToRoot, component);
  }

  @NonNull
  public static IndexSecKill1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSecKill1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<IndexSecKill1Binding>inflateInternal(inflater, R.layout.index_sec_kill_1, null, false, component);
  }

  public static IndexSecKill1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexSecKill1Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned is chosen by index_sec_kill_1, so view should be that layout's root.
    return (IndexSecKill1Binding)bind(component, view, R.layout.index_sec_kill_1);
  }
}
