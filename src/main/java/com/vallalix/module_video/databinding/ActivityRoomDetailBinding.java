/*
 * Abstract binding for R.layout.activity_room_detail holding final references to nineteen views.
 * These include a Banner, a ConsecutiveScrollerLayout, a comments RecyclerView, an EditText with a
 * send TextView, two CircleImageViews and several text and image views. A concrete subclass
 * supplies the views through the protected constructor, and the static inflate and bind methods
 * reach it through the module's mapper using this layout's id.
 */
package com.vallalix.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.vallalix.module_video.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avator;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final RecyclerView commentsRv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView detailFocus;

  @NonNull
  public final TextView detailNick;

  @NonNull
  public final ImageView detailShare;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ImageView navBackBtn;

  @NonNull
  public final ImageView nextPrev;

  @NonNull
  public final ImageView prevArticle;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Although named toolbar, this field is a LinearLayout, unlike the Toolbar fields of the other
   * bindings, so Toolbar methods are not available on it.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CircleImageView user;

  /**
   * Takes the nineteen views in alphabetical order of field name, which is the order the subclass
   * must cast its found views in; _localFieldCount is forwarded as the number of observed fields.
   */
  protected ActivityRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avator, Banner banner, TextView commentTv, RecyclerView commentsRv,
      TextView content, TextView detailFocus, TextView detailNick, ImageView detailShare,
      EditText editTextTextPersonName, ImageView navBackBtn, ImageView nextPrev,
      ImageView prevArticle, ConsecutiveScrollerLayout scrollerLayout, TextView send,
      TextView textView2, TextView time, TextView title, LinearLayout toolbar,
      CircleImageView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avator = avator;
    this.banner = banner;
    this.commentTv = commentTv;
    this.commentsRv = commentsRv;
    this.content = content;
    this.detailFocus = detailFocus;
    this.detailNick = detailNick;
    this.detailShare = detailShare;
    this.editTextTextPersonName = editTextTextPersonName;
    this.navBackBtn = navBackBtn;
    this.nextPrev = nextPrev;
    this.prevArticle = prevArticle;
    this.scrollerLayout = scrollerLayout;
    this.send = send;
    this.textView2 = textView2;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.user = user;
  }

  /**
   * Default-component form of the four-argument inflate; with attachToRoot false, root only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the two-argument one both end at ViewDataBinding.inflateInternal, which
   * inflates R.layout.activity_room_detail and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomDetailBinding>inflateInternal(inflater, R.layout.activity_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned binding's root is
   * detached.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomDetailBinding>inflateInternal(inflater, R.layout.activity_room_detail, null, false, component);
  }

  public static ActivityRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the mapper, which throws IllegalArgumentException unless the view's tag is
   * "layout/activity_room_detail_0", and RuntimeException when the tag is null.
   */
  @Deprecated
  public static ActivityRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomDetailBinding)bind(component, view, R.layout.activity_room_detail);
  }
}
