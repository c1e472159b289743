package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper; MergedDataBinderMapper adds the module mappers it collects.
    addMapper(new com.syledex.mkseo.passorder.DataBinderMapperImpl());
  }
}
