/*
 * Builds a ReorderViewModel from twenty-six dependencies, each held behind a javax.inject
 * Provider. The injector gets the factory through create() or the constructor, and these only
 * store the providers, so nothing is resolved yet. Each get() asks every provider for its value
 * once, in parameter order, and passes the results to newInstance. newInstance calls the
 * ReorderViewModel constructor with the arguments in that same order, and a caller can also use it
 * directly with values it already holds. The only state the factory keeps is its final provider
 * fields, so one instance can serve any number of get() calls.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.DisposableCupUseCase;
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase;
import com.ralrarix.domain.usecase.event.passtto.CheckAndUpdatePassttoRequestDefaultValUseCase;
import com.ralrarix.domain.usecase.event.passtto.GetStorePassttoEventAvailableUseCase;
import com.ralrarix.domain.usecase.menu.GetMenuDiscountUseCase;
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase;
import com.ralrarix.domain.usecase.order.GetRememberNormalCardCodeUseCase;
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountInLocalUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase;
import com.ralrarix.domain.usecase.pay.GetNormalCardListUseCase;
import com.ralrarix.domain.usecase.pay.GetOrderPaymentMethodPGListUseCase;
import com.ralrarix.domain.usecase.user.CheckIsExitUserUseCase;
import com.ralrarix.domain.usecase.user.GetLocalLastIsPublishCashReceiptUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastIsPublishCashReceiptUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase;
import com.syledex.mkseo.passorder.data.repository.OrderRepository;
import com.syledex.mkseo.passorder.data.room.TrackingStoreDatabase;
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements dagger's Factory, so the injector can use it as the Provider for ReorderViewModel.
 * Every field is final and set once in the constructor, and get() only reads them, so concurrent
 * get() calls share nothing mutable inside this class.
 */
public final class ReorderViewModel_Factory implements Factory<ReorderViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up lazily, once
   * per get() call. Whether two calls get back the same object depends on the binding behind each
   * provider, not on this class.
   */
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<StoreRepository> storeRepoProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  /**
   * OrderUseCase and UserUseCase come from the passorder domain package, unlike the ralrarix use
   * cases further down. Both groups are stored and resolved the same way here.
   */
  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<DisposableCupUseCase> disposableCupUseCaseProvider;

  /**
   * Retrofit and TrackingStoreDatabase go straight through to the view model. Apart from fetching
   * them from their providers, this class calls nothing on them.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TrackingStoreDatabase> trackingStoreDatabaseProvider;

  /**
   * From here on every provider is a single-purpose use case. The declaration order matches the
   * parameter lists of the constructor, get(), create() and newInstance, which lets the four lists
   * be compared line by line when a dependency is added or removed.
   */
  private final Provider<GetStorePassttoEventAvailableUseCase> getStorePassttoEventAvailableUseCaseProvider;

  private final Provider<GetMenuDiscountUseCase> getMenuDiscountUseCaseProvider;

  private final Provider<CheckAndUpdatePassttoRequestDefaultValUseCase> checkAndUpdatePassttoRequestDefaultValUseCaseProvider;

  /**
   * Each pass-money use case has its own provider, so the view model receives four independent
   * objects. This class does not choose between the plain and InLocal variants; all four are
   * always passed on.
   */
  private final Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider;

  private final Provider<GetPassMoneyAmountInLocalUseCase> getPassMoneyAmountInLocalUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider;

  private final Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider;

  private final Provider<GetLocalLastIsPublishCashReceiptUseCase> getLocalLastIsPublishCashReceiptUseCaseProvider;

  private final Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider;

  private final Provider<CheckIsExitUserUseCase> checkIsExitUserUseCaseProvider;

  private final Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider;

  private final Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider;

  private final Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider;

  /**
   * This name appears verbatim in the field, the constructor, get(), create() and newInstance.
   * Renaming the type or the provider means changing all five places together.
   */
  private final Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider;

  private final Provider<GetRememberNormalCardCodeUseCase> getRememberNormalCardCodeUseCaseProvider;

  private final Provider<GetOrderPaymentMethodPGListUseCase> getOrderPaymentMethodPGListUseCaseProvider;

  private final Provider<GetNormalCardListUseCase> getNormalCardListUseCaseProvider;

  /**
   * Stores each argument into the field of the same name, with no null checks. A null provider is
   * accepted here and fails only later, with a NullPointerException, when get() dereferences it.
   */
  public ReorderViewModel_Factory(Provider<OrderRepository> orderRepoProvider,
      Provider<StoreRepository> storeRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<DisposableCupUseCase> disposableCupUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<TrackingStoreDatabase> trackingStoreDatabaseProvider,
      Provider<GetStorePassttoEventAvailableUseCase> getStorePassttoEventAvailableUseCaseProvider,
      Provider<GetMenuDiscountUseCase> getMenuDiscountUseCaseProvider,
      Provider<CheckAndUpdatePassttoRequestDefaultValUseCase> checkAndUpdatePassttoRequestDefaultValUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider,
      Provider<GetPassMoneyAmountInLocalUseCase> getPassMoneyAmountInLocalUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider,
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<GetLocalLastIsPublishCashReceiptUseCase> getLocalLastIsPublishCashReceiptUseCaseProvider,
      Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider,
      Provider<CheckIsExitUserUseCase> checkIsExitUserUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider,
      Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider,
      Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider,
      Provider<GetRememberNormalCardCodeUseCase> getRememberNormalCardCodeUseCaseProvider,
      Provider<GetOrderPaymentMethodPGListUseCase> getOrderPaymentMethodPGListUseCaseProvider,
      Provider<GetNormalCardListUseCase> getNormalCardListUseCaseProvider) {
    // The order of these assignments has no effect. Every field must still be assigned, because
    // leaving a final field unset would not compile.
    this.orderRepoProvider = orderRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.disposableCupUseCaseProvider = disposableCupUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.trackingStoreDatabaseProvider = trackingStoreDatabaseProvider;
    this.getStorePassttoEventAvailableUseCaseProvider = getStorePassttoEventAvailableUseCaseProvider;
    this.getMenuDiscountUseCaseProvider = getMenuDiscountUseCaseProvider;
    this.checkAndUpdatePassttoRequestDefaultValUseCaseProvider = checkAndUpdatePassttoRequestDefaultValUseCaseProvider;
    this.getPassMoneyAmountUseCaseProvider = getPassMoneyAmountUseCaseProvider;
    this.getPassMoneyAmountInLocalUseCaseProvider = getPassMoneyAmountInLocalUseCaseProvider;
    this.isPassMoneyAutoChargeUseCaseProvider = isPassMoneyAutoChargeUseCaseProvider;
    this.isPassMoneyAutoChargeInLocalUseCaseProvider = isPassMoneyAutoChargeInLocalUseCaseProvider;
    this.getBillingCardListUseCaseProvider = getBillingCardListUseCaseProvider;
    this.getLocalLastIsPublishCashReceiptUseCaseProvider = getLocalLastIsPublishCashReceiptUseCaseProvider;
    this.setLocalLastIsPublishCashReceiptUseCaseProvider = setLocalLastIsPublishCashReceiptUseCaseProvider;
    this.checkIsExitUserUseCaseProvider = checkIsExitUserUseCaseProvider;
    this.setLocalLastMethodOfPaymentUseCaseProvider = setLocalLastMethodOfPaymentUseCaseProvider;
    this.setLocalLastCardIdUseCaseProvider = setLocalLastCardIdUseCaseProvider;
    this.getStoreHostedDiscountEventUseCaseProvider = getStoreHostedDiscountEventUseCaseProvider;
    this.setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider = setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider;
    this.getRememberNormalCardCodeUseCaseProvider = getRememberNormalCardCodeUseCaseProvider;
    this.getOrderPaymentMethodPGListUseCaseProvider = getOrderPaymentMethodPGListUseCaseProvider;
    // No provider is called during construction, so creating the factory builds none of the view
    // model's dependencies.
    this.getNormalCardListUseCaseProvider = getNormalCardListUseCaseProvider;
  }

  /**
   * Resolves the dependencies and builds a new view model on every call. For example, two get()
   * calls run all twenty-six provider lookups twice and yield two distinct ReorderViewModel
   * objects, even when every provider returns one shared instance, because newInstance always uses
   * new.
   */
  @Override
  public ReorderViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If one throws, the providers before it have already run, the ones after it are
    // skipped, no view model is created, and the exception reaches the caller unchanged.
    return newInstance(orderRepoProvider.get(), storeRepoProvider.get(), sharedPrefRepoProvider.get(), orderUseCaseProvider.get(), userUseCaseProvider.get(), disposableCupUseCaseProvider.get(), retrofitProvider.get(), trackingStoreDatabaseProvider.get(), getStorePassttoEventAvailableUseCaseProvider.get(), getMenuDiscountUseCaseProvider.get(), checkAndUpdatePassttoRequestDefaultValUseCaseProvider.get(), getPassMoneyAmountUseCaseProvider.get(), getPassMoneyAmountInLocalUseCaseProvider.get(), isPassMoneyAutoChargeUseCaseProvider.get(), isPassMoneyAutoChargeInLocalUseCaseProvider.get(), getBillingCardListUseCaseProvider.get(), getLocalLastIsPublishCashReceiptUseCaseProvider.get(), setLocalLastIsPublishCashReceiptUseCaseProvider.get(), checkIsExitUserUseCaseProvider.get(), setLocalLastMethodOfPaymentUseCaseProvider.get(), setLocalLastCardIdUseCaseProvider.get(), getStoreHostedDiscountEventUseCaseProvider.get(), setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider.get(), getRememberNormalCardCodeUseCaseProvider.get(), getOrderPaymentMethodPGListUseCaseProvider.get(), getNormalCardListUseCaseProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. It adds no caching, so each
   * call returns a separate factory holding the given providers.
   */
  public static ReorderViewModel_Factory create(Provider<OrderRepository> orderRepoProvider,
      Provider<StoreRepository> storeRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<DisposableCupUseCase> disposableCupUseCaseProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<TrackingStoreDatabase> trackingStoreDatabaseProvider,
      Provider<GetStorePassttoEventAvailableUseCase> getStorePassttoEventAvailableUseCaseProvider,
      Provider<GetMenuDiscountUseCase> getMenuDiscountUseCaseProvider,
      Provider<CheckAndUpdatePassttoRequestDefaultValUseCase> checkAndUpdatePassttoRequestDefaultValUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider,
      Provider<GetPassMoneyAmountInLocalUseCase> getPassMoneyAmountInLocalUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider,
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<GetLocalLastIsPublishCashReceiptUseCase> getLocalLastIsPublishCashReceiptUseCaseProvider,
      Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider,
      Provider<CheckIsExitUserUseCase> checkIsExitUserUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider,
      Provider<GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCaseProvider,
      Provider<SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase> setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider,
      Provider<GetRememberNormalCardCodeUseCase> getRememberNormalCardCodeUseCaseProvider,
      Provider<GetOrderPaymentMethodPGListUseCase> getOrderPaymentMethodPGListUseCaseProvider,
      Provider<GetNormalCardListUseCase> getNormalCardListUseCaseProvider) {
    // The providers are passed positionally. Any change to the parameter list must therefore be
    // made in the same order here and in the constructor.
    return new ReorderViewModel_Factory(orderRepoProvider, storeRepoProvider, sharedPrefRepoProvider, orderUseCaseProvider, userUseCaseProvider, disposableCupUseCaseProvider, retrofitProvider, trackingStoreDatabaseProvider, getStorePassttoEventAvailableUseCaseProvider, getMenuDiscountUseCaseProvider, checkAndUpdatePassttoRequestDefaultValUseCaseProvider, getPassMoneyAmountUseCaseProvider, getPassMoneyAmountInLocalUseCaseProvider, isPassMoneyAutoChargeUseCaseProvider, isPassMoneyAutoChargeInLocalUseCaseProvider, getBillingCardListUseCaseProvider, getLocalLastIsPublishCashReceiptUseCaseProvider, setLocalLastIsPublishCashReceiptUseCaseProvider, checkIsExitUserUseCaseProvider, setLocalLastMethodOfPaymentUseCaseProvider, setLocalLastCardIdUseCaseProvider, getStoreHostedDiscountEventUseCaseProvider, setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCaseProvider, getRememberNormalCardCodeUseCaseProvider, getOrderPaymentMethodPGListUseCaseProvider, getNormalCardListUseCaseProvider);
  }

  /**
   * Builds the view model directly from concrete values, without providers. get() also goes
   * through here, so a change to the ReorderViewModel constructor signature needs updating in this
   * method and in the parameter lists that feed it.
   */
  public static ReorderViewModel newInstance(OrderRepository orderRepo, StoreRepository storeRepo,
      SharedPrefRepository sharedPrefRepo, OrderUseCase orderUseCase, UserUseCase userUseCase,
      DisposableCupUseCase disposableCupUseCase, Retrofit retrofit,
      TrackingStoreDatabase trackingStoreDatabase,
      GetStorePassttoEventAvailableUseCase getStorePassttoEventAvailableUseCase,
      GetMenuDiscountUseCase getMenuDiscountUseCase,
      CheckAndUpdatePassttoRequestDefaultValUseCase checkAndUpdatePassttoRequestDefaultValUseCase,
      GetPassMoneyAmountUseCase getPassMoneyAmountUseCase,
      GetPassMoneyAmountInLocalUseCase getPassMoneyAmountInLocalUseCase,
      IsPassMoneyAutoChargeUseCase isPassMoneyAutoChargeUseCase,
      IsPassMoneyAutoChargeInLocalUseCase isPassMoneyAutoChargeInLocalUseCase,
      GetBillingCardListUseCase getBillingCardListUseCase,
      GetLocalLastIsPublishCashReceiptUseCase getLocalLastIsPublishCashReceiptUseCase,
      SetLocalLastIsPublishCashReceiptUseCase setLocalLastIsPublishCashReceiptUseCase,
      CheckIsExitUserUseCase checkIsExitUserUseCase,
      SetLocalLastMethodOfPaymentUseCase setLocalLastMethodOfPaymentUseCase,
      SetLocalLastCardIdUseCase setLocalLastCardIdUseCase,
      GetStoreHostedDiscountEventUseCase getStoreHostedDiscountEventUseCase,
      SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase,
      GetRememberNormalCardCodeUseCase getRememberNormalCardCodeUseCase,
      GetOrderPaymentMethodPGListUseCase getOrderPaymentMethodPGListUseCase,
      GetNormalCardListUseCase getNormalCardListUseCase) {
    // Argument positions must match the ReorderViewModel constructor. Values are passed on exactly
    // as received, so a null here reaches that constructor without being checked.
    return new ReorderViewModel(orderRepo, storeRepo, sharedPrefRepo, orderUseCase, userUseCase, disposableCupUseCase, retrofit, trackingStoreDatabase, getStorePassttoEventAvailableUseCase, getMenuDiscountUseCase, checkAndUpdatePassttoRequestDefaultValUseCase, getPassMoneyAmountUseCase, getPassMoneyAmountInLocalUseCase, isPassMoneyAutoChargeUseCase, isPassMoneyAutoChargeInLocalUseCase, getBillingCardListUseCase, getLocalLastIsPublishCashReceiptUseCase, setLocalLastIsPublishCashReceiptUseCase, checkIsExitUserUseCase, setLocalLastMethodOfPaymentUseCase, setLocalLastCardIdUseCase, getStoreHostedDiscountEventUseCase, setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase, getRememberNormalCardCodeUseCase, getOrderPaymentMethodPGListUseCase, getNormalCardListUseCase);
  }
}
