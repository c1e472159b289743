/*
 * Fills the dependency fields of a MainActivityKt through Dagger's MembersInjector contract. The
 * three providers are held from construction, and each injectMembers call takes one value from
 * every provider and writes it into the activity. The navigator goes through
 * BaseActivity_MembersInjector because that field is declared on the base activity. The other two
 * fields are set by this class's static helpers, which callers can also use to set a single field.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager;
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivityKt_MembersInjector implements MembersInjector<MainActivityKt> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider;

  private final Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider;

  public MainActivityKt_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.orderTogetherEntryManagerProvider = orderTogetherEntryManagerProvider;
    this.kaKaoLoginModuleV2Provider = kaKaoLoginModuleV2Provider;
  }

  /**
   * Same as calling the constructor: it only wraps the three providers and calls get on none of
   * them, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<MainActivityKt> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<OrderTogetherEntryManager> orderTogetherEntryManagerProvider,
      Provider<KaKaoLoginModuleV2> kaKaoLoginModuleV2Provider) {
    return new MainActivityKt_MembersInjector(activityNavigatorProvider, orderTogetherEntryManagerProvider, kaKaoLoginModuleV2Provider);
  }

  @Override
  public void injectMembers(MainActivityKt instance) {
    // The base-class navigator is assigned before the two fields this class declares. Every get
    // call happens here, so a provider failure surfaces during injection rather than when the
    // injector is built.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectOrderTogetherEntryManager(instance, orderTogetherEntryManagerProvider.get());
    injectKaKaoLoginModuleV2(instance, kaKaoLoginModuleV2Provider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt.orderTogetherEntryManager")
  public static void injectOrderTogetherEntryManager(MainActivityKt instance,
      OrderTogetherEntryManager orderTogetherEntryManager) {
    // Assigns the value as given, null included. The annotation records the fully qualified name
    // of the target field.
    instance.orderTogetherEntryManager = orderTogetherEntryManager;
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt.kaKaoLoginModuleV2")
  public static void injectKaKaoLoginModuleV2(MainActivityKt instance,
      KaKaoLoginModuleV2 kaKaoLoginModuleV2) {
    instance.kaKaoLoginModuleV2 = kaKaoLoginModuleV2;
  }
}
