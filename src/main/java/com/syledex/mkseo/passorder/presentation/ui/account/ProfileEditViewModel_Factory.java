/*
 * Builds ProfileEditViewModel instances for Dagger from six providers. They cover user and phone
 * change use cases, user info validation, the auth repository and the shared preference
 * repository. The constructor only stores the providers. Each get() resolves all six and passes
 * them to newInstance in constructor order, so every call yields a new view model. create wraps
 * providers for Dagger's wiring, while newInstance builds the view model from dependencies that
 * are already resolved.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.SimpleUseCase;
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase;
import com.ralrarix.domain.usecase.auth.PutPhoneChangeUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  // Like every provider field here, this one is final and stays unresolved until get() runs.
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SimpleUseCase> simpleUseCaseProvider;

  private final Provider<PutPhoneChangeUseCase> putPhoneChangeUseCaseProvider;

  private final Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public ProfileEditViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<PutPhoneChangeUseCase> putPhoneChangeUseCaseProvider,
      Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<SharedPrefRepository> sharedRepoProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.simpleUseCaseProvider = simpleUseCaseProvider;
    this.putPhoneChangeUseCaseProvider = putPhoneChangeUseCaseProvider;
    this.getValidateUserInfoUseCaseProvider = getValidateUserInfoUseCaseProvider;
    this.authsRepoProvider = authsRepoProvider;
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // All six providers are asked on each call, and none of the resolved values are kept, so
    // scoping is decided entirely by the providers.
    return newInstance(userUseCaseProvider.get(), simpleUseCaseProvider.get(), putPhoneChangeUseCaseProvider.get(), getValidateUserInfoUseCaseProvider.get(), authsRepoProvider.get(), sharedRepoProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider, Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<PutPhoneChangeUseCase> putPhoneChangeUseCaseProvider,
      Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<SharedPrefRepository> sharedRepoProvider) {
    return new ProfileEditViewModel_Factory(userUseCaseProvider, simpleUseCaseProvider, putPhoneChangeUseCaseProvider, getValidateUserInfoUseCaseProvider, authsRepoProvider, sharedRepoProvider);
  }

  public static ProfileEditViewModel newInstance(UserUseCase userUseCase,
      SimpleUseCase simpleUseCase, PutPhoneChangeUseCase putPhoneChangeUseCase,
      GetValidateUserInfoUseCase getValidateUserInfoUseCase, AuthsRepository authsRepo,
      SharedPrefRepository sharedRepo) {
    // No SavedStateHandle reaches this view model. The argument order repeats the constructor's,
    // so a signature change there must also be made in newInstance, create, get and this factory's
    // constructor.
    return new ProfileEditViewModel(userUseCase, simpleUseCase, putPhoneChangeUseCase, getValidateUserInfoUseCase, authsRepo, sharedRepo);
  }
}
