/*
 * Typed handles for the index_sec_kill_activity layout: the countdown row, the counter and "more"
 * texts, a RecyclerView, a MediumBoldTextView title, the titleInfo ConstraintLayout and a plain
 * View. The static inflate and bind methods pass R.layout.index_sec_kill_activity to
 * ViewDataBinding, which creates the concrete subclass. That subclass supplies the eight views to
 * the protected constructor, and the fields stay fixed from then on.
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
import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.lib_business_ui.R;

public abstract class IndexSecKillActivityBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final FlexboxLayout countDownFlex;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView more;

  /**
   * Spelled recyclerView, unlike recyclerview in IndexSecKill1Binding; code shared between the two
   * bindings must use each name exactly as declared.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final ConstraintLayout titleInfo;

  /**
   * Typed only as View, so callers must cast it before calling any subclass method.
   */
  @NonNull
  public final View view;

  /**
   * countTv and more are both TextView, so swapping those two arguments compiles but binds each
   * field to the other view.
   */
  protected IndexSecKillActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countDown, FlexboxLayout countDownFlex, TextView countTv, TextView more,
      RecyclerView recyclerView, MediumBoldTextView title, ConstraintLayout titleInfo, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.countDownFlex = countDownFlex;
    this.countTv = countTv;
    this.more = more;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleInfo = titleInfo;
    this.view = view;
  }

  @NonNull
  public static IndexSecKillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSecKillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexSecKillActivityBinding>inflateInternal(inflater, R.layout.index_sec_kill_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IndexSecKillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexSecKillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached; the caller attaches it.
    return ViewDataBinding.<IndexSecKillActivityBinding>inflateInternal(inflater, R.layout.index_sec_kill_activity, null, false, component);
  }

  public static IndexSecKillActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexSecKillActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The parameter view is the root to wrap and has nothing to do with the instance field of the
    // same name; the layout id here decides which binding class is created.
    return (IndexSecKillActivityBinding)bind(component, view, R.layout.index_sec_kill_activity);
  }
}
