/*
 * Builds OrderTogetherViewModel for Dagger from fifteen providers: a SavedStateHandle, a shared
 * preference repository, two use cases from the user packages and eleven from the together.order
 * package. The constructor only stores the providers. Each get() call asks every provider for a
 * value in a fixed parameter order and passes the values to newInstance, which calls the view
 * model constructor in that same order. create wraps a set of providers in a new factory, and
 * newInstance can also be called directly with instances already built.
 */
package com.ralrarix.togetherorder.common.business;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.together.order.ChangeStatusOfOrderTogetherToPaymentUseCase;
import com.ralrarix.domain.usecase.together.order.CheckIssuableCouponUseCase;
import com.ralrarix.domain.usecase.together.order.CreateOrderTogetherUseCase;
import com.ralrarix.domain.usecase.together.order.DisperseOrderTogetherUseCase;
import com.ralrarix.domain.usecase.together.order.GetIsExposureOrderTogetherOnBoardingUseCase;
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase;
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherUserPassorTypeUseCase;
import com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase;
import com.ralrarix.domain.usecase.together.order.InitMenusInOrderTogetherCartUseCase;
import com.ralrarix.domain.usecase.together.order.ParticipateOrderTogetherUseCase;
import com.ralrarix.domain.usecase.together.order.WithdrawOrderTogetherUseCase;
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;
import com.ralrarix.domain.usecase.user.edit.ModifyUserNickNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderTogetherViewModel_Factory implements Factory<OrderTogetherViewModel> {
  // Every field is final and set once in the constructor. The parameter positions of the
  // constructor, create and newInstance all follow this field order, and get() reads the fields in
  // this sequence, passing every argument by position.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Second argument. The repository is typed by a domain interface, so the concrete class comes
  // from the graph's binding for SharedPrefRepository, not from this factory.
  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  // Third argument. Like every provider here, it is queried only inside get(), never when the
  // factory is built.
  private final Provider<GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCaseProvider;

  private final Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider;

  // The fifth and sixth positions hold the two use cases from the user packages. All other use
  // cases in this factory come from the together.order package.
  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  private final Provider<ModifyUserNickNameUseCase> modifyUserNickNameUseCaseProvider;

  // Positions seven to ten hold the create, participate, disperse and withdraw use cases, in that
  // order, matching positions seven to ten of newInstance.
  private final Provider<CreateOrderTogetherUseCase> createOrderTogetherUseCaseProvider;

  private final Provider<ParticipateOrderTogetherUseCase> participateOrderTogetherUseCaseProvider;

  private final Provider<DisperseOrderTogetherUseCase> disperseOrderTogetherUseCaseProvider;

  private final Provider<WithdrawOrderTogetherUseCase> withdrawOrderTogetherUseCaseProvider;

  // Positions eleven to fifteen hold the exposure check, cart menu setup, status change, user type
  // lookup and coupon check use cases. A new dependency means extending the fields, constructor,
  // create, get and newInstance together, in the same slot.
  private final Provider<GetIsExposureOrderTogetherOnBoardingUseCase> getIsExposureOrderTogetherOnBoardingUseCaseProvider;

  private final Provider<InitMenusInOrderTogetherCartUseCase> initMenusInOrderTogetherCartUseCaseProvider;

  private final Provider<ChangeStatusOfOrderTogetherToPaymentUseCase> changeStatusOfOrderTogetherToPaymentUseCaseProvider;

  private final Provider<GetOrderTogetherUserPassorTypeUseCase> getOrderTogetherUserPassorTypeUseCaseProvider;

  private final Provider<CheckIssuableCouponUseCase> checkIssuableCouponUseCaseProvider;

  // Stores the providers without calling any of them, so building the factory does no dependency
  // lookup. A null provider is not checked here and would only fail with a NullPointerException at
  // the first get().
  public OrderTogetherViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCaseProvider,
      Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<ModifyUserNickNameUseCase> modifyUserNickNameUseCaseProvider,
      Provider<CreateOrderTogetherUseCase> createOrderTogetherUseCaseProvider,
      Provider<ParticipateOrderTogetherUseCase> participateOrderTogetherUseCaseProvider,
      Provider<DisperseOrderTogetherUseCase> disperseOrderTogetherUseCaseProvider,
      Provider<WithdrawOrderTogetherUseCase> withdrawOrderTogetherUseCaseProvider,
      Provider<GetIsExposureOrderTogetherOnBoardingUseCase> getIsExposureOrderTogetherOnBoardingUseCaseProvider,
      Provider<InitMenusInOrderTogetherCartUseCase> initMenusInOrderTogetherCartUseCaseProvider,
      Provider<ChangeStatusOfOrderTogetherToPaymentUseCase> changeStatusOfOrderTogetherToPaymentUseCaseProvider,
      Provider<GetOrderTogetherUserPassorTypeUseCase> getOrderTogetherUserPassorTypeUseCaseProvider,
      Provider<CheckIssuableCouponUseCase> checkIssuableCouponUseCaseProvider) {
    // The assignments follow the parameter order one to one. All fifteen provider types differ, so
    // a swapped pair would fail to compile instead of silently wiring the wrong dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.getParticipatedOrderTogetherUseCaseProvider = getParticipatedOrderTogetherUseCaseProvider;
    this.getOrderTogetherInfoByIdUseCaseProvider = getOrderTogetherInfoByIdUseCaseProvider;
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
    this.modifyUserNickNameUseCaseProvider = modifyUserNickNameUseCaseProvider;
    this.createOrderTogetherUseCaseProvider = createOrderTogetherUseCaseProvider;
    this.participateOrderTogetherUseCaseProvider = participateOrderTogetherUseCaseProvider;
    this.disperseOrderTogetherUseCaseProvider = disperseOrderTogetherUseCaseProvider;
    this.withdrawOrderTogetherUseCaseProvider = withdrawOrderTogetherUseCaseProvider;
    this.getIsExposureOrderTogetherOnBoardingUseCaseProvider = getIsExposureOrderTogetherOnBoardingUseCaseProvider;
    this.initMenusInOrderTogetherCartUseCaseProvider = initMenusInOrderTogetherCartUseCaseProvider;
    this.changeStatusOfOrderTogetherToPaymentUseCaseProvider = changeStatusOfOrderTogetherToPaymentUseCaseProvider;
    this.getOrderTogetherUserPassorTypeUseCaseProvider = getOrderTogetherUserPassorTypeUseCaseProvider;
    this.checkIssuableCouponUseCaseProvider = checkIssuableCouponUseCaseProvider;
  }

  @Override
  public OrderTogetherViewModel get() {
    // Each provider's get() is called once per view model, left to right in parameter order, so
    // any side effects of resolving dependencies happen in that sequence. A provider that throws
    // stops construction before the view model exists. Whether instances are shared across view
    // models depends on each provider's scope, not on this factory.
    return newInstance(savedStateHandleProvider.get(), sharedPrefRepositoryProvider.get(), getParticipatedOrderTogetherUseCaseProvider.get(), getOrderTogetherInfoByIdUseCaseProvider.get(), getUserNicknameUseCaseProvider.get(), modifyUserNickNameUseCaseProvider.get(), createOrderTogetherUseCaseProvider.get(), participateOrderTogetherUseCaseProvider.get(), disperseOrderTogetherUseCaseProvider.get(), withdrawOrderTogetherUseCaseProvider.get(), getIsExposureOrderTogetherOnBoardingUseCaseProvider.get(), initMenusInOrderTogetherCartUseCaseProvider.get(), changeStatusOfOrderTogetherToPaymentUseCaseProvider.get(), getOrderTogetherUserPassorTypeUseCaseProvider.get(), checkIssuableCouponUseCaseProvider.get());
  }

  // Static entry point taking the same fifteen providers in the same order as the constructor. It
  // returns a new factory on every call rather than caching one.
  public static OrderTogetherViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCaseProvider,
      Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<ModifyUserNickNameUseCase> modifyUserNickNameUseCaseProvider,
      Provider<CreateOrderTogetherUseCase> createOrderTogetherUseCaseProvider,
      Provider<ParticipateOrderTogetherUseCase> participateOrderTogetherUseCaseProvider,
      Provider<DisperseOrderTogetherUseCase> disperseOrderTogetherUseCaseProvider,
      Provider<WithdrawOrderTogetherUseCase> withdrawOrderTogetherUseCaseProvider,
      Provider<GetIsExposureOrderTogetherOnBoardingUseCase> getIsExposureOrderTogetherOnBoardingUseCaseProvider,
      Provider<InitMenusInOrderTogetherCartUseCase> initMenusInOrderTogetherCartUseCaseProvider,
      Provider<ChangeStatusOfOrderTogetherToPaymentUseCase> changeStatusOfOrderTogetherToPaymentUseCaseProvider,
      Provider<GetOrderTogetherUserPassorTypeUseCase> getOrderTogetherUserPassorTypeUseCaseProvider,
      Provider<CheckIssuableCouponUseCase> checkIssuableCouponUseCaseProvider) {
    return new OrderTogetherViewModel_Factory(savedStateHandleProvider, sharedPrefRepositoryProvider, getParticipatedOrderTogetherUseCaseProvider, getOrderTogetherInfoByIdUseCaseProvider, getUserNicknameUseCaseProvider, modifyUserNickNameUseCaseProvider, createOrderTogetherUseCaseProvider, participateOrderTogetherUseCaseProvider, disperseOrderTogetherUseCaseProvider, withdrawOrderTogetherUseCaseProvider, getIsExposureOrderTogetherOnBoardingUseCaseProvider, initMenusInOrderTogetherCartUseCaseProvider, changeStatusOfOrderTogetherToPaymentUseCaseProvider, getOrderTogetherUserPassorTypeUseCaseProvider, checkIssuableCouponUseCaseProvider);
  }

  // Bypasses the providers entirely. The caller passes instances already built, and they go
  // straight to the OrderTogetherViewModel constructor in the same fifteen-position order, with no
  // null checks on the way.
  public static OrderTogetherViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPrefRepository sharedPrefRepository,
      GetParticipatedOrderTogetherUseCase getParticipatedOrderTogetherUseCase,
      GetOrderTogetherInfoByIdUseCase getOrderTogetherInfoByIdUseCase,
      GetUserNicknameUseCase getUserNicknameUseCase,
      ModifyUserNickNameUseCase modifyUserNickNameUseCase,
      CreateOrderTogetherUseCase createOrderTogetherUseCase,
      ParticipateOrderTogetherUseCase participateOrderTogetherUseCase,
      DisperseOrderTogetherUseCase disperseOrderTogetherUseCase,
      WithdrawOrderTogetherUseCase withdrawOrderTogetherUseCase,
      GetIsExposureOrderTogetherOnBoardingUseCase getIsExposureOrderTogetherOnBoardingUseCase,
      InitMenusInOrderTogetherCartUseCase initMenusInOrderTogetherCartUseCase,
      ChangeStatusOfOrderTogetherToPaymentUseCase changeStatusOfOrderTogetherToPaymentUseCase,
      GetOrderTogetherUserPassorTypeUseCase getOrderTogetherUserPassorTypeUseCase,
      CheckIssuableCouponUseCase checkIssuableCouponUseCase) {
    // The factory shares the view model's package, so this call compiles even if the view model's
    // constructor is package-private rather than public.
    return new OrderTogetherViewModel(savedStateHandle, sharedPrefRepository, getParticipatedOrderTogetherUseCase, getOrderTogetherInfoByIdUseCase, getUserNicknameUseCase, modifyUserNickNameUseCase, createOrderTogetherUseCase, participateOrderTogetherUseCase, disperseOrderTogetherUseCase, withdrawOrderTogetherUseCase, getIsExposureOrderTogetherOnBoardingUseCase, initMenusInOrderTogetherCartUseCase, changeStatusOfOrderTogetherToPaymentUseCase, getOrderTogetherUserPassorTypeUseCase, checkIssuableCouponUseCase);
  }
}
