/*
 * Gives typed, non-null handles to the views of the index_combo1_view layout: an outer
 * LinearLayout, a Banner, and two parallel panels, room and live. Each panel has a title, a
 * subtitle and two images, each image wrapped in a CardView, and the live side also has a
 * GifImageView. Every static inflate and bind overload ends in ViewDataBinding. ViewDataBinding
 * builds the layout's concrete subclass, which passes the looked-up views to the protected
 * constructor. The fields are final, so each reference is fixed for the life of the binding
 * object.
 */
package com.vallalix.lib_business_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.R;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so callers get instances only from inflate or bind, never with new.
 */
public abstract class IndexCombo1ViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout combo1Container;

  @NonNull
  public final Banner comboBanner;

  @NonNull
  public final ConstraintLayout live;

  @NonNull
  public final GifImageView liveGif;

  @NonNull
  public final CardView liveLayout;

  @NonNull
  public final ImageView livePicUrl1;

  @NonNull
  public final CardView livePicUrl1Container;

  @NonNull
  public final ImageView livePicUrl2;

  @NonNull
  public final CardView livePicUrl2Container;

  @NonNull
  public final TextView liveSubTitle;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final ConstraintLayout room;

  @NonNull
  public final ImageView roomPicUrl1;

  @NonNull
  public final CardView roomPicUrl1Container;

  @NonNull
  public final ImageView roomPicUrl2;

  @NonNull
  public final CardView roomPicUrl2Container;

  @NonNull
  public final TextView roomSubTitle;

  @NonNull
  public final TextView roomTitle;

  /**
   * The parameter order must match the order in which the concrete subclass passes the views. The
   * room and live views are all CardView, ImageView or TextView, so a shifted argument would
   * compile and silently point a field at the wrong view. _localFieldCount goes to ViewDataBinding
   * for its observed-field tracking.
   */
  protected IndexCombo1ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout combo1Container, Banner comboBanner, ConstraintLayout live, GifImageView liveGif,
      CardView liveLayout, ImageView livePicUrl1, CardView livePicUrl1Container,
      ImageView livePicUrl2, CardView livePicUrl2Container, TextView liveSubTitle,
      TextView liveTitle, ConstraintLayout room, ImageView roomPicUrl1,
      CardView roomPicUrl1Container, ImageView roomPicUrl2, CardView roomPicUrl2Container,
      TextView roomSubTitle, TextView roomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combo1Container = combo1Container;
    this.comboBanner = comboBanner;
    this.live = live;
    this.liveGif = liveGif;
    this.liveLayout = liveLayout;
    this.livePicUrl1 = livePicUrl1;
    this.livePicUrl1Container = livePicUrl1Container;
    this.livePicUrl2 = livePicUrl2;
    this.livePicUrl2Container = livePicUrl2Container;
    this.liveSubTitle = liveSubTitle;
    this.liveTitle = liveTitle;
    this.room = room;
    this.roomPicUrl1 = roomPicUrl1;
    this.roomPicUrl1Container = roomPicUrl1Container;
    this.roomPicUrl2 = roomPicUrl2;
    this.roomPicUrl2Container = roomPicUrl2Container;
    this.roomSubTitle = roomSubTitle;
    this.roomTitle = roomTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent. When attachToRoot is true the inflated
   * tree is added to root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static IndexCombo1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexCombo1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the
    // index_combo1_view resource.
    return ViewDataBinding.<IndexCombo1ViewBinding>inflateInternal(inflater, R.layout.index_combo1_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets layout parameters only when it is later added to a
   * container.
   */
  @NonNull
  public static IndexCombo1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexCombo1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexCombo1ViewBinding>inflateInternal(inflater, R.layout.index_combo1_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of an index_combo1_view
   * hierarchy for the lookup by layout id to produce this type.
   */
  public static IndexCombo1ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexCombo1ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding the library creates for R.layout.index_combo1_view.
    return (IndexCombo1ViewBinding)bind(component, view, R.layout.index_combo1_view);
  }
}
