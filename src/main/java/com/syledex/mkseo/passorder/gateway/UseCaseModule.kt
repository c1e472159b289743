/*
 * Declares Dagger provider methods that build each domain use case from its repositories, so
 * injection sites share one instance per component. Repositories arrive by @Named qualifier, and
 * each name must match the one its repository binding is registered under. Context comes from
 * Hilt's @ApplicationContext. Every provider is marked @Singleton, so Dagger calls it at most once
 * per component and caches the result. Use cases that take no arguments are built with their
 * no-argument constructors.
 */
package com.syledex.mkseo.passorder.gateway

import android.content.Context

import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.GiftServiceRepository
import com.ralrarix.domain.repository.MapRepository
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.usecase.AuthUseCase
import com.ralrarix.domain.usecase.DateUseCase
import com.ralrarix.domain.usecase.DisposableCupUseCase
import com.ralrarix.domain.usecase.FriendshipUseCase
import com.ralrarix.domain.usecase.GiftCardUseCase
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.KakaoUseCase
import com.ralrarix.domain.usecase.MileageMarketUseCase
import com.ralrarix.domain.usecase.OptionCheckUseCase
import com.ralrarix.domain.usecase.PassBankUseCase
import com.ralrarix.domain.usecase.PointUseCase
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.location.GetBuildingNameByReverseGeocodingUseCase
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository
import com.syledex.mkseo.passorder.data.repository.OrderRepository
import com.syledex.mkseo.passorder.domain.usecase.MapUseCase
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

/**
 * Holds no state; Dagger calls these instance methods on a module object it creates. Several use
 * cases share the same named bindings; for example, the "SharedPref" repository feeds the store,
 * user, order, pass money, gift, date and point use cases.
 */
@Module
class UseCaseModule {
    /**
     * The store use case gets the "Store" repository, shared preferences and the application
     * context, which lives as long as the process and so can be held by this singleton.
     */
    @Singleton
    @Provides
    fun provideStoreUseCase(
        @Named("Store") storeRepo: StoreRepository,
        @Named("SharedPref") sharedPrefRepo: SharedPrefRepository,
        @ApplicationContext context: Context
    ): StoreUseCase = StoreUseCase(storeRepo = storeRepo, sharedPrefRepo = sharedPrefRepo, context = context)

    /**
     * The reverse geocoding use case has no qualifier here, so Dagger resolves it by type alone
     * and passes it in next to the "Map" repository.
     */
    @Singleton
    @Provides
    fun provideMapUseCase(
        @Named("Map") repo: MapRepository,
        getBuildingNameByReverseGeocodingUseCase: GetBuildingNameByReverseGeocodingUseCase,
    ): MapUseCase =
        MapUseCase(mapRepo = repo, getBuildingNameByReverseGeocodingUseCase = getBuildingNameByReverseGeocodingUseCase)

    /**
     * The user use case draws on six repositories plus context. GiftCardRepository is taken under
     * the "Present" name, while GiftServiceRepository uses "Gift", and shared preferences go to
     * the parameter named sharedRepo.
     */
    @Singleton
    @Provides
    fun provideUserUseCase(
        @Named("Store") storeRepo: StoreRepository,
        @Named("User") userRepo: UserRepository,
        @Named("SharedPref") sharedPrefRepo: SharedPrefRepository,
        @Named("MenuSharing") menuSharingRepo: MenuSharingRepository,
        @Named("Gift") giftRepo: GiftServiceRepository,
        @Named("Present") giftCardRepo: GiftCardRepository,
        @ApplicationContext context: Context
    ): UserUseCase = UserUseCase(
        storeRepo = storeRepo,
        userRepo = userRepo,
        sharedRepo = sharedPrefRepo,
        menuSharingRepo = menuSharingRepo,
        giftRepo = giftRepo,
        giftCardRepo = giftCardRepo,
        context = context
    )

    /**
     * The order use case pairs this app's own "Order" repository with the shared preference, menu
     * sharing and user repositories; it gets no context.
     */
    @Singleton
    @Provides
    fun provideOrderUseCase(
        @Named("Order") orderRepo: OrderRepository,
        @Named("SharedPref") sharedPrefRepo: SharedPrefRepository,
        @Named("MenuSharing") menuSharingRepo: MenuSharingRepository,
        @Named("User") userRepo: UserRepository
    ): OrderUseCase = OrderUseCase(
        orderRepo = orderRepo,
        sharedRepo = sharedPrefRepo,
        menuSharingRepo = menuSharingRepo,
        userRepo = userRepo
    )


    /**
     * The pass money use case combines the "PassMoney" repository with shared preferences only.
     */
    @Singleton
    @Provides
    fun providePassMoneyUseCase(
        @Named("PassMoney") passMoneyRepo: PassMoneyRepository,
        @Named("SharedPref") sharedPrefRepo: SharedPrefRepository
    ): PassMoneyUseCase = PassMoneyUseCase(
        passMoneyRepo = passMoneyRepo,
        sharedPrefRepo = sharedPrefRepo
    )

    @Singleton
    @Provides
    fun provideSimpleUseCase(): SimpleUseCase = SimpleUseCase()

    /**
     * The gift use case reads the gift, shared preference, notice and store repositories; the same
     * "Store" binding also goes to the store and user use cases.
     */
    @Singleton
    @Provides
    fun provideGiftUseCase(
        @Named("Gift") giftRepo: GiftServiceRepository,
        @Named("SharedPref") sharedPrefRepo: SharedPrefRepository,
        @Named("Notice") noticeRepo: NoticeRepository,
        @Named("Store") storeRepo: StoreRepository
    ): GiftUseCase = GiftUseCase(
        giftRepo = giftRepo,
        sharedRepo = sharedPrefRepo,
        noticeRepo = noticeRepo,
        storeRepo = storeRepo
    )

    @Singleton
    @Provides
    fun provideDisposableCupUseCase(): DisposableCupUseCase = DisposableCupUseCase()

    /**
     * The date use case depends on shared preferences alone.
     */
    @Singleton
    @Provides
    fun provideDateUseCase(
        @Named("SharedPref") sharedPrefRepo: SharedPrefRepository,
    ): DateUseCase = DateUseCase(sharedRepo = sharedPrefRepo)

    @Singleton
    @Provides
    fun provideKakaoUseCase(): KakaoUseCase = KakaoUseCase()

    /**
     * The point use case takes the same "User" and "SharedPref" bindings as the user use case,
     * passed under the parameter names userRepository and sharedPrefRepository.
     */
    @Singleton
    @Provides
    fun providePointUseCase(
        @Named("User") userRepo: UserRepository,
        @Named("SharedPref") sharedPrefRepo: SharedPrefRepository,
    ): PointUseCase = PointUseCase(userRepository = userRepo, sharedPrefRepository = sharedPrefRepo)

    @Singleton
    @Provides
    fun provideFriendshipUseCase(): FriendshipUseCase = FriendshipUseCase()

    @Singleton
    @Provides
    fun provideMileageMarketUseCase(): MileageMarketUseCase = MileageMarketUseCase()

    @Singleton
    @Provides
    fun providePassBankUseCase(): PassBankUseCase = PassBankUseCase()

    @Singleton
    @Provides
    fun provideGiftCardUseCase(): GiftCardUseCase = GiftCardUseCase()

    @Singleton
    @Provides
    fun provideOptionCheckUseCase(): OptionCheckUseCase = OptionCheckUseCase()

    /**
     * Like the other parameterless providers above, the auth use case is built with no arguments.
     */
    @Singleton
    @Provides
    fun provideAuthUseCase(): AuthUseCase = AuthUseCase()
}
