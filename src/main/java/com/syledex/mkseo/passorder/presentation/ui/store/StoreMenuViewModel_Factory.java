/*
 * Builds StoreMenuViewModel instances for Dagger by keeping one Provider per constructor
 * dependency and resolving them only when an instance is requested. The constructor and the static
 * create method store the sixteen providers without calling them. get then pulls one value from
 * each provider in a fixed order and hands them to newInstance, which calls the StoreMenuViewModel
 * constructor. Nothing is cached here, so each get call yields a new view model. Whether a
 * dependency is new or shared is decided by the provider passed in, and newInstance can also be
 * called directly with ready-made values.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.data.room.database.LocalDatabase;
import com.ralrarix.domain.repository.EventRepository;
import com.ralrarix.domain.usecase.event.GetIsEventMenuUseCase;
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase;
import com.ralrarix.domain.usecase.event.hosted.RequestRemindStoreHostedEventUseCase;
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountEventTargetUseCase;
import com.ralrarix.domain.usecase.event.store100.GetStore100EventIsProgressingUseCase;
import com.ralrarix.domain.usecase.menu.CheckInductionStore100EventMenuUseCase;
import com.ralrarix.domain.usecase.menu.GetStore100EventMenuUseCase;
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase;
import com.ralrarix.domain.usecase.together.order.ConfirmOrderTogetherMenuUseCase;
import com.ralrarix.domain.usecase.together.order.InitMenusInOrderTogetherCartUseCase;
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the component can use it wherever a Provider of
 * StoreMenuViewModel is needed. Its only state is the final provider fields, so one factory
 * instance can serve many get calls.
 */
public final class StoreMenuViewModel_Factory implements Factory<StoreMenuViewModel> {
  /**
   * Supplies the saved-state handle that is passed first to the view model. This field and every
   * field below it are set once in the constructor and never reassigned.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies a GetIsPriceDiscountEventTargetUseCase, the second constructor argument of the view
   * model.
   */
  private final Provider<GetIsPriceDiscountEventTargetUseCase> getIsStore100PriceDiscountEventTargetProvider;

  private final Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetIsEventMenuUseCase> getIsEventMenuUseCaseProvider;

  /**
   * Supplies the LocalDatabase object itself rather than a use case, so the view model receives
   * the database alongside its use cases.
   */
  private final Provider<LocalDatabase> localDataBaseProvider;

  private final Provider<GetStore100EventMenuUseCase> getStore100EventMenuUseCaseProvider;

  private final Provider<CheckInductionStore100EventMenuUseCase> checkInductionStore100EventMenuUseCaseProvider;

  private final Provider<GetStore100EventIsProgressingUseCase> getStore100EventIsProgressingUseCaseProvider;

  /**
   * Supplies the EventRepository directly, next to the event use cases that are injected
   * separately.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider;

  private final Provider<RequestRemindStoreHostedEventUseCase> requestRemindStoreHostedEventUseCaseProvider;

  private final Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider;

  private final Provider<ConfirmOrderTogetherMenuUseCase> confirmOrderTogetherMenuUseCaseProvider;

  private final Provider<InitMenusInOrderTogetherCartUseCase> initMenusInOrderTogetherCartUseCaseProvider;

  /**
   * Only stores references and calls no provider, so creating the factory builds none of the
   * sixteen dependencies. A provider that would fail does not fail until get runs.
   */
  public StoreMenuViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIsPriceDiscountEventTargetUseCase> getIsStore100PriceDiscountEventTargetProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<GetIsEventMenuUseCase> getIsEventMenuUseCaseProvider,
      Provider<LocalDatabase> localDataBaseProvider,
      Provider<GetStore100EventMenuUseCase> getStore100EventMenuUseCaseProvider,
      Provider<CheckInductionStore100EventMenuUseCase> checkInductionStore100EventMenuUseCaseProvider,
      Provider<GetStore100EventIsProgressingUseCase> getStore100EventIsProgressingUseCaseProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider,
      Provider<RequestRemindStoreHostedEventUseCase> requestRemindStoreHostedEventUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider,
      Provider<ConfirmOrderTogetherMenuUseCase> confirmOrderTogetherMenuUseCaseProvider,
      Provider<InitMenusInOrderTogetherCartUseCase> initMenusInOrderTogetherCartUseCaseProvider) {
    // Each argument goes into the field of the same name. A null provider is not rejected here; it
    // would only show up as a NullPointerException when get calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getIsStore100PriceDiscountEventTargetProvider = getIsStore100PriceDiscountEventTargetProvider;
    this.getStoreMenuWithStoreOpenStateUseCaseProvider = getStoreMenuWithStoreOpenStateUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.getIsEventMenuUseCaseProvider = getIsEventMenuUseCaseProvider;
    this.localDataBaseProvider = localDataBaseProvider;
    this.getStore100EventMenuUseCaseProvider = getStore100EventMenuUseCaseProvider;
    this.checkInductionStore100EventMenuUseCaseProvider = checkInductionStore100EventMenuUseCaseProvider;
    this.getStore100EventIsProgressingUseCaseProvider = getStore100EventIsProgressingUseCaseProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.getStoreHostedDiscountEventUseCaseProvider = getStoreHostedDiscountEventUseCaseProvider;
    this.requestRemindStoreHostedEventUseCaseProvider = requestRemindStoreHostedEventUseCaseProvider;
    this.agreeMarketingAndEventNotificationAgreementUseCaseProvider = agreeMarketingAndEventNotificationAgreementUseCaseProvider;
    this.confirmOrderTogetherMenuUseCaseProvider = confirmOrderTogetherMenuUseCaseProvider;
    this.initMenusInOrderTogetherCartUseCaseProvider = initMenusInOrderTogetherCartUseCaseProvider;
  }

  /**
   * Resolves every provider on each call, so two calls give two distinct StoreMenuViewModel
   * objects. For example, a provider that always returns one stored instance makes both view
   * models share that dependency, while an unscoped one gives each its own.
   */
  @Override
  public StoreMenuViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order.
    // If one throws, the providers after it are never called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getIsStore100PriceDiscountEventTargetProvider.get(), getStoreMenuWithStoreOpenStateUseCaseProvider.get(), storeUseCaseProvider.get(), userUseCaseProvider.get(), getIsEventMenuUseCaseProvider.get(), localDataBaseProvider.get(), getStore100EventMenuUseCaseProvider.get(), checkInductionStore100EventMenuUseCaseProvider.get(), getStore100EventIsProgressingUseCaseProvider.get(), eventRepositoryProvider.get(), getStoreHostedDiscountEventUseCaseProvider.get(), requestRemindStoreHostedEventUseCaseProvider.get(), agreeMarketingAndEventNotificationAgreementUseCaseProvider.get(), confirmOrderTogetherMenuUseCaseProvider.get(), initMenusInOrderTogetherCartUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same sixteen parameters in the same order.
   * It adds no checks or caching, so each call returns a new factory.
   */
  public static StoreMenuViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIsPriceDiscountEventTargetUseCase> getIsStore100PriceDiscountEventTargetProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<GetIsEventMenuUseCase> getIsEventMenuUseCaseProvider,
      Provider<LocalDatabase> localDataBaseProvider,
      Provider<GetStore100EventMenuUseCase> getStore100EventMenuUseCaseProvider,
      Provider<CheckInductionStore100EventMenuUseCase> checkInductionStore100EventMenuUseCaseProvider,
      Provider<GetStore100EventIsProgressingUseCase> getStore100EventIsProgressingUseCaseProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider,
      Provider<RequestRemindStoreHostedEventUseCase> requestRemindStoreHostedEventUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider,
      Provider<ConfirmOrderTogetherMenuUseCase> confirmOrderTogetherMenuUseCaseProvider,
      Provider<InitMenusInOrderTogetherCartUseCase> initMenusInOrderTogetherCartUseCaseProvider) {
    // The positional order must stay aligned with the constructor parameters, provider for
    // provider.
    return new StoreMenuViewModel_Factory(savedStateHandleProvider, getIsStore100PriceDiscountEventTargetProvider, getStoreMenuWithStoreOpenStateUseCaseProvider, storeUseCaseProvider, userUseCaseProvider, getIsEventMenuUseCaseProvider, localDataBaseProvider, getStore100EventMenuUseCaseProvider, checkInductionStore100EventMenuUseCaseProvider, getStore100EventIsProgressingUseCaseProvider, eventRepositoryProvider, getStoreHostedDiscountEventUseCaseProvider, requestRemindStoreHostedEventUseCaseProvider, agreeMarketingAndEventNotificationAgreementUseCaseProvider, confirmOrderTogetherMenuUseCaseProvider, initMenusInOrderTogetherCartUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers. get
   * funnels through this method, so any change to StoreMenuViewModel's constructor parameters must
   * be mirrored here, in get, in the constructor and in create.
   */
  public static StoreMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      GetIsPriceDiscountEventTargetUseCase getIsStore100PriceDiscountEventTarget,
      GetStoreMenuWithStoreOpenStateUseCase getStoreMenuWithStoreOpenStateUseCase,
      StoreUseCase storeUseCase, UserUseCase userUseCase,
      GetIsEventMenuUseCase getIsEventMenuUseCase, LocalDatabase localDataBase,
      GetStore100EventMenuUseCase getStore100EventMenuUseCase,
      CheckInductionStore100EventMenuUseCase checkInductionStore100EventMenuUseCase,
      GetStore100EventIsProgressingUseCase getStore100EventIsProgressingUseCase,
      EventRepository eventRepository,
      GetStoreHostedDiscountEventUseCase getStoreHostedDiscountEventUseCase,
      RequestRemindStoreHostedEventUseCase requestRemindStoreHostedEventUseCase,
      AgreeMarketingAndEventNotificationAgreementUseCase agreeMarketingAndEventNotificationAgreementUseCase,
      ConfirmOrderTogetherMenuUseCase confirmOrderTogetherMenuUseCase,
      InitMenusInOrderTogetherCartUseCase initMenusInOrderTogetherCartUseCase) {
    // Passes the sixteen values straight through in parameter order. None of them is checked for
    // null.
    return new StoreMenuViewModel(savedStateHandle, getIsStore100PriceDiscountEventTarget, getStoreMenuWithStoreOpenStateUseCase, storeUseCase, userUseCase, getIsEventMenuUseCase, localDataBase, getStore100EventMenuUseCase, checkInductionStore100EventMenuUseCase, getStore100EventIsProgressingUseCase, eventRepository, getStoreHostedDiscountEventUseCase, requestRemindStoreHostedEventUseCase, agreeMarketingAndEventNotificationAgreementUseCase, confirmOrderTogetherMenuUseCase, initMenusInOrderTogetherCartUseCase);
  }
}
