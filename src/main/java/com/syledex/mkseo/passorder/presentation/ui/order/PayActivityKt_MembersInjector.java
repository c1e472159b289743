/*
 * Fills the injectable fields of an existing PayActivityKt. injectMembers first sets the
 * ActivityNavigator through BaseActivity's own injector, then sets kiccOrderRequestUtils directly.
 * Values come fresh from the two providers captured by create on each injection. The static
 * injectKiccOrderRequestUtils lets callers set that one field without going through a full
 * injection pass.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.feature.payment.util.KiccOrderRequestUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PayActivityKt_MembersInjector implements MembersInjector<PayActivityKt> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<KiccOrderRequestUtils> kiccOrderRequestUtilsProvider;

  public PayActivityKt_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KiccOrderRequestUtils> kiccOrderRequestUtilsProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.kiccOrderRequestUtilsProvider = kiccOrderRequestUtilsProvider;
  }

  public static MembersInjector<PayActivityKt> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KiccOrderRequestUtils> kiccOrderRequestUtilsProvider) {
    return new PayActivityKt_MembersInjector(activityNavigatorProvider, kiccOrderRequestUtilsProvider);
  }

  @Override
  public void injectMembers(PayActivityKt instance) {
    // Delegating to BaseActivity_MembersInjector keeps the parent class's field injection in one
    // place. Setting it first means the inherited field is filled before the subclass's own field.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectKiccOrderRequestUtils(instance, kiccOrderRequestUtilsProvider.get());
  }

  /**
   * The annotation records the exact field this method writes, so it must stay in step with the
   * field's name in PayActivityKt. The field is assigned directly, so it cannot be private there.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.order.PayActivityKt.kiccOrderRequestUtils")
  public static void injectKiccOrderRequestUtils(PayActivityKt instance,
      KiccOrderRequestUtils kiccOrderRequestUtils) {
    instance.kiccOrderRequestUtils = kiccOrderRequestUtils;
  }
}
