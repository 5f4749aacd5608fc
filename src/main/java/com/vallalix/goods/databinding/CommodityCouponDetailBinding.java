/*
 * Binds the commodity_coupon_detail layout, a ConstraintLayout holding text, button, image,
 * divider and container views. bind resolves eighteen child ids one by one in declaration order
 * and casts each result to its field type. The first null aborts with a NullPointerException
 * naming that id, so the constructor never receives a partial set. The inflate overloads create
 * the view and pass it to bind. getRoot returns the root instance, which is also exposed as the
 * root field.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;

public final class CommodityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView couponPrice;

  /**
   * line1 and line2 are plain Views; bind only checks that they exist.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final Button mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plazaName;

  /**
   * The top-level ConstraintLayout itself, the same object getRoot returns, and not a child found
   * by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button shopBtn;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  /**
   * textView8 and textView9 are typed as plain View, so calling TextView methods on them needs an
   * explicit cast.
   */
  @NonNull
  public final View textView8;

  @NonNull
  public final View textView9;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDes;

  @NonNull
  public final LinearLayout userRange;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private CommodityCouponDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brief,
      @NonNull TextView couponPrice, @NonNull View line1, @NonNull View line2,
      @NonNull Button mobile, @NonNull TextView name, @NonNull TextView plazaName,
      @NonNull ConstraintLayout root, @NonNull Button shopBtn, @NonNull ImageView shopImage,
      @NonNull ConstraintLayout shopLayout, @NonNull TextView shopName,
      @NonNull TextView textView10, @NonNull TextView textView13, @NonNull View textView8,
      @NonNull View textView9, @NonNull TextView time, @NonNull TextView timeDes,
      @NonNull LinearLayout userRange) {
    this.rootView = rootView;
    this.brief = brief;
    this.couponPrice = couponPrice;
    this.line1 = line1;
    this.line2 = line2;
    this.mobile = mobile;
    this.name = name;
    this.plazaName = plazaName;
    this.root = root;
    this.shopBtn = shopBtn;
    this.shopImage = shopImage;
    this.shopLayout = shopLayout;
    this.shopName = shopName;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.time = time;
    this.timeDes = timeDes;
    this.userRange = userRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. Attachment follows only when
    // attachToParent is true, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.commodity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityCouponDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so after a break it identifies the failure. If shopImage is
    // absent but every earlier view exists, the block exits with id equal to R.id.shopImage. The
    // views after it are never looked up.
    missingId: {
      id = R.id.brief;
      TextView brief = (TextView) rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = (TextView) rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mobile;
      Button mobile = (Button) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plazaName;
      TextView plazaName = (TextView) rootView.findViewById(id);
      if (plazaName == null) {
        break missingId;
      }

      // No lookup happens here because this is the root itself, so this step cannot break. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shopBtn;
      Button shopBtn = (Button) rootView.findViewById(id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = (ImageView) rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      // findViewById searches the whole subtree and also matches rootView itself, so views nested
      // at any depth resolve, not only direct children.
      ConstraintLayout shopLayout = (ConstraintLayout) rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = (TextView) rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      View textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      View textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeDes;
      TextView timeDes = (TextView) rootView.findViewById(id);
      if (timeDes == null) {
        break missingId;
      }

      id = R.id.userRange;
      LinearLayout userRange = (LinearLayout) rootView.findViewById(id);
      if (userRange == null) {
        break missingId;
      }

      // The root argument and the cast rootView are the same object, so getRoot and the root field
      // always agree.
      return new CommodityCouponDetailBinding((ConstraintLayout) rootView, brief, couponPrice,
          line1, line2, mobile, name, plazaName, root, shopBtn, shopImage, shopLayout, shopName,
          textView10, textView13, textView8, textView9, time, timeDes, userRange);
    }
    // getResourceName turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
