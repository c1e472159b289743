/*
 * Builds MenuPriceComplaintViewModel for Dagger from three use-case providers: history lookup,
 * posting a complaint and modifying one. create() stores the providers. Each get() asks every
 * provider for an instance and hands the three to newInstance, which calls the constructor. Every
 * get() yields a new view model; whether the use cases are shared depends on how their providers
 * are scoped.
 */
package com.ralrarix.complaint.menu;

import com.ralrarix.domain.usecase.complaint.GetPriceComplaintHistoryUseCase;
import com.ralrarix.domain.usecase.complaint.ModifyPriceComplaintUseCase;
import com.ralrarix.domain.usecase.complaint.PostPriceComplaintUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPriceComplaintViewModel_Factory implements Factory<MenuPriceComplaintViewModel> {
  private final Provider<GetPriceComplaintHistoryUseCase> getPriceComplaintHistoryUseCaseProvider;

  private final Provider<PostPriceComplaintUseCase> postPriceComplaintUseCaseProvider;

  private final Provider<ModifyPriceComplaintUseCase> modifyPriceComplaintUseCaseProvider;

  public MenuPriceComplaintViewModel_Factory(
      Provider<GetPriceComplaintHistoryUseCase> getPriceComplaintHistoryUseCaseProvider,
      Provider<PostPriceComplaintUseCase> postPriceComplaintUseCaseProvider,
      Provider<ModifyPriceComplaintUseCase> modifyPriceComplaintUseCaseProvider) {
    this.getPriceComplaintHistoryUseCaseProvider = getPriceComplaintHistoryUseCaseProvider;
    this.postPriceComplaintUseCaseProvider = postPriceComplaintUseCaseProvider;
    this.modifyPriceComplaintUseCaseProvider = modifyPriceComplaintUseCaseProvider;
  }

  @Override
  public MenuPriceComplaintViewModel get() {
    // Providers are read on every call, not once at construction, so a view model gets whatever
    // instance each provider returns at that moment.
    return newInstance(getPriceComplaintHistoryUseCaseProvider.get(), postPriceComplaintUseCaseProvider.get(), modifyPriceComplaintUseCaseProvider.get());
  }

  /**
   * Static entry point for the component, equivalent to calling the constructor.
   */
  public static MenuPriceComplaintViewModel_Factory create(
      Provider<GetPriceComplaintHistoryUseCase> getPriceComplaintHistoryUseCaseProvider,
      Provider<PostPriceComplaintUseCase> postPriceComplaintUseCaseProvider,
      Provider<ModifyPriceComplaintUseCase> modifyPriceComplaintUseCaseProvider) {
    return new MenuPriceComplaintViewModel_Factory(getPriceComplaintHistoryUseCaseProvider, postPriceComplaintUseCaseProvider, modifyPriceComplaintUseCaseProvider);
  }

  public static MenuPriceComplaintViewModel newInstance(
      GetPriceComplaintHistoryUseCase getPriceComplaintHistoryUseCase,
      PostPriceComplaintUseCase postPriceComplaintUseCase,
      ModifyPriceComplaintUseCase modifyPriceComplaintUseCase) {
    // Arguments follow the constructor's parameter order, so reordering the use-case parameters
    // there means changing this call too.
    return new MenuPriceComplaintViewModel(getPriceComplaintHistoryUseCase, postPriceComplaintUseCase, modifyPriceComplaintUseCase);
  }
}
