/*
 * Builds OrderTogetherInviteViewModel instances for the Dagger graph from six dependency
 * providers. create stores the providers. get pulls one value from each provider at call time and
 * passes them to newInstance, which calls the view model constructor with the arguments in a fixed
 * order. newInstance is static and takes ready values, so it can also build the view model where
 * the dependencies already exist. Each get call makes a new view model, and whether the use cases
 * are shared between calls depends on the scopes of the providers.
 */
package com.ralrarix.togetherorder.invite.business;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.together.order.AddFavoriteOrderHistoryMemberUseCase;
import com.ralrarix.domain.usecase.together.order.GetFavoriteOrderTogetherMembersUseCase;
import com.ralrarix.domain.usecase.together.order.RemoveFavoriteOrderHistoryMemberUseCase;
import com.ralrarix.domain.usecase.together.order.SendOrderTogetherMessageToMemberUseCase;
import com.ralrarix.domain.usecase.user.GetContactListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTogetherInviteViewModel_Factory implements Factory<OrderTogetherInviteViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetContactListUseCase> getContactListUseCaseProvider;

  private final Provider<GetFavoriteOrderTogetherMembersUseCase> getFavoriteOrderTogetherMembersUseCaseProvider;

  private final Provider<AddFavoriteOrderHistoryMemberUseCase> addFavoriteOrderHistoryMemberUseCaseProvider;

  private final Provider<RemoveFavoriteOrderHistoryMemberUseCase> removeFavoriteOrderHistoryMemberUseCaseProvider;

  private final Provider<SendOrderTogetherMessageToMemberUseCase> sendOrderTogetherMessageToMemberUseCaseProvider;

  /**
   * Only stores references. Its parameter order matches create, which forwards to it unchanged.
   */
  public OrderTogetherInviteViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetContactListUseCase> getContactListUseCaseProvider,
      Provider<GetFavoriteOrderTogetherMembersUseCase> getFavoriteOrderTogetherMembersUseCaseProvider,
      Provider<AddFavoriteOrderHistoryMemberUseCase> addFavoriteOrderHistoryMemberUseCaseProvider,
      Provider<RemoveFavoriteOrderHistoryMemberUseCase> removeFavoriteOrderHistoryMemberUseCaseProvider,
      Provider<SendOrderTogetherMessageToMemberUseCase> sendOrderTogetherMessageToMemberUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getContactListUseCaseProvider = getContactListUseCaseProvider;
    this.getFavoriteOrderTogetherMembersUseCaseProvider = getFavoriteOrderTogetherMembersUseCaseProvider;
    this.addFavoriteOrderHistoryMemberUseCaseProvider = addFavoriteOrderHistoryMemberUseCaseProvider;
    this.removeFavoriteOrderHistoryMemberUseCaseProvider = removeFavoriteOrderHistoryMemberUseCaseProvider;
    this.sendOrderTogetherMessageToMemberUseCaseProvider = sendOrderTogetherMessageToMemberUseCaseProvider;
  }

  @Override
  public OrderTogetherInviteViewModel get() {
    // Resolves all six providers again on each call, in the order declared, and builds a new view
    // model. Nothing is cached in this factory.
    return newInstance(savedStateHandleProvider.get(), getContactListUseCaseProvider.get(), getFavoriteOrderTogetherMembersUseCaseProvider.get(), addFavoriteOrderHistoryMemberUseCaseProvider.get(), removeFavoriteOrderHistoryMemberUseCaseProvider.get(), sendOrderTogetherMessageToMemberUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static OrderTogetherInviteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetContactListUseCase> getContactListUseCaseProvider,
      Provider<GetFavoriteOrderTogetherMembersUseCase> getFavoriteOrderTogetherMembersUseCaseProvider,
      Provider<AddFavoriteOrderHistoryMemberUseCase> addFavoriteOrderHistoryMemberUseCaseProvider,
      Provider<RemoveFavoriteOrderHistoryMemberUseCase> removeFavoriteOrderHistoryMemberUseCaseProvider,
      Provider<SendOrderTogetherMessageToMemberUseCase> sendOrderTogetherMessageToMemberUseCaseProvider) {
    return new OrderTogetherInviteViewModel_Factory(savedStateHandleProvider, getContactListUseCaseProvider, getFavoriteOrderTogetherMembersUseCaseProvider, addFavoriteOrderHistoryMemberUseCaseProvider, removeFavoriteOrderHistoryMemberUseCaseProvider, sendOrderTogetherMessageToMemberUseCaseProvider);
  }

  public static OrderTogetherInviteViewModel newInstance(SavedStateHandle savedStateHandle,
      GetContactListUseCase getContactListUseCase,
      GetFavoriteOrderTogetherMembersUseCase getFavoriteOrderTogetherMembersUseCase,
      AddFavoriteOrderHistoryMemberUseCase addFavoriteOrderHistoryMemberUseCase,
      RemoveFavoriteOrderHistoryMemberUseCase removeFavoriteOrderHistoryMemberUseCase,
      SendOrderTogetherMessageToMemberUseCase sendOrderTogetherMessageToMemberUseCase) {
    // Argument order must match the constructor of OrderTogetherInviteViewModel, which takes the
    // saved state handle first and then the five use cases.
    return new OrderTogetherInviteViewModel(savedStateHandle, getContactListUseCase, getFavoriteOrderTogetherMembersUseCase, addFavoriteOrderHistoryMemberUseCase, removeFavoriteOrderHistoryMemberUseCase, sendOrderTogetherMessageToMemberUseCase);
  }
}
