/*
 * Builds a KaKaoLoginModuleV2 from six values: an Android Context, four auth and user use cases,
 * and a SharedPrefRepository. All six are resolved from providers when get runs and handed, in
 * declaration order, to KaKaoModule.INSTANCE.provideKaKaoLoginModuleV2. The constructor, create
 * and the static provideKaKaoLoginModuleV2 all take the same six values in the same order. The
 * static method lets a caller supply ready objects and still get the null check.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KaKaoModule_ProvideKaKaoLoginModuleV2Factory implements Factory<com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2> {
  /**
   * The Context is whatever Context the provider yields; the factory does not check which kind it
   * is.
   */
  private final Provider<android.content.Context> contextProvider;
  private final Provider<com.ralrarix.domain.usecase.auth.GetKaKaoInfoUseCase> getKaKaoInfoUseCaseProvider;
  /**
   * The Get and Set use cases for the Kakao gender flag arrive as separate providers and are
   * passed to the module as separate arguments.
   */
  private final Provider<com.ralrarix.domain.usecase.user.GetIsKakaoGenderNotExistUseCase> getIsKakaoGenderNotExistUseCaseProvider;
  private final Provider<com.ralrarix.domain.usecase.user.SetIsKakaoGenderNotExistUseCase> setIsKakaoGenderNotExistUseCaseProvider;
  private final Provider<com.ralrarix.domain.usecase.user.UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;
  private final Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedRepoProvider;

  /**
   * Parameter order here must match the argument order in create and in the get call. All six
   * parameter types differ, so a swap would not compile, but adding a dependency means changing
   * all three places together.
   */
  public KaKaoModule_ProvideKaKaoLoginModuleV2Factory(Provider<android.content.Context> contextProvider, Provider<com.ralrarix.domain.usecase.auth.GetKaKaoInfoUseCase> getKaKaoInfoUseCaseProvider, Provider<com.ralrarix.domain.usecase.user.GetIsKakaoGenderNotExistUseCase> getIsKakaoGenderNotExistUseCaseProvider, Provider<com.ralrarix.domain.usecase.user.SetIsKakaoGenderNotExistUseCase> setIsKakaoGenderNotExistUseCaseProvider, Provider<com.ralrarix.domain.usecase.user.UpdateUserInfoUseCase> updateUserInfoUseCaseProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedRepoProvider) {
    this.contextProvider = contextProvider;
    this.getKaKaoInfoUseCaseProvider = getKaKaoInfoUseCaseProvider;
    this.getIsKakaoGenderNotExistUseCaseProvider = getIsKakaoGenderNotExistUseCaseProvider;
    this.setIsKakaoGenderNotExistUseCaseProvider = setIsKakaoGenderNotExistUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2 get() {
    // All six providers are queried on every call, left to right, so an exception from an earlier
    // provider prevents the later ones from being resolved.
    return provideKaKaoLoginModuleV2(contextProvider.get(), getKaKaoInfoUseCaseProvider.get(), getIsKakaoGenderNotExistUseCaseProvider.get(), setIsKakaoGenderNotExistUseCaseProvider.get(), updateUserInfoUseCaseProvider.get(), sharedRepoProvider.get());
  }

  public static KaKaoModule_ProvideKaKaoLoginModuleV2Factory create(Provider<android.content.Context> contextProvider, Provider<com.ralrarix.domain.usecase.auth.GetKaKaoInfoUseCase> getKaKaoInfoUseCaseProvider, Provider<com.ralrarix.domain.usecase.user.GetIsKakaoGenderNotExistUseCase> getIsKakaoGenderNotExistUseCaseProvider, Provider<com.ralrarix.domain.usecase.user.SetIsKakaoGenderNotExistUseCase> setIsKakaoGenderNotExistUseCaseProvider, Provider<com.ralrarix.domain.usecase.user.UpdateUserInfoUseCase> updateUserInfoUseCaseProvider, Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedRepoProvider) {
    return new KaKaoModule_ProvideKaKaoLoginModuleV2Factory(contextProvider, getKaKaoInfoUseCaseProvider, getIsKakaoGenderNotExistUseCaseProvider, setIsKakaoGenderNotExistUseCaseProvider, updateUserInfoUseCaseProvider, sharedRepoProvider);
  }

  public static com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2 provideKaKaoLoginModuleV2(android.content.Context context, com.ralrarix.domain.usecase.auth.GetKaKaoInfoUseCase getKaKaoInfoUseCase, com.ralrarix.domain.usecase.user.GetIsKakaoGenderNotExistUseCase getIsKakaoGenderNotExistUseCase, com.ralrarix.domain.usecase.user.SetIsKakaoGenderNotExistUseCase setIsKakaoGenderNotExistUseCase, com.ralrarix.domain.usecase.user.UpdateUserInfoUseCase updateUserInfoUseCase, com.ralrarix.domain.repository.SharedPrefRepository sharedRepo) {
    // Throws NullPointerException if KaKaoModule returns null.
    return Preconditions.checkNotNullFromProvides(KaKaoModule.INSTANCE.provideKaKaoLoginModuleV2(context, getKaKaoInfoUseCase, getIsKakaoGenderNotExistUseCase, setIsKakaoGenderNotExistUseCase, updateUserInfoUseCase, sharedRepo));
  }
}
