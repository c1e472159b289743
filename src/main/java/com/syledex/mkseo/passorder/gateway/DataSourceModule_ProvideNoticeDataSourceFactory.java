/*
 * Factory for the notice data source: each get() reads a NoticeService from its provider and
 * builds the data source through DataSourceModule by way of the static provide method.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideNoticeDataSourceFactory implements Factory<com.ralrarix.data.datasource.notice.NoticeDataSource> {
  private final Provider<com.ralrarix.data.service.notice.NoticeService> noticeServiceProvider;

  public DataSourceModule_ProvideNoticeDataSourceFactory(Provider<com.ralrarix.data.service.notice.NoticeService> noticeServiceProvider) {
    this.noticeServiceProvider = noticeServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.notice.NoticeDataSource get() {
    return provideNoticeDataSource(noticeServiceProvider.get());
  }

  public static DataSourceModule_ProvideNoticeDataSourceFactory create(Provider<com.ralrarix.data.service.notice.NoticeService> noticeServiceProvider) {
    return new DataSourceModule_ProvideNoticeDataSourceFactory(noticeServiceProvider);
  }

  public static com.ralrarix.data.datasource.notice.NoticeDataSource provideNoticeDataSource(com.ralrarix.data.service.notice.NoticeService noticeService) {
    // checkNotNullFromProvides turns a null returned by the module into a NullPointerException at
    // creation, instead of handing null to whatever receives the data source.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideNoticeDataSource(noticeService));
  }
}
