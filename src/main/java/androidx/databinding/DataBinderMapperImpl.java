package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The module mappers that the app's own mapper collects; the app's mapper joins them once the app is in the build.
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.ralrarix.coffeegiftevent.DataBinderMapperImpl());
    addMapper(new com.ralrarix.complaint.DataBinderMapperImpl());
    addMapper(new com.ralrarix.core_ui.DataBinderMapperImpl());
    addMapper(new com.ralrarix.designsystem.DataBinderMapperImpl());
    addMapper(new com.ralrarix.event.DataBinderMapperImpl());
    addMapper(new com.ralrarix.faq.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.auth.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.gift.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.location.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.mileagemarket.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.onehundredevent.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.passmoney.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.payment.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.receiptevent.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.search.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.submission.DataBinderMapperImpl());
    addMapper(new com.ralrarix.feature.visitor.DataBinderMapperImpl());
    addMapper(new com.ralrarix.friend.DataBinderMapperImpl());
    addMapper(new com.ralrarix.togetherorder.DataBinderMapperImpl());
    addMapper(new com.syledex.order.DataBinderMapperImpl());
  }
}
