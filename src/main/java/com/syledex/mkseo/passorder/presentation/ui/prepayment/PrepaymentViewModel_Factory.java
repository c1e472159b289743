/*
 * Builds PrepaymentViewModel instances for Dagger from sixteen dependencies: a SavedStateHandle
 * and fifteen use cases. The static create method wraps sixteen Provider objects in a factory
 * whose final fields hold them. Each get call pulls one value from every provider and passes them,
 * in a fixed order, to newInstance, which calls the view model constructor with new. newInstance
 * can also be called on its own with ready values, skipping the providers. The factory keeps no
 * state besides the providers it is given, so one factory can be asked for any number of view
 * models.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase;
import com.ralrarix.domain.usecase.passmoney.CheckIsNeedShowPassmoneyCardChargeNoticeUseCase;
import com.ralrarix.domain.usecase.passmoney.DeletePassMoneyAutoChargeUseCase;
import com.ralrarix.domain.usecase.passmoney.GetIsPassmoneyCardRegisteredUseCase;
import com.ralrarix.domain.usecase.passmoney.GetIsShowPassmoneyAccountManagerUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAutoChargeSummaryUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase;
import com.ralrarix.domain.usecase.passmoney.SetDateOfPassmoneyCardChargeNotShowTodayUseCase;
import com.ralrarix.domain.usecase.user.ChangeNormalToPassmoneyBillingCardUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase;
import com.ralrarix.domain.usecase.user.card.GetEmptyCardDialogDismissDatePassedUseCase;
import com.ralrarix.domain.usecase.user.card.SaveEmptyCardDialogDismissDateUseCase;
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider, so this object can be passed anywhere a
 * Provider<PrepaymentViewModel> is expected.
 */
public final class PrepaymentViewModel_Factory implements Factory<PrepaymentViewModel> {
  /**
   * Each field holds a provider, not a value. Nothing is fetched until get runs, so building the
   * factory creates no use case and no SavedStateHandle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider;

  private final Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider;

  private final Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider;

  /**
   * This field's name does not match its type, GetEmptyCardDialogDismissDatePassedUseCase. The
   * value's position in the argument lists, not its name, decides which constructor parameter it
   * fills.
   */
  private final Provider<GetEmptyCardDialogDismissDatePassedUseCase> getIsEmptyCardDialogDismissDatePassedUseCaseProvider;

  private final Provider<SaveEmptyCardDialogDismissDateUseCase> saveEmptyCardDialogDismissDateUseCaseProvider;

  private final Provider<ChangeNormalToPassmoneyBillingCardUseCase> changeNormalToPassmoneyBillingCardUseCaseProvider;

  private final Provider<GetPassMoneyAutoChargeSummaryUseCase> getPassMoneyAutoChargeSummaryUseCaseProvider;

  private final Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider;

  private final Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider;

  /**
   * As above, the name differs from the type, CheckIsNeedShowPassmoneyCardChargeNoticeUseCase.
   * Pair this field with its constructor parameter by type and position.
   */
  private final Provider<CheckIsNeedShowPassmoneyCardChargeNoticeUseCase> isNeedShowPassmoneyCardChargeNoticeUseCaseProvider;

  private final Provider<SetDateOfPassmoneyCardChargeNotShowTodayUseCase> setDateOfPassmoneyCardChargeNotShowTodayUseCaseProvider;

  private final Provider<GetIsPassmoneyCardRegisteredUseCase> getIsPassmoneyCardRegisteredUseCaseProvider;

  private final Provider<GetIsShowPassmoneyAccountManagerUseCase> getIsShowPassmoneyAccountManagerUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks and without calling any of them. A null
   * provider fails only later, with a NullPointerException, when get dereferences it.
   */
  public PrepaymentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider,
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<GetEmptyCardDialogDismissDatePassedUseCase> getIsEmptyCardDialogDismissDatePassedUseCaseProvider,
      Provider<SaveEmptyCardDialogDismissDateUseCase> saveEmptyCardDialogDismissDateUseCaseProvider,
      Provider<ChangeNormalToPassmoneyBillingCardUseCase> changeNormalToPassmoneyBillingCardUseCaseProvider,
      Provider<GetPassMoneyAutoChargeSummaryUseCase> getPassMoneyAutoChargeSummaryUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider,
      Provider<CheckIsNeedShowPassmoneyCardChargeNoticeUseCase> isNeedShowPassmoneyCardChargeNoticeUseCaseProvider,
      Provider<SetDateOfPassmoneyCardChargeNotShowTodayUseCase> setDateOfPassmoneyCardChargeNotShowTodayUseCaseProvider,
      Provider<GetIsPassmoneyCardRegisteredUseCase> getIsPassmoneyCardRegisteredUseCaseProvider,
      Provider<GetIsShowPassmoneyAccountManagerUseCase> getIsShowPassmoneyAccountManagerUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.getPassMoneyAmountUseCaseProvider = getPassMoneyAmountUseCaseProvider;
    this.isPassMoneyAutoChargeUseCaseProvider = isPassMoneyAutoChargeUseCaseProvider;
    this.deletePassMoneyAutoChargeUseCaseProvider = deletePassMoneyAutoChargeUseCaseProvider;
    this.getBillingCardListUseCaseProvider = getBillingCardListUseCaseProvider;
    this.getIsEmptyCardDialogDismissDatePassedUseCaseProvider = getIsEmptyCardDialogDismissDatePassedUseCaseProvider;
    this.saveEmptyCardDialogDismissDateUseCaseProvider = saveEmptyCardDialogDismissDateUseCaseProvider;
    this.changeNormalToPassmoneyBillingCardUseCaseProvider = changeNormalToPassmoneyBillingCardUseCaseProvider;
    this.getPassMoneyAutoChargeSummaryUseCaseProvider = getPassMoneyAutoChargeSummaryUseCaseProvider;
    this.setLocalLastMethodOfPaymentUseCaseProvider = setLocalLastMethodOfPaymentUseCaseProvider;
    this.setLocalLastCardIdUseCaseProvider = setLocalLastCardIdUseCaseProvider;
    this.isNeedShowPassmoneyCardChargeNoticeUseCaseProvider = isNeedShowPassmoneyCardChargeNoticeUseCaseProvider;
    this.setDateOfPassmoneyCardChargeNotShowTodayUseCaseProvider = setDateOfPassmoneyCardChargeNotShowTodayUseCaseProvider;
    this.getIsPassmoneyCardRegisteredUseCaseProvider = getIsPassmoneyCardRegisteredUseCaseProvider;
    this.getIsShowPassmoneyAccountManagerUseCaseProvider = getIsShowPassmoneyAccountManagerUseCaseProvider;
  }

  /**
   * Each call yields a distinct view model, because newInstance always uses new. Whether two view
   * models share the same use case objects depends on how each provider is bound, not on this
   * class.
   */
  @Override
  public PrepaymentViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried exactly once
    // each, in constructor order, from the saved state handle to the account manager use case. If
    // any provider throws, the exception propagates, the later providers are never called, and no
    // view model is built.
    return newInstance(savedStateHandleProvider.get(), passMoneyUseCaseProvider.get(), getPassMoneyAmountUseCaseProvider.get(), isPassMoneyAutoChargeUseCaseProvider.get(), deletePassMoneyAutoChargeUseCaseProvider.get(), getBillingCardListUseCaseProvider.get(), getIsEmptyCardDialogDismissDatePassedUseCaseProvider.get(), saveEmptyCardDialogDismissDateUseCaseProvider.get(), changeNormalToPassmoneyBillingCardUseCaseProvider.get(), getPassMoneyAutoChargeSummaryUseCaseProvider.get(), setLocalLastMethodOfPaymentUseCaseProvider.get(), setLocalLastCardIdUseCaseProvider.get(), isNeedShowPassmoneyCardChargeNoticeUseCaseProvider.get(), setDateOfPassmoneyCardChargeNotShowTodayUseCaseProvider.get(), getIsPassmoneyCardRegisteredUseCaseProvider.get(), getIsShowPassmoneyAccountManagerUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor. The arguments are positional, but
   * all sixteen provider types differ, so the compiler rejects any call that passes them in the
   * wrong order.
   */
  public static PrepaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider,
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<GetEmptyCardDialogDismissDatePassedUseCase> getIsEmptyCardDialogDismissDatePassedUseCaseProvider,
      Provider<SaveEmptyCardDialogDismissDateUseCase> saveEmptyCardDialogDismissDateUseCaseProvider,
      Provider<ChangeNormalToPassmoneyBillingCardUseCase> changeNormalToPassmoneyBillingCardUseCaseProvider,
      Provider<GetPassMoneyAutoChargeSummaryUseCase> getPassMoneyAutoChargeSummaryUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider,
      Provider<CheckIsNeedShowPassmoneyCardChargeNoticeUseCase> isNeedShowPassmoneyCardChargeNoticeUseCaseProvider,
      Provider<SetDateOfPassmoneyCardChargeNotShowTodayUseCase> setDateOfPassmoneyCardChargeNotShowTodayUseCaseProvider,
      Provider<GetIsPassmoneyCardRegisteredUseCase> getIsPassmoneyCardRegisteredUseCaseProvider,
      Provider<GetIsShowPassmoneyAccountManagerUseCase> getIsShowPassmoneyAccountManagerUseCaseProvider) {
    return new PrepaymentViewModel_Factory(savedStateHandleProvider, passMoneyUseCaseProvider, getPassMoneyAmountUseCaseProvider, isPassMoneyAutoChargeUseCaseProvider, deletePassMoneyAutoChargeUseCaseProvider, getBillingCardListUseCaseProvider, getIsEmptyCardDialogDismissDatePassedUseCaseProvider, saveEmptyCardDialogDismissDateUseCaseProvider, changeNormalToPassmoneyBillingCardUseCaseProvider, getPassMoneyAutoChargeSummaryUseCaseProvider, setLocalLastMethodOfPaymentUseCaseProvider, setLocalLastCardIdUseCaseProvider, isNeedShowPassmoneyCardChargeNoticeUseCaseProvider, setDateOfPassmoneyCardChargeNotShowTodayUseCaseProvider, getIsPassmoneyCardRegisteredUseCaseProvider, getIsShowPassmoneyAccountManagerUseCaseProvider);
  }

  /**
   * Builds the view model directly from values already in hand, for callers that hold no
   * providers. The arguments reach PrepaymentViewModel's constructor in the same order they are
   * received. A change to that constructor's parameter list must be mirrored here, in get, in
   * create and in the factory constructor.
   */
  public static PrepaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      PassMoneyUseCase passMoneyUseCase, GetPassMoneyAmountUseCase getPassMoneyAmountUseCase,
      IsPassMoneyAutoChargeUseCase isPassMoneyAutoChargeUseCase,
      DeletePassMoneyAutoChargeUseCase deletePassMoneyAutoChargeUseCase,
      GetBillingCardListUseCase getBillingCardListUseCase,
      GetEmptyCardDialogDismissDatePassedUseCase getIsEmptyCardDialogDismissDatePassedUseCase,
      SaveEmptyCardDialogDismissDateUseCase saveEmptyCardDialogDismissDateUseCase,
      ChangeNormalToPassmoneyBillingCardUseCase changeNormalToPassmoneyBillingCardUseCase,
      GetPassMoneyAutoChargeSummaryUseCase getPassMoneyAutoChargeSummaryUseCase,
      SetLocalLastMethodOfPaymentUseCase setLocalLastMethodOfPaymentUseCase,
      SetLocalLastCardIdUseCase setLocalLastCardIdUseCase,
      CheckIsNeedShowPassmoneyCardChargeNoticeUseCase isNeedShowPassmoneyCardChargeNoticeUseCase,
      SetDateOfPassmoneyCardChargeNotShowTodayUseCase setDateOfPassmoneyCardChargeNotShowTodayUseCase,
      GetIsPassmoneyCardRegisteredUseCase getIsPassmoneyCardRegisteredUseCase,
      GetIsShowPassmoneyAccountManagerUseCase getIsShowPassmoneyAccountManagerUseCase) {
    // Construction happens only here. get reaches this line too, so any setup the view model needs
    // must be done in its own constructor, not in this factory.
    return new PrepaymentViewModel(savedStateHandle, passMoneyUseCase, getPassMoneyAmountUseCase, isPassMoneyAutoChargeUseCase, deletePassMoneyAutoChargeUseCase, getBillingCardListUseCase, getIsEmptyCardDialogDismissDatePassedUseCase, saveEmptyCardDialogDismissDateUseCase, changeNormalToPassmoneyBillingCardUseCase, getPassMoneyAutoChargeSummaryUseCase, setLocalLastMethodOfPaymentUseCase, setLocalLastCardIdUseCase, isNeedShowPassmoneyCardChargeNoticeUseCase, setDateOfPassmoneyCardChargeNotShowTodayUseCase, getIsPassmoneyCardRegisteredUseCase, getIsShowPassmoneyAccountManagerUseCase);
  }
}
