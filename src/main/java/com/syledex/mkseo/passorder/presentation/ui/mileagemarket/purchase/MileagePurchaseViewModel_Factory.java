/*
 * Builds MileagePurchaseViewModel instances for Dagger from six dependencies: the user and order
 * use cases, the mileage trade repository, the shared preference repository and two pay-card use
 * cases. The factory keeps one provider per dependency. get() resolves all six and hands them to
 * newInstance, which calls the constructor. The static create method builds the factory, and
 * newInstance builds a view model from objects that are already resolved.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

import com.ralrarix.domain.repository.MileageTradeRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.order.GetRememberTossPayCardCodeUseCase;
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase;
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileagePurchaseViewModel_Factory implements Factory<MileagePurchaseViewModel> {
  /**
   * The factory stores providers, not the objects themselves, so dependencies are resolved anew on
   * each get() and any scoping is left to each provider.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<MileageTradeRepository> mileageTradeRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private final Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider;

  private final Provider<GetRememberTossPayCardCodeUseCase> getRememberTossPayCardCodeUseCaseProvider;

  /**
   * Argument order must match create and newInstance. All six parameters have distinct types, so
   * swapping two providers fails to compile instead of passing silently.
   */
  public MileagePurchaseViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<MileageTradeRepository> mileageTradeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider,
      Provider<GetRememberTossPayCardCodeUseCase> getRememberTossPayCardCodeUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.mileageTradeRepositoryProvider = mileageTradeRepositoryProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider = setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider;
    this.getRememberTossPayCardCodeUseCaseProvider = getRememberTossPayCardCodeUseCaseProvider;
  }

  @Override
  public MileagePurchaseViewModel get() {
    // Providers are resolved left to right in constructor order, so any side effects run in that
    // order. A provider that throws stops construction before the view model exists.
    return newInstance(userUseCaseProvider.get(), orderUseCaseProvider.get(), mileageTradeRepositoryProvider.get(), sharedPrefRepositoryProvider.get(), setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider.get(), getRememberTossPayCardCodeUseCaseProvider.get());
  }

  /**
   * Builds the factory without resolving any provider, because resolution waits for get().
   */
  public static MileagePurchaseViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<MileageTradeRepository> mileageTradeRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider,
      Provider<GetRememberTossPayCardCodeUseCase> getRememberTossPayCardCodeUseCaseProvider) {
    return new MileagePurchaseViewModel_Factory(userUseCaseProvider, orderUseCaseProvider, mileageTradeRepositoryProvider, sharedPrefRepositoryProvider, setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider, getRememberTossPayCardCodeUseCaseProvider);
  }

  /**
   * A direct constructor call that works without providers, for example in a test with hand-built
   * use cases. Parameter order equals the view model's constructor.
   */
  public static MileagePurchaseViewModel newInstance(UserUseCase userUseCase,
      OrderUseCase orderUseCase, MileageTradeRepository mileageTradeRepository,
      SharedPrefRepository sharedPrefRepository,
      SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase,
      GetRememberTossPayCardCodeUseCase getRememberTossPayCardCodeUseCase) {
    return new MileagePurchaseViewModel(userUseCase, orderUseCase, mileageTradeRepository, sharedPrefRepository, setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase, getRememberTossPayCardCodeUseCase);
  }
}
