/*
 * Builds GiftCardPayViewModel objects for Dagger from six dependency providers: two repositories,
 * OrderUseCase, UserUseCase and two further use cases from the order package. The constructor and
 * create only store the providers. get resolves all six and passes them to newInstance, which
 * forwards them unchanged to the view model constructor. Nothing is cached, so each get builds a
 * new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.pay;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.order.GetRememberTossPayCardCodeUseCase;
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase;
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardPayViewModel_Factory implements Factory<GiftCardPayViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up only when get
   * runs.
   */
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider;

  private final Provider<GetRememberTossPayCardCodeUseCase> getRememberTossPayCardCodeUseCaseProvider;

  /**
   * All six provider types differ, so a mismatched argument order here or in create fails to
   * compile rather than wiring in the wrong dependency.
   */
  public GiftCardPayViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<OrderUseCase> orderUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider,
      Provider<GetRememberTossPayCardCodeUseCase> getRememberTossPayCardCodeUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.authsRepoProvider = authsRepoProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider = setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider;
    this.getRememberTossPayCardCodeUseCaseProvider = getRememberTossPayCardCodeUseCaseProvider;
  }

  @Override
  public GiftCardPayViewModel get() {
    // Resolves the providers in constructor order. Each resolution may build a new object or
    // return a shared one, depending on the provider's scope, and this factory never reuses the
    // resulting view model.
    return newInstance(giftCardRepoProvider.get(), authsRepoProvider.get(), orderUseCaseProvider.get(), userUseCaseProvider.get(), setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider.get(), getRememberTossPayCardCodeUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static GiftCardPayViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepoProvider, Provider<AuthsRepository> authsRepoProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider,
      Provider<GetRememberTossPayCardCodeUseCase> getRememberTossPayCardCodeUseCaseProvider) {
    return new GiftCardPayViewModel_Factory(giftCardRepoProvider, authsRepoProvider, orderUseCaseProvider, userUseCaseProvider, setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider, getRememberTossPayCardCodeUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that bypass providers. It adds no
   * checks, so any null passes straight to the GiftCardPayViewModel constructor.
   */
  public static GiftCardPayViewModel newInstance(GiftCardRepository giftCardRepo,
      AuthsRepository authsRepo, OrderUseCase orderUseCase, UserUseCase userUseCase,
      SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase,
      GetRememberTossPayCardCodeUseCase getRememberTossPayCardCodeUseCase) {
    return new GiftCardPayViewModel(giftCardRepo, authsRepo, orderUseCase, userUseCase, setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase, getRememberTossPayCardCodeUseCase);
  }
}
