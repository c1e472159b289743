/*
 * Declares the mileage market's data contracts: auto-sale mode, sale and purchase listings, post
 * detail, bulk sale, pass bank balance, transfer and remittance, history, and local display flags.
 * Results come in several shapes, and each needs its own handling. Suspend calls return ApiResult,
 * kotlin.Result or plain values. Listings and money moves are Flow<ApiResult> streams. Trades for
 * one user also come as a Flow<PagingData>. The onboarding getter and setter are plain non-suspend
 * calls that return Result.
 */
package com.ralrarix.domain.repository

import androidx.paging.PagingData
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
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.util.ApiResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface MileageMarketRepository {
    suspend fun isAutoSaleMode(): ApiResult<Boolean>
    suspend fun getAutoSaleOptionList(): ApiResult<Double>
    /**
     * Besides the option, the flag says whether mileage is sold together with turning the mode on;
     * modifyAutoSaleOption takes only the option.
     */
    suspend fun applyAutoSaleMode(
        optionItem: MileageAutoSaleOption,
        sellMileageTogether: Boolean,
    ): ApiResult<Unit>

    /**
     * This method and disableAutoSaleMode return an okhttp ResponseBody inside ApiResult rather
     * than a model. Reading the body is left to the caller, and a ResponseBody should be closed
     * once it has been consumed.
     */
    suspend fun modifyAutoSaleOption(optionItem: MileageAutoSaleOption): ApiResult<ResponseBody>

    suspend fun disableAutoSaleMode(): ApiResult<ResponseBody>

    suspend fun getMileageMaxRevenue(): ApiResult<Int>

    /**
     * page may be null, and limit defaults to null. Because the default sits on an interface,
     * every implementation inherits it, and overriding methods cannot declare a default of their
     * own.
     */
    suspend fun getMyReservePostList(page: Int?, limit: Int? = null): ApiResult<List<MileageTradeItem>>

    /**
     * This overload takes no location; the overload below takes latitude and longitude. Both wrap
     * the count in ApiResult.
     */
    suspend fun getFreeSaleMileageCount(): ApiResult<Int>

    suspend fun getRecentVisitStoreList(): ApiResult<List<RecentVisitStoreItem>>

    suspend fun getFreeSaleMileageCount(latitude: Double, longitude: Double): ApiResult<Int>

    suspend fun getHotSaleMileageItemList(latitude: Double, longitude: Double): ApiResult<List<HotSellMileageItem>>

    suspend fun getMileageTradeUserInfo(userIdentifier: String): ApiResult<MileageTradeUserInfo>

    /**
     * Unlike the ApiResult methods around it, this method and the next two return kotlin.Result,
     * so failures are read through isFailure or exceptionOrNull.
     */
    suspend fun getMySellableMileageItemList(): Result<List<MySellableMileageItem>>

    suspend fun getSharingPromotionExists(): Result<Boolean>

    suspend fun deleteMileageTrade(mileageTradeId: String): Result<Boolean>

    /**
     * This is the only paging entry point in the interface. It emits PagingData for one user,
     * filtered by a list of integer sale statuses, so callers hand it to Paging consumers instead
     * of asking for pages themselves.
     */
    fun getMileageTradePagingFlow(
        userId: String,
        salesStatus: List<Int>
    ): Flow<PagingData<MileageTradeItem>>

    suspend fun getMySaleMileageDashBoardInfo(): ApiResult<MySaleMileageDashBoard>

    suspend fun getCollectingMarketSharingLink(salesPostIdentifier: String): Result<GetCollectingMarketSharingLinkModel>

    /**
     * Uses the same user and status filter as the paging flow above, but pages by hand through
     * nullable page and limit and streams each page as an ApiResult list.
     */
    fun getUserTradeItemList(userIdentifier: String, page: Int?, limit: Int?, saleStatus: List<Int>): Flow<ApiResult<List<MileageTradeItem>>>

    fun getMySaleMileageItemList(page: Int?, limit: Int?): Flow<ApiResult<List<MileageTradeItem>>>

    fun getMyPurchaseMileageItemList(page: Int?, limit: Int?): Flow<ApiResult<List<MileageTradeItem>>>

    suspend fun getMileagePostDetail(postIdentifier: String): ApiResult<MileagePostItem>

    /**
     * otherMileage defaults to null yet sits before required parameters. A call that skips it must
     * therefore name the later arguments, for example saleItemQuantity = 2, price = 1000. The flow
     * yields a String inside ApiResult.
     */
    fun postSaleMileageItemFlow(
        item: SaleableMileageItem,
        otherMileage: SaleableMileageItem? = null,
        saleItemQuantity: Int,
        price: Int,
        isContainFreeItem: Boolean,
        isContainReserveItem: Boolean,
        enumCollectingMarketChannelKind: EnumCollectingMarketChannelKind,
    ): Flow<ApiResult<String>>

    /**
     * This getter and setIsShowMileageAutoSaleOnboarding do not suspend, so they can be called
     * outside a coroutine. The setter takes no argument, so the value it stores is fixed by the
     * implementation.
     */
    fun getIsShowMileageAutoSaleOnboarding(): Result<Boolean>

    fun setIsShowMileageAutoSaleOnboarding(): Result<Unit>

    /**
     * This check and disable pair, like the coach mark and bulk-sale tooltip pairs, returns plain
     * values with no error wrapper, so any failure can only surface as a thrown exception.
     */
    suspend fun checkVisibleSaleSuccessBottomSheet(): Boolean

    suspend fun disableSaleSuccessBottomSheet()

    suspend fun getIsShowSellMileageCoachMark(): Boolean

    suspend fun disableShowSellMileageCoachMark()

    /**
     * Unlike postSaleMileageItemFlow, this suspends once and returns ApiResult<String> instead of
     * a Flow. It also takes no free, reserve or channel arguments.
     */
    suspend fun postReserveMileageItem(
        item: SaleableMileageItem,
        saleItemQuantity: Int,
        price: Int
    ): ApiResult<String>

    /**
     * The balance arrives as an Int, while changePassBankToPassMoney and
     * reservationPassBankRemittance take Long amounts, so a balance passed on needs toLong().
     */
    fun getPassBankBalance(): Flow<ApiResult<Int>>

    suspend fun checkAvailablePurchase(salesPostIdentifier: String): ApiResult<Boolean>

    /**
     * Mileage items and coupon items travel as two separate lists of the same SaleableMileageItem
     * type.
     */
    suspend fun saleBulkMileage(
        mileageItemList: List<SaleableMileageItem>,
        couponItemList: List<SaleableMileageItem>
    ): ApiResult<Unit>

    fun changePassBankToPassMoney(changePrice: Long): Flow<ApiResult<Boolean>>

    suspend fun isShowMileageBulkSaleTooltip(): Boolean

    suspend fun dismissMileageBulkSaleTooltipForever()

    suspend fun getMileageTradeCount(userId: String): Result<MileageTradeCount>

    /**
     * Recent remittance banks come back as a plain list, and saveRecentRemittanceBankHistory
     * returns Unit, so neither reports errors through a wrapper.
     */
    suspend fun getRecentRemittanceBankHistoryList(): List<RecentRemittanceBankItem>

    suspend fun saveRecentRemittanceBankHistory(
        bankType: BankType,
        bankAccount: String,
    )

    /**
     * Takes the bank, the account number, a Long amount and the account owner's name; the flow
     * yields a Boolean inside ApiResult.
     */
    fun reservationPassBankRemittance(
        bankType: BankType,
        accountNumber: String,
        remittancePrice: Long,
        ownerName: String
    ): Flow<ApiResult<Boolean>>

    /**
     * filter is a list of EnumPassBankHistoryKind values, so one call can ask for several history
     * kinds at once.
     */
    fun getPassBankHistoryItemList(
        page: Int?,
        limit: Int?,
        filter: List<EnumPassBankHistoryKind>
    ) : Flow<ApiResult<List<PassBankHistoryItem>>>

    fun getStoreTerminationFlow(storeIdentifier: String): Flow<ApiResult<StoreTerminations>>
}
