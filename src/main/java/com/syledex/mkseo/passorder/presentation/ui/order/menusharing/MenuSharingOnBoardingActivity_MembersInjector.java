/*
 * Fills the injectable fields of a MenuSharingOnBoardingActivity from two providers. The
 * navigator, declared on its base activity, is set through the base injector, and then the
 * activity's own userUseCase field is set directly.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MenuSharingOnBoardingActivity_MembersInjector implements MembersInjector<MenuSharingOnBoardingActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public MenuSharingOnBoardingActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<MenuSharingOnBoardingActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new MenuSharingOnBoardingActivity_MembersInjector(activityNavigatorProvider, userUseCaseProvider);
  }

  /**
   * The base-class field is set before the subclass field. Each call pulls a value from its
   * provider, so the provider's scoping decides whether instances are shared between activities.
   */
  @Override
  public void injectMembers(MenuSharingOnBoardingActivity instance) {
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector. It assigns the field directly,
   * which requires that field to be visible from this package rather than private.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingOnBoardingActivity.userUseCase")
  public static void injectUserUseCase(MenuSharingOnBoardingActivity instance,
      UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
