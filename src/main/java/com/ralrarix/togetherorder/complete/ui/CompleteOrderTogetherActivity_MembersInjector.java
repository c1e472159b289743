/*
 * Injects CompleteOrderTogetherActivity's navigator fields. injectMembers first sets the base
 * activity's activityNavigator through BaseActivity_MembersInjector, then sets this class's own
 * navigator field. Each of the two fields comes from its own ActivityNavigator provider.
 */
package com.ralrarix.togetherorder.complete.ui;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteOrderTogetherActivity_MembersInjector implements MembersInjector<CompleteOrderTogetherActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Separate provider for the subclass field; nothing here requires it to return the same instance
   * as activityNavigatorProvider.
   */
  private final Provider<ActivityNavigator> navigatorProvider;

  public CompleteOrderTogetherActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CompleteOrderTogetherActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    return new CompleteOrderTogetherActivity_MembersInjector(activityNavigatorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CompleteOrderTogetherActivity instance) {
    // Each provider is read once per injectMembers call, so injecting again replaces both fields
    // with whatever the providers return then.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator must be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.ralrarix.togetherorder.complete.ui.CompleteOrderTogetherActivity.navigator")
  public static void injectNavigator(CompleteOrderTogetherActivity instance,
      ActivityNavigator navigator) {
    instance.navigator = navigator;
  }
}
