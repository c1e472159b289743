/*
 * Fills seven fields of a CheckPayPasswordActivity from Dagger Providers. The constructor, or the
 * create factory, stores one Provider for each dependency and resolves none of them. injectMembers
 * calls get() on each Provider in a fixed order and passes the result to a static inject method,
 * which assigns the matching field directly. The static methods can also be called alone to set a
 * single field. Providers are read only at injection time, so whether repeated injections share
 * instances depends on each Provider's scope.
 */
package com.syledex.mkseo.passorder.activity.pay.paypassword_check;

import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.auth.CheckPasswordUseCase;
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed;
import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase;
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2;
import com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckPayPasswordActivity_MembersInjector implements MembersInjector<CheckPayPasswordActivity> {
  // Providers are kept rather than instances, so nothing is created until injectMembers runs.
  private final Provider<JavaDIAdapter> javaDIAdapterProvider;

  private final Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider;

  private final Provider<CheckPasswordUseCase> checkPasswordUseCaseProvider;

  private final Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider;

  private final Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider;

  private final Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  // The providers are stored without null checks, so a null provider fails only when injectMembers
  // calls get() on it.
  public CheckPayPasswordActivity_MembersInjector(Provider<JavaDIAdapter> javaDIAdapterProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider,
      Provider<CheckPasswordUseCase> checkPasswordUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider,
      Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.javaDIAdapterProvider = javaDIAdapterProvider;
    this.kaKaoLoginModuleV2Provider = kaKaoLoginModuleV2Provider;
    this.checkPasswordUseCaseProvider = checkPasswordUseCaseProvider;
    this.clearIsVisitorMarketingAgreedProvider = clearIsVisitorMarketingAgreedProvider;
    this.getIsVisitorMarketingAgreeUseCaseProvider = getIsVisitorMarketingAgreeUseCaseProvider;
    this.setIsOnceLoggedInUseCaseProvider = setIsOnceLoggedInUseCaseProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  // Static factory that matches the constructor argument for argument; because every parameter has
  // a distinct type, passing them in the wrong order fails to compile.
  public static MembersInjector<CheckPayPasswordActivity> create(
      Provider<JavaDIAdapter> javaDIAdapterProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider,
      Provider<CheckPasswordUseCase> checkPasswordUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider,
      Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new CheckPayPasswordActivity_MembersInjector(javaDIAdapterProvider, kaKaoLoginModuleV2Provider, checkPasswordUseCaseProvider, clearIsVisitorMarketingAgreedProvider, getIsVisitorMarketingAgreeUseCaseProvider, setIsOnceLoggedInUseCaseProvider, activityNavigatorProvider);
  }

  // Fields are assigned in the order of the calls below, so if a provider's get() throws, the
  // earlier fields are already set and the later ones keep their previous values.
  @Override
  public void injectMembers(CheckPayPasswordActivity instance) {
    // JavaDIAdapter is resolved and set first, before any use case.
    injectJavaDIAdapter(instance, javaDIAdapterProvider.get());
    injectKaKaoLoginModuleV2(instance, kaKaoLoginModuleV2Provider.get());
    injectCheckPasswordUseCase(instance, checkPasswordUseCaseProvider.get());
    injectClearIsVisitorMarketingAgreed(instance, clearIsVisitorMarketingAgreedProvider.get());
    injectGetIsVisitorMarketingAgreeUseCase(instance, getIsVisitorMarketingAgreeUseCaseProvider.get());
    injectSetIsOnceLoggedInUseCase(instance, setIsOnceLoggedInUseCaseProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  // The annotation names the exact field this method writes. That field must be visible within the
  // package, because it is assigned directly from this class.
  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity.javaDIAdapter")
  public static void injectJavaDIAdapter(CheckPayPasswordActivity instance,
      JavaDIAdapter javaDIAdapter) {
    // A plain assignment: it replaces any earlier value, and a null argument is stored as null.
    instance.javaDIAdapter = javaDIAdapter;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity.kaKaoLoginModuleV2")
  public static void injectKaKaoLoginModuleV2(CheckPayPasswordActivity instance,
      KaKaoLoginModuleV2 kaKaoLoginModuleV2) {
    instance.kaKaoLoginModuleV2 = kaKaoLoginModuleV2;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity.checkPasswordUseCase")
  public static void injectCheckPasswordUseCase(CheckPayPasswordActivity instance,
      CheckPasswordUseCase checkPasswordUseCase) {
    // The password-checking use case is set third, after the adapter and the KaKaoLoginModuleV2.
    instance.checkPasswordUseCase = checkPasswordUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity.clearIsVisitorMarketingAgreed")
  public static void injectClearIsVisitorMarketingAgreed(CheckPayPasswordActivity instance,
      ClearIsVisitorMarketingAgreed clearIsVisitorMarketingAgreed) {
    instance.clearIsVisitorMarketingAgreed = clearIsVisitorMarketingAgreed;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity.getIsVisitorMarketingAgreeUseCase")
  public static void injectGetIsVisitorMarketingAgreeUseCase(CheckPayPasswordActivity instance,
      GetIsVisitorMarketingAgreeUseCase getIsVisitorMarketingAgreeUseCase) {
    // Follows the same direct-assignment pattern; the field name in the annotation must match the
    // activity's field for the assignment to refer to it.
    instance.getIsVisitorMarketingAgreeUseCase = getIsVisitorMarketingAgreeUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity.setIsOnceLoggedInUseCase")
  public static void injectSetIsOnceLoggedInUseCase(CheckPayPasswordActivity instance,
      SetIsOnceLoggedInUseCase setIsOnceLoggedInUseCase) {
    instance.setIsOnceLoggedInUseCase = setIsOnceLoggedInUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity.activityNavigator")
  public static void injectActivityNavigator(CheckPayPasswordActivity instance,
      ActivityNavigator activityNavigator) {
    // The last field set by injectMembers, so it is filled only after every earlier provider has
    // returned.
    instance.activityNavigator = activityNavigator;
  }
}
