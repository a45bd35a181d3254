package androidx.databinding;

/**
 * What the data-binding compiler would generate for this app: the mapper that DataBindingUtil
 * creates by this name. The app's mapper names the others in its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pridanor.chat.DataBinderMapperImpl());
  }
}
