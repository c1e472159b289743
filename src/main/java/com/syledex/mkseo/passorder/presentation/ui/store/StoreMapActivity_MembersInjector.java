/*
 * Fills the injected fields of a StoreMapActivity that already exists, using six providers. The
 * constructor and create() only store the providers. injectMembers() resolves each one once, first
 * setting the navigator declared on the base activity through BaseActivity_MembersInjector. It
 * then assigns StoreMapActivity's own five fields through the static inject methods. Each static
 * method can also be called alone to set a single field without building this injector.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.core_ui.base.BaseActivity_MembersInjector;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.domain.usecase.location.GetCurrentLocalLocationUseCase;
import com.syledex.mkseo.passorder.activity.main.common.RoomAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.EventStoreDIAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.ReceiptEventDIAdapter;
import com.syledex.mkseo.passorder.gateway.java_di.StoreDIAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injection is used because the platform creates the activity, not the graph, so its
 * dependencies can only be set after it is constructed.
 */
public final class StoreMapActivity_MembersInjector implements MembersInjector<StoreMapActivity> {
  /**
   * No setter here writes this one: it goes to BaseActivity_MembersInjector because the navigator
   * field is declared on the base activity.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<EventStoreDIAdapter> eventStoreDIAdapterProvider;

  private final Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider;

  private final Provider<StoreDIAdapter> storeDIAdapterProvider;

  private final Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider;

  private final Provider<RoomAdapter> roomAdapterProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers().
   */
  public StoreMapActivity_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<EventStoreDIAdapter> eventStoreDIAdapterProvider,
      Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider,
      Provider<StoreDIAdapter> storeDIAdapterProvider,
      Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider,
      Provider<RoomAdapter> roomAdapterProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.eventStoreDIAdapterProvider = eventStoreDIAdapterProvider;
    this.receiptEventDIAdapterProvider = receiptEventDIAdapterProvider;
    this.storeDIAdapterProvider = storeDIAdapterProvider;
    this.getCurrentLocalLocationUseCaseProvider = getCurrentLocalLocationUseCaseProvider;
    this.roomAdapterProvider = roomAdapterProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers depend only on
   * injectMembers().
   */
  public static MembersInjector<StoreMapActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<EventStoreDIAdapter> eventStoreDIAdapterProvider,
      Provider<ReceiptEventDIAdapter> receiptEventDIAdapterProvider,
      Provider<StoreDIAdapter> storeDIAdapterProvider,
      Provider<GetCurrentLocalLocationUseCase> getCurrentLocalLocationUseCaseProvider,
      Provider<RoomAdapter> roomAdapterProvider) {
    return new StoreMapActivity_MembersInjector(activityNavigatorProvider, eventStoreDIAdapterProvider, receiptEventDIAdapterProvider, storeDIAdapterProvider, getCurrentLocalLocationUseCaseProvider, roomAdapterProvider);
  }

  @Override
  public void injectMembers(StoreMapActivity instance) {
    // The base-class field is set before the subclass fields. If a provider throws, the fields set
    // before it stay assigned and the later ones keep their earlier values.
    BaseActivity_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectEventStoreDIAdapter(instance, eventStoreDIAdapterProvider.get());
    injectReceiptEventDIAdapter(instance, receiptEventDIAdapterProvider.get());
    injectStoreDIAdapter(instance, storeDIAdapterProvider.get());
    injectGetCurrentLocalLocationUseCase(instance, getCurrentLocalLocationUseCaseProvider.get());
    injectRoomAdapter(instance, roomAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so StoreMapActivity.eventStoreDIAdapter must be visible from this
   * package. The annotation names the exact field written.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity.eventStoreDIAdapter")
  public static void injectEventStoreDIAdapter(StoreMapActivity instance,
      EventStoreDIAdapter eventStoreDIAdapter) {
    instance.eventStoreDIAdapter = eventStoreDIAdapter;
  }

  /**
   * No null check: whatever the caller passes, null included, replaces the current value.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity.receiptEventDIAdapter")
  public static void injectReceiptEventDIAdapter(StoreMapActivity instance,
      ReceiptEventDIAdapter receiptEventDIAdapter) {
    instance.receiptEventDIAdapter = receiptEventDIAdapter;
  }

  /**
   * Same direct assignment, so storeDIAdapter must not be private.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity.storeDIAdapter")
  public static void injectStoreDIAdapter(StoreMapActivity instance,
      StoreDIAdapter storeDIAdapter) {
    instance.storeDIAdapter = storeDIAdapter;
  }

  /**
   * Calling this again on the same activity overwrites the earlier use case without a warning.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity.getCurrentLocalLocationUseCase")
  public static void injectGetCurrentLocalLocationUseCase(StoreMapActivity instance,
      GetCurrentLocalLocationUseCase getCurrentLocalLocationUseCase) {
    instance.getCurrentLocalLocationUseCase = getCurrentLocalLocationUseCase;
  }

  /**
   * Last in injectMembers' order, so roomAdapter is set only if every earlier provider returned
   * without throwing.
   */
  @InjectedFieldSignature("com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity.roomAdapter")
  public static void injectRoomAdapter(StoreMapActivity instance, RoomAdapter roomAdapter) {
    instance.roomAdapter = roomAdapter;
  }
}
