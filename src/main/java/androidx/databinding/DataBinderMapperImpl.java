package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrarix.designsystem.DataBinderMapperImpl());
    addMapper(new com.ralrarix.core_ui.DataBinderMapperImpl());
  }
}
