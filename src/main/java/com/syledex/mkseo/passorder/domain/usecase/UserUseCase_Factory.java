/*
 * Supplies UserUseCase to Dagger from seven providers covering stores, users, shared preferences,
 * menu sharing, gift service, gift cards and an Android Context. The constructor and create only
 * store these providers. get resolves all seven in declaration order and passes the results to
 * newInstance, which forwards them positionally to the use case constructor. Adding or removing a
 * dependency means changing the fields, the constructor, create, get and newInstance together.
 */
package com.syledex.mkseo.passorder.domain.usecase;

import android.content.Context;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.repository.GiftServiceRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUseCase_Factory implements Factory<UserUseCase> {
  private final Provider<StoreRepository> storeRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<MenuSharingRepository> menuSharingRepoProvider;

  /**
   * Holds the gift service repository under the name giftRepoProvider; the gift card repository
   * has its own provider below.
   */
  private final Provider<GiftServiceRepository> giftRepoProvider;

  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<Context> contextProvider;

  public UserUseCase_Factory(Provider<StoreRepository> storeRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<MenuSharingRepository> menuSharingRepoProvider,
      Provider<GiftServiceRepository> giftRepoProvider,
      Provider<GiftCardRepository> giftCardRepoProvider, Provider<Context> contextProvider) {
    this.storeRepoProvider = storeRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.menuSharingRepoProvider = menuSharingRepoProvider;
    this.giftRepoProvider = giftRepoProvider;
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserUseCase get() {
    // All seven provider lookups happen on every call, left to right, and each call returns a new
    // UserUseCase; if any provider throws, no instance is built.
    return newInstance(storeRepoProvider.get(), userRepoProvider.get(), sharedRepoProvider.get(), menuSharingRepoProvider.get(), giftRepoProvider.get(), giftCardRepoProvider.get(), contextProvider.get());
  }

  public static UserUseCase_Factory create(Provider<StoreRepository> storeRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<MenuSharingRepository> menuSharingRepoProvider,
      Provider<GiftServiceRepository> giftRepoProvider,
      Provider<GiftCardRepository> giftCardRepoProvider, Provider<Context> contextProvider) {
    return new UserUseCase_Factory(storeRepoProvider, userRepoProvider, sharedRepoProvider, menuSharingRepoProvider, giftRepoProvider, giftCardRepoProvider, contextProvider);
  }

  /**
   * Lets callers build the use case from already resolved dependencies, passed through in exactly
   * the listed order.
   */
  public static UserUseCase newInstance(StoreRepository storeRepo, UserRepository userRepo,
      SharedPrefRepository sharedRepo, MenuSharingRepository menuSharingRepo,
      GiftServiceRepository giftRepo, GiftCardRepository giftCardRepo, Context context) {
    return new UserUseCase(storeRepo, userRepo, sharedRepo, menuSharingRepo, giftRepo, giftCardRepo, context);
  }
}
