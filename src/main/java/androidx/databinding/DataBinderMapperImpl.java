package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: it hands every layout to the app's
 * mapper, which lists those of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper added here; other modules' mappers are reached through the dependencies it
    // lists.
    addMapper(new ningbo.flutter_vallalix.DataBinderMapperImpl());
  }
}
