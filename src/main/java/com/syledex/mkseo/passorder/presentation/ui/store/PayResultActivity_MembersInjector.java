/*
 * Fills the injectable fields of a PayResultActivity from two providers: the ActivityNavigator
 * that belongs to the base activity and the StoreUseCase declared on PayResultActivity itself.
 * injectMembers first sets the base field through BaseActivity_MembersInjector, then sets the
 * store use case through the static injectStoreUseCase.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  public PayResultActivity_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<StoreUseCase> storeUseCaseProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  public static MembersInjector<PayResultActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new PayResultActivity_MembersInjector(activityNavigatorProvider, storeUseCaseProvider);
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    // The navigator field belongs to the base activity, so that class's own injector assigns it.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectStoreUseCase(instance, storeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity.storeUseCase")
  public static void injectStoreUseCase(PayResultActivity instance, StoreUseCase storeUseCase) {
    instance.storeUseCase = storeUseCase;
  }
}
