/*
 * Resolves data binding objects for the five activity layouts of this module. getDataBinder turns
 * a layout resource id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag before building the matching binding class. getLayoutId and convertBrIdToString
 * do the reverse lookups, from tag to layout id and from numeric id to property name, through two
 * nested holder classes. collectDependencies returns the mappers of sixteen other modules and
 * libraries, so bindings outside this module can be resolved too. The three tables and the tag
 * strings in the switch must stay in step.
 */
package ningbo.flutter_vallalix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ningbo.flutter_vallalix.databinding.ActivityCrossBindingImpl;
import ningbo.flutter_vallalix.databinding.ActivityFlashBannerBindingImpl;
import ningbo.flutter_vallalix.databinding.ActivityMainBindingImpl;
import ningbo.flutter_vallalix.databinding.ActivityOrderPayBindingImpl;
import ningbo.flutter_vallalix.databinding.ActivitySplashBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYCROSS = 1;

  private static final int LAYOUT_ACTIVITYFLASHBANNER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYORDERPAY = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cross, LAYOUT_ACTIVITYCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_banner, LAYOUT_ACTIVITYFLASHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main maps to 3 and selects the case that demands the tag
    // "layout/activity_main_0"; a layout from another module maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be checked, so the call fails at once instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROSS: {
          if ("layout/activity_cross_0".equals(tag)) {
            return new ActivityCrossBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws rather than returning null, so a view
          // inflated from a different layout is caught here.
          throw new IllegalArgumentException("The tag for activity_cross is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHBANNER: {
          if ("layout/activity_flash_banner_0".equals(tag)) {
            return new ActivityFlashBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAY: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this array form, every path returns null after the null-or-empty check and the tag check,
    // because none of the five layouts is handled here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_cross_0" yields R.layout.activity_cross; the boxed value is
    // unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry; 12, for instance, gives "orderDetail", the name of
    // BR.orderDetail.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortalio.common.DataBinderMapperImpl());
    result.add(new com.tortalio.home.DataBinderMapperImpl());
    result.add(new com.tortalio.personal.DataBinderMapperImpl());
    result.add(new com.vallalix.goods.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_business_ui.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_net.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_router.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_track.DataBinderMapperImpl());
    result.add(new com.vallalix.module_coupon.DataBinderMapperImpl());
    result.add(new com.vallalix.module_customer.DataBinderMapperImpl());
    result.add(new com.vallalix.module_order.DataBinderMapperImpl());
    result.add(new com.vallalix.module_search.DataBinderMapperImpl());
    result.add(new com.vallalix.module_video.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys the names by the same numbers as the BR constants, so an id added to BR needs its name
   * added here too; as a nested class it is only initialised when first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountInfo");
      sKeys.put(2, "addressViewModel");
      sKeys.put(3, "afterSaleDetailViewModel");
      sKeys.put(4, "areaName");
      sKeys.put(5, "cityName");
      sKeys.put(6, "expressInfo");
      sKeys.put(7, "expressList");
      sKeys.put(8, "expressListIdx");
      sKeys.put(9, "info");
      sKeys.put(10, "isLogin");
      sKeys.put(11, "nowHistory");
      sKeys.put(12, "orderDetail");
      sKeys.put(13, "phoneNumber");
      sKeys.put(14, "plaza");
      sKeys.put(15, "progressStep");
      sKeys.put(16, "progressStepExplain");
      sKeys.put(17, "progressStepTitle");
      sKeys.put(18, "provinceName");
      sKeys.put(19, "selectedAddress");
      sKeys.put(20, "shipSn");
      sKeys.put(21, "showPage");
      sKeys.put(22, "user");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; each key must match the tag string that
   * getDataBinder tests for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_cross_0", R.layout.activity_cross);
      sKeys.put("layout/activity_flash_banner_0", R.layout.activity_flash_banner);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    }
  }
}
