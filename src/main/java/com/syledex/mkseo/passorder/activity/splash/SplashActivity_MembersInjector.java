/*
 * Injects eleven dependencies into an existing SplashActivity by writing directly to its fields. A
 * container builds this object with one Provider per field, through create or the constructor, and
 * later calls injectMembers on an activity instance. That method pulls one value from each
 * provider in a fixed order and hands it to a matching static helper, which does the assignment.
 * The helpers are public and static, so the same assignment can be done without an injector
 * instance. Because the helpers assign fields directly, the target fields in SplashActivity must
 * be visible to this package.
 */
package com.syledex.mkseo.passorder.activity.splash;

import com.ralrarix.domain.usecase.appdata.GetIsFirstLaunchUseCase;
import com.ralrarix.domain.usecase.appdata.GetIsLoggedInUseCase;
import com.ralrarix.domain.usecase.appdata.GetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.appdata.SetIsFirstLaunchUseCase;
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.passlink.PostPassLinkAccessHistoryUseCase;
import com.ralrarix.domain.usecase.visitor.AgreeVisitorMarketingTermUseCase;
import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase;
import com.ralrarix.domain.usecase.visitor.UpdateIsVisitorMarketingAgreeUseCase;
import com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.ReceiptEventDIAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for SplashActivity. It holds no state besides the providers,
 * so one instance can inject any number of activities.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider field backs one SplashActivity field of the same type. Values are not fetched
   * until injectMembers runs, so constructing this object resolves nothing.
   */
  private final Provider<JavaDIAdapter> javaDIAdapterProvider;

  private final Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider;

  private final Provider<GetIsLoggedInUseCase> getIsLoggedInUseCaseProvider;

  private final Provider<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider;

  private final Provider<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider;

  private final Provider<PostPassLinkAccessHistoryUseCase> postPassLinkAccessHistoryUseCaseProvider;

  private final Provider<AgreeVisitorMarketingTermUseCase> agreeVisitorMarketingTermUseCaseProvider;

  private final Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider;

  private final Provider<UpdateIsVisitorMarketingAgreeUseCase> updateIsVisitorMarketingAgreeUseCaseProvider;

  private final Provider<GetIsOnceLoggedInUseCase> getIsOnceLoggedInUseCaseProvider;

  private final Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider;

  /**
   * Stores the eleven providers as given, with no null checks. A null provider only fails later,
   * with a NullPointerException when injectMembers calls get on it.
   */
  public SplashActivity_MembersInjector(Provider<JavaDIAdapter> javaDIAdapterProvider,
      Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider,
      Provider<GetIsLoggedInUseCase> getIsLoggedInUseCaseProvider,
      Provider<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider,
      Provider<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider,
      Provider<PostPassLinkAccessHistoryUseCase> postPassLinkAccessHistoryUseCaseProvider,
      Provider<AgreeVisitorMarketingTermUseCase> agreeVisitorMarketingTermUseCaseProvider,
      Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider,
      Provider<UpdateIsVisitorMarketingAgreeUseCase> updateIsVisitorMarketingAgreeUseCaseProvider,
      Provider<GetIsOnceLoggedInUseCase> getIsOnceLoggedInUseCaseProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider) {
    // This step only assigns fields and invokes no provider, so creating the injector does not
    // create any dependency.
    this.javaDIAdapterProvider = javaDIAdapterProvider;
    this.receiptEventDIAdapterProvider = receiptEventDIAdapterProvider;
    this.getIsLoggedInUseCaseProvider = getIsLoggedInUseCaseProvider;
    this.getIsFirstLaunchUseCaseProvider = getIsFirstLaunchUseCaseProvider;
    this.setIsFirstLaunchUseCaseProvider = setIsFirstLaunchUseCaseProvider;
    this.postPassLinkAccessHistoryUseCaseProvider = postPassLinkAccessHistoryUseCaseProvider;
    this.agreeVisitorMarketingTermUseCaseProvider = agreeVisitorMarketingTermUseCaseProvider;
    this.getIsVisitorMarketingAgreeUseCaseProvider = getIsVisitorMarketingAgreeUseCaseProvider;
    this.updateIsVisitorMarketingAgreeUseCaseProvider = updateIsVisitorMarketingAgreeUseCaseProvider;
    this.getIsOnceLoggedInUseCaseProvider = getIsOnceLoggedInUseCaseProvider;
    this.setIsOnceLoggedInUseCaseProvider = setIsOnceLoggedInUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the MembersInjector interface type,
   * so callers need not depend on this class.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<JavaDIAdapter> javaDIAdapterProvider,
      Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider,
      Provider<GetIsLoggedInUseCase> getIsLoggedInUseCaseProvider,
      Provider<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider,
      Provider<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider,
      Provider<PostPassLinkAccessHistoryUseCase> postPassLinkAccessHistoryUseCaseProvider,
      Provider<AgreeVisitorMarketingTermUseCase> agreeVisitorMarketingTermUseCaseProvider,
      Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider,
      Provider<UpdateIsVisitorMarketingAgreeUseCase> updateIsVisitorMarketingAgreeUseCaseProvider,
      Provider<GetIsOnceLoggedInUseCase> getIsOnceLoggedInUseCaseProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider) {
    // Each argument is passed to the constructor unchanged, in the constructor's parameter order.
    return new SplashActivity_MembersInjector(javaDIAdapterProvider,
        receiptEventDIAdapterProvider, getIsLoggedInUseCaseProvider,
        getIsFirstLaunchUseCaseProvider, setIsFirstLaunchUseCaseProvider,
        postPassLinkAccessHistoryUseCaseProvider, agreeVisitorMarketingTermUseCaseProvider,
        getIsVisitorMarketingAgreeUseCaseProvider, updateIsVisitorMarketingAgreeUseCaseProvider,
        getIsOnceLoggedInUseCaseProvider, setIsOnceLoggedInUseCaseProvider);
  }

  /**
   * Calls get on every provider once per activity, so whether the activity receives a shared or a
   * fresh object depends on each provider's scope. Fields are set top to bottom. If a provider
   * throws, the exception propagates and every later field stays unassigned, so no field should be
   * relied on until this method returns.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // Example: injecting two activities with this same injector calls javaDIAdapterProvider.get
    // twice. An unscoped provider gives each activity its own adapter, and a singleton-scoped one
    // gives both the same adapter.
    injectJavaDIAdapter(instance, javaDIAdapterProvider.get());
    injectReceiptEventDIAdapter(instance, receiptEventDIAdapterProvider.get());
    injectGetIsLoggedInUseCase(instance, getIsLoggedInUseCaseProvider.get());
    injectGetIsFirstLaunchUseCase(instance, getIsFirstLaunchUseCaseProvider.get());
    injectSetIsFirstLaunchUseCase(instance, setIsFirstLaunchUseCaseProvider.get());
    injectPostPassLinkAccessHistoryUseCase(instance, postPassLinkAccessHistoryUseCaseProvider.get());
    injectAgreeVisitorMarketingTermUseCase(instance, agreeVisitorMarketingTermUseCaseProvider.get());
    injectGetIsVisitorMarketingAgreeUseCase(instance, getIsVisitorMarketingAgreeUseCaseProvider.get());
    injectUpdateIsVisitorMarketingAgreeUseCase(instance, updateIsVisitorMarketingAgreeUseCaseProvider.get());
    injectGetIsOnceLoggedInUseCase(instance, getIsOnceLoggedInUseCaseProvider.get());
    injectSetIsOnceLoggedInUseCase(instance, setIsOnceLoggedInUseCaseProvider.get());
  }

  /**
   * Sets only this one dependency and can be called without an injector instance. The annotation
   * records the fully qualified name of the target field.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.javaDIAdapter")
  public static void injectJavaDIAdapter(SplashActivity instance, JavaDIAdapter javaDIAdapter) {
    // Plain assignment with no null check. Passing null leaves the field null, and calling this
    // twice overwrites the earlier value.
    instance.javaDIAdapter = javaDIAdapter;
  }

  /**
   * Same pattern as injectJavaDIAdapter. Each helper below touches exactly one distinct field and
   * nothing else, so the helpers can be called in any order.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.receiptEventDIAdapter")
  public static void injectReceiptEventDIAdapter(SplashActivity instance,
      ReceiptEventDIAdapter receiptEventDIAdapter) {
    instance.receiptEventDIAdapter = receiptEventDIAdapter;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.getIsLoggedInUseCase")
  public static void injectGetIsLoggedInUseCase(SplashActivity instance,
      GetIsLoggedInUseCase getIsLoggedInUseCase) {
    instance.getIsLoggedInUseCase = getIsLoggedInUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.getIsFirstLaunchUseCase")
  public static void injectGetIsFirstLaunchUseCase(SplashActivity instance,
      GetIsFirstLaunchUseCase getIsFirstLaunchUseCase) {
    instance.getIsFirstLaunchUseCase = getIsFirstLaunchUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.setIsFirstLaunchUseCase")
  public static void injectSetIsFirstLaunchUseCase(SplashActivity instance,
      SetIsFirstLaunchUseCase setIsFirstLaunchUseCase) {
    instance.setIsFirstLaunchUseCase = setIsFirstLaunchUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.postPassLinkAccessHistoryUseCase")
  public static void injectPostPassLinkAccessHistoryUseCase(SplashActivity instance,
      PostPassLinkAccessHistoryUseCase postPassLinkAccessHistoryUseCase) {
    instance.postPassLinkAccessHistoryUseCase = postPassLinkAccessHistoryUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.agreeVisitorMarketingTermUseCase")
  public static void injectAgreeVisitorMarketingTermUseCase(SplashActivity instance,
      AgreeVisitorMarketingTermUseCase agreeVisitorMarketingTermUseCase) {
    instance.agreeVisitorMarketingTermUseCase = agreeVisitorMarketingTermUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.getIsVisitorMarketingAgreeUseCase")
  public static void injectGetIsVisitorMarketingAgreeUseCase(SplashActivity instance,
      GetIsVisitorMarketingAgreeUseCase getIsVisitorMarketingAgreeUseCase) {
    instance.getIsVisitorMarketingAgreeUseCase = getIsVisitorMarketingAgreeUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.updateIsVisitorMarketingAgreeUseCase")
  public static void injectUpdateIsVisitorMarketingAgreeUseCase(SplashActivity instance,
      UpdateIsVisitorMarketingAgreeUseCase updateIsVisitorMarketingAgreeUseCase) {
    instance.updateIsVisitorMarketingAgreeUseCase = updateIsVisitorMarketingAgreeUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.getIsOnceLoggedInUseCase")
  public static void injectGetIsOnceLoggedInUseCase(SplashActivity instance,
      GetIsOnceLoggedInUseCase getIsOnceLoggedInUseCase) {
    instance.getIsOnceLoggedInUseCase = getIsOnceLoggedInUseCase;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.splash.SplashActivity.setIsOnceLoggedInUseCase")
  public static void injectSetIsOnceLoggedInUseCase(SplashActivity instance,
      SetIsOnceLoggedInUseCase setIsOnceLoggedInUseCase) {
    // This is the last assignment injectMembers makes. When it returns, all eleven injected fields
    // of the instance are set.
    instance.setIsOnceLoggedInUseCase = setIsOnceLoggedInUseCase;
  }
}
