/*
 * Builds PrivateBannerViewModel instances for Dagger from one dependency, a banner-type use case.
 * The factory stores its Provider, and each get() call reads the provider and passes the value to
 * newInstance, which runs the constructor. create() is the static way to wire the provider in.
 * newInstance serves callers that already hold the use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel;

import com.ralrarix.domain.usecase.banner.GetPrivateBannerTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateBannerViewModel_Factory implements Factory<PrivateBannerViewModel> {
  private final Provider<GetPrivateBannerTypeUseCase> getPrivateBannerTypeUseCaseProvider;

  public PrivateBannerViewModel_Factory(
      Provider<GetPrivateBannerTypeUseCase> getPrivateBannerTypeUseCaseProvider) {
    this.getPrivateBannerTypeUseCaseProvider = getPrivateBannerTypeUseCaseProvider;
  }

  @Override
  public PrivateBannerViewModel get() {
    // The provider is read on every call, so each view model receives whatever the binding
    // supplies at that moment.
    return newInstance(getPrivateBannerTypeUseCaseProvider.get());
  }

  public static PrivateBannerViewModel_Factory create(
      Provider<GetPrivateBannerTypeUseCase> getPrivateBannerTypeUseCaseProvider) {
    return new PrivateBannerViewModel_Factory(getPrivateBannerTypeUseCaseProvider);
  }

  public static PrivateBannerViewModel newInstance(
      GetPrivateBannerTypeUseCase getPrivateBannerTypeUseCase) {
    // Performs no lookup of its own; the use case is passed straight to the constructor.
    return new PrivateBannerViewModel(getPrivateBannerTypeUseCase);
  }
}
