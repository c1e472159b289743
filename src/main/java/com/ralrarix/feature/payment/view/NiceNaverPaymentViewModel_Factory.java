/*
 * Builds NiceNaverPaymentViewModel for Dagger from four use cases. The constructor only stores the
 * providers. Each get call resolves all four and hands them to newInstance, and a caller that
 * already holds the instances can call newInstance directly. Every method takes and passes the
 * arguments in the same order: get card, get receipt, set card, set receipt.
 */
package com.ralrarix.feature.payment.view;

import com.ralrarix.domain.usecase.user.GetIsRecentNiceNaverCardSelected;
import com.ralrarix.domain.usecase.user.GetNicePayCashReceiptInfo;
import com.ralrarix.domain.usecase.user.SetIsRecentNiceNaverCardSelected;
import com.ralrarix.domain.usecase.user.SetNicePayCashReceiptInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NiceNaverPaymentViewModel_Factory implements Factory<NiceNaverPaymentViewModel> {
  private final Provider<GetIsRecentNiceNaverCardSelected> getIsRecentNiceNaverCardSelectedProvider;

  /**
   * The field name drops "Cash", but it holds the GetNicePayCashReceiptInfo provider, which is the
   * second argument in every method.
   */
  private final Provider<GetNicePayCashReceiptInfo> getNicePayReceiptInfoProvider;

  private final Provider<SetIsRecentNiceNaverCardSelected> setIsRecentNiceNaverCardSelectedProvider;

  private final Provider<SetNicePayCashReceiptInfo> setNicePayCashReceiptInfoProvider;

  public NiceNaverPaymentViewModel_Factory(
      Provider<GetIsRecentNiceNaverCardSelected> getIsRecentNiceNaverCardSelectedProvider,
      Provider<GetNicePayCashReceiptInfo> getNicePayReceiptInfoProvider,
      Provider<SetIsRecentNiceNaverCardSelected> setIsRecentNiceNaverCardSelectedProvider,
      Provider<SetNicePayCashReceiptInfo> setNicePayCashReceiptInfoProvider) {
    this.getIsRecentNiceNaverCardSelectedProvider = getIsRecentNiceNaverCardSelectedProvider;
    this.getNicePayReceiptInfoProvider = getNicePayReceiptInfoProvider;
    this.setIsRecentNiceNaverCardSelectedProvider = setIsRecentNiceNaverCardSelectedProvider;
    this.setNicePayCashReceiptInfoProvider = setNicePayCashReceiptInfoProvider;
  }

  @Override
  public NiceNaverPaymentViewModel get() {
    // Every provider is resolved again on each call, so each view model gets whatever instances
    // the providers return at that moment, new or shared according to their scope.
    return newInstance(getIsRecentNiceNaverCardSelectedProvider.get(), getNicePayReceiptInfoProvider.get(), setIsRecentNiceNaverCardSelectedProvider.get(), setNicePayCashReceiptInfoProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without resolving any of them.
   */
  public static NiceNaverPaymentViewModel_Factory create(
      Provider<GetIsRecentNiceNaverCardSelected> getIsRecentNiceNaverCardSelectedProvider,
      Provider<GetNicePayCashReceiptInfo> getNicePayReceiptInfoProvider,
      Provider<SetIsRecentNiceNaverCardSelected> setIsRecentNiceNaverCardSelectedProvider,
      Provider<SetNicePayCashReceiptInfo> setNicePayCashReceiptInfoProvider) {
    return new NiceNaverPaymentViewModel_Factory(getIsRecentNiceNaverCardSelectedProvider, getNicePayReceiptInfoProvider, setIsRecentNiceNaverCardSelectedProvider, setNicePayCashReceiptInfoProvider);
  }

  public static NiceNaverPaymentViewModel newInstance(
      GetIsRecentNiceNaverCardSelected getIsRecentNiceNaverCardSelected,
      GetNicePayCashReceiptInfo getNicePayReceiptInfo,
      SetIsRecentNiceNaverCardSelected setIsRecentNiceNaverCardSelected,
      SetNicePayCashReceiptInfo setNicePayCashReceiptInfo) {
    return new NiceNaverPaymentViewModel(getIsRecentNiceNaverCardSelected, getNicePayReceiptInfo, setIsRecentNiceNaverCardSelected, setNicePayCashReceiptInfo);
  }
}
