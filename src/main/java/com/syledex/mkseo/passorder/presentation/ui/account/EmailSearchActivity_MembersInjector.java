/*
 * Fills the injectable fields of an EmailSearchActivity that already exists. injectMembers takes
 * one instance from each of two providers. It writes the navigator through the base activity's
 * injector and the login module through the static helper below. The providers are stored at
 * construction and asked again on every injectMembers call.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailSearchActivity_MembersInjector implements MembersInjector<EmailSearchActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider;

  public EmailSearchActivity_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.kaKaoLoginModuleV2Provider = kaKaoLoginModuleV2Provider;
  }

  public static MembersInjector<EmailSearchActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    return new EmailSearchActivity_MembersInjector(activityNavigatorProvider, kaKaoLoginModuleV2Provider);
  }

  @Override
  public void injectMembers(EmailSearchActivity instance) {
    // The inherited navigator field is set before the activity's own field. Whether each get()
    // returns a new or a shared instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectKaKaoLoginModuleV2(instance, kaKaoLoginModuleV2Provider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.account.EmailSearchActivity.kaKaoLoginModuleV2")
  public static void injectKaKaoLoginModuleV2(EmailSearchActivity instance,
      KaKaoLoginModuleV2 kaKaoLoginModuleV2) {
    // Writes the field directly, so the field must be visible from this package. The annotation
    // records which field this helper sets.
    instance.kaKaoLoginModuleV2 = kaKaoLoginModuleV2;
  }
}
