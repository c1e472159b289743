/*
 * Builds EmailLoginViewModel instances from seventeen dependency providers, one for each
 * view-model constructor argument. The constructor (normally reached through create) captures the
 * providers once and keeps them in final fields. Each get() call then resolves every provider in
 * turn and hands the results to newInstance, which does the actual construction. Nothing is
 * cached, so two get() calls yield two view models, and whether they share dependencies depends
 * only on what each provider returns. newInstance can also be called directly with ready-made
 * objects, skipping providers entirely.
 */
package com.ralrarix.feature.auth.email.login;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.auth.GetCheckLoginUseCase;
import com.ralrarix.domain.usecase.auth.LogOutUseCase;
import com.ralrarix.domain.usecase.auth.PostLoginUseCase;
import com.ralrarix.domain.usecase.user.ChangeUserPhoneNumUseCase;
import com.ralrarix.domain.usecase.user.CheckUserAgreementUseCase;
import com.ralrarix.domain.usecase.user.ClearUserInfoUseCase;
import com.ralrarix.domain.usecase.user.GetAndSaveAccountInfoUseCase;
import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase;
import com.ralrarix.domain.usecase.user.GetContactListUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.ralrarix.domain.usecase.user.UpdateFcmTokenUseCase;
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed;
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so this object can be passed wherever a
 * Provider of the view model is expected.
 */
public final class EmailLoginViewModel_Factory implements Factory<EmailLoginViewModel> {
  /**
   * Providers are stored instead of resolved values so that resolution happens at each get() call
   * rather than when the factory is built; the field order matches the argument order used in
   * get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCheckLoginUseCase> getCheckLoginUseCaseProvider;

  private final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  private final Provider<GetAndSaveAccountInfoUseCase> getAndSaveAccountInfoUseCaseProvider;

  private final Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider;

  private final Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider;

  private final Provider<CheckUserAgreementUseCase> checkUserAgreementUseCaseProvider;

  private final Provider<GetContactListUseCase> getContactListUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  private final Provider<ChangeUserPhoneNumUseCase> changeUserPhoneNumUseCaseProvider;

  private final Provider<LogOutUseCase> logoutUseCaseProvider;

  private final Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider;

  /**
   * The two repository providers sit among the use-case providers and are resolved the same way,
   * once per get() call.
   */
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private final Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider;

  private final Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider;

  private final Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider;

  /**
   * Stores each provider as given, without null checks; a null provider would only fail with a
   * NullPointerException once get() calls it.
   */
  public EmailLoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCheckLoginUseCase> getCheckLoginUseCaseProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<GetAndSaveAccountInfoUseCase> getAndSaveAccountInfoUseCaseProvider,
      Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider,
      Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider,
      Provider<CheckUserAgreementUseCase> checkUserAgreementUseCaseProvider,
      Provider<GetContactListUseCase> getContactListUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<ChangeUserPhoneNumUseCase> changeUserPhoneNumUseCaseProvider,
      Provider<LogOutUseCase> logoutUseCaseProvider,
      Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider) {
    // Every field is final and assigned once here, so a factory's dependency sources cannot be
    // swapped after construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCheckLoginUseCaseProvider = getCheckLoginUseCaseProvider;
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.getAndSaveAccountInfoUseCaseProvider = getAndSaveAccountInfoUseCaseProvider;
    this.getAndSaveUserInfoUseCaseProvider = getAndSaveUserInfoUseCaseProvider;
    this.clearUserInfoUseCaseProvider = clearUserInfoUseCaseProvider;
    this.checkUserAgreementUseCaseProvider = checkUserAgreementUseCaseProvider;
    this.getContactListUseCaseProvider = getContactListUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.changeUserPhoneNumUseCaseProvider = changeUserPhoneNumUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.updateFcmTokenUseCaseProvider = updateFcmTokenUseCaseProvider;
    this.userRepoProvider = userRepoProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.connectVisitorAndUserUseCaseProvider = connectVisitorAndUserUseCaseProvider;
    this.setIsOnceLoggedInUseCaseProvider = setIsOnceLoggedInUseCaseProvider;
    this.clearIsVisitorMarketingAgreedProvider = clearIsVisitorMarketingAgreedProvider;
  }

  /**
   * Concurrent get() calls each resolve all providers independently; the factory holds no mutable
   * state of its own.
   */
  @Override
  public EmailLoginViewModel get() {
    // Each provider's get() runs left to right in this argument order, so any side effects of
    // resolving dependencies happen in that order. The call is positional: the seventeen values
    // must line up with newInstance's parameters, and adding a dependency means extending the
    // fields, the constructor, create, newInstance and this call together.
    return newInstance(savedStateHandleProvider.get(), getCheckLoginUseCaseProvider.get(), postLoginUseCaseProvider.get(), getAndSaveAccountInfoUseCaseProvider.get(), getAndSaveUserInfoUseCaseProvider.get(), clearUserInfoUseCaseProvider.get(), checkUserAgreementUseCaseProvider.get(), getContactListUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), changeUserPhoneNumUseCaseProvider.get(), logoutUseCaseProvider.get(), updateFcmTokenUseCaseProvider.get(), userRepoProvider.get(), sharedPrefRepositoryProvider.get(), connectVisitorAndUserUseCaseProvider.get(), setIsOnceLoggedInUseCaseProvider.get(), clearIsVisitorMarketingAgreedProvider.get());
  }

  /**
   * Static entry point that wraps the constructor; unlike the shared instance in the key-module
   * factory, it builds a new factory object on every call, so a caller wanting one factory should
   * keep the result.
   */
  public static EmailLoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCheckLoginUseCase> getCheckLoginUseCaseProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<GetAndSaveAccountInfoUseCase> getAndSaveAccountInfoUseCaseProvider,
      Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider,
      Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider,
      Provider<CheckUserAgreementUseCase> checkUserAgreementUseCaseProvider,
      Provider<GetContactListUseCase> getContactListUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<ChangeUserPhoneNumUseCase> changeUserPhoneNumUseCaseProvider,
      Provider<LogOutUseCase> logoutUseCaseProvider,
      Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider) {
    return new EmailLoginViewModel_Factory(savedStateHandleProvider, getCheckLoginUseCaseProvider, postLoginUseCaseProvider, getAndSaveAccountInfoUseCaseProvider, getAndSaveUserInfoUseCaseProvider, clearUserInfoUseCaseProvider, checkUserAgreementUseCaseProvider, getContactListUseCaseProvider, postFriendContactUseCaseProvider, changeUserPhoneNumUseCaseProvider, logoutUseCaseProvider, updateFcmTokenUseCaseProvider, userRepoProvider, sharedPrefRepositoryProvider, connectVisitorAndUserUseCaseProvider, setIsOnceLoggedInUseCaseProvider, clearIsVisitorMarketingAgreedProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies; get() routes through here, so
   * the view-model constructor call exists in one place and can be used without any providers.
   */
  public static EmailLoginViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCheckLoginUseCase getCheckLoginUseCase, PostLoginUseCase postLoginUseCase,
      GetAndSaveAccountInfoUseCase getAndSaveAccountInfoUseCase,
      GetAndSaveUserInfoUseCase getAndSaveUserInfoUseCase,
      ClearUserInfoUseCase clearUserInfoUseCase,
      CheckUserAgreementUseCase checkUserAgreementUseCase,
      GetContactListUseCase getContactListUseCase,
      PostFriendContactUseCase postFriendContactUseCase,
      ChangeUserPhoneNumUseCase changeUserPhoneNumUseCase, LogOutUseCase logoutUseCase,
      UpdateFcmTokenUseCase updateFcmTokenUseCase, UserRepository userRepo,
      SharedPrefRepository sharedPrefRepository,
      ConnectVisitorAndUserUseCase connectVisitorAndUserUseCase,
      SetIsOnceLoggedInUseCase setIsOnceLoggedInUseCase,
      ClearIsVisitorMarketingAgreed clearIsVisitorMarketingAgreed) {
    // Arguments pass through unchanged and in declared order, so this line must be kept in step
    // with EmailLoginViewModel's constructor whenever a dependency is added, removed or reordered.
    return new EmailLoginViewModel(savedStateHandle, getCheckLoginUseCase, postLoginUseCase, getAndSaveAccountInfoUseCase, getAndSaveUserInfoUseCase, clearUserInfoUseCase, checkUserAgreementUseCase, getContactListUseCase, postFriendContactUseCase, changeUserPhoneNumUseCase, logoutUseCase, updateFcmTokenUseCase, userRepo, sharedPrefRepository, connectVisitorAndUserUseCase, setIsOnceLoggedInUseCase, clearIsVisitorMarketingAgreed);
  }
}
