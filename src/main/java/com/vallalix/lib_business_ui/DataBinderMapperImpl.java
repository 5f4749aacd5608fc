/*
 * Resolves this module's thirty-one layout resource ids and root-view tags to the matching binding
 * class, as a DataBinderMapper. A call to getDataBinder first turns the resource id into a small
 * private number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one exact string expected for that layout before constructing the binding. getLayoutId runs the
 * other way, from a tag string back to the resource id, using a map built only when first needed.
 * convertBrIdToString knows only id 0, and collectDependencies returns the mappers of six other
 * modules so their layouts can be resolved as well. All lookup tables are static, are filled once
 * in static initializers and are only read afterward.
 */
package com.vallalix.lib_business_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.lib_business_ui.databinding.AdapterIndexBannerBindingImpl;
import com.vallalix.lib_business_ui.databinding.AdapterIndexSecKillActivityBindingImpl;
import com.vallalix.lib_business_ui.databinding.BadgeBindingImpl;
import com.vallalix.lib_business_ui.databinding.BrandBottomNavBindingImpl;
import com.vallalix.lib_business_ui.databinding.BrandIndexTabViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.GoodsListViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.GoodsQueryViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.GoodsQueryViewGenderBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexActivityDivViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexBannerActivityBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexBannerBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexBrandMajorViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexCombo1ViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexLiveActivityBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexMenuViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexMenusActivityBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexOutLetBuy1ViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexPlazaMenuViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexRankTopTenViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexSecKill1BindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexSecKillActivityBindingImpl;
import com.vallalix.lib_business_ui.databinding.IndexTemplateViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.PlazaIntroduceViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.PlazaLiveBannerViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.PlazaLiveClassifyViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.SearchButtonBindingImpl;
import com.vallalix.lib_business_ui.databinding.ShopBannerBindingImpl;
import com.vallalix.lib_business_ui.databinding.ShopGoodsListBindingImpl;
import com.vallalix.lib_business_ui.databinding.ShopHeatAreaBindingImpl;
import com.vallalix.lib_business_ui.databinding.VideoCommentsViewBindingImpl;
import com.vallalix.lib_business_ui.databinding.ViewSortHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every instance reads the same static tables, so creating several
 * instances costs only the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers for each layout, used as switch labels and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP. They must stay distinct, since duplicate case labels do not
   * compile. They must also stay above zero, because a missing key in a SparseIntArray reads back
   * as 0 and getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_ADAPTERINDEXBANNER = 1;

  private static final int LAYOUT_ADAPTERINDEXSECKILLACTIVITY = 2;

  private static final int LAYOUT_BADGE = 3;

  private static final int LAYOUT_BRANDBOTTOMNAV = 4;

  private static final int LAYOUT_BRANDINDEXTABVIEW = 5;

  private static final int LAYOUT_GOODSLISTVIEW = 6;

  private static final int LAYOUT_GOODSQUERYVIEW = 7;

  private static final int LAYOUT_GOODSQUERYVIEWGENDER = 8;

  private static final int LAYOUT_INDEXACTIVITYDIVVIEW = 9;

  private static final int LAYOUT_INDEXBANNER = 10;

  private static final int LAYOUT_INDEXBANNERACTIVITY = 11;

  private static final int LAYOUT_INDEXBRANDMAJORVIEW = 12;

  private static final int LAYOUT_INDEXCOMBO1VIEW = 13;

  private static final int LAYOUT_INDEXLIVEACTIVITY = 14;

  /**
   * Declared before LAYOUT_INDEXMENUVIEW but numbered after it; only the values matter, since the
   * lookup and the switch use the numbers, not the order of declaration.
   */
  private static final int LAYOUT_INDEXMENUSACTIVITY = 16;

  private static final int LAYOUT_INDEXMENUVIEW = 15;

  private static final int LAYOUT_INDEXOUTLETBUY1VIEW = 17;

  private static final int LAYOUT_INDEXPLAZAMENUVIEW = 18;

  private static final int LAYOUT_INDEXRANKTOPTENVIEW = 19;

  private static final int LAYOUT_INDEXSECKILL1 = 20;

  private static final int LAYOUT_INDEXSECKILLACTIVITY = 21;

  private static final int LAYOUT_INDEXTEMPLATEVIEW = 22;

  private static final int LAYOUT_PLAZAINTRODUCEVIEW = 23;

  private static final int LAYOUT_PLAZALIVEBANNERVIEW = 24;

  private static final int LAYOUT_PLAZALIVECLASSIFYVIEW = 25;

  private static final int LAYOUT_SEARCHBUTTON = 26;

  private static final int LAYOUT_SHOPBANNER = 27;

  private static final int LAYOUT_SHOPGOODSLIST = 28;

  private static final int LAYOUT_SHOPHEATAREA = 29;

  private static final int LAYOUT_VIDEOCOMMENTSVIEW = 30;

  /**
   * The highest number, 31, equals the layout count and the initial capacity of both lookup
   * tables. A new layout needs an unused number here, a put in each static block and a case in
   * getDataBinder.
   */
  private static final int LAYOUT_VIEWSORTHEADER = 31;

  /**
   * Maps each R.layout id of this module to its private number without boxing the int keys; get on
   * an absent key returns 0, which is how layout ids from other modules are recognized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each layout has exactly one entry; a layout left out here would make getDataBinder return
    // null for it even though a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_index_banner, LAYOUT_ADAPTERINDEXBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_index_sec_kill_activity, LAYOUT_ADAPTERINDEXSECKILLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge, LAYOUT_BADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_bottom_nav, LAYOUT_BRANDBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_index_tab_view, LAYOUT_BRANDINDEXTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_list_view, LAYOUT_GOODSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_query_view, LAYOUT_GOODSQUERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_query_view_gender, LAYOUT_GOODSQUERYVIEWGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_activity_div_view, LAYOUT_INDEXACTIVITYDIVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_banner, LAYOUT_INDEXBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_banner_activity, LAYOUT_INDEXBANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_brand_major_view, LAYOUT_INDEXBRANDMAJORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_combo1_view, LAYOUT_INDEXCOMBO1VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_live_activity, LAYOUT_INDEXLIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_menu_view, LAYOUT_INDEXMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_menus_activity, LAYOUT_INDEXMENUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_out_let_buy_1_view, LAYOUT_INDEXOUTLETBUY1VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_plaza_menu_view, LAYOUT_INDEXPLAZAMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_rank_top_ten_view, LAYOUT_INDEXRANKTOPTENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_sec_kill_1, LAYOUT_INDEXSECKILL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_sec_kill_activity, LAYOUT_INDEXSECKILLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_template_view, LAYOUT_INDEXTEMPLATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plaza_introduce_view, LAYOUT_PLAZAINTRODUCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plaza_live_banner_view, LAYOUT_PLAZALIVEBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plaza_live_classify_view, LAYOUT_PLAZALIVECLASSIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_button, LAYOUT_SEARCHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_banner, LAYOUT_SHOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_goods_list, LAYOUT_SHOPGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_heat_area, LAYOUT_SHOPHEATAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comments_view, LAYOUT_VIDEOCOMMENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sort_header, LAYOUT_VIEWSORTHEADER);
  }

  /**
   * Builds the binding for one inflated root view. Returns null when layoutId is not one of this
   * module's layouts, so a caller can try another mapper. Throws when the layout is known but the
   * view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.badge the lookup yields 3 (LAYOUT_BADGE) and the badge case runs; for
    // any layout id not put in the static block it yields 0, and the method skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other modules' layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string and then either constructs the binding
      // or throws. Because each branch ends in return or throw, no case falls through into the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERINDEXBANNER: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the match and leads to the exception below rather than a ClassCastException.
          if ("layout/adapter_index_banner_0".equals(tag)) {
            return new AdapterIndexBannerBindingImpl(component, view);
          }
          // The message carries the received tag, so a view whose tag belongs to a different
          // layout can be traced from the log.
          throw new IllegalArgumentException("The tag for adapter_index_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINDEXSECKILLACTIVITY: {
          if ("layout/adapter_index_sec_kill_activity_0".equals(tag)) {
            return new AdapterIndexSecKillActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_index_sec_kill_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGE: {
          if ("layout/badge_0".equals(tag)) {
            return new BadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badge is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDBOTTOMNAV: {
          if ("layout/brand_bottom_nav_0".equals(tag)) {
            return new BrandBottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDINDEXTABVIEW: {
          if ("layout/brand_index_tab_view_0".equals(tag)) {
            return new BrandIndexTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_index_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLISTVIEW: {
          if ("layout/goods_list_view_0".equals(tag)) {
            return new GoodsListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSQUERYVIEW: {
          if ("layout/goods_query_view_0".equals(tag)) {
            return new GoodsQueryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_query_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSQUERYVIEWGENDER: {
          if ("layout/goods_query_view_gender_0".equals(tag)) {
            return new GoodsQueryViewGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_query_view_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXACTIVITYDIVVIEW: {
          if ("layout/index_activity_div_view_0".equals(tag)) {
            return new IndexActivityDivViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_activity_div_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXBANNER: {
          if ("layout/index_banner_0".equals(tag)) {
            return new IndexBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXBANNERACTIVITY: {
          if ("layout/index_banner_activity_0".equals(tag)) {
            return new IndexBannerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_banner_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXBRANDMAJORVIEW: {
          if ("layout/index_brand_major_view_0".equals(tag)) {
            return new IndexBrandMajorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_brand_major_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXCOMBO1VIEW: {
          if ("layout/index_combo1_view_0".equals(tag)) {
            return new IndexCombo1ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_combo1_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXLIVEACTIVITY: {
          if ("layout/index_live_activity_0".equals(tag)) {
            return new IndexLiveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_live_activity is invalid. Received: " + tag);
        }
        // Cases appear in declaration order rather than numeric order (15 here, 16 next); switch
        // dispatch does not depend on the order of the cases.
        case  LAYOUT_INDEXMENUVIEW: {
          if ("layout/index_menu_view_0".equals(tag)) {
            return new IndexMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXMENUSACTIVITY: {
          if ("layout/index_menus_activity_0".equals(tag)) {
            return new IndexMenusActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_menus_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXOUTLETBUY1VIEW: {
          if ("layout/index_out_let_buy_1_view_0".equals(tag)) {
            return new IndexOutLetBuy1ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_out_let_buy_1_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXPLAZAMENUVIEW: {
          if ("layout/index_plaza_menu_view_0".equals(tag)) {
            return new IndexPlazaMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_plaza_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXRANKTOPTENVIEW: {
          if ("layout/index_rank_top_ten_view_0".equals(tag)) {
            return new IndexRankTopTenViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_rank_top_ten_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXSECKILL1: {
          if ("layout/index_sec_kill_1_0".equals(tag)) {
            return new IndexSecKill1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_sec_kill_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXSECKILLACTIVITY: {
          if ("layout/index_sec_kill_activity_0".equals(tag)) {
            return new IndexSecKillActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_sec_kill_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXTEMPLATEVIEW: {
          if ("layout/index_template_view_0".equals(tag)) {
            return new IndexTemplateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_template_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAZAINTRODUCEVIEW: {
          if ("layout/plaza_introduce_view_0".equals(tag)) {
            return new PlazaIntroduceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plaza_introduce_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAZALIVEBANNERVIEW: {
          if ("layout/plaza_live_banner_view_0".equals(tag)) {
            return new PlazaLiveBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plaza_live_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAZALIVECLASSIFYVIEW: {
          if ("layout/plaza_live_classify_view_0".equals(tag)) {
            return new PlazaLiveClassifyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plaza_live_classify_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBUTTON: {
          if ("layout/search_button_0".equals(tag)) {
            return new SearchButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPBANNER: {
          if ("layout/shop_banner_0".equals(tag)) {
            return new ShopBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPGOODSLIST: {
          if ("layout/shop_goods_list_0".equals(tag)) {
            return new ShopGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPHEATAREA: {
          if ("layout/shop_heat_area_0".equals(tag)) {
            return new ShopHeatAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_heat_area is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMMENTSVIEW: {
          if ("layout/video_comments_view_0".equals(tag)) {
            return new VideoCommentsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comments_view is invalid. Received: " + tag);
        }
        // Last of the 31 cases; together they cover every number from 1 to 31 put into
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWSORTHEADER: {
          if ("layout/view_sort_header_0".equals(tag)) {
            return new ViewSortHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sort_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // case above returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for null or empty
   * arrays, for other modules' layouts, and for known layouts once the first view's tag is
   * non-null. Its only other outcome is the exception for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so an untagged first view
        // fails the same way in both.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Returns 0 for null or unknown tags,
   * the same 0 that INTERNAL_LAYOUT_ID_LOOKUP yields for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the string map is
    // built on the first call and reused afterward. Example: "layout/badge_0" gives
    // R.layout.badge, while "layout/badge_1" gives null and so the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id. Only 0 is registered, mapping to
   * "_all", and SparseArray.get yields null for any other id, including negative ones.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one mapper from each module this one depends on, including the androidx base adapters
   * mapper. A caller that merges mappers can then resolve layouts and variable ids from outside
   * this module too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds below, so the list never grows. Each call returns a
    // new list holding new mapper instances.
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
   * Holder class whose table is created by JVM class initialization on first use from
   * convertBrIdToString; class initialization also guarantees it runs only once, even across
   * threads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry, matching the capacity of 1 given above.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is a nested class so that the 31
   * strings are put into the map only when a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must equal, character for character, the literal that the matching case in
      // getDataBinder compares against. A tag accepted here but rejected there, or the reverse,
      // would make the two methods disagree about the same view.
      sKeys.put("layout/adapter_index_banner_0", R.layout.adapter_index_banner);
      sKeys.put("layout/adapter_index_sec_kill_activity_0", R.layout.adapter_index_sec_kill_activity);
      sKeys.put("layout/badge_0", R.layout.badge);
      sKeys.put("layout/brand_bottom_nav_0", R.layout.brand_bottom_nav);
      sKeys.put("layout/brand_index_tab_view_0", R.layout.brand_index_tab_view);
      sKeys.put("layout/goods_list_view_0", R.layout.goods_list_view);
      sKeys.put("layout/goods_query_view_0", R.layout.goods_query_view);
      sKeys.put("layout/goods_query_view_gender_0", R.layout.goods_query_view_gender);
      sKeys.put("layout/index_activity_div_view_0", R.layout.index_activity_div_view);
      sKeys.put("layout/index_banner_0", R.layout.index_banner);
      sKeys.put("layout/index_banner_activity_0", R.layout.index_banner_activity);
      sKeys.put("layout/index_brand_major_view_0", R.layout.index_brand_major_view);
      sKeys.put("layout/index_combo1_view_0", R.layout.index_combo1_view);
      sKeys.put("layout/index_live_activity_0", R.layout.index_live_activity);
      sKeys.put("layout/index_menu_view_0", R.layout.index_menu_view);
      sKeys.put("layout/index_menus_activity_0", R.layout.index_menus_activity);
      sKeys.put("layout/index_out_let_buy_1_view_0", R.layout.index_out_let_buy_1_view);
      sKeys.put("layout/index_plaza_menu_view_0", R.layout.index_plaza_menu_view);
      sKeys.put("layout/index_rank_top_ten_view_0", R.layout.index_rank_top_ten_view);
      sKeys.put("layout/index_sec_kill_1_0", R.layout.index_sec_kill_1);
      sKeys.put("layout/index_sec_kill_activity_0", R.layout.index_sec_kill_activity);
      sKeys.put("layout/index_template_view_0", R.layout.index_template_view);
      sKeys.put("layout/plaza_introduce_view_0", R.layout.plaza_introduce_view);
      sKeys.put("layout/plaza_live_banner_view_0", R.layout.plaza_live_banner_view);
      sKeys.put("layout/plaza_live_classify_view_0", R.layout.plaza_live_classify_view);
      sKeys.put("layout/search_button_0", R.layout.search_button);
      sKeys.put("layout/shop_banner_0", R.layout.shop_banner);
      sKeys.put("layout/shop_goods_list_0", R.layout.shop_goods_list);
      sKeys.put("layout/shop_heat_area_0", R.layout.shop_heat_area);
      sKeys.put("layout/video_comments_view_0", R.layout.video_comments_view);
      // Last of the 31 entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP key for key in
      // the R.layout ids it returns.
      sKeys.put("layout/view_sort_header_0", R.layout.view_sort_header);
    }
  }
}
