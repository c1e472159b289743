/*
 * Supplies OptionComplaintViewModel to Dagger from the same three use cases the menu complaint
 * view model takes: history, post and modify. The component builds the factory through create(),
 * passing one provider per use case. get() resolves all three providers and passes the results to
 * newInstance, which runs the constructor. Every get() returns a new view model.
 */
package com.ralrarix.complaint.option;

import com.ralrarix.domain.usecase.complaint.GetPriceComplaintHistoryUseCase;
import com.ralrarix.domain.usecase.complaint.ModifyPriceComplaintUseCase;
import com.ralrarix.domain.usecase.complaint.PostPriceComplaintUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the component can hold it as a provider of
 * OptionComplaintViewModel.
 */
public final class OptionComplaintViewModel_Factory implements Factory<OptionComplaintViewModel> {
  private final Provider<GetPriceComplaintHistoryUseCase> getPriceComplaintHistoryUseCaseProvider;

  private final Provider<PostPriceComplaintUseCase> postPriceComplaintUseCaseProvider;

  private final Provider<ModifyPriceComplaintUseCase> modifyPriceComplaintUseCaseProvider;

  public OptionComplaintViewModel_Factory(
      Provider<GetPriceComplaintHistoryUseCase> getPriceComplaintHistoryUseCaseProvider,
      Provider<PostPriceComplaintUseCase> postPriceComplaintUseCaseProvider,
      Provider<ModifyPriceComplaintUseCase> modifyPriceComplaintUseCaseProvider) {
    this.getPriceComplaintHistoryUseCaseProvider = getPriceComplaintHistoryUseCaseProvider;
    this.postPriceComplaintUseCaseProvider = postPriceComplaintUseCaseProvider;
    this.modifyPriceComplaintUseCaseProvider = modifyPriceComplaintUseCaseProvider;
  }

  @Override
  public OptionComplaintViewModel get() {
    // Each call resolves the providers afresh, in constructor-argument order.
    return newInstance(getPriceComplaintHistoryUseCaseProvider.get(), postPriceComplaintUseCaseProvider.get(), modifyPriceComplaintUseCaseProvider.get());
  }

  public static OptionComplaintViewModel_Factory create(
      Provider<GetPriceComplaintHistoryUseCase> getPriceComplaintHistoryUseCaseProvider,
      Provider<PostPriceComplaintUseCase> postPriceComplaintUseCaseProvider,
      Provider<ModifyPriceComplaintUseCase> modifyPriceComplaintUseCaseProvider) {
    // Keeps the three providers without resolving them; nothing is created until get() is called.
    return new OptionComplaintViewModel_Factory(getPriceComplaintHistoryUseCaseProvider, postPriceComplaintUseCaseProvider, modifyPriceComplaintUseCaseProvider);
  }

  public static OptionComplaintViewModel newInstance(
      GetPriceComplaintHistoryUseCase getPriceComplaintHistoryUseCase,
      PostPriceComplaintUseCase postPriceComplaintUseCase,
      ModifyPriceComplaintUseCase modifyPriceComplaintUseCase) {
    // Can be called directly when the three use cases are already at hand, without going through
    // the providers.
    return new OptionComplaintViewModel(getPriceComplaintHistoryUseCase, postPriceComplaintUseCase, modifyPriceComplaintUseCase);
  }
}
