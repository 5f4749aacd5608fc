/*
 * Turns this module's layout resource ids and root view tags into the matching generated binding
 * objects for the data binding library. A static table first reduces an R.layout id to a private
 * number from 1 to 32. getDataBinder then checks the root view's tag against the expected string
 * and constructs the binding. getLayoutId runs the reverse path, from tag string back to R.layout
 * id. Layouts not in the tables yield null or 0, and collectDependencies lists the mappers of
 * seven other modules, which the library's merged mapper consults alongside this one.
 */
package com.vallalix.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.goods.databinding.ActivityBrandIndexBindingImpl;
import com.vallalix.goods.databinding.ActivityBrandSessionBindingImpl;
import com.vallalix.goods.databinding.ActivityCommodityBindingImpl;
import com.vallalix.goods.databinding.ActivityCommodityBottomBindingImpl;
import com.vallalix.goods.databinding.ActivityCommodityShopBindingImpl;
import com.vallalix.goods.databinding.ActivityDivBindingImpl;
import com.vallalix.goods.databinding.ActivityFlashSaleBindingImpl;
import com.vallalix.goods.databinding.ActivityFloorBindingImpl;
import com.vallalix.goods.databinding.ActivityGoodsCategoryBindingImpl;
import com.vallalix.goods.databinding.ActivityGoodsRelatedBindingImpl;
import com.vallalix.goods.databinding.ActivityPromotionGoodBindingImpl;
import com.vallalix.goods.databinding.ActivityPublishedPlanBindingImpl;
import com.vallalix.goods.databinding.ActivityQualificationBindingImpl;
import com.vallalix.goods.databinding.ActivityRankBindingImpl;
import com.vallalix.goods.databinding.ActivitySecKillBindingImpl;
import com.vallalix.goods.databinding.ActivityShopMainBindingImpl;
import com.vallalix.goods.databinding.ActivitySpecPublishedPlanBindingImpl;
import com.vallalix.goods.databinding.ActivitySpeciesBindingImpl;
import com.vallalix.goods.databinding.FragmentBrandCouponBindingImpl;
import com.vallalix.goods.databinding.FragmentBrandGoodsBindingImpl;
import com.vallalix.goods.databinding.FragmentBrandPlanBindingImpl;
import com.vallalix.goods.databinding.FragmentBrandRecommendBindingImpl;
import com.vallalix.goods.databinding.FragmentBrandSessionBindingImpl;
import com.vallalix.goods.databinding.FragmentBrandShopBindingImpl;
import com.vallalix.goods.databinding.FragmentFlashSaleBindingImpl;
import com.vallalix.goods.databinding.FragmentFloorBindingImpl;
import com.vallalix.goods.databinding.FragmentGoodsCategoryBindingImpl;
import com.vallalix.goods.databinding.FragmentSecKillBindingImpl;
import com.vallalix.goods.databinding.FragmentSpeciesBindingImpl;
import com.vallalix.goods.databinding.FragmentSpeciesBrandBindingImpl;
import com.vallalix.goods.databinding.FragmentSpeciesGoodsBindingImpl;
import com.vallalix.goods.databinding.SecKillTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 32 with no gaps, and none is 0. SparseIntArray.get
   * returns 0 for a missing key, so 0 marks a layout id that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBRANDINDEX = 1;

  private static final int LAYOUT_ACTIVITYBRANDSESSION = 2;

  private static final int LAYOUT_ACTIVITYCOMMODITY = 3;

  private static final int LAYOUT_ACTIVITYCOMMODITYBOTTOM = 4;

  private static final int LAYOUT_ACTIVITYCOMMODITYSHOP = 5;

  private static final int LAYOUT_ACTIVITYDIV = 6;

  private static final int LAYOUT_ACTIVITYFLASHSALE = 7;

  private static final int LAYOUT_ACTIVITYFLOOR = 8;

  private static final int LAYOUT_ACTIVITYGOODSCATEGORY = 9;

  private static final int LAYOUT_ACTIVITYGOODSRELATED = 10;

  private static final int LAYOUT_ACTIVITYPROMOTIONGOOD = 11;

  private static final int LAYOUT_ACTIVITYPUBLISHEDPLAN = 12;

  private static final int LAYOUT_ACTIVITYQUALIFICATION = 13;

  private static final int LAYOUT_ACTIVITYRANK = 14;

  private static final int LAYOUT_ACTIVITYSECKILL = 15;

  private static final int LAYOUT_ACTIVITYSHOPMAIN = 16;

  private static final int LAYOUT_ACTIVITYSPECPUBLISHEDPLAN = 17;

  private static final int LAYOUT_ACTIVITYSPECIES = 18;

  private static final int LAYOUT_FRAGMENTBRANDCOUPON = 19;

  private static final int LAYOUT_FRAGMENTBRANDGOODS = 20;

  private static final int LAYOUT_FRAGMENTBRANDPLAN = 21;

  private static final int LAYOUT_FRAGMENTBRANDRECOMMEND = 22;

  private static final int LAYOUT_FRAGMENTBRANDSESSION = 23;

  private static final int LAYOUT_FRAGMENTBRANDSHOP = 24;

  private static final int LAYOUT_FRAGMENTFLASHSALE = 25;

  private static final int LAYOUT_FRAGMENTFLOOR = 26;

  private static final int LAYOUT_FRAGMENTGOODSCATEGORY = 27;

  private static final int LAYOUT_FRAGMENTSECKILL = 28;

  private static final int LAYOUT_FRAGMENTSPECIES = 29;

  private static final int LAYOUT_FRAGMENTSPECIESBRAND = 30;

  private static final int LAYOUT_FRAGMENTSPECIESGOODS = 31;

  private static final int LAYOUT_SECKILLTAB = 32;

  /**
   * Keyed by R.layout id and valued by the private numbers above, sized for its 32 entries. It is
   * filled once in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each R.layout id must appear here exactly once and point at its own constant. A layout left
    // out here makes getDataBinder return null for it, even though a case for it exists in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_index, LAYOUT_ACTIVITYBRANDINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_session, LAYOUT_ACTIVITYBRANDSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity, LAYOUT_ACTIVITYCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_bottom, LAYOUT_ACTIVITYCOMMODITYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_shop, LAYOUT_ACTIVITYCOMMODITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_div, LAYOUT_ACTIVITYDIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_sale, LAYOUT_ACTIVITYFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor, LAYOUT_ACTIVITYFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_category, LAYOUT_ACTIVITYGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_related, LAYOUT_ACTIVITYGOODSRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_good, LAYOUT_ACTIVITYPROMOTIONGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_published_plan, LAYOUT_ACTIVITYPUBLISHEDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification, LAYOUT_ACTIVITYQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sec_kill, LAYOUT_ACTIVITYSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_main, LAYOUT_ACTIVITYSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spec_published_plan, LAYOUT_ACTIVITYSPECPUBLISHEDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_species, LAYOUT_ACTIVITYSPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_coupon, LAYOUT_FRAGMENTBRANDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_goods, LAYOUT_FRAGMENTBRANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_plan, LAYOUT_FRAGMENTBRANDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_recommend, LAYOUT_FRAGMENTBRANDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_session, LAYOUT_FRAGMENTBRANDSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_shop, LAYOUT_FRAGMENTBRANDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_sale, LAYOUT_FRAGMENTFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor, LAYOUT_FRAGMENTFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_category, LAYOUT_FRAGMENTGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sec_kill, LAYOUT_FRAGMENTSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_species, LAYOUT_FRAGMENTSPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_species_brand, LAYOUT_FRAGMENTSPECIESBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_species_goods, LAYOUT_FRAGMENTSPECIESGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sec_kill_tab, LAYOUT_SECKILLTAB);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.activity_rank the lookup
   * yields 14, the root tag must equal "layout/activity_rank_0", and an ActivityRankBindingImpl is
   * returned. A null tag raises RuntimeException, and any other tag raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reduces the resource id to a private number; an id from another module, or any unknown id,
    // comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts are checked. For any other id the tag is never read and the
    // method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that the single null check covers every case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 32 private numbers, and each case either returns a new
      // binding or throws. Control therefore never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRANDINDEX: {
          // equals is called on the literal rather than on the tag, so a tag that is not a String
          // just fails the match instead of throwing.
          if ("layout/activity_brand_index_0".equals(tag)) {
            return new ActivityBrandIndexBindingImpl(component, view);
          }
          // The received tag goes into the message to show what the view carried instead of the
          // expected string.
          throw new IllegalArgumentException("The tag for activity_brand_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANDSESSION: {
          if ("layout/activity_brand_session_0".equals(tag)) {
            return new ActivityBrandSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITY: {
          if ("layout/activity_commodity_0".equals(tag)) {
            return new ActivityCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYBOTTOM: {
          if ("layout/activity_commodity_bottom_0".equals(tag)) {
            return new ActivityCommodityBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYSHOP: {
          if ("layout/activity_commodity_shop_0".equals(tag)) {
            return new ActivityCommodityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIV: {
          if ("layout/activity_div_0".equals(tag)) {
            return new ActivityDivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_div is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHSALE: {
          if ("layout/activity_flash_sale_0".equals(tag)) {
            return new ActivityFlashSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOOR: {
          if ("layout/activity_floor_0".equals(tag)) {
            return new ActivityFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSCATEGORY: {
          if ("layout/activity_goods_category_0".equals(tag)) {
            return new ActivityGoodsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSRELATED: {
          if ("layout/activity_goods_related_0".equals(tag)) {
            return new ActivityGoodsRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_related is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONGOOD: {
          if ("layout/activity_promotion_good_0".equals(tag)) {
            return new ActivityPromotionGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHEDPLAN: {
          if ("layout/activity_published_plan_0".equals(tag)) {
            return new ActivityPublishedPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_published_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALIFICATION: {
          if ("layout/activity_qualification_0".equals(tag)) {
            return new ActivityQualificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qualification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECKILL: {
          if ("layout/activity_sec_kill_0".equals(tag)) {
            return new ActivitySecKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sec_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMAIN: {
          if ("layout/activity_shop_main_0".equals(tag)) {
            return new ActivityShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECPUBLISHEDPLAN: {
          if ("layout/activity_spec_published_plan_0".equals(tag)) {
            return new ActivitySpecPublishedPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spec_published_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIES: {
          if ("layout/activity_species_0".equals(tag)) {
            return new ActivitySpeciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_species is invalid. Received: " + tag);
        }
        // Fragment layouts take numbers 19 to 31, after the 18 activity layouts, and follow the
        // same pattern: tag check, then construction.
        case  LAYOUT_FRAGMENTBRANDCOUPON: {
          if ("layout/fragment_brand_coupon_0".equals(tag)) {
            return new FragmentBrandCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDGOODS: {
          if ("layout/fragment_brand_goods_0".equals(tag)) {
            return new FragmentBrandGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDPLAN: {
          if ("layout/fragment_brand_plan_0".equals(tag)) {
            return new FragmentBrandPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDRECOMMEND: {
          if ("layout/fragment_brand_recommend_0".equals(tag)) {
            return new FragmentBrandRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDSESSION: {
          if ("layout/fragment_brand_session_0".equals(tag)) {
            return new FragmentBrandSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDSHOP: {
          if ("layout/fragment_brand_shop_0".equals(tag)) {
            return new FragmentBrandShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHSALE: {
          if ("layout/fragment_flash_sale_0".equals(tag)) {
            return new FragmentFlashSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOOR: {
          if ("layout/fragment_floor_0".equals(tag)) {
            return new FragmentFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSCATEGORY: {
          if ("layout/fragment_goods_category_0".equals(tag)) {
            return new FragmentGoodsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECKILL: {
          if ("layout/fragment_sec_kill_0".equals(tag)) {
            return new FragmentSecKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sec_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIES: {
          if ("layout/fragment_species_0".equals(tag)) {
            return new FragmentSpeciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_species is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIESBRAND: {
          if ("layout/fragment_species_brand_0".equals(tag)) {
            return new FragmentSpeciesBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_species_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIESGOODS: {
          if ("layout/fragment_species_goods_0".equals(tag)) {
            return new FragmentSpeciesGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_species_goods is invalid. Received: " + tag);
        }
        // Last case, number 32, matching the table size. Adding a layout needs four things: a
        // constant, a lookup entry, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_SECKILLTAB: {
          if ("layout/sec_kill_tab_0".equals(tag)) {
            return new SecKillTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sec_kill_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every known number returns or throws above.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array gives null. For a known
   * layout only the first view's tag is checked, and a null tag throws. No binding is constructed
   * here, so a known layout with a tag still yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot go out of bounds, since the empty case has already returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse direction: maps a root tag string such as "layout/fragment_floor_0" to
   * R.layout.fragment_floor. Null tags and unknown tags both give 0, the same value that means not
   * found in the forward lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built on the first call that touches it
    // rather than when this class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null check comes before unboxing, which
    // would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup. Only id 0 has an entry, giving
   * "_all". Any other id, for example BR.user (22), returns null, because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one mapper for each of seven other modules; the
   * initial capacity matches those seven entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Entries keep the order in which they are added, starting with the androidx base adapters
    // mapper.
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
   * Holds the id-to-name table used by convertBrIdToString. Like the other nested holder, it is
   * initialized on its first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, so the table covers BR._all and none of the other ids declared in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its 32 keys are the same strings that getDataBinder
   * compares against, so both must change together. Otherwise a tag accepted by one will be
   * unknown to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Values are R.layout ids, not the private numbers. getLayoutId therefore returns resource
      // ids that getDataBinder can take directly as its layoutId argument.
      sKeys.put("layout/activity_brand_index_0", R.layout.activity_brand_index);
      sKeys.put("layout/activity_brand_session_0", R.layout.activity_brand_session);
      sKeys.put("layout/activity_commodity_0", R.layout.activity_commodity);
      sKeys.put("layout/activity_commodity_bottom_0", R.layout.activity_commodity_bottom);
      sKeys.put("layout/activity_commodity_shop_0", R.layout.activity_commodity_shop);
      sKeys.put("layout/activity_div_0", R.layout.activity_div);
      sKeys.put("layout/activity_flash_sale_0", R.layout.activity_flash_sale);
      sKeys.put("layout/activity_floor_0", R.layout.activity_floor);
      sKeys.put("layout/activity_goods_category_0", R.layout.activity_goods_category);
      sKeys.put("layout/activity_goods_related_0", R.layout.activity_goods_related);
      sKeys.put("layout/activity_promotion_good_0", R.layout.activity_promotion_good);
      sKeys.put("layout/activity_published_plan_0", R.layout.activity_published_plan);
      sKeys.put("layout/activity_qualification_0", R.layout.activity_qualification);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_sec_kill_0", R.layout.activity_sec_kill);
      sKeys.put("layout/activity_shop_main_0", R.layout.activity_shop_main);
      sKeys.put("layout/activity_spec_published_plan_0", R.layout.activity_spec_published_plan);
      sKeys.put("layout/activity_species_0", R.layout.activity_species);
      sKeys.put("layout/fragment_brand_coupon_0", R.layout.fragment_brand_coupon);
      sKeys.put("layout/fragment_brand_goods_0", R.layout.fragment_brand_goods);
      sKeys.put("layout/fragment_brand_plan_0", R.layout.fragment_brand_plan);
      sKeys.put("layout/fragment_brand_recommend_0", R.layout.fragment_brand_recommend);
      sKeys.put("layout/fragment_brand_session_0", R.layout.fragment_brand_session);
      sKeys.put("layout/fragment_brand_shop_0", R.layout.fragment_brand_shop);
      sKeys.put("layout/fragment_flash_sale_0", R.layout.fragment_flash_sale);
      sKeys.put("layout/fragment_floor_0", R.layout.fragment_floor);
      sKeys.put("layout/fragment_goods_category_0", R.layout.fragment_goods_category);
      sKeys.put("layout/fragment_sec_kill_0", R.layout.fragment_sec_kill);
      sKeys.put("layout/fragment_species_0", R.layout.fragment_species);
      sKeys.put("layout/fragment_species_brand_0", R.layout.fragment_species_brand);
      sKeys.put("layout/fragment_species_goods_0", R.layout.fragment_species_goods);
      // Last of the 32 entries, matching the map's initial capacity.
      sKeys.put("layout/sec_kill_tab_0", R.layout.sec_kill_tab);
    }
  }
}
