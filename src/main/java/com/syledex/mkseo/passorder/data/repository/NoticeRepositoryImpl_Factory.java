/*
 * Builds a NoticeRepositoryImpl for Dagger from a notice data source and a SharedPrefRepository,
 * each held as a Provider; create wraps the two Providers in a factory, get resolves them, and
 * newInstance passes the resolved objects to the constructor.
 */
package com.syledex.mkseo.passorder.data.repository;

import com.ralrarix.data.datasource.notice.NoticeDataSource;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeRepositoryImpl_Factory implements Factory<NoticeRepositoryImpl> {
  private final Provider<NoticeDataSource> noticeDataSourceProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public NoticeRepositoryImpl_Factory(Provider<NoticeDataSource> noticeDataSourceProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.noticeDataSourceProvider = noticeDataSourceProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public NoticeRepositoryImpl get() {
    // Resolves the data source before the shared-preference repository, matching the constructor's
    // argument order; nothing is cached, so each call builds a new repository.
    return newInstance(noticeDataSourceProvider.get(), sharedPrefRepositoryProvider.get());
  }

  public static NoticeRepositoryImpl_Factory create(
      Provider<NoticeDataSource> noticeDataSourceProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new NoticeRepositoryImpl_Factory(noticeDataSourceProvider, sharedPrefRepositoryProvider);
  }

  public static NoticeRepositoryImpl newInstance(NoticeDataSource noticeDataSource,
      SharedPrefRepository sharedPrefRepository) {
    return new NoticeRepositoryImpl(noticeDataSource, sharedPrefRepository);
  }
}
