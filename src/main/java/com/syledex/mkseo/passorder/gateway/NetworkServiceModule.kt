/*
 * Builds, for Dagger, one Retrofit-backed client for each remote service interface the app calls,
 * and shares each one as a singleton. Every provider method takes a Retrofit instance chosen by a
 * @Named qualifier and calls create on it. The generated proxy sends its calls through whatever
 * base URL, client and converters that named instance was built with, so the qualifier picks the
 * backend. The named Retrofit instances must be bound in another module of the same component, or
 * the graph fails to compile. Two interfaces are bound twice under "normal" and "oneshot", and the
 * file ends by exposing the v2 instance as the unqualified Retrofit.
 */
package com.syledex.mkseo.passorder.gateway

import com.ralrarix.data.service.AnalysisService
import com.ralrarix.data.service.AuthsService
import com.ralrarix.data.service.ComplaintService
import com.ralrarix.data.service.FriendService
import com.ralrarix.data.service.GiftCardService
import com.ralrarix.data.service.GiftService
import com.ralrarix.data.service.InviteService
import com.ralrarix.data.service.KakaoService
import com.ralrarix.data.service.MsgService
import com.ralrarix.data.service.NaverService
import com.ralrarix.data.service.NonV2StoreService
import com.ralrarix.data.service.OrderPollingService
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.service.PassBankService
import com.ralrarix.data.service.PassLinkService
import com.ralrarix.data.service.PointService
import com.ralrarix.data.service.RefreshAuthenticatorService
import com.ralrarix.data.service.SearchService
import com.ralrarix.data.service.StoreService
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.service.VisitorService
import com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService
import com.ralrarix.data.service.event.EventService
import com.ralrarix.data.service.event.O2OCouponEventService
import com.ralrarix.data.service.event.StoreHostedEventService
import com.ralrarix.data.service.faq.FaqService
import com.ralrarix.data.service.kicc.KiccService
import com.ralrarix.data.service.mileagemarket.MileageMarketService
import com.ralrarix.data.service.mileagemarket.MileagePurchaseService
import com.ralrarix.data.service.mileagemarket.MileageSaleService
import com.ralrarix.data.service.notice.NoticeService
import com.ralrarix.data.service.passmoney.NonV2PassMoneyService
import com.ralrarix.data.service.passmoney.PassMoneyService
import com.ralrarix.data.service.review.ReceiptReviewService
import com.ralrarix.data.service.reward.RewardService
import com.ralrarix.data.service.store.NewsService
import com.ralrarix.data.service.together.OrderTogetherService
import com.syledex.mkseo.passorder.data.server.MenuSharingService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Dagger calls these methods only when a consumer in a component that includes this module asks
 * for the return type. A changed qualifier string here or at an injection site is a
 * missing-binding error at compile time, not at runtime.
 */
@Module
class NetworkServiceModule {

    @Provides
    @Singleton
    fun provideStoreServiceApi(@Named("v2Retrofit") v2Retrofit: Retrofit): StoreService {
        return v2Retrofit.create<StoreService>(StoreService::class.java)
    }

    /**
     * Uses the "nonV2Retrofit" instance. Moving an interface to another qualifier changes which
     * configured Retrofit carries its requests, even though the interface itself stays the same.
     */
    @Provides
    @Singleton
    fun provideNonV2StoreServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): NonV2StoreService {
        return nonV2Retrofit.create<NonV2StoreService>(NonV2StoreService::class.java)
    }

    @Provides
    @Singleton
    fun provideTokenServiceApi(@Named("v2Retrofit") v2Retrofit: Retrofit): TokenService {
        return v2Retrofit.create<TokenService>(TokenService::class.java)
    }

    /**
     * The refresh service is built on the "retrofit" instance, not the "v2Retrofit" one used by
     * TokenService above. Any auth handling set up on the v2 instance's client therefore does not
     * apply to calls made through this proxy.
     */
    @Provides
    @Singleton
    fun provideRefreshAuthenticatorService(@Named("retrofit") retrofit: Retrofit): RefreshAuthenticatorService {
        return retrofit.create<RefreshAuthenticatorService>(RefreshAuthenticatorService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserServiceApi(@Named("v2Retrofit") v2Retrofit: Retrofit): UserService {
        return v2Retrofit.create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun provideNoticeServiceApi(@Named("v2Retrofit") v2Retrofit: Retrofit): NoticeService {
        return v2Retrofit.create(NoticeService::class.java)
    }

    /**
     * PassMoneyService and OrderService both go through "orderRetrofit", so any settings on that
     * instance apply to both.
     */
    @Provides
    @Singleton
    fun providePassMoneyServiceApi(@Named("orderRetrofit") orderRetrofit: Retrofit): PassMoneyService {
        return orderRetrofit.create(PassMoneyService::class.java)
    }

    @Provides
    @Singleton
    @Named("normal")
    fun provideNonV2PassMoneyServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): NonV2PassMoneyService {
        return nonV2Retrofit.create(NonV2PassMoneyService::class.java)
    }

    @Provides
    @Singleton
    @Named("oneshot")
    fun provideOneShotNonV2PassMoneyServiceApi(@Named("nonV2OneShotRetrofit") nonV2OneShotRetrofit: Retrofit): NonV2PassMoneyService {
        return nonV2OneShotRetrofit.create(NonV2PassMoneyService::class.java)
    }

    @Provides
    @Singleton
    fun provideMenuSharingServiceApi(@Named("v2Retrofit") v2Retrofit: Retrofit): MenuSharingService {
        return v2Retrofit.create<MenuSharingService>(MenuSharingService::class.java)
    }

    @Provides
    @Singleton
    fun provideNewPointServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): PointService {
        return nonV2Retrofit.create<PointService>(PointService::class.java)
    }

    @Provides
    @Singleton
    fun provideGiftServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): GiftService {
        return nonV2Retrofit.create(GiftService::class.java)
    }

    /**
     * The Kakao, Naver, SMS and KICC interfaces each get their own named Retrofit instance. Each
     * of those instances is used only by its one provider in this module.
     */
    @Provides
    @Singleton
    fun provideKaKaoServiceApi(@Named("kakaoRetrofit") kakaoRetrofit: Retrofit): KakaoService {
        return kakaoRetrofit.create(KakaoService::class.java)
    }

    @Provides
    @Singleton
    fun provideOrderServiceApi(@Named("orderRetrofit") orderRetrofit: Retrofit): OrderService {
        return orderRetrofit.create(OrderService::class.java)
    }

    /**
     * Order polling has its own "orderPollingRetrofit" apart from "orderRetrofit", so
     * OrderPollingService can be set up differently from OrderService without touching it.
     */
    @Provides
    @Singleton
    fun provideOrderPollingServiceApi(@Named("orderPollingRetrofit") orderPollingRetrofit: Retrofit): OrderPollingService {
        return orderPollingRetrofit.create(OrderPollingService::class.java)
    }

    @Provides
    @Singleton
    fun provideMileagePurchaseServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): MileagePurchaseService {
        return nonV2Retrofit.create<MileagePurchaseService>(MileagePurchaseService::class.java)
    }

    @Provides
    @Singleton
    fun provideMileageMarketServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): MileageMarketService {
        return nonV2Retrofit.create<MileageMarketService>(MileageMarketService::class.java)
    }

    @Provides
    @Singleton
    fun provideNaverServiceApi(@Named("naverRetrofit") naverRetrofit: Retrofit): NaverService {
        return naverRetrofit.create<NaverService>(NaverService::class.java)
    }

    @Provides
    @Singleton
    fun provideMsgServiceApi(@Named("smsRetrofit") smsRetrofit: Retrofit): MsgService {
        return smsRetrofit.create<MsgService>(MsgService::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthsServiceApi(@Named("v2Retrofit") v2Retrofit: Retrofit): AuthsService {
        return v2Retrofit.create<AuthsService>(AuthsService::class.java)
    }

    /**
     * InviteService is the only service here built on "statusV2Retrofit".
     */
    @Provides
    @Singleton
    fun provideInviteServiceApi(@Named("statusV2Retrofit") statusV2Retrofit: Retrofit): InviteService {
        return statusV2Retrofit.create<InviteService>(InviteService::class.java)
    }

    @Provides
    @Singleton
    fun provideEventServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): EventService {
        return nonV2Retrofit.create<EventService>(EventService::class.java)
    }

    /**
     * The method name differs from its type, but what it binds is GiftCardService on
     * "nonV2Retrofit". Dagger matches bindings by type and qualifier, not by method name.
     */
    @Provides
    @Singleton
    fun providePresentServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): GiftCardService {
        return nonV2Retrofit.create<GiftCardService>(GiftCardService::class.java)
    }

    @Provides
    @Singleton
    fun provideFriendService(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): FriendService {
        return nonV2Retrofit.create<FriendService>(FriendService::class.java)
    }

    @Provides
    @Singleton
    fun provideMileageSaleServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): MileageSaleService {
        return nonV2Retrofit.create<MileageSaleService>(MileageSaleService::class.java)
    }

    @Provides
    @Singleton
    fun providePassBankServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): PassBankService {
        return nonV2Retrofit.create<PassBankService>(PassBankService::class.java)
    }

    @Provides
    @Singleton
    fun provideReceiptReviewServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): ReceiptReviewService {
        return nonV2Retrofit.create<ReceiptReviewService>(ReceiptReviewService::class.java)
    }

    /**
     * The O2O coupon, PassLink, FAQ, analysis, complaint and "normal" coffee gift event services
     * all share the plain "retrofit" instance.
     */
    @Provides
    @Singleton
    fun provideO2OCouponEventServiceApi(@Named("retrofit") retrofit: Retrofit): O2OCouponEventService {
        return retrofit.create(O2OCouponEventService::class.java)
    }

    @Provides
    @Singleton
    fun providePassLinkServiceApi(@Named("retrofit") retrofit: Retrofit): PassLinkService {
        return retrofit.create(PassLinkService::class.java)
    }

    @Provides
    @Singleton
    fun provideFaqServiceApi(@Named("retrofit") retrofit: Retrofit): FaqService {
        return retrofit.create(FaqService::class.java)
    }

    @Provides
    @Singleton
    fun provideRewardServiceApi(@Named("v2Retrofit") v2Retrofit: Retrofit): RewardService {
        return v2Retrofit.create(RewardService::class.java)
    }

    @Provides
    @Singleton
    fun provideAnalysisServiceApi(@Named("retrofit") retrofit: Retrofit): AnalysisService {
        return retrofit.create(AnalysisService::class.java)
    }

    /**
     * CoffeeGiftEventService follows the same two-binding pattern as NonV2PassMoneyService. The
     * "normal" binding is built on "retrofit", while the "oneshot" one below is built on
     * "nonV2OneShotRetrofit".
     */
    @Provides
    @Singleton
    @Named("normal")
    fun provideCoffeeGiftEventServiceApi(@Named("retrofit") retrofit: Retrofit): CoffeeGiftEventService {
        return retrofit.create(CoffeeGiftEventService::class.java)
    }

    @Provides
    @Singleton
    @Named("oneshot")
    fun provideOneShotCoffeeGiftEventServiceApi(@Named("nonV2OneShotRetrofit") retrofit: Retrofit): CoffeeGiftEventService {
        return retrofit.create(CoffeeGiftEventService::class.java)
    }

    @Provides
    @Singleton
    fun provideSearchServiceApi(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): SearchService {
        return nonV2Retrofit.create<SearchService>(SearchService::class.java)
    }

    @Provides
    @Singleton
    fun provideComplaintService(@Named("retrofit") retrofit: Retrofit): ComplaintService {
        return retrofit.create(ComplaintService::class.java)
    }

    @Provides
    @Singleton
    fun provideVisitorService(@Named("v2Retrofit") v2Retrofit: Retrofit): VisitorService {
        return v2Retrofit.create(VisitorService::class.java)
    }

    @Provides
    @Singleton
    fun provideKiccService(@Named("kiccRetrofit") kiccRetrofit: Retrofit): KiccService {
        return kiccRetrofit.create(KiccService::class.java)
    }

    @Provides
    @Singleton
    fun provideStoreHostedEventService(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): StoreHostedEventService {
        return nonV2Retrofit.create(StoreHostedEventService::class.java)
    }

    @Provides
    @Singleton
    fun provideStoreNewsService(@Named("nonV2Retrofit") nonV2Retrofit: Retrofit): NewsService {
        return nonV2Retrofit.create(NewsService::class.java)
    }

    @Provides
    @Singleton
    fun provideOrderTogetherService(@Named("v2Retrofit") v2Retrofit: Retrofit): OrderTogetherService {
        return v2Retrofit.create(OrderTogetherService::class.java)
    }

    /**
     * Binds the unqualified Retrofit type to the "v2Retrofit" instance. Any injection site that
     * asks for Retrofit without a qualifier gets the v2 instance. Any other unqualified Retrofit
     * binding in the same component would be a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(@Named("v2Retrofit") v2Retrofit: Retrofit): Retrofit {
        // The instance is returned as is, not copied. @Singleton caches this single reference for
        // the component.
        return v2Retrofit
    }
}
