/*
 * Builds a UserRepositoryImpl for Dagger from ten dependencies: five services, a
 * SharedPrefRepository, three data sources and an Android Context. One Provider per dependency is
 * kept in a final field, and none is resolved until get runs. get asks each Provider once and
 * hands the results to newInstance, which only calls the UserRepositoryImpl constructor. create
 * builds the same factory as the public constructor does.
 */
package com.syledex.mkseo.passorder.data.repository;

import android.content.Context;

import com.ralrarix.data.datasource.KakaoDataSource;
import com.ralrarix.data.datasource.MileageMarketDataSource;
import com.ralrarix.data.datasource.user.UserDataSource;
import com.ralrarix.data.service.PointService;
import com.ralrarix.data.service.TokenService;
import com.ralrarix.data.service.UserService;
import com.ralrarix.data.service.faq.FaqService;
import com.ralrarix.data.service.notice.NoticeService;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<NoticeService> noticeServiceProvider;

  /**
   * Supplies the PointService passed as the repository's fourth argument, named newPointService
   * there.
   */
  private final Provider<PointService> newPointServiceProvider;

  private final Provider<FaqService> faqServiceProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<KakaoDataSource> kakaoDataSourceProvider;

  private final Provider<MileageMarketDataSource> mileageMarketDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  /**
   * Supplies the Android Context, always the tenth and last constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the Providers, so making the factory creates none of the ten dependencies.
   */
  public UserRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<TokenService> tokenServiceProvider, Provider<NoticeService> noticeServiceProvider,
      Provider<PointService> newPointServiceProvider, Provider<FaqService> faqServiceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<KakaoDataSource> kakaoDataSourceProvider,
      Provider<MileageMarketDataSource> mileageMarketDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider, Provider<Context> contextProvider) {
    this.userServiceProvider = userServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.noticeServiceProvider = noticeServiceProvider;
    this.newPointServiceProvider = newPointServiceProvider;
    this.faqServiceProvider = faqServiceProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.kakaoDataSourceProvider = kakaoDataSourceProvider;
    this.mileageMarketDataSourceProvider = mileageMarketDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Resolves all ten Providers in constructor order on every call, so each call returns a
    // separate UserRepositoryImpl built from whatever the Providers hand back at that moment.
    return newInstance(userServiceProvider.get(), tokenServiceProvider.get(), noticeServiceProvider.get(), newPointServiceProvider.get(), faqServiceProvider.get(), sharedRepoProvider.get(), kakaoDataSourceProvider.get(), mileageMarketDataSourceProvider.get(), userDataSourceProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order; the factory it returns
   * has resolved nothing.
   */
  public static UserRepositoryImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<TokenService> tokenServiceProvider, Provider<NoticeService> noticeServiceProvider,
      Provider<PointService> newPointServiceProvider, Provider<FaqService> faqServiceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<KakaoDataSource> kakaoDataSourceProvider,
      Provider<MileageMarketDataSource> mileageMarketDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider, Provider<Context> contextProvider) {
    return new UserRepositoryImpl_Factory(userServiceProvider, tokenServiceProvider, noticeServiceProvider, newPointServiceProvider, faqServiceProvider, sharedRepoProvider, kakaoDataSourceProvider, mileageMarketDataSourceProvider, userDataSourceProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the ten objects build the repository without Providers; because
   * every parameter type is distinct, arguments swapped by mistake fail to compile.
   */
  public static UserRepositoryImpl newInstance(UserService userService,
      TokenService tokenService, NoticeService noticeService, PointService newPointService,
      FaqService faqService, SharedPrefRepository sharedRepo, KakaoDataSource kakaoDataSource,
      MileageMarketDataSource mileageMarketDataSource, UserDataSource userDataSource,
      Context context) {
    return new UserRepositoryImpl(userService, tokenService, noticeService, newPointService, faqService, sharedRepo, kakaoDataSource, mileageMarketDataSource, userDataSource, context);
  }
}
