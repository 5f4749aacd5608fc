/*
 * Turns layout resource ids into this module's binding objects. getDataBinder first maps an
 * R.layout id to a small local constant. It then checks the root view's tag against the exact
 * expected string and constructs the matching Impl class. getLayoutId goes the other way, from
 * that tag string to the R.layout id. convertBrIdToString maps BR ids to property names.
 * collectDependencies returns the mappers of the libraries this module uses, which the framework
 * can consult for layouts this class does not know.
 */
package com.tortalio.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalio.personal.databinding.ActivityLogOutBindingImpl;
import com.tortalio.personal.databinding.ActivityLoginBindingImpl;
import com.tortalio.personal.databinding.ActivityRegisterBindingImpl;
import com.tortalio.personal.databinding.ActivityRevokedBindingImpl;
import com.tortalio.personal.databinding.ActivitySettingBindingImpl;
import com.tortalio.personal.databinding.ActivityWebViewBindingImpl;
import com.tortalio.personal.databinding.FragmentPersonalBindingImpl;
import com.tortalio.personal.databinding.PersonAssetBindingImpl;
import com.tortalio.personal.databinding.PersonHeaderBindingImpl;
import com.tortalio.personal.databinding.PersonOrderBindingImpl;
import com.tortalio.personal.databinding.PersonServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLOGOUT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYREVOKED = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_FRAGMENTPERSONAL = 7;

  private static final int LAYOUT_PERSONASSET = 8;

  private static final int LAYOUT_PERSONHEADER = 9;

  private static final int LAYOUT_PERSONORDER = 10;

  private static final int LAYOUT_PERSONSERVICE = 11;

  /**
   * Holds eleven entries, one for each layout constant, keyed by R.layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_out, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revoked, LAYOUT_ACTIVITYREVOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_asset, LAYOUT_PERSONASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_header, LAYOUT_PERSONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_order, LAYOUT_PERSONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_service, LAYOUT_PERSONSERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.person_order gives 10, while a layout id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the tag check and returns null, leaving the layout to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before any case is chosen, so even a known layout fails on an
      // untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGOUT: {
          // The comparison is an exact string equality; any other tag on a known layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/activity_log_out_0".equals(tag)) {
            return new ActivityLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVOKED: {
          if("layout/activity_revoked_0".equals(tag)) {
            return new ActivityRevokedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revoked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONASSET: {
          if("layout/person_asset_0".equals(tag)) {
            return new PersonAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONHEADER: {
          if("layout/person_header_0".equals(tag)) {
            return new PersonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONORDER: {
          if("layout/person_order_0".equals(tag)) {
            return new PersonOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONSERVICE: {
          if("layout/person_service_0".equals(tag)) {
            return new PersonServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_service is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and null-checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view falls through to the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/person_order_0" gives R.layout.person_order; an unknown tag gives null,
    // and the null check turns it into 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so any id other than 0, 1, 10 or 22 (for
    // example 5) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below; their order is the order in which they are
    // returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tortalio.common.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_business_ui.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_net.DataBinderMapperImpl());
    result.add(new com.vallalix.lib_router.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only the four BR ids this module's bindings refer to, a subset of BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountInfo");
      sKeys.put(10, "isLogin");
      sKeys.put(22, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a tag accepted
     * there also resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_log_out_0", R.layout.activity_log_out);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_revoked_0", R.layout.activity_revoked);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/person_asset_0", R.layout.person_asset);
      sKeys.put("layout/person_header_0", R.layout.person_header);
      sKeys.put("layout/person_order_0", R.layout.person_order);
      sKeys.put("layout/person_service_0", R.layout.person_service);
    }
  }
}
