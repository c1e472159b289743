/*
 * Factories, written as AppBackend extensions, that assemble the app's data layer for tests. The
 * data sources and sharedPrefRepository are the leaves, the repositories take them as defaulted
 * arguments, and userUseCase sits on top. The arguments of each call follow the app class's
 * constructor. Each bare service() picks its interface from the declared type of the parameter it
 * fills.
 */
package com.ralrarix.data

import android.content.Context
import androidx.room.Room
import com.ralrarix.data.datasource.ContactLocalDataSource
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.PassBankDataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.coffeegiftevent.CoffeeGiftEventLocalDataSource
import com.ralrarix.data.datasource.coffeegiftevent.CoffeeGiftEventRemoteDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.firebase.FirebaseUserPropertyManager
import com.ralrarix.data.repository.GiftCardRepositoryImpl
import com.ralrarix.data.repository.GiftServiceRepositoryImpl
import com.ralrarix.data.repository.MileageMarketRepositoryImpl
import com.ralrarix.data.repository.coffeepresent.CoffeeGiftEventRepositoryImpl
import com.ralrarix.data.room.database.FriendContactDataBase
import com.ralrarix.data.room.database.FriendshipDatabase
import com.ralrarix.data.room.database.GiftContactDataBase
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.room.database.PassBankDataBase
import com.ralrarix.data.room.database.coffeegiftevent.CoffeeGiftEventContactDataBase
import com.ralrarix.datastore.CoffeeGiftEventDataStore
import com.ralrarix.datastore.MyNotifyDataStore
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.GiftServiceRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.UserRepository
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

/*
 * The app's repositories over the backend stand-in, with the constructors Hilt calls in the app: every service from
 * the stand-in's Retrofit, every Room database a new one in memory. A test that hands one data source to two
 * repositories passes it in; otherwise each gets its own.
 */

fun AppBackend.sharedPrefRepository() = SharedPrefRepositoryImpl(service())

/**
 * All three services are inferred from the matching constructor parameters, and each call returns
 * a new data source.
 */
fun AppBackend.mileageMarketDataSource() = MileageMarketDataSource(service(), service(), service())

/**
 * Both datastores are created anew from the given context on each call.
 */
fun AppBackend.storeDataSource(context: Context) =
    StoreDataSource(service(), service(), service(), StoreSearchDataStore(context), StoreInfoDataStore(context))

/**
 * The database defaults to a new in-memory one for each call; pass one in to share it.
 */
fun AppBackend.userDataSource(context: Context, database: LocalDatabase = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()) =
    UserDataSource(database, service(), MyNotifyDataStore(context))

/**
 * sharedPref has no default and must be passed. The market, gift card and store sources each
 * default to new ones, so pass the same instance to share it with another repository.
 */
fun AppBackend.storeRepository(
    context: Context,
    sharedPref: SharedPrefRepository,
    market: MileageMarketDataSource = mileageMarketDataSource(),
    giftCardSource: GiftCardDataSource = GiftCardDataSource(service()),
    storeSource: StoreDataSource = storeDataSource(context),
) = StoreRepositoryImpl(
    service(), service(), service(), service(), sharedPref, market, giftCardSource, storeSource,
    ReceiptReviewDataSource(service()), context
)

/**
 * userSource defaults to a data source with its own in-memory LocalDatabase. The context also goes
 * to KakaoDataSource and to the repository itself.
 */
fun AppBackend.userRepository(
    context: Context,
    sharedPref: SharedPrefRepository,
    market: MileageMarketDataSource = mileageMarketDataSource(),
    userSource: UserDataSource = userDataSource(context),
) = UserRepositoryImpl(
    service(), service(), service(), service(), service(), sharedPref, KakaoDataSource(context), market, userSource, context
)

/**
 * PassBankDataSource is always built here with its own in-memory PassBankDataBase, so it cannot be
 * shared with another repository.
 */
fun AppBackend.mileageMarketRepository(
    context: Context,
    sharedPref: SharedPrefRepository,
    market: MileageMarketDataSource = mileageMarketDataSource(),
    storeSource: StoreDataSource = storeDataSource(context),
) = MileageMarketRepositoryImpl(
    market, PassBankDataSource(service(), Room.inMemoryDatabaseBuilder(context, PassBankDataBase::class.java).build()), storeSource,
    sharedPref, FirebaseUserPropertyManager()
)

/**
 * Both Room databases start new and empty for each repository built.
 */
fun AppBackend.giftServiceRepository(context: Context, sharedPref: SharedPrefRepository) = GiftServiceRepositoryImpl(
    service(), sharedPref, Room.inMemoryDatabaseBuilder(context, FriendshipDatabase::class.java).build(),
    Room.inMemoryDatabaseBuilder(context, GiftContactDataBase::class.java).build()
)

/**
 * giftCardSource is the one argument that can be shared, for example with storeRepository's
 * giftCardSource.
 */
fun AppBackend.giftCardRepository(context: Context, sharedPref: SharedPrefRepository, giftCardSource: GiftCardDataSource = GiftCardDataSource(service())) =
    GiftCardRepositoryImpl(giftCardSource, sharedPref, Room.inMemoryDatabaseBuilder(context, FriendContactDataBase::class.java).build())

/**
 * stores and users have no default and must be built first. Menu sharing, gift and gift card
 * repositories default to new ones, and the last two are built with the same sharedPref.
 */
fun AppBackend.userUseCase(
    context: Context,
    sharedPref: SharedPrefRepository,
    stores: StoreRepository,
    users: UserRepository,
    menuSharing: MenuSharingRepository = MenuSharingRepositoryImpl(service()),
    gifts: GiftServiceRepository = giftServiceRepository(context, sharedPref),
    giftCards: GiftCardRepository = giftCardRepository(context, sharedPref),
) = UserUseCase(stores, users, sharedPref, menuSharing, gifts, giftCards, context)

/**
 * The event store can be passed in to share it. The contact database and userDataSource are new on
 * each call, and the latter has its own in-memory LocalDatabase.
 */
fun AppBackend.coffeeGiftEventRepository(context: Context, eventStore: CoffeeGiftEventDataStore = CoffeeGiftEventDataStore(context)) =
    CoffeeGiftEventRepositoryImpl(
        CoffeeGiftEventLocalDataSource(Room.inMemoryDatabaseBuilder(context, CoffeeGiftEventContactDataBase::class.java).build(), eventStore),
        CoffeeGiftEventRemoteDataSource(service(), service()), ContactLocalDataSource(context), KakaoDataSource(context), userDataSource(context)
    )
