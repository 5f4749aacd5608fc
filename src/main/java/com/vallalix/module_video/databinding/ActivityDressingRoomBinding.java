/*
 * Abstract binding for R.layout.activity_dressing_room holding final references to eleven of its
 * views, including a toolbar, a tab layout, a pager and three FlexboxLayout containers.
 * ActivityDressingRoomBindingImpl finds the views by id and passes them to the protected
 * constructor. The static inflate and bind methods resolve to that class through the module's
 * mapper.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.tortalio.common.ui.MediumBoldTextView;
import com.vallalix.module_video.R;

public abstract class ActivityDressingRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blackCover;

  @NonNull
  public final FlexboxLayout customTabView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final FlexboxLayout myTag;

  @NonNull
  public final FlexboxLayout otherTabView;

  @NonNull
  public final LinearLayout tabChoice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters come in alphabetical order, not layout order. The subclass passes them from the
   * slots set in its id table, for example addBtn from slot 5 and blackCover from slot 11, so the
   * two lists must agree position by position.
   */
  protected ActivityDressingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, View blackCover, FlexboxLayout customTabView, ImageView home,
      FlexboxLayout myTag, FlexboxLayout otherTabView, LinearLayout tabChoice, TabLayout tabLayout,
      MediumBoldTextView titleText, Toolbar toolbar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.blackCover = blackCover;
    this.customTabView = customTabView;
    this.home = home;
    this.myTag = myTag;
    this.otherTabView = otherTabView;
    this.tabChoice = tabChoice;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  /**
   * Passes the default component on to the four-argument inflate, which inflates
   * R.layout.activity_dressing_room under root.
   */
  @NonNull
  public static ActivityDressingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDressingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDressingRoomBinding>inflateInternal(inflater, R.layout.activity_dressing_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDressingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, so the caller adds the root view to a hierarchy
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityDressingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDressingRoomBinding>inflateInternal(inflater, R.layout.activity_dressing_room, null, false, component);
  }

  public static ActivityDressingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast here; for a view inflated from this layout the
   * mapper returns an ActivityDressingRoomBindingImpl, so the cast holds.
   */
  @Deprecated
  public static ActivityDressingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDressingRoomBinding)bind(component, view, R.layout.activity_dressing_room);
  }
}
