/*
 * Adapts the mileage market, pass bank and store data sources to the MileageMarketRepository
 * interface, turning their responses into domain models. Results come back in four shapes: an
 * ApiResult built by CoroutineApi with sharedRepo.refreshUserToken as its refresh step, a cold
 * Flow that emits one such ApiResult, a Kotlin Result from runCatching, or a plain pass-through
 * value. The user UUID stored in sharedRepo decides which trade items are marked as the viewer's
 * own. The recent remittance accounts are read, edited and written back through the local
 * database. The auto sale methods copy the server state into a Firebase user property after the
 * server call succeeds.
 */
package com.ralrarix.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.PassBankDataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.mileage.MileageTradePagingSource
import com.ralrarix.data.firebase.FirebaseUserPropertyManager
import com.ralrarix.data.repository.postReserveMileageItem as postReserveMileageItemWork
import com.ralrarix.data.repository.reservationPassBankRemittance as reservationPassBankRemittanceWork
import com.ralrarix.data.repository.saleBulkMileage as saleBulkMileageWork
import com.ralrarix.data.room.entity.RecentBankAccountRoomData
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageSaleState
import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.GetCollectingMarketSharingLinkModel
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import com.ralrarix.domain.model.mileagemarket.MileageAutoSaleOption
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.mileagemarket.MileageTradeCount
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.domain.model.mileagemarket.MileageTradeUserInfo
import com.ralrarix.domain.model.mileagemarket.MySaleMileageDashBoard
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.model.passbank.PassBankHistoryItem
import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem
import com.ralrarix.domain.model.store.StoreTerminations
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.formatDateString
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Every dependency is internal, so code elsewhere in the module can read it, including the loaders
 * and helpers that receive this instance.
 */
class MileageMarketRepositoryImpl @Inject constructor(
    internal val mileageMarketDataSource: MileageMarketDataSource,
    internal val passBankDataSource: PassBankDataSource,
    internal val storeDataSource: StoreDataSource,
    @Named("SharedPref") internal val sharedRepo: SharedPrefRepository,
    internal val firebaseUserPropertyManager: FirebaseUserPropertyManager,
) : MileageMarketRepository {
    /**
     * The response is mapped to a domain model inside CoroutineApi, so a failure while mapping
     * ends up in the ApiResult just like a failed request.
     */
    override suspend fun getMileagePostDetail(postIdentifier: String): ApiResult<MileagePostItem> = CoroutineApi {
        mileageMarketDataSource.getMileagePostDetailInfo(postIdentifier = postIdentifier).toMileagePostItem()
    }.ApiBuilder()
        .refresh { sharedRepo.refreshUserToken() }
        .build()

    override fun getUserTradeItemList(
        userIdentifier: String,
        page: Int?,
        limit: Int?,
        saleStatus: List<Int>,
    ): Flow<ApiResult<List<MileageTradeItem>>> = flow {
        // The flow is cold: each collection runs the request again and emits exactly one
        // ApiResult.
        emit(
            CoroutineApi {
                // The stored UUID is read again for each item inside map. If it equals
                // userIdentifier, every item on the page gets isMyPost = true; otherwise every
                // item gets false.
                mileageMarketDataSource.getUserTradeItemResponseList(
                    userIdentifier = userIdentifier,
                    page = page,
                    limit = limit,
                    saleStatus = saleStatus,
                ).map { it.toMileageTradeItem(isMyPost = sharedRepo.getSharedPrefUserUUID() == userIdentifier) }
            }
                .ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build(),
        )
    }

    /**
     * The result is a Result rather than an ApiResult, so no token refresh step is attached. A
     * thrown exception becomes Result.failure.
     */
    override suspend fun deleteMileageTrade(mileageTradeId: String): Result<Boolean> = runCatching {
        mileageMarketDataSource.deleteMileagePost(mileageTradeId)
    }

    override suspend fun getMileageTradeCount(userId: String): Result<MileageTradeCount> = runCatching {
        mileageMarketDataSource.getUserTradeCountResponse(userId).toMileageTradeCount()
    }

    override fun getMileageTradePagingFlow(
        userId: String,
        salesStatus: List<Int>,
    ): Flow<PagingData<MileageTradeItem>> {
        // The UUID is read once, when the flow is built. Every page then uses this captured value,
        // even if the stored UUID changes later.
        val myUuid = sharedRepo.getSharedPrefUserUUID()

        // The factory lambda builds a new MileageTradePagingSource each time the pager needs one,
        // for example after invalidation. Page size comes from the paging source's own
        // LIMIT_PER_PAGE, and placeholders are enabled.
        val pagingFlow = Pager(
            PagingConfig(pageSize = MileageTradePagingSource.LIMIT_PER_PAGE, enablePlaceholders = true),
        ) {
            // The getUserTrade lambda adapts the data source call for the paging source and passes
            // its four values by position, in the order userIdentifier, page, limit, saleState.
            MileageTradePagingSource(
                userId = userId,
                saleStatus = salesStatus,
                getUserTrade = { userIdentifier, page, limit, saleState ->
                    mileageMarketDataSource.getUserTradeItemResponseList(userIdentifier, page, limit, saleState)
                },
            )
        }.flow

        // isMyPost is the same for every item on every page. It is true only when the viewer's UUID
        // equals userId.
        return pagingFlow.map { pagingData ->
            pagingData.map { it.toMileageTradeItem(myUuid == userId) }
        }
    }

    override fun getMySaleMileageItemList(
        page: Int?,
        limit: Int?,
    ): Flow<ApiResult<List<MileageTradeItem>>> = flow {
        emit(
            CoroutineApi {
                // The request and mapping are done by fetchMySaleMileageItems. This method only
                // wraps it in CoroutineApi and the refresh step.
                fetchMySaleMileageItems(page, limit)
            }.ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build(),
        )
    }

    override fun getMyPurchaseMileageItemList(
        page: Int?,
        limit: Int?,
    ): Flow<ApiResult<List<MileageTradeItem>>> = flow {
        emit(
            CoroutineApi {
                // Same wrapping as getMySaleMileageItemList, here around the purchase list fetch.
                fetchMyPurchaseMileageItems(page, limit)
            }.ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build(),
        )
    }

    override suspend fun getMyReservePostList(
        page: Int?,
        limit: Int?,
    ): ApiResult<List<MileageTradeItem>> {
        return CoroutineApi {
            // Only the two reserve states are requested. No user identifier is passed, and every
            // returned item is marked as the viewer's own post.
            val staeList = listOf(
                EnumMileageSaleState.RESERVE_WAIT.state,
                EnumMileageSaleState.RESERVE_SALE.state,
            )
            mileageMarketDataSource.getUserTradeItemResponseList(
                page = page,
                limit = limit,
                saleStatus = staeList,
            ).map { it.toMileageTradeItem(isMyPost = true) }
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override fun getPassBankHistoryItemList(
        page: Int?,
        limit: Int?,
        filter: List<EnumPassBankHistoryKind>,
    ): Flow<ApiResult<List<PassBankHistoryItem>>> = flow {
        // The UUID is read when the flow is collected, not when the method is called. A null
        // filter element list falls back to an empty list of kinds.
        val userUUID = sharedRepo.getSharedPrefUserUUID()
        val filterTypeList = filter?.map { it.kind } ?: listOf()

        emit(
            CoroutineApi {
                // The loader is built with this repository and the request values and then
                // invoked. Whatever it returns or throws is wrapped in the ApiResult.
                PassBankHistoryItemListLoader(this@MileageMarketRepositoryImpl, userUUID, page, limit, filterTypeList)()
            }
                .ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build(),
        )
    }

    override fun getPassBankBalance(): Flow<ApiResult<Int>> = flow {
        val userUUID = sharedRepo.getSharedPrefUserUUID()
        emit(
            CoroutineApi {
                // The UUID captured at collection time is passed to fetchPassBankBalance.
                fetchPassBankBalance(userUUID)
            }.ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build(),
        )
    }

    override suspend fun getRecentRemittanceBankHistoryList(): List<RecentRemittanceBankItem> {
        val bankDataList = passBankDataSource.getRecentRemittanceBankFromDB()
        // Sorted newest first by createdDate. Entries written by saveRecentRemittanceBankHistory
        // use the zero-padded yyyy-MM-dd HH:mm:ss form, in which string order matches time order.
        return bankDataList.sortedByDescending { it.createdDate }.map { it.toRecentRemittanceBankItem() }
    }

    override suspend fun saveRecentRemittanceBankHistory(
        bankType: BankType,
        bankAccount: String,
    ) {
        // The entries are loaded in stored order. That order, not createdDate, decides which entry
        // is at index 0 when one has to be dropped.
        val recentBankList = passBankDataSource.getRecentRemittanceBankFromDB().toMutableList()
        // A null bank name is stored as an empty string. The timestamp is taken from the current
        // calendar when the entry is created.
        val newItem = RecentBankAccountRoomData(
            bankAccount = bankAccount,
            bankCode = bankType.bankCode,
            bankName = bankType.bankName ?: "",
            createdDate = GregorianCalendar().formatDateString("yyyy-MM-dd HH:mm:ss"),
        )

        // An existing account is replaced; otherwise at most three entries are kept.
        recentBankList.find { it.bankAccount == bankAccount }?.let {
            // The old entry is removed and the new one is appended, so a reused account moves to
            // the end with a fresh timestamp and the count stays the same.
            recentBankList.remove(it)
            recentBankList.add(newItem)
        } ?: run {
            // This branch runs only for an unseen account. The entry at the start of the list, in
            // the order it was loaded, is dropped before appending. With three entries, removing
            // one and adding one leaves three.
            if (recentBankList.size >= 3) recentBankList.removeAt(0)
            recentBankList.add(newItem)
        }
        // The whole edited list is handed back to the data source in one call.
        passBankDataSource.saveRecentRemittanceBankFromDB(recentBankList)
    }

    override fun reservationPassBankRemittance(
        bankType: BankType,
        accountNumber: String,
        remittancePrice: Long,
        ownerName: String,
    ): Flow<ApiResult<Boolean>> = flow {
        emit(
            CoroutineApi {
                // The import alias gives this helper a name that differs from the overriding
                // member. Without it, a call with these arguments would resolve back to the member
                // itself.
                reservationPassBankRemittanceWork(bankType, accountNumber, remittancePrice, ownerName)
            }.ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build(),
        )
    }

    override fun changePassBankToPassMoney(changePrice: Long): Flow<ApiResult<Boolean>> = flow {
        emit(
            CoroutineApi {
                // The action is built with this repository and the amount and then invoked. Its
                // result becomes the ApiResult's Boolean.
                ChangePassMoneyAction(this@MileageMarketRepositoryImpl, changePrice)()
            }.ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build(),
        )
    }

    override fun getStoreTerminationFlow(storeIdentifier: String): Flow<ApiResult<StoreTerminations>> = flow {
        emit(
            CoroutineApi {
                // Same pattern as the pass money action: the loader is built, invoked, and its
                // value or exception is wrapped.
                StoreTerminationLoader(this@MileageMarketRepositoryImpl, storeIdentifier)()
            }.ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build(),
        )
    }

    override fun postSaleMileageItemFlow(
        item: SaleableMileageItem,
        otherMileage: SaleableMileageItem?,
        saleItemQuantity: Int,
        price: Int,
        isContainFreeItem: Boolean,
        isContainReserveItem: Boolean,
        enumCollectingMarketChannelKind: EnumCollectingMarketChannelKind,
    ): Flow<ApiResult<String>> = flow {
        // The named arguments emit and channelKind do not exist on this member, so the call
        // resolves to a different postSaleMileageItemFlow that receives this flow's collector as
        // emit.
        postSaleMileageItemFlow(
            emit = this,
            item = item,
            saleItemQuantity = saleItemQuantity,
            channelKind = enumCollectingMarketChannelKind,
            price = price,
            isContainFreeItem = isContainFreeItem,
            isContainReserveItem = isContainReserveItem,
            otherMileage = otherMileage,
        )
    }

    override suspend fun postReserveMileageItem(
        item: SaleableMileageItem,
        saleItemQuantity: Int,
        price: Int,
    ): ApiResult<String> {
        return CoroutineApi {
            // Delegates through the import alias so the call does not resolve to this member of
            // the same name.
            postReserveMileageItemWork(
                price = price,
                item = item,
                saleItemQuantity = saleItemQuantity,
            )
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    /**
     * Only the isPurchasable field of the response is returned.
     */
    override suspend fun checkAvailablePurchase(salesPostIdentifier: String): ApiResult<Boolean> = CoroutineApi {
        mileageMarketDataSource.getAvailablePurchaseMileage(salesPostIdentifier).isPurchasable
    }.ApiBuilder()
        .refresh { sharedRepo.refreshUserToken() }
        .build()

    /**
     * Direct pass-through, with no ApiResult or Result wrapping, so any exception reaches the
     * caller unchanged.
     */
    override suspend fun checkVisibleSaleSuccessBottomSheet(): Boolean =
        mileageMarketDataSource.getShowSalesSuccessBottomSheet()

    override suspend fun disableSaleSuccessBottomSheet() {
        mileageMarketDataSource.disableSalesSuccessBottomSheet()
    }

    override suspend fun getIsShowSellMileageCoachMark(): Boolean =
        mileageMarketDataSource.getShowSellMileageCoachMark()

    /**
     * Hiding the coach mark is done by passing false as its shown state.
     */
    override suspend fun disableShowSellMileageCoachMark() {
        mileageMarketDataSource.changeShowSellMileageCoachMarkState(false)
    }

    override suspend fun getFreeSaleMileageCount(latitude: Double, longitude: Double): ApiResult<Int> {
        return CoroutineApi {
            // Uses the same 3000.0 distance as getHotSaleMileageItemList. Only totalCount is kept
            // from the response.
            mileageMarketDataSource.getMileageFreeSaleCount(
                latitude = latitude,
                longitude = longitude,
                distance = 3000.0,
            ).totalCount
        }
            .ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun getAutoSaleOptionList(): ApiResult<Double> {
        return CoroutineApi {
            // Only discountPercentage is taken from the auto sale state, although the method name
            // speaks of an option list.
            mileageMarketDataSource.getUserAutoSaleState().discountPercentage
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun isAutoSaleMode(): ApiResult<Boolean> {
        return CoroutineApi {
            try {
                // The response is discarded. A successful call by itself means auto sale is
                // active.
                mileageMarketDataSource.getUserAutoSaleState()
                runCatching {
                    // runCatching keeps a failing property update from changing the returned true.
                    firebaseUserPropertyManager.setMileageMarketAutoSaleProperty(isActivated = true)
                }
                true
            } catch (e: Exception) {
                // A 404 means no auto sale is registered.
                if (e is HttpException && e.code() == 404) {
                    runCatching {
                        firebaseUserPropertyManager.setMileageMarketAutoSaleProperty(isActivated = false)
                    }
                    false
                } else {
                    // Every other failure, including a non-404 HTTP error or cancellation, is
                    // rethrown so CoroutineApi can handle it.
                    throw e
                }
            }
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun applyAutoSaleMode(
        optionItem: MileageAutoSaleOption,
        sellMileageTogether: Boolean,
    ): ApiResult<Unit> = CoroutineApi {
        // The property is set only after postAutoSale returns. If the request throws, the property
        // is left unchanged.
        mileageMarketDataSource.postAutoSale(optionItem.discountRate, sellMileageTogether)
        // join makes this call wait for the update. The launched job belongs to a new IO scope
        // rather than to the caller, so cancelling the caller does not cancel the update.
        CoroutineScope(Dispatchers.IO).launch {
            firebaseUserPropertyManager.setMileageMarketAutoSaleProperty(isActivated = true)
        }.join()
    }.ApiBuilder()
        .refresh { sharedRepo.refreshUserToken() }
        .build()

    override suspend fun modifyAutoSaleOption(optionItem: MileageAutoSaleOption): ApiResult<ResponseBody> =
        CoroutineApi {
            // also returns putAutoSale's ResponseBody unchanged after the property update has
            // finished.
            mileageMarketDataSource.putAutoSale(optionItem.discountRate).also {
                CoroutineScope(Dispatchers.IO).launch {
                    firebaseUserPropertyManager.setMileageMarketAutoSaleProperty(isActivated = true)
                }.join()
            }
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()

    override suspend fun disableAutoSaleMode(): ApiResult<ResponseBody> {
        return CoroutineApi {
            // Mirrors modifyAutoSaleOption, but after the delete succeeds it sets the property to
            // false.
            mileageMarketDataSource.deleteAutoSale().also {
                CoroutineScope(Dispatchers.IO).launch {
                    firebaseUserPropertyManager.setMileageMarketAutoSaleProperty(isActivated = false)
                }.join()
            }
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun saleBulkMileage(
        mileageItemList: List<SaleableMileageItem>,
        couponItemList: List<SaleableMileageItem>,
    ): ApiResult<Unit> {
        return CoroutineApi {
            // Both lists are passed to the aliased helper. Its failure becomes an error ApiResult.
            saleBulkMileageWork(mileageItemList, couponItemList)
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun isShowMileageBulkSaleTooltip(): Boolean =
        mileageMarketDataSource.getShowBulkSaleModeTooltipState()

    override suspend fun dismissMileageBulkSaleTooltipForever() {
        mileageMarketDataSource.changeShowBulkSaleModeTooltipState(true)
    }

    /**
     * The status list is passed to the data source as given. Failures come back as Result.failure,
     * and no token refresh step is attached.
     */
    override suspend fun getMySellableMileageItemList(): Result<List<MySellableMileageItem>> = runCatching {
        mileageMarketDataSource.getUserSalesMileageItemList(listOf(1, 2, 3)).map {
            it.toMySellableMileageItem()
        }
    }

    override suspend fun getMileageMaxRevenue(): ApiResult<Int> {
        return CoroutineApi {
            mileageMarketDataSource.getMileageMaxRevenue().maxRevenue
        }
            .ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun getMySaleMileageDashBoardInfo(): ApiResult<MySaleMileageDashBoard> {
        return CoroutineApi {
            // Both requests start at once on Dispatchers.IO in their own scopes. If either await
            // throws, the whole call fails through CoroutineApi.
            val dashboardJob = CoroutineScope(Dispatchers.IO).async {
                mileageMarketDataSource.getUserTradeCountResponse(sharedRepo.getSharedPrefUserUUID())
            }
            val transAmountJob = CoroutineScope(Dispatchers.IO).async {
                fetchPassbankTransitionAmount()
            }
            // dashboardJob is awaited three times, and each await returns the same completed
            // response without a new request. depositAmount is 0 when the amount result or its
            // totalAmount is null.
            MySaleMileageDashBoard(
                reserveCount = dashboardJob.await().saleScheduledPostsCount,
                sellingCount = dashboardJob.await().sellingPostsCount,
                soldCount = dashboardJob.await().soldPostsCount,
                depositAmount = transAmountJob.await()?.totalAmount ?: 0,
            )
        }
            .ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun getHotSaleMileageItemList(
        latitude: Double,
        longitude: Double,
    ): ApiResult<List<HotSellMileageItem>> {
        // The UUID is read once, before the request, and passed to each item's mapping to decide
        // ownership.
        val myUuid = sharedRepo.getSharedPrefUserUUID()
        return CoroutineApi {
            mileageMarketDataSource.getSellingMileageItemList(
                latitude = latitude,
                longitude = longitude,
                distance = 3000.0,
            ).data.map { item ->
                item.makeHotSellMileageItem(myUuid)
            }
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun getRecentVisitStoreList(): ApiResult<List<RecentVisitStoreItem>> = CoroutineApi {
        // The value 10 is passed straight to the data source, and each entry is mapped to a domain
        // item.
        mileageMarketDataSource.getRecentVisitStoreList(10)
            .map { it.toRecentVisitStoreItem() }
    }
        .ApiBuilder()
        .refresh { sharedRepo.refreshUserToken() }
        .build()

    override suspend fun getMileageTradeUserInfo(userIdentifier: String): ApiResult<MileageTradeUserInfo> {
        return CoroutineApi {
            // The data source result is returned as it is, with no mapping step.
            mileageMarketDataSource.getMileageTradeStoreUserInfo(userIdentifier = userIdentifier)
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun getFreeSaleMileageCount(): ApiResult<Int> {
        return CoroutineApi {
            0
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    /**
     * Not suspending: the flag is written synchronously through sharedRepo, and any exception
     * becomes Result.failure.
     */
    override fun setIsShowMileageAutoSaleOnboarding(): Result<Unit> = runCatching {
        sharedRepo.setIsShowMileageAutoSaleOnboarding()
    }

    override fun getIsShowMileageAutoSaleOnboarding(): Result<Boolean> = runCatching {
        sharedRepo.getIsShowMileageAutoSaleOnboarding()
    }

    /**
     * Pass-through wrapped in runCatching, without a token refresh step.
     */
    override suspend fun getSharingPromotionExists(): Result<Boolean> = runCatching {
        mileageMarketDataSource.getSharingPromotionExists()
    }

    override suspend fun getCollectingMarketSharingLink(
        salesPostIdentifier: String
    ): Result<GetCollectingMarketSharingLinkModel> = runCatching {
        // The response is converted with toModel inside runCatching, so a failure during
        // conversion also becomes Result.failure.
        mileageMarketDataSource
            .getCollectingMarketSharingLink(salesPostIdentifier = salesPostIdentifier)
            .toModel()
    }
}
