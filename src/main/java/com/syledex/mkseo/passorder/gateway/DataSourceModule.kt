/*
 * Supplies the app-wide data sources to Hilt. Each provider function receives the services it
 * needs as parameters, which Dagger resolves from the singleton graph, and wraps them in one data
 * source. Every provider is scoped @Singleton inside SingletonComponent, so Dagger calls each
 * function at most once per application component and hands the same instance to every consumer;
 * any state a data source keeps is therefore shared. No provider takes a type that another
 * provider in this module supplies, so their declaration order has no effect.
 */
package com.syledex.mkseo.passorder.gateway

import android.content.Context
import com.ralrarix.data.datasource.AnalysisDataSource
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.InviteDataSource
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.OrderDataSource
import com.ralrarix.data.datasource.PassBankDataSource
import com.ralrarix.data.datasource.PassLinkDataSource
import com.ralrarix.data.datasource.Share100DataSource
import com.ralrarix.data.datasource.notice.NoticeDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.datasource.visitor.VisitorDataSource
import com.ralrarix.data.room.database.PassBankDataBase
import com.ralrarix.data.service.AnalysisService
import com.ralrarix.data.service.AuthsService
import com.ralrarix.data.service.GiftCardService
import com.ralrarix.data.service.InviteService
import com.ralrarix.data.service.MsgService
import com.ralrarix.data.service.OrderPollingService
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.service.PassBankService
import com.ralrarix.data.service.PassLinkService
import com.ralrarix.data.service.VisitorService
import com.ralrarix.data.service.event.EventService
import com.ralrarix.data.service.mileagemarket.MileageMarketService
import com.ralrarix.data.service.mileagemarket.MileagePurchaseService
import com.ralrarix.data.service.mileagemarket.MileageSaleService
import com.ralrarix.data.service.notice.NoticeService
import com.ralrarix.data.service.review.ReceiptReviewService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * Only the application Context is accepted here, because an Activity context held by this
     * application-lifetime singleton would outlive its Activity.
     */
    @Provides
    @Singleton
    fun provideKakaoDataSource(@ApplicationContext context: Context): KakaoDataSource =
        KakaoDataSource(context)

    @Provides
    @Singleton
    fun provideShare100DataSource(eventService: EventService): Share100DataSource =
        Share100DataSource(eventService)

    /**
     * Arguments are passed by position, so the market, purchase and sale services must stay in the
     * order the MileageMarketDataSource constructor declares; if that constructor's parameter
     * order changes, this call must change with it.
     */
    @Provides
    @Singleton
    fun provideMileageMarketDataSource(
        mileageMarketService: MileageMarketService,
        mileagePurchaseService: MileagePurchaseService,
        mileageSaleService: MileageSaleService
    ): MileageMarketDataSource =
        MileageMarketDataSource(mileageMarketService, mileagePurchaseService, mileageSaleService)

    /**
     * With no declared return type, the bound type is whatever the constructor call yields, here
     * PassBankDataSource, and the same holds for the providers below. Returning a subtype instead
     * would change the key that consumers inject by. This data source is the only one here that
     * also receives a local database alongside its service.
     */
    @Provides
    @Singleton
    fun providePassBankDataSource(passBankService: PassBankService, passBankDataBase: PassBankDataBase) =
        PassBankDataSource(passBankService, passBankDataBase)

    @Provides
    @Singleton
    fun provideGiftCardDataSource(giftCardService: GiftCardService) =
        GiftCardDataSource(giftCardService)

    @Provides
    @Singleton
    fun provideAuthsDataSource(msgService: MsgService, authsService: AuthsService) =
        AuthsDataSource(msgService, authsService)

    @Provides
    @Singleton
    fun provideInviteDataSource(inviteService: InviteService) =
        InviteDataSource(inviteService)

    /**
     * OrderPollingService comes first and OrderService second, matching the positional order the
     * OrderDataSource constructor takes.
     */
    @Provides
    @Singleton
    fun provideOrderDataSource(
        orderPollingService: OrderPollingService,
        orderService: OrderService
    ) = OrderDataSource(orderPollingService, orderService)

    @Provides
    @Singleton
    fun provideReceiptReviewDataSource(receiptReviewService: ReceiptReviewService) =
        ReceiptReviewDataSource(receiptReviewService)

    @Provides
    @Singleton
    fun provideNoticeDataSource(noticeService: NoticeService) =
        NoticeDataSource(noticeService)

    @Provides
    @Singleton
    fun providePassLinkDataSource(passLinkService: PassLinkService) =
        PassLinkDataSource(passLinkService)

    @Provides
    @Singleton
    fun provideAnalysisDataSource(analysisService: AnalysisService) =
        AnalysisDataSource(analysisService)

    @Provides
    @Singleton
    fun provideVisitorDataSource(visitorService: VisitorService) =
        VisitorDataSource(visitorService)
}
