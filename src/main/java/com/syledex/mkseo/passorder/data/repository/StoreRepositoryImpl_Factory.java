/*
 * Builds a StoreRepositoryImpl for Dagger out of ten dependencies: four services, a
 * SharedPrefRepository, four data sources and an Android Context. The factory holds one Provider
 * per dependency and resolves none of them until get is called. get then asks every Provider once
 * and forwards the results to newInstance, which does nothing but call the StoreRepositoryImpl
 * constructor. create and the public constructor are interchangeable ways to build the factory.
 */
package com.syledex.mkseo.passorder.data.repository;

import android.content.Context;

import com.ralrarix.data.datasource.GiftCardDataSource;
import com.ralrarix.data.datasource.MileageMarketDataSource;
import com.ralrarix.data.datasource.StoreDataSource;
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource;
import com.ralrarix.data.service.PointService;
import com.ralrarix.data.service.StoreService;
import com.ralrarix.data.service.TokenService;
import com.ralrarix.data.service.UserService;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  private final Provider<StoreService> storeServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Supplies the PointService that reaches the repository as its fourth argument, under the name
   * newPointService.
   */
  private final Provider<PointService> newPointServiceProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<MileageMarketDataSource> mileageMarketDataSourceProvider;

  private final Provider<GiftCardDataSource> giftCardDataSourceProvider;

  private final Provider<StoreDataSource> storeDataSourceProvider;

  private final Provider<ReceiptReviewDataSource> receiptReviewDataSourceProvider;

  /**
   * Supplies the Android Context, always the last argument of the repository constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the Providers, so building the factory creates none of the ten dependencies.
   */
  public StoreRepositoryImpl_Factory(Provider<StoreService> storeServiceProvider,
      Provider<TokenService> tokenServiceProvider, Provider<UserService> userServiceProvider,
      Provider<PointService> newPointServiceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<MileageMarketDataSource> mileageMarketDataSourceProvider,
      Provider<GiftCardDataSource> giftCardDataSourceProvider,
      Provider<StoreDataSource> storeDataSourceProvider,
      Provider<ReceiptReviewDataSource> receiptReviewDataSourceProvider,
      Provider<Context> contextProvider) {
    this.storeServiceProvider = storeServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.newPointServiceProvider = newPointServiceProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.mileageMarketDataSourceProvider = mileageMarketDataSourceProvider;
    this.giftCardDataSourceProvider = giftCardDataSourceProvider;
    this.storeDataSourceProvider = storeDataSourceProvider;
    this.receiptReviewDataSourceProvider = receiptReviewDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreRepositoryImpl get() {
    // Each call resolves all ten Providers again, in constructor order, and builds a new
    // StoreRepositoryImpl from whatever they return at that moment.
    return newInstance(storeServiceProvider.get(), tokenServiceProvider.get(), userServiceProvider.get(), newPointServiceProvider.get(), sharedRepoProvider.get(), mileageMarketDataSourceProvider.get(), giftCardDataSourceProvider.get(), storeDataSourceProvider.get(), receiptReviewDataSourceProvider.get(), contextProvider.get());
  }

  /**
   * Static twin of the constructor, taking the Providers in the same order and returning a factory
   * that has resolved nothing yet.
   */
  public static StoreRepositoryImpl_Factory create(Provider<StoreService> storeServiceProvider,
      Provider<TokenService> tokenServiceProvider, Provider<UserService> userServiceProvider,
      Provider<PointService> newPointServiceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<MileageMarketDataSource> mileageMarketDataSourceProvider,
      Provider<GiftCardDataSource> giftCardDataSourceProvider,
      Provider<StoreDataSource> storeDataSourceProvider,
      Provider<ReceiptReviewDataSource> receiptReviewDataSourceProvider,
      Provider<Context> contextProvider) {
    return new StoreRepositoryImpl_Factory(storeServiceProvider, tokenServiceProvider, userServiceProvider, newPointServiceProvider, sharedRepoProvider, mileageMarketDataSourceProvider, giftCardDataSourceProvider, storeDataSourceProvider, receiptReviewDataSourceProvider, contextProvider);
  }

  /**
   * Skips the Providers for callers that already hold the ten objects; all ten parameter types
   * differ, so passing them in the wrong order fails to compile rather than mixing up
   * dependencies.
   */
  public static StoreRepositoryImpl newInstance(StoreService storeService,
      TokenService tokenService, UserService userService, PointService newPointService,
      SharedPrefRepository sharedRepo, MileageMarketDataSource mileageMarketDataSource,
      GiftCardDataSource giftCardDataSource, StoreDataSource storeDataSource,
      ReceiptReviewDataSource receiptReviewDataSource, Context context) {
    return new StoreRepositoryImpl(storeService, tokenService, userService, newPointService, sharedRepo, mileageMarketDataSource, giftCardDataSource, storeDataSource, receiptReviewDataSource, context);
  }
}
