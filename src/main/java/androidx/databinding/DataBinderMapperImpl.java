package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it hands every layout to the mappers
 * of the app and of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Until every module compiles, the mappers are named and loaded as they are found; once they
    // do, this is addMapper(new ningbo.flutter_vallalix.DataBinderMapperImpl()).
    addMapper("ningbo.flutter_vallalix");
    addMapper("com.tortalio.common");
    addMapper("com.tortalio.home");
    addMapper("com.tortalio.personal");
    addMapper("com.vallalix.goods");
    addMapper("com.vallalix.lib_business_ui");
    addMapper("com.vallalix.module_coupon");
    addMapper("com.vallalix.module_customer");
    addMapper("com.vallalix.module_order");
    addMapper("com.vallalix.module_search");
    addMapper("com.vallalix.module_video");
  }
}
