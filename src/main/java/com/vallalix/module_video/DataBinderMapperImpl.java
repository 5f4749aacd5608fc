/*
 * Turns this module's layout resource ids into concrete binding objects for the data binding
 * library. A static SparseIntArray translates each of twelve R.layout ids into a private index
 * from 1 to 12. getDataBinder switches on that index, checks the root view's tag against
 * "layout/<name>_0" and constructs the matching BindingImpl. getLayoutId runs the other way, from
 * tag to R.layout id, through a separate HashMap, and convertBrIdToString resolves binding ids
 * through a third table. collectDependencies hands back the mappers of seven other packages so
 * their layouts resolve alongside these.
 */
package com.vallalix.module_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallalix.module_video.databinding.ActivityBrandClassifyBindingImpl;
import com.vallalix.module_video.databinding.ActivityDressingRoomBindingImpl;
import com.vallalix.module_video.databinding.ActivityRoomDetailBindingImpl;
import com.vallalix.module_video.databinding.ActivityVideoBindingImpl;
import com.vallalix.module_video.databinding.AdapterNoteVideoItemBindingImpl;
import com.vallalix.module_video.databinding.FragmentCrossBindingImpl;
import com.vallalix.module_video.databinding.FragmentCrossBrandBindingImpl;
import com.vallalix.module_video.databinding.FragmentCrossCategoryBindingImpl;
import com.vallalix.module_video.databinding.FragmentCrossNewsBindingImpl;
import com.vallalix.module_video.databinding.FragmentCrossRankBindingImpl;
import com.vallalix.module_video.databinding.FragmentCrossSelectedBindingImpl;
import com.vallalix.module_video.databinding.FragmentDressRoomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYBRANDCLASSIFY = 1;

  private static final int LAYOUT_ACTIVITYDRESSINGROOM = 2;

  private static final int LAYOUT_ACTIVITYROOMDETAIL = 3;

  private static final int LAYOUT_ACTIVITYVIDEO = 4;

  private static final int LAYOUT_ADAPTERNOTEVIDEOITEM = 5;

  private static final int LAYOUT_FRAGMENTCROSS = 6;

  private static final int LAYOUT_FRAGMENTCROSSBRAND = 7;

  private static final int LAYOUT_FRAGMENTCROSSCATEGORY = 8;

  private static final int LAYOUT_FRAGMENTCROSSNEWS = 9;

  private static final int LAYOUT_FRAGMENTCROSSRANK = 10;

  private static final int LAYOUT_FRAGMENTCROSSSELECTED = 11;

  private static final int LAYOUT_FRAGMENTDRESSROOM = 12;

  /**
   * Sized for the twelve entries the static block puts in; it is filled once at class load and
   * only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs an R.layout id with its local index. A new layout needs a constant here, a
    // case in getDataBinder and an entry in InnerLayoutIdLookup, or getDataBinder returns null for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_classify, LAYOUT_ACTIVITYBRANDCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dressing_room, LAYOUT_ACTIVITYDRESSINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_detail, LAYOUT_ACTIVITYROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_note_video_item, LAYOUT_ADAPTERNOTEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cross, LAYOUT_FRAGMENTCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cross_brand, LAYOUT_FRAGMENTCROSSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cross_category, LAYOUT_FRAGMENTCROSSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cross_news, LAYOUT_FRAGMENTCROSSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cross_rank, LAYOUT_FRAGMENTCROSSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cross_selected, LAYOUT_FRAGMENTCROSSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_room, LAYOUT_FRAGMENTDRESSROOM);
  }

  /**
   * Builds the binding for one inflated root view. For example, a view inflated from
   * R.layout.fragment_cross maps to index 6, and if its tag equals "layout/fragment_cross_0" a
   * FragmentCrossBindingImpl wrapping it is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An index of 0 means the layout id was not in the table, and the method falls through to
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch, so a missing tag fails with a RuntimeException for
      // every known layout before any layout-specific check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRANDCLASSIFY: {
          // The tag must match exactly; a view carrying any other tag, such as one from a
          // different layout, gets an IllegalArgumentException naming the tag it had.
          if ("layout/activity_brand_classify_0".equals(tag)) {
            return new ActivityBrandClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRESSINGROOM: {
          if ("layout/activity_dressing_room_0".equals(tag)) {
            return new ActivityDressingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dressing_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMDETAIL: {
          if ("layout/activity_room_detail_0".equals(tag)) {
            return new ActivityRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTEVIDEOITEM: {
          if ("layout/adapter_note_video_item_0".equals(tag)) {
            return new AdapterNoteVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_note_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSS: {
          if ("layout/fragment_cross_0".equals(tag)) {
            return new FragmentCrossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cross is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSSBRAND: {
          if ("layout/fragment_cross_brand_0".equals(tag)) {
            return new FragmentCrossBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cross_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSSCATEGORY: {
          if ("layout/fragment_cross_category_0".equals(tag)) {
            return new FragmentCrossCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cross_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSSNEWS: {
          if ("layout/fragment_cross_news_0".equals(tag)) {
            return new FragmentCrossNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cross_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSSRANK: {
          if ("layout/fragment_cross_rank_0".equals(tag)) {
            return new FragmentCrossRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cross_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROSSSELECTED: {
          if ("layout/fragment_cross_selected_0".equals(tag)) {
            return new FragmentCrossSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cross_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRESSROOM: {
          if ("layout/fragment_dress_room_0".equals(tag)) {
            return new FragmentDressRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dress_room is invalid. Received: " + tag);
        }
      }
    }
    // Null is the result for layout ids outside this module.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. None of these layouts is handled here, so
   * after checking that the first view has a tag it returns null for every input that does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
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

  /**
   * Reverse lookup from a root tag to its R.layout id, giving 0 when the tag is null or not one of
   * the twelve known strings; the null check on tmpVal keeps the unboxing from throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, so every other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding seven mappers: the androidx base adapters one and six
   * from other packages. This lets layouts and ids from those packages be resolved along with this
   * module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Nested holder class, so this table is built on first use of convertBrIdToString rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Its keys are the same tag strings
   * getDataBinder checks, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_brand_classify_0", com.vallalix.module_video.R.layout.activity_brand_classify);
      sKeys.put("layout/activity_dressing_room_0", com.vallalix.module_video.R.layout.activity_dressing_room);
      sKeys.put("layout/activity_room_detail_0", com.vallalix.module_video.R.layout.activity_room_detail);
      sKeys.put("layout/activity_video_0", com.vallalix.module_video.R.layout.activity_video);
      sKeys.put("layout/adapter_note_video_item_0", com.vallalix.module_video.R.layout.adapter_note_video_item);
      sKeys.put("layout/fragment_cross_0", com.vallalix.module_video.R.layout.fragment_cross);
      sKeys.put("layout/fragment_cross_brand_0", com.vallalix.module_video.R.layout.fragment_cross_brand);
      sKeys.put("layout/fragment_cross_category_0", com.vallalix.module_video.R.layout.fragment_cross_category);
      sKeys.put("layout/fragment_cross_news_0", com.vallalix.module_video.R.layout.fragment_cross_news);
      sKeys.put("layout/fragment_cross_rank_0", com.vallalix.module_video.R.layout.fragment_cross_rank);
      sKeys.put("layout/fragment_cross_selected_0", com.vallalix.module_video.R.layout.fragment_cross_selected);
      sKeys.put("layout/fragment_dress_room_0", com.vallalix.module_video.R.layout.fragment_dress_room);
    }
  }
}
