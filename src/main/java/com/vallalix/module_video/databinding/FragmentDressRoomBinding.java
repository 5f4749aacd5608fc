/*
 * Exposes the views of fragment_dress_room as typed fields: a RecyclerView and a loading view,
 * with no field for the root. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding. The subclass constructor sets both final fields once for callers to
 * read.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_video.R;

public abstract class FragmentDressRoomBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Subclass-only constructor; the two views must be passed already resolved from the layout, in
   * this order.
   */
  protected FragmentDressRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerview = recyclerview;
  }

  /**
   * Inflates with the default component. The parent gives layout params and keeps the view only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentDressRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDressRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDressRoomBinding>inflateInternal(inflater, R.layout.fragment_dress_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDressRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDressRoomBinding>inflateInternal(inflater, R.layout.fragment_dress_room, null, false, component);
  }

  /**
   * Binds a tree already inflated from fragment_dress_room rather than inflating a new one.
   */
  public static FragmentDressRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDressRoomBinding)bind(component, view, R.layout.fragment_dress_room);
  }
}
