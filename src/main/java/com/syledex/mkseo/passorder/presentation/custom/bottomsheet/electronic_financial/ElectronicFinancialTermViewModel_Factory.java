/*
 * Builds ElectronicFinancialTermViewModel objects for Dagger from three use case providers. The
 * constructor, or the static create, only stores the providers. Each get call then pulls one value
 * from every provider and passes the three to newInstance, which calls the view model constructor
 * directly.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial;

import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase;
import com.ralrarix.domain.usecase.user.agreement.GetIsElectronicFinancialTermAgreeUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicFinancialTermViewModel_Factory implements Factory<ElectronicFinancialTermViewModel> {
  /**
   * The providers are only asked for values inside get, so building this factory resolves none of
   * the use cases.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider;

  private final Provider<GetIsElectronicFinancialTermAgreeUseCase> getIsElectronicFinancialTermAgreeUseCaseProvider;

  public ElectronicFinancialTermViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider,
      Provider<GetIsElectronicFinancialTermAgreeUseCase> getIsElectronicFinancialTermAgreeUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.getAndSaveUserInfoUseCaseProvider = getAndSaveUserInfoUseCaseProvider;
    this.getIsElectronicFinancialTermAgreeUseCaseProvider = getIsElectronicFinancialTermAgreeUseCaseProvider;
  }

  @Override
  public ElectronicFinancialTermViewModel get() {
    // Each call constructs a new view model. Values are taken in constructor order: user use case,
    // then get-and-save user info, then the agreement check.
    return newInstance(userUseCaseProvider.get(), getAndSaveUserInfoUseCaseProvider.get(), getIsElectronicFinancialTermAgreeUseCaseProvider.get());
  }

  /**
   * Static entry that wraps the three providers in a new factory, so the injection setup can refer
   * to one object per view model type.
   */
  public static ElectronicFinancialTermViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider,
      Provider<GetIsElectronicFinancialTermAgreeUseCase> getIsElectronicFinancialTermAgreeUseCaseProvider) {
    return new ElectronicFinancialTermViewModel_Factory(userUseCaseProvider, getAndSaveUserInfoUseCaseProvider, getIsElectronicFinancialTermAgreeUseCaseProvider);
  }

  /**
   * Lets code that already holds the three use cases build the view model without any factory or
   * providers.
   */
  public static ElectronicFinancialTermViewModel newInstance(UserUseCase userUseCase,
      GetAndSaveUserInfoUseCase getAndSaveUserInfoUseCase,
      GetIsElectronicFinancialTermAgreeUseCase getIsElectronicFinancialTermAgreeUseCase) {
    return new ElectronicFinancialTermViewModel(userUseCase, getAndSaveUserInfoUseCase, getIsElectronicFinancialTermAgreeUseCase);
  }
}
