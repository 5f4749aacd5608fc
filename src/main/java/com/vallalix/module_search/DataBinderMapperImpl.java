/*
 * Turns a layout id and an inflated view into the matching binding object for the module's three
 * search layouts, and maps view tag strings back to layout ids. getDataBinder first translates the
 * layout id to a local constant from 1 to 3, then checks the root view's tag before it builds the
 * binding. It returns null for ids it does not know, so another mapper, such as those returned by
 * collectDependencies, can handle them. The lookup tables are static and filled once; the two
 * nested holders are filled only on first use.
 */
package com.vallalix.module_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_search.databinding.ActivitySearchBindingImpl;
import com.vallalix.module_search.databinding.ActivitySearchGoodsBindingImpl;
import com.vallalix.module_search.databinding.ActivitySearchOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_ACTIVITYSEARCHGOODS = 2;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 3;

  /**
   * Keys are layout ids and values are the local constants 1–3. SparseIntArray.get returns 0 for
   * an absent key, so 0 also means "not in this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_goods, LAYOUT_ACTIVITYSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module maps to 0, skips this block and falls through to
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout must carry a tag on its root. That tag then has to equal the exact key
      // for that layout; any other tag, even one for the other two search layouts, ends in an
      // IllegalArgumentException that names the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGOODS: {
          // Example: layoutId activity_search_goods gives constant 2, the tag must read
          // "layout/activity_search_goods_0", and a new ActivitySearchGoodsBindingImpl wraps the
          // view.
          if ("layout/activity_search_goods_0".equals(tag)) {
            return new ActivitySearchGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORDER: {
          if ("layout/activity_search_order_0".equals(tag)) {
            return new ActivitySearchOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only views[0] is checked,
    // and even a known layout with a tagged first view still returns null, because no case here
    // builds a multi-root binding.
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
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder: a known tag string gives its layout id, and a null
    // or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so any id other than 0 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added, and the list is built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortalio.common.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_business_ui.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_net.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_router.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_track.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class: its table is filled on first access to sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_search_0", com.vallalix.module_search.R.layout.activity_search);
      sKeys.put("layout/activity_search_goods_0", com.vallalix.module_search.R.layout.activity_search_goods);
      sKeys.put("layout/activity_search_order_0", com.vallalix.module_search.R.layout.activity_search_order);
    }
  }
}
