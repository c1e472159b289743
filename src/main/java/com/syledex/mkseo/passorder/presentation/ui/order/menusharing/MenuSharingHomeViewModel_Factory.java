/*
 * Assembles MenuSharingHomeViewModel from seven dependencies. Three are this app's use cases for
 * stores, users and orders. The other four are a friend-contact use case, an event repository, a
 * store-menu-with-open-state use case and a hosted-discount-event use case. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() then reads all seven and
 * forwards them to newInstance in a fixed order.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import com.ralrarix.domain.repository.EventRepository;
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase;
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSharingHomeViewModel_Factory implements Factory<MenuSharingHomeViewModel> {
  /**
   * Providers are kept instead of instances, so a dependency is fetched only when a view model is
   * actually built.
   */
  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  /**
   * This provider and the next three use com.ralrarix.domain types, while the first three use this
   * app's own domain use cases.
   */
  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider;

  private final Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider;

  public MenuSharingHomeViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<OrderUseCase> orderUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider,
      Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    // The order of these assignments does not matter; only the argument order in get() and
    // newInstance does.
    this.getStoreMenuWithStoreOpenStateUseCaseProvider = getStoreMenuWithStoreOpenStateUseCaseProvider;
    this.getStoreHostedDiscountEventUseCaseProvider = getStoreHostedDiscountEventUseCaseProvider;
  }

  @Override
  public MenuSharingHomeViewModel get() {
    // Arguments are passed by position and must match the constructor order exactly; the seven
    // types differ, so a swap fails to compile.
    return newInstance(storeUseCaseProvider.get(), userUseCaseProvider.get(), orderUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), eventRepositoryProvider.get(), getStoreMenuWithStoreOpenStateUseCaseProvider.get(), getStoreHostedDiscountEventUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers without resolving any of them.
   */
  public static MenuSharingHomeViewModel_Factory create(
      Provider<StoreUseCase> storeUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCaseProvider,
      Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider) {
    return new MenuSharingHomeViewModel_Factory(storeUseCaseProvider, userUseCaseProvider, orderUseCaseProvider, postFriendContactUseCaseProvider, eventRepositoryProvider, getStoreMenuWithStoreOpenStateUseCaseProvider, getStoreHostedDiscountEventUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances without providers; get() delegates here,
   * so construction lives in one place.
   */
  public static MenuSharingHomeViewModel newInstance(StoreUseCase storeUseCase,
      UserUseCase userUseCase, OrderUseCase orderUseCase,
      PostFriendContactUseCase postFriendContactUseCase, EventRepository eventRepository,
      GetStoreMenuWithStoreOpenStateUseCase getStoreMenuWithStoreOpenStateUseCase,
      GetStoreHostedDiscountEventUseCase getStoreHostedDiscountEventUseCase) {
    return new MenuSharingHomeViewModel(storeUseCase, userUseCase, orderUseCase, postFriendContactUseCase, eventRepository, getStoreMenuWithStoreOpenStateUseCase, getStoreHostedDiscountEventUseCase);
  }
}
