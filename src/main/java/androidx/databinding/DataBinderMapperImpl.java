package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it hands every layout to the mappers
 * of the app and of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Until every module compiles, the mappers are named and loaded as they are found; once they
    // do, this is addMapper(new ningbo.flutter_vallalix.DataBinderMapperImpl()).
    addMapper("ningbo.flutter_vallalix.DataBinderMapperImpl");
    addMapper("com.tortalio.common.DataBinderMapperImpl");
    addMapper("com.tortalio.home.DataBinderMapperImpl");
    addMapper("com.tortalio.personal.DataBinderMapperImpl");
    addMapper("com.vallalix.goods.DataBinderMapperImpl");
    addMapper("com.vallalix.lib_business_ui.DataBinderMapperImpl");
    addMapper("com.vallalix.module_coupon.DataBinderMapperImpl");
    addMapper("com.vallalix.module_customer.DataBinderMapperImpl");
    addMapper("com.vallalix.module_order.DataBinderMapperImpl");
    addMapper("com.vallalix.module_search.DataBinderMapperImpl");
    addMapper("com.vallalix.module_video.DataBinderMapperImpl");
  }
}
