/*
 * Maps this module's twelve bound layouts to their binding classes. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then
 * checks the root view's tag against the one tag that layout accepts before building its binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names the two
 * variable ids this module uses. Ids outside the module get null or 0, and collectDependencies
 * lists the seven mappers of other modules that are searched for those.
 */
package com.tortalio.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalio.home.databinding.ActivityPlazaListBindingImpl;
import com.tortalio.home.databinding.ActivitySubPlazaBindingImpl;
import com.tortalio.home.databinding.FragmentArticleBindingImpl;
import com.tortalio.home.databinding.FragmentCategoryRankBindingImpl;
import com.tortalio.home.databinding.FragmentHomeBindingImpl;
import com.tortalio.home.databinding.FragmentPlazaBindingImpl;
import com.tortalio.home.databinding.FragmentPlazaGoodsBindingImpl;
import com.tortalio.home.databinding.FragmentPlazaTabBindingImpl;
import com.tortalio.home.databinding.FragmentRecommendBindingImpl;
import com.tortalio.home.databinding.HomeTabBindingImpl;
import com.tortalio.home.databinding.ItemRvArticleBindingImpl;
import com.tortalio.home.databinding.PagingFooterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves module_index's data-bound layouts (home and plaza screens) to their binding classes, and
 * lists the mappers of the modules it depends on so their layouts resolve too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYPLAZALIST = 1;

  private static final int LAYOUT_ACTIVITYSUBPLAZA = 2;

  private static final int LAYOUT_FRAGMENTARTICLE = 3;

  private static final int LAYOUT_FRAGMENTCATEGORYRANK = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTPLAZA = 6;

  private static final int LAYOUT_FRAGMENTPLAZAGOODS = 7;

  private static final int LAYOUT_FRAGMENTPLAZATAB = 8;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 9;

  private static final int LAYOUT_HOMETAB = 10;

  private static final int LAYOUT_ITEMRVARTICLE = 11;

  private static final int LAYOUT_PAGINGFOOTERITEM = 12;

  /**
   * Capacity 12, one slot per layout put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plaza_list, LAYOUT_ACTIVITYPLAZALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_plaza, LAYOUT_ACTIVITYSUBPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_rank, LAYOUT_FRAGMENTCATEGORYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plaza, LAYOUT_FRAGMENTPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plaza_goods, LAYOUT_FRAGMENTPLAZAGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plaza_tab, LAYOUT_FRAGMENTPLAZATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab, LAYOUT_HOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_article, LAYOUT_ITEMRVARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_footer_item, LAYOUT_PAGINGFOOTERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not a key, so this gives 0 and the method falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout variant, so this throws rather
      // than answering null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAZALIST: {
          // Only the _0 tag is accepted for this layout; any other tag throws instead of building
          // a binding for the wrong view tree.
          if ("layout/activity_plaza_list_0".equals(tag)) {
            return new ActivityPlazaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plaza_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPLAZA: {
          if ("layout/activity_sub_plaza_0".equals(tag)) {
            return new ActivitySubPlazaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_plaza is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYRANK: {
          if ("layout/fragment_category_rank_0".equals(tag)) {
            return new FragmentCategoryRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAZA: {
          if ("layout/fragment_plaza_0".equals(tag)) {
            return new FragmentPlazaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plaza is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAZAGOODS: {
          if ("layout/fragment_plaza_goods_0".equals(tag)) {
            return new FragmentPlazaGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plaza_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAZATAB: {
          if ("layout/fragment_plaza_tab_0".equals(tag)) {
            return new FragmentPlazaTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plaza_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETAB: {
          if ("layout/home_tab_0".equals(tag)) {
            return new HomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVARTICLE: {
          if ("layout/item_rv_article_0".equals(tag)) {
            return new ItemRvArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_article is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGINGFOOTERITEM: {
          if ("layout/paging_footer_item_0".equals(tag)) {
            return new PagingFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paging_footer_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the table, leaving the search to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays have no root to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and only for being present; every path of this
      // overload ends in null.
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
      // A null tag is answered like an unknown one, with 0.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example "layout/home_tab_0" gives R.layout.home_tab, while "layout/home_tab_1" is not a
    // key and gives 0; the null check keeps the unboxing from failing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 and BR.plaza are keys; any other id, such as BR.user (22), gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 fits the mappers added below, which stay in the order added.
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
   * Holder class: its table is built on first access to sKeys, that is on the first
   * convertBrIdToString call, not when the mapper is created.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // BR.plaza is 14 in this module's BR, so 14 maps to "plaza".
      sKeys.put(BR.plaza, "plaza");
    }
  }

  /**
   * Same deferred holder for the tag table that getLayoutId reads; its keys are exactly the tags
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_plaza_list_0", R.layout.activity_plaza_list);
      sKeys.put("layout/activity_sub_plaza_0", R.layout.activity_sub_plaza);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_category_rank_0", R.layout.fragment_category_rank);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_plaza_0", R.layout.fragment_plaza);
      sKeys.put("layout/fragment_plaza_goods_0", R.layout.fragment_plaza_goods);
      sKeys.put("layout/fragment_plaza_tab_0", R.layout.fragment_plaza_tab);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/home_tab_0", R.layout.home_tab);
      sKeys.put("layout/item_rv_article_0", R.layout.item_rv_article);
      sKeys.put("layout/paging_footer_item_0", R.layout.paging_footer_item);
    }
  }
}
