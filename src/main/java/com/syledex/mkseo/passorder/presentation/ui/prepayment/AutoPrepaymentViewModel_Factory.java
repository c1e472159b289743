/*
 * Builds AutoPrepaymentViewModel instances for dependency injection from fourteen providers of use
 * cases covering user data, pass money balance and auto-charge state, cash receipt settings and
 * saved cards. The providers are captured once at construction, either directly or through the
 * static create method, and kept in final fields. Each call to get asks every provider for a value
 * and hands the fourteen results to newInstance, which is the only place here that calls the view
 * model constructor. newInstance can also be called directly with ready-made use cases, which
 * skips the providers entirely.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountInLocalUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase;
import com.ralrarix.domain.usecase.passmoney.GetRecentSelectAutoRechargeCardUseCase;
import com.ralrarix.domain.usecase.passmoney.IsHavePassMoneyUserKeyUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase;
import com.ralrarix.domain.usecase.passmoney.RefreshHavePassMoneyUserKeyUseCase;
import com.ralrarix.domain.usecase.passmoney.SetIsPassmoneyCardRegisteredUseCase;
import com.ralrarix.domain.usecase.passmoney.SetPassMoneyAutoChargeUseCase;
import com.ralrarix.domain.usecase.pay.GetNormalCardListUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastIsPublishCashReceiptUseCase;
import com.ralrarix.domain.usecase.user.UpdateCashReceiptUseCase;
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the Dagger Factory contract, so the injector can treat it as a javax.inject.Provider
 * of the view model; apart from the providers it keeps no state.
 */
public final class AutoPrepaymentViewModel_Factory implements Factory<AutoPrepaymentViewModel> {
  /**
   * Providers are stored instead of resolved values so that each dependency is fetched only when
   * get runs; whether a provider hands back a shared or a fresh use case depends on how that
   * binding is scoped outside this class.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<IsHavePassMoneyUserKeyUseCase> isHavePassMoneyUserKeyUseCaseProvider;

  private final Provider<RefreshHavePassMoneyUserKeyUseCase> refreshHavePassMoneyUserKeyUseCaseProvider;

  private final Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider;

  private final Provider<GetPassMoneyAmountInLocalUseCase> getPassMoneyAmountInLocalUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider;

  private final Provider<SetPassMoneyAutoChargeUseCase> setPassMoneyAutoChargeUseCaseProvider;

  private final Provider<UpdateCashReceiptUseCase> updateCashReceiptUseCaseProvider;

  private final Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider;

  private final Provider<GetRecentSelectAutoRechargeCardUseCase> getRecentSelectAutoRechargeCardUseCaseProvider;

  private final Provider<GetNormalCardListUseCase> getNormalCardListUseCaseProvider;

  private final Provider<SetIsPassmoneyCardRegisteredUseCase> setIsPassmoneyCardRegisteredUseCaseProvider;

  /**
   * The constructor only stores its arguments and checks none of them for null, so a null provider
   * would surface as a NullPointerException at the first get call instead of here.
   */
  public AutoPrepaymentViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<IsHavePassMoneyUserKeyUseCase> isHavePassMoneyUserKeyUseCaseProvider,
      Provider<RefreshHavePassMoneyUserKeyUseCase> refreshHavePassMoneyUserKeyUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider,
      Provider<GetPassMoneyAmountInLocalUseCase> getPassMoneyAmountInLocalUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider,
      Provider<SetPassMoneyAutoChargeUseCase> setPassMoneyAutoChargeUseCaseProvider,
      Provider<UpdateCashReceiptUseCase> updateCashReceiptUseCaseProvider,
      Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider,
      Provider<GetRecentSelectAutoRechargeCardUseCase> getRecentSelectAutoRechargeCardUseCaseProvider,
      Provider<GetNormalCardListUseCase> getNormalCardListUseCaseProvider,
      Provider<SetIsPassmoneyCardRegisteredUseCase> setIsPassmoneyCardRegisteredUseCaseProvider) {
    // Assignments follow the parameter order one for one, and every field is final, so the set of
    // providers cannot change after construction.
    this.userUseCaseProvider = userUseCaseProvider;
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.isHavePassMoneyUserKeyUseCaseProvider = isHavePassMoneyUserKeyUseCaseProvider;
    this.refreshHavePassMoneyUserKeyUseCaseProvider = refreshHavePassMoneyUserKeyUseCaseProvider;
    this.getPassMoneyAmountUseCaseProvider = getPassMoneyAmountUseCaseProvider;
    this.getPassMoneyAmountInLocalUseCaseProvider = getPassMoneyAmountInLocalUseCaseProvider;
    this.isPassMoneyAutoChargeUseCaseProvider = isPassMoneyAutoChargeUseCaseProvider;
    this.isPassMoneyAutoChargeInLocalUseCaseProvider = isPassMoneyAutoChargeInLocalUseCaseProvider;
    this.setPassMoneyAutoChargeUseCaseProvider = setPassMoneyAutoChargeUseCaseProvider;
    this.updateCashReceiptUseCaseProvider = updateCashReceiptUseCaseProvider;
    this.setLocalLastIsPublishCashReceiptUseCaseProvider = setLocalLastIsPublishCashReceiptUseCaseProvider;
    this.getRecentSelectAutoRechargeCardUseCaseProvider = getRecentSelectAutoRechargeCardUseCaseProvider;
    this.getNormalCardListUseCaseProvider = getNormalCardListUseCaseProvider;
    this.setIsPassmoneyCardRegisteredUseCaseProvider = setIsPassmoneyCardRegisteredUseCaseProvider;
  }

  /**
   * Nothing is cached between calls, so calling get twice yields two distinct view models, each
   * built from whatever the providers return at that moment.
   */
  @Override
  public AutoPrepaymentViewModel get() {
    // Providers are queried left to right in field order, and each result's position must match
    // the AutoPrepaymentViewModel constructor; because every slot has its own use case type, such
    // as the remote and the in-local pass money amount readers, swapping two arguments fails to
    // compile instead of silently mixing them up.
    return newInstance(userUseCaseProvider.get(), passMoneyUseCaseProvider.get(), isHavePassMoneyUserKeyUseCaseProvider.get(), refreshHavePassMoneyUserKeyUseCaseProvider.get(), getPassMoneyAmountUseCaseProvider.get(), getPassMoneyAmountInLocalUseCaseProvider.get(), isPassMoneyAutoChargeUseCaseProvider.get(), isPassMoneyAutoChargeInLocalUseCaseProvider.get(), setPassMoneyAutoChargeUseCaseProvider.get(), updateCashReceiptUseCaseProvider.get(), setLocalLastIsPublishCashReceiptUseCaseProvider.get(), getRecentSelectAutoRechargeCardUseCaseProvider.get(), getNormalCardListUseCaseProvider.get(), setIsPassmoneyCardRegisteredUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it forwards straight to the constructor with the
   * providers in the same order as the fields.
   */
  public static AutoPrepaymentViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<IsHavePassMoneyUserKeyUseCase> isHavePassMoneyUserKeyUseCaseProvider,
      Provider<RefreshHavePassMoneyUserKeyUseCase> refreshHavePassMoneyUserKeyUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider,
      Provider<GetPassMoneyAmountInLocalUseCase> getPassMoneyAmountInLocalUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider,
      Provider<SetPassMoneyAutoChargeUseCase> setPassMoneyAutoChargeUseCaseProvider,
      Provider<UpdateCashReceiptUseCase> updateCashReceiptUseCaseProvider,
      Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider,
      Provider<GetRecentSelectAutoRechargeCardUseCase> getRecentSelectAutoRechargeCardUseCaseProvider,
      Provider<GetNormalCardListUseCase> getNormalCardListUseCaseProvider,
      Provider<SetIsPassmoneyCardRegisteredUseCase> setIsPassmoneyCardRegisteredUseCaseProvider) {
    return new AutoPrepaymentViewModel_Factory(userUseCaseProvider, passMoneyUseCaseProvider, isHavePassMoneyUserKeyUseCaseProvider, refreshHavePassMoneyUserKeyUseCaseProvider, getPassMoneyAmountUseCaseProvider, getPassMoneyAmountInLocalUseCaseProvider, isPassMoneyAutoChargeUseCaseProvider, isPassMoneyAutoChargeInLocalUseCaseProvider, setPassMoneyAutoChargeUseCaseProvider, updateCashReceiptUseCaseProvider, setLocalLastIsPublishCashReceiptUseCaseProvider, getRecentSelectAutoRechargeCardUseCaseProvider, getNormalCardListUseCaseProvider, setIsPassmoneyCardRegisteredUseCaseProvider);
  }

  /**
   * Accepts already resolved use cases, so tests or other wiring can build the view model without
   * providers; adding, removing or reordering a parameter of the AutoPrepaymentViewModel
   * constructor means changing this signature, the call in get, the fields, the constructor and
   * create together.
   */
  public static AutoPrepaymentViewModel newInstance(UserUseCase userUseCase,
      PassMoneyUseCase passMoneyUseCase, IsHavePassMoneyUserKeyUseCase isHavePassMoneyUserKeyUseCase,
      RefreshHavePassMoneyUserKeyUseCase refreshHavePassMoneyUserKeyUseCase,
      GetPassMoneyAmountUseCase getPassMoneyAmountUseCase,
      GetPassMoneyAmountInLocalUseCase getPassMoneyAmountInLocalUseCase,
      IsPassMoneyAutoChargeUseCase isPassMoneyAutoChargeUseCase,
      IsPassMoneyAutoChargeInLocalUseCase isPassMoneyAutoChargeInLocalUseCase,
      SetPassMoneyAutoChargeUseCase setPassMoneyAutoChargeUseCase,
      UpdateCashReceiptUseCase updateCashReceiptUseCase,
      SetLocalLastIsPublishCashReceiptUseCase setLocalLastIsPublishCashReceiptUseCase,
      GetRecentSelectAutoRechargeCardUseCase getRecentSelectAutoRechargeCardUseCase,
      GetNormalCardListUseCase getNormalCardListUseCase,
      SetIsPassmoneyCardRegisteredUseCase setIsPassmoneyCardRegisteredUseCase) {
    return new AutoPrepaymentViewModel(userUseCase, passMoneyUseCase, isHavePassMoneyUserKeyUseCase, refreshHavePassMoneyUserKeyUseCase, getPassMoneyAmountUseCase, getPassMoneyAmountInLocalUseCase, isPassMoneyAutoChargeUseCase, isPassMoneyAutoChargeInLocalUseCase, setPassMoneyAutoChargeUseCase, updateCashReceiptUseCase, setLocalLastIsPublishCashReceiptUseCase, getRecentSelectAutoRechargeCardUseCase, getNormalCardListUseCase, setIsPassmoneyCardRegisteredUseCase);
  }
}
