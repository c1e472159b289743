/*
 * Tells Dagger which implementation class to supply whenever code asks for one of the app's
 * repository interfaces, and covers 31 of them. Each binding maps one implementation to one
 * interface with no extra code, so a consumer receives the implementation through its interface
 * and never constructs it. Every binding is scoped as @Singleton, so all injection points in the
 * same component share one cached instance. Eleven of the bindings also carry a @Named qualifier,
 * and a consumer must repeat that exact name to be given that binding.
 */
package com.syledex.mkseo.passorder.gateway

import com.ralrarix.data.repository.AnalysisRepositoryImpl
import com.ralrarix.data.repository.AuthsRepositoryImpl
import com.ralrarix.data.repository.EventRepositoryImpl
import com.ralrarix.data.repository.FriendRepositoryImpl
import com.ralrarix.data.repository.GiftCardRepositoryImpl
import com.ralrarix.data.repository.GiftServiceRepositoryImpl
import com.ralrarix.data.repository.InviteRepositoryImpl
import com.ralrarix.data.repository.LocationRepositoryImpl
import com.ralrarix.data.repository.MapRepositoryImpl
import com.ralrarix.data.repository.MileageMarketRepositoryImpl
import com.ralrarix.data.repository.MileageTradeRepositoryImpl
import com.ralrarix.data.repository.PassLinkRepositoryImpl
import com.ralrarix.data.repository.PollingRepositoryImpl
import com.ralrarix.data.repository.RewardRepositoryImpl
import com.ralrarix.data.repository.SearchRepositoryImpl
import com.ralrarix.data.repository.coffeepresent.CoffeeGiftEventRepositoryImpl
import com.ralrarix.data.repository.complaint.PriceComplaintRepositoryImpl
import com.ralrarix.data.repository.event.StoreHostedEventRepositoryImpl
import com.ralrarix.data.repository.faq.FaqRepositoryImpl
import com.ralrarix.data.repository.kicc.KiccRepositoryImpl
import com.ralrarix.data.repository.news.StoreNewsRepositoryImpl
import com.ralrarix.data.repository.passmoney.PassMoneyRepositoryImpl
import com.ralrarix.data.repository.review.ReceiptReviewEventRepositoryImpl
import com.ralrarix.data.repository.together.order.OrderTogetherRepositoryImpl
import com.ralrarix.data.repository.visitor.VisitorRepositoryImpl
import com.ralrarix.domain.repository.AnalysisRepository
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.FriendRepository
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.GiftServiceRepository
import com.ralrarix.domain.repository.InviteRepository
import com.ralrarix.domain.repository.LocationRepository
import com.ralrarix.domain.repository.MapRepository
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.MileageTradeRepository
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.repository.PassLinkRepository
import com.ralrarix.domain.repository.PollingRepository
import com.ralrarix.domain.repository.RewardRepository
import com.ralrarix.domain.repository.SearchRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import com.ralrarix.domain.repository.complaint.PriceComplaintRepository
import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import com.ralrarix.domain.repository.faq.FaqRepository
import com.ralrarix.domain.repository.kicc.KiccRepository
import com.ralrarix.domain.repository.news.StoreNewsRepository
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import com.ralrarix.domain.repository.visitor.VisitorRepository
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.NoticeRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.OrderRepository
import com.syledex.mkseo.passorder.data.repository.OrderRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Singleton
    @Named("Store")
    @Binds
    abstract fun bindStoreRepository(
        repository: StoreRepositoryImpl
    ): StoreRepository

    /**
     * Renaming the qualifier string here without renaming it at every injection point makes those
     * points fail at compile time, because Dagger finds no binding for the old key.
     */
    @Singleton
    @Named("User")
    @Binds
    abstract fun bindUserRepository(
        repository: UserRepositoryImpl
    ): UserRepository

    /**
     * OrderRepository is imported from the app's own data package, not the domain package that
     * most of the other interfaces come from, so its callers import it from that data package.
     */
    @Singleton
    @Named("Order")
    @Binds
    abstract fun bindOrderRepository(
        repository: OrderRepositoryImpl
    ): OrderRepository

    @Singleton
    @Named("Notice")
    @Binds
    abstract fun bindNoticeRepository(
        repository: NoticeRepositoryImpl
    ): NoticeRepository

    @Singleton
    @Named("Map")
    @Binds
    abstract fun bindMapRepository(
        repository: MapRepositoryImpl
    ): MapRepository

    @Singleton
    @Named("SharedPref")
    @Binds
    abstract fun bindSharedPrefRepository(
        repository: SharedPrefRepositoryImpl
    ): SharedPrefRepository

    /**
     * Dagger ignores the method name and matches only the return type plus qualifier, so the
     * shortened name bindAuthsRepo has no effect on lookup.
     */
    @Singleton
    @Named("Auth")
    @Binds
    abstract fun bindAuthsRepo(repo: AuthsRepositoryImpl): AuthsRepository

    @Singleton
    @Named("Present")
    @Binds
    abstract fun bindPresentRepo(repo: GiftCardRepositoryImpl): GiftCardRepository

    @Singleton
    @Binds
    abstract fun bindRewardRepo(repo: RewardRepositoryImpl): RewardRepository

    @Singleton
    @Binds
    abstract fun bindKiccRepository(repository: KiccRepositoryImpl): KiccRepository

    @Singleton
    @Binds
    abstract fun bindEventRepo(repo: EventRepositoryImpl): EventRepository

    @Singleton
    @Binds
    abstract fun bindFriendRepository(friendRepository: FriendRepositoryImpl): FriendRepository

    @Singleton
    @Binds
    abstract fun bindPollingRepo(repo: PollingRepositoryImpl): PollingRepository

    @Singleton
    @Named("PassMoney")
    @Binds
    abstract fun bindPassMoneyRepo(repo: PassMoneyRepositoryImpl): PassMoneyRepository

    /**
     * MenuSharingRepository is also declared in the app's data package, and consumers reach it
     * through the "MenuSharing" qualifier.
     */
    @Singleton
    @Named("MenuSharing")
    @Binds
    abstract fun bindMenuSharingRepo(repo: MenuSharingRepositoryImpl): MenuSharingRepository

    @Singleton
    @Binds
    abstract fun bindMileageTradeRepo(repo: MileageTradeRepositoryImpl): MileageTradeRepository

    @Singleton
    @Binds
    abstract fun bindMileageMarketRepo(repo: MileageMarketRepositoryImpl): MileageMarketRepository

    @Singleton
    @Binds
    abstract fun bindPassLinkInfoRepo(repo: PassLinkRepositoryImpl): PassLinkRepository

    @Singleton
    @Binds
    abstract fun bindLocationRepo(repo: LocationRepositoryImpl): LocationRepository

    @Singleton
    @Binds
    abstract fun bindSearchRepository(repository: SearchRepositoryImpl): SearchRepository

    @Singleton
    @Binds
    abstract fun bindFaqRepo(repo: FaqRepositoryImpl): FaqRepository

    /**
     * Declaring a second unqualified binding for the same interface anywhere in the graph would be
     * a duplicate-binding error at compile time, since the type alone is the key here.
     */
    @Singleton
    @Binds
    abstract fun bindVisitorRepository(visitorRepository: VisitorRepositoryImpl): VisitorRepository

    @Singleton
    @Binds
    abstract fun bindInviteRepo(repo: InviteRepositoryImpl): InviteRepository

    @Singleton
    @Binds
    abstract fun bindOrderTogetherRepository(orderTogetherRepository: OrderTogetherRepositoryImpl): OrderTogetherRepository

    @Singleton
    @Binds
    abstract fun bindAnalysisRepo(repo: AnalysisRepositoryImpl): AnalysisRepository

    @Singleton
    @Binds
    abstract fun bindPriceComplaintRepo(repo: PriceComplaintRepositoryImpl): PriceComplaintRepository

    /**
     * The method name says present, but the key is only CoffeeGiftEventRepository with no
     * qualifier.
     */
    @Singleton
    @Binds
    abstract fun bindCoffeePresentRepo(repo: CoffeeGiftEventRepositoryImpl): CoffeeGiftEventRepository

    @Singleton
    @Binds
    abstract fun bindReceiptReviewEventRepo(repo: ReceiptReviewEventRepositoryImpl): ReceiptReviewEventRepository

    /**
     * GiftServiceRepository is qualified as "Gift", which is a separate key from the "Present"
     * binding of GiftCardRepository, so the two never conflict.
     */
    @Singleton
    @Named("Gift")
    @Binds
    abstract fun bindGiftRepo(repo: GiftServiceRepositoryImpl): GiftServiceRepository

    @Singleton
    @Binds
    abstract fun bindStoreHostedEventRepository(
        storeHostedEventRepository: StoreHostedEventRepositoryImpl
    ): StoreHostedEventRepository

    /**
     * As with every binding here, one StoreNewsRepositoryImpl is created on first request and
     * reused after that within the component.
     */
    @Singleton
    @Binds
    abstract fun bindStoreNewsRepository(
        storeNewsRepository: StoreNewsRepositoryImpl
    ): StoreNewsRepository
}
