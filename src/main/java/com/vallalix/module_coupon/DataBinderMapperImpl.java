/*
 * Maps this module's four data-binding layouts to their binding classes. getDataBinder first turns
 * the layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string, and only then builds
 * the matching BindingImpl. getLayoutId does the reverse lookup, from tag to resource id, through
 * InnerLayoutIdLookup. Unknown layouts, tags and BR ids give null or 0.
 */
package com.vallalix.module_coupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_coupon.databinding.ActivityCouponDetailBindingImpl;
import com.vallalix.module_coupon.databinding.ActivityCouponRangBindingImpl;
import com.vallalix.module_coupon.databinding.ActivityMyCouponBindingImpl;
import com.vallalix.module_coupon.databinding.FragmentMyCouponBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes a layout resource id to its binding class for this module; layouts it doesn't know are
 * left to the mappers listed in collectDependencies. The module's ViewBinding classes
 * (activity_index_coupon, adapter_coupon_rang_item, adapter_my_coupon_item) are not data-binding
 * layouts and are not listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOUPONRANG = 2;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 3;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 4;

  /**
   * Keyed by R.layout id; the capacity of 4 matches the four puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_rang, LAYOUT_ACTIVITYCOUPONRANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_coupon_rang gives 2, which leads to the second case. A layout
    // of another module misses the table, gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root inflated for data binding is expected to carry its layout tag. With no tag the
      // layout variant can't be checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          // Only the exact tag with the _0 suffix is accepted. Any other tag on a view with this
          // layout id throws, and the message names the tag that was received.
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new ActivityCouponDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONRANG: {
          if ("layout/activity_coupon_rang_0".equals(tag)) {
            return new ActivityCouponRangBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_rang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if ("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOUPON: {
          if ("layout/fragment_my_coupon_0".equals(tag)) {
            return new FragmentMyCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Builds no binding in any case. For a known layout it only insists that the first view has a
   * tag, and then returns null just as it does for an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns early, before views[0] would be read.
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
    // A null tag gives 0, the same answer as a tag that isn't in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_my_coupon_0" gives R.layout.activity_my_coupon. A tag that
    // isn't in the map gives null, which becomes 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only id 0, so every other BR id comes back null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the six mappers added below, one for each library or module this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortalio.common.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_net.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_router.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_track.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is built only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the reverse of INTERNAL_LAYOUT_ID_LOOKUP. Like
   * InnerBrLookup, it is built on its first use, in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_coupon_detail_0", com.vallalix.module_coupon.R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_rang_0", com.vallalix.module_coupon.R.layout.activity_coupon_rang);
      sKeys.put("layout/activity_my_coupon_0", com.vallalix.module_coupon.R.layout.activity_my_coupon);
      sKeys.put("layout/fragment_my_coupon_0", com.vallalix.module_coupon.R.layout.fragment_my_coupon);
    }
  }
}
