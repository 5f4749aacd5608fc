/*
 * Binds the dialog_sku layout, a LinearLayout root with purchase buttons, a quantity input with
 * minus and plus controls, a close button, a logo inside a CardView, price and info texts, and a
 * SkuSelectScrollView list. bind finds fifteen child views by id in declaration order and casts
 * each to its field type. The first missing id aborts with a NullPointerException naming it, and
 * only a complete set reaches the private constructor. The root is reachable only through getRoot,
 * not as a field.
 */
package com.vallalix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallalix.goods.R;
import com.vallalix.goods.commodity.sku.view.SkuSelectScrollView;

public final class DialogSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  /**
   * Typed TextView rather than Button, so the cast succeeds for a TextView or any subclass, Button
   * included.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The minus and plus quantity controls are TextViews as well, so any clickable TextView fits
   * here.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final Button btnSubmit;

  /**
   * The only editable field in the binding, used for typed quantity input.
   */
  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final ImageView ivSkuLogo;

  /**
   * The container and the logo inside it are looked up separately, and the binding holds both.
   */
  @NonNull
  public final CardView ivSkuLogoContainer;

  /**
   * A view class from this app, so the cast requires the layout to declare that type or a
   * subclass.
   */
  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvSkuSellingPrice;

  private DialogSkuBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView btnConfirm, @NonNull TextView btnSkuQuantityMinus,
      @NonNull TextView btnSkuQuantityPlus, @NonNull Button btnSubmit,
      @NonNull EditText etSkuQuantityInput, @NonNull ImageButton ibSkuClose,
      @NonNull ImageView ivSkuLogo, @NonNull CardView ivSkuLogoContainer,
      @NonNull SkuSelectScrollView scrollSkuList, @NonNull TextView textView3,
      @NonNull TextView tvSkuInfo, @NonNull TextView tvSkuQuantity,
      @NonNull TextView tvSkuQuantityLabel, @NonNull TextView tvSkuSellingPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnConfirm = btnConfirm;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.btnSubmit = btnSubmit;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ibSkuClose = ibSkuClose;
    this.ivSkuLogo = ivSkuLogo;
    this.ivSkuLogoContainer = ivSkuLogoContainer;
    this.scrollSkuList = scrollSkuList;
    this.textView3 = textView3;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. addView runs only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id names
    // that view for the message after the block.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = (Button) rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_minus;
      TextView btnSkuQuantityMinus = (TextView) rootView.findViewById(id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = (TextView) rootView.findViewById(id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      EditText etSkuQuantityInput = (EditText) rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = (ImageButton) rootView.findViewById(id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.iv_sku_logo;
      ImageView ivSkuLogo = (ImageView) rootView.findViewById(id);
      if (ivSkuLogo == null) {
        break missingId;
      }

      id = R.id.iv_sku_logo_container;
      CardView ivSkuLogoContainer = (CardView) rootView.findViewById(id);
      if (ivSkuLogoContainer == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // instead of reaching the missing-id path.
      SkuSelectScrollView scrollSkuList = (SkuSelectScrollView) rootView.findViewById(id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = (TextView) rootView.findViewById(id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity;
      TextView tvSkuQuantity = (TextView) rootView.findViewById(id);
      if (tvSkuQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity_label;
      TextView tvSkuQuantityLabel = (TextView) rootView.findViewById(id);
      if (tvSkuQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_sku_selling_price;
      TextView tvSkuSellingPrice = (TextView) rootView.findViewById(id);
      if (tvSkuSellingPrice == null) {
        break missingId;
      }

      // The root cast happens last, after every lookup. A root that is not a LinearLayout
      // therefore fails only once all children have been found.
      return new DialogSkuBinding((LinearLayout) rootView, btnBuy, btnConfirm, btnSkuQuantityMinus,
          btnSkuQuantityPlus, btnSubmit, etSkuQuantityInput, ibSkuClose, ivSkuLogo,
          ivSkuLogoContainer, scrollSkuList, textView3, tvSkuInfo, tvSkuQuantity,
          tvSkuQuantityLabel, tvSkuSellingPrice);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
