/*
 * Builds NoticeEventViewModel instances for Hilt's view model factory. Each get call pulls a
 * NoticeRepository and a SavedStateHandle from the two providers captured by create, then passes
 * them to newInstance. newInstance is the bare constructor call and can be used on its own when
 * both arguments are already at hand.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.NoticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeEventViewModel_Factory implements Factory<NoticeEventViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NoticeEventViewModel_Factory(Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NoticeEventViewModel get() {
    // Each provider is asked again on every call. Whether two view models share one repository
    // therefore depends only on how that provider is scoped.
    return newInstance(noticeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NoticeEventViewModel_Factory create(
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NoticeEventViewModel_Factory(noticeRepositoryProvider, savedStateHandleProvider);
  }

  public static NoticeEventViewModel newInstance(NoticeRepository noticeRepository,
      SavedStateHandle savedStateHandle) {
    return new NoticeEventViewModel(noticeRepository, savedStateHandle);
  }
}
