/*
 * Decides which generated binding class to create for a layout of this module, after checking the
 * root view's tag. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local constant. A switch on that constant then compares the tag and constructs the
 * matching BindingImpl. The opposite direction turns a tag string back into a layout resource id,
 * and a second table turns a bindable id into its name. collectDependencies lists the mappers of
 * other libraries and modules, so layouts not known here can be resolved by them.
 */
package com.vallalix.module_order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_order.databinding.ActivityAddressBindingImpl;
import com.vallalix.module_order.databinding.ActivityAddressEditBindingImpl;
import com.vallalix.module_order.databinding.ActivityAfterSaleBindingImpl;
import com.vallalix.module_order.databinding.ActivityAfterSaleDetailBindingImpl;
import com.vallalix.module_order.databinding.ActivityCartBindingImpl;
import com.vallalix.module_order.databinding.ActivityConfirmOrderBindingImpl;
import com.vallalix.module_order.databinding.ActivityExpressBindingImpl;
import com.vallalix.module_order.databinding.ActivityLogisticsBindingImpl;
import com.vallalix.module_order.databinding.ActivityMyOrderBindingImpl;
import com.vallalix.module_order.databinding.ActivityOrderDetailBindingImpl;
import com.vallalix.module_order.databinding.FragmentCartBindingImpl;
import com.vallalix.module_order.databinding.FragmentMyOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup answers with null or 0 when the layout, tag or id is not one of this module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

  private static final int LAYOUT_ACTIVITYAFTERSALE = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCART = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 6;

  private static final int LAYOUT_ACTIVITYEXPRESS = 7;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 8;

  private static final int LAYOUT_ACTIVITYMYORDER = 9;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 10;

  private static final int LAYOUT_FRAGMENTCART = 11;

  private static final int LAYOUT_FRAGMENTMYORDER = 12;

  /**
   * Capacity 12 matches the twelve layouts put into it below; the table is filled once, when the
   * class is first loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are the resource ids from R and values are the local constants above, with one distinct
    // value per layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_after_sale, LAYOUT_ACTIVITYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_express, LAYOUT_ACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallalix.module_order.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in the lookup,
   * and throws when the view has no tag or carries a tag that belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // Example: R.layout.activity_cart gives 5, while an id from another module gives the default
    // 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // need no tag for this call.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/<name>_0", otherwise an
      // IllegalArgumentException names the layout and repeats the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          // Example: a view tagged "layout/activity_address_0" yields a new
          // ActivityAddressBindingImpl. A view tagged "layout/activity_cart_0" makes this case
          // throw, even though that tag is valid in another case.
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new ActivityAddressEditBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALE: {
          if ("layout/activity_after_sale_0".equals(tag)) {
            return new ActivityAfterSaleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEDETAIL: {
          if ("layout/activity_after_sale_detail_0".equals(tag)) {
            return new ActivityAfterSaleDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESS: {
          if ("layout/activity_express_0".equals(tag)) {
            return new ActivityExpressBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICS: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
      }
    }
    // Every value in the lookup has a case that returns or throws, so only layoutIds with no local
    // constant reach this line.
    return null;
  }

  /**
   * Variant for a layout bound from several root views; only the tag of the first view is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no switch here, so a tagged view also ends at return null, and only a missing tag
    // raises an error.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding tag back into its layout resource id, and answers 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_cart_0" gives R.layout.fragment_cart. A tag not in the map makes
    // get return null, and the method answers 0 instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable id to its name through InnerBrLookup; an id with no entry gives null, as
   * SparseArray.get does for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Collects the mappers of the libraries and modules this one depends on, so their layouts and
   * ids can be resolved as well; each call creates a new instance of every mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortalio.common.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_business_ui.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_net.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_router.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable id to property name, filled once on first use of this nested class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Ids here run from 0 to 18 in alphabetical order of the names listed, one entry per id.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressViewModel");
      sKeys.put(2, "afterSaleDetailViewModel");
      sKeys.put(3, "areaName");
      sKeys.put(4, "cityName");
      sKeys.put(5, "expressInfo");
      sKeys.put(6, "expressList");
      sKeys.put(7, "expressListIdx");
      sKeys.put(8, "info");
      sKeys.put(9, "nowHistory");
      sKeys.put(10, "orderDetail");
      sKeys.put(11, "phoneNumber");
      sKeys.put(12, "progressStep");
      sKeys.put(13, "progressStepExplain");
      sKeys.put(14, "progressStepTitle");
      sKeys.put(15, "provinceName");
      sKeys.put(16, "selectedAddress");
      sKeys.put(17, "shipSn");
      sKeys.put(18, "showPage");
    }
  }

  /**
   * Each key is the exact tag string getDataBinder expects on a root view, and each value is that
   * layout's resource id. The table is loaded on the first call to getLayoutId, with capacity for
   * its twelve entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_address_0", com.vallalix.module_order.R.layout.activity_address);
      sKeys.put("layout/activity_address_edit_0", com.vallalix.module_order.R.layout.activity_address_edit);
      sKeys.put("layout/activity_after_sale_0", com.vallalix.module_order.R.layout.activity_after_sale);
      sKeys.put("layout/activity_after_sale_detail_0", com.vallalix.module_order.R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_cart_0", com.vallalix.module_order.R.layout.activity_cart);
      sKeys.put("layout/activity_confirm_order_0", com.vallalix.module_order.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_express_0", com.vallalix.module_order.R.layout.activity_express);
      sKeys.put("layout/activity_logistics_0", com.vallalix.module_order.R.layout.activity_logistics);
      sKeys.put("layout/activity_my_order_0", com.vallalix.module_order.R.layout.activity_my_order);
      sKeys.put("layout/activity_order_detail_0", com.vallalix.module_order.R.layout.activity_order_detail);
      sKeys.put("layout/fragment_cart_0", com.vallalix.module_order.R.layout.fragment_cart);
      sKeys.put("layout/fragment_my_order_0", com.vallalix.module_order.R.layout.fragment_my_order);
    }
  }
}
