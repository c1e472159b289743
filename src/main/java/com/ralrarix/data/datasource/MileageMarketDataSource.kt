/*
 * Turns mileage-market requests from the app into calls on three service interfaces, adding the
 * access token and current user identifier read from SharedPrefModule. Most methods wrap the
 * service call in withContext(Dispatchers.IO) and return the service response unchanged; several
 * others call the service directly on the caller's context. A few methods build request bodies
 * themselves: bulk sale derives each item's quantity and sales kind from its flags, and the single
 * sale post sends the channel enum as its name. Tooltip, coach mark and bottom sheet flags are
 * read and written through helper functions run on the IO dispatcher.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.mileagemarket.PostSaleMileageRequest
import com.ralrarix.data.entity.request.mileagemarket.bulksale.PostBulkSaleRequest
import com.ralrarix.data.entity.request.mileagemarket.bulksale.PostBulkSaleRequestBody
import com.ralrarix.data.entity.request.mileagemarket.purchase.RequestPurchaseConfirmMileage
import com.ralrarix.data.entity.request.mileagemarket.purchase.RequestPurchaseMileage
import com.ralrarix.data.entity.response.mileagemarket.GetMileageFreeSaleCountResponse
import com.ralrarix.data.entity.response.mileagemarket.GetSellingMileageItemResponse
import com.ralrarix.data.entity.response.mileagemarket.GetUserMileageMarketMaxRevenueResponse
import com.ralrarix.data.entity.response.mileagemarket.MileageMarketSummaryResponse
import com.ralrarix.data.entity.response.mileagemarket.MileagePostInfoResponse
import com.ralrarix.data.entity.response.mileagemarket.MileageTradeCountResponse
import com.ralrarix.data.entity.response.mileagemarket.MileageTradeItemResponse
import com.ralrarix.data.entity.response.mileagemarket.PostSaleMileageResponse
import com.ralrarix.data.entity.response.mileagemarket.ResponseAvailablePurchase
import com.ralrarix.data.entity.response.mileagemarket.SalesMileageItemCountResponse
import com.ralrarix.data.entity.response.mileagemarket.SalesMileageItemResponse
import com.ralrarix.data.entity.response.mileagemarket.autosale.AutoSaleStateResponse
import com.ralrarix.data.entity.response.mileagemarket.autosale.PostAutoSaleResponse
import com.ralrarix.data.entity.response.mileagemarket.purchase.ResponsePurchaseMileage
import com.ralrarix.data.entity.response.mileagemarket.purchase.ResponsePurchaseMileageStatus
import com.ralrarix.data.entity.response.mileagemarket.sale.GetUserMileageItemResponse
import com.ralrarix.data.entity.response.mileagemarket.sharing.GetCollectingMarketSharingLinkResponse
import com.ralrarix.data.entity.response.mileagemarket.store.GetRecentVisitStoreResponse
import com.ralrarix.data.entity.response.mileagemarket.store.StoreMileageAnalysisResponse
import com.ralrarix.data.service.mileagemarket.MileageMarketService
import com.ralrarix.data.service.mileagemarket.MileagePurchaseService
import com.ralrarix.data.service.mileagemarket.MileageSaleService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.MileageTradeUserInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Injected with three services. The market and sale services are public vals because they are
 * handed to helper functions and PutAutoSaleCall, which receives this whole source. The purchase
 * service stays private and is used only by the three purchase methods.
 */
class MileageMarketDataSource @Inject constructor(
    val mileageMarketService: MileageMarketService,
    private val mileagePurchaseService: MileagePurchaseService,
    val mileageSaleService: MileageSaleService) {
    
    /**
     * The token and identifier are read from SharedPrefModule each time the method runs, so every
     * call uses the values stored at that moment. The other methods that read them follow the same
     * rule.
     */
    suspend fun getMileageMaxRevenue() : GetUserMileageMarketMaxRevenueResponse {
        return withContext(Dispatchers.IO) {
            mileageMarketService.getUserMileageMarketMaxRevenue(
                accessToken = SharedPrefModule.authUserToken,
                userIdentifier = SharedPrefModule.userInfo.identifier
            )
        }
    }
    
    /**
     * Delegates to getShowBulkSaleModeTooltipStateWork on the IO dispatcher and returns its
     * Boolean unchanged.
     */
    suspend fun getShowBulkSaleModeTooltipState() : Boolean {
        return withContext(Dispatchers.IO) {
            getShowBulkSaleModeTooltipStateWork()
        }
    }
    
    /**
     * Passes the new tooltip state to its helper on the IO dispatcher and returns nothing.
     */
    suspend fun changeShowBulkSaleModeTooltipState(state : Boolean) {
        withContext(Dispatchers.IO) {
            changeShowBulkSaleModeTooltipStateWork(state = state)
        }
    }
    
    /**
     * The distance argument is sent as the service's maxDistance parameter, while the coordinates
     * keep their names.
     */
    suspend fun getMileageFreeSaleCount(
        latitude : Double,
        longitude: Double,
        distance: Double
    ) : GetMileageFreeSaleCountResponse {
        return withContext(Dispatchers.IO) {
            mileageMarketService.getMileageFreeSaleCount(
                accessToken = SharedPrefModule.authUserToken,
                userIdentifier = SharedPrefModule.userInfo.identifier,
                latitude = latitude,
                longitude = longitude,
                maxDistance = distance
            )
        }
    }
    
    /**
     * Sends every item in one request rather than one call per item. An empty list still sends a
     * body with an empty salesPosts list. Nothing from the service is returned to the caller.
     */
    suspend fun postMileageBulkSale(
        itemList : List<com.ralrarix.domain.model.mileagemarket.SaleableMileageItem>
    ) {
        withContext(Dispatchers.IO) {
            // map keeps the input order, so salesPosts lists items in the same order as itemList.
            val bulkSaleModelList = itemList.map {
                // A coupon always sells a quantity of 1, whatever saleQuantityInBulkMode holds.
                // salesKind checks reserve first, so an item flagged both reserve-only and
                // free-only gets 3. For example, a coupon with isOnlyFreeItem true and
                // isOnlyReserveItem false gives quantity 1 and salesKind 2. An item with neither
                // flag gives 1.
                PostBulkSaleRequest(
                    userIdentifier = SharedPrefModule.userInfo.identifier,
                    storeIdentifier = it.storeIdentifier,
                    saleItemQuantity = if (it.itemKind == EnumMileageMarketItemKind.COUPON) 1 else it.saleQuantityInBulkMode,
                    salePrice = it.bulkExpectedPrice,
                    salesKind = if (it.isOnlyReserveItem) 3 else if (it.isOnlyFreeItem) 2 else 1,
                    itemKind = it.itemKind.kind,
                    couponIdentifier = it.couponIdentifier
                )
            }
            val bulkSaleRequestBody = PostBulkSaleRequestBody(
                salesPosts = bulkSaleModelList
            )
            
            // Any value returned by the sale service is discarded, so callers of
            // postMileageBulkSale see only Unit or an exception.
            mileageSaleService.postMileageBulkSale(
                accessToken = SharedPrefModule.authUserToken,
                requestBody = bulkSaleRequestBody
            )
        }
    }
    
    /**
     * otherMileage defaults to null and sits between required parameters, so callers must name the
     * later arguments. All arguments, plus mileageSaleService, go to postMileageSingleItemWork on
     * the IO dispatcher.
     */
    suspend fun postMileageSingleItem(
        item : com.ralrarix.domain.model.mileagemarket.SaleableMileageItem,
        salePrice : Int,
        saleQuantity : Int,
        otherMileage : com.ralrarix.domain.model.mileagemarket.SaleableMileageItem? = null,
        containFreeMileage : Boolean,
        containReserveMileage : Boolean
    ) {
        withContext(Dispatchers.IO) {
            postMileageSingleItemWork(
                item = item,
                salePrice = salePrice,
                saleQuantity = saleQuantity,
                containFreeMileage = containFreeMileage,
                containReserveMileage = containReserveMileage,
                otherMileage = otherMileage,
                mileageSaleService = mileageSaleService
            )
        }
    }
    
    /**
     * Returns the service's list as is, with one StoreMileageAnalysisResponse per element the
     * service sends back.
     */
    suspend fun getStoreMileageAnalysis(
        storeIdentifier : String,
        kindsList: List<String>
    ) : List<StoreMileageAnalysisResponse> {
        return withContext(Dispatchers.IO) {
            // kindsList is sent unchanged as the service's usageAnalysisKinds argument.
            return@withContext mileageMarketService.getStoreMileageAnalysis(
                accessToken = SharedPrefModule.authUserToken,
                storeIdentifier = storeIdentifier,
                usageAnalysisKinds = kindsList
            )
        }
    }
    
    /**
     * Returns the raw ResponseBody, so callers must read or close it themselves.
     */
    suspend fun deleteAutoSale() : ResponseBody {
        return withContext(Dispatchers.IO) {
            mileageMarketService.deleteAutoSaleState(
                accessToken = SharedPrefModule.authUserToken,
                userIdentifier = SharedPrefModule.userInfo.identifier
            )
        }
    }
    
    /**
     * Builds a PutAutoSaleCall and invokes it at once with (), returning whatever that invocation
     * yields.
     */
    suspend fun putAutoSale(
        discountPercentage : Double,
    ) : ResponseBody {
        return withContext(Dispatchers.IO) {
            // The percentage is passed through unchanged, with no range check here.
            PutAutoSaleCall(
                discountPercentage = discountPercentage,
                source = this@MileageMarketDataSource
            )()
        }
    }
    
    /**
     * Hands mileageMarketService explicitly to postAutoSaleWork, together with both arguments, and
     * returns its PostAutoSaleResponse.
     */
    suspend fun postAutoSale(
        discountPercentage : Double,
        sellMileageTogether : Boolean,
    ) : PostAutoSaleResponse {
        return withContext(Dispatchers.IO) {
            postAutoSaleWork(
                mileageMarketService = mileageMarketService,
                discountPercentage = discountPercentage,
                sellMileageTogether = sellMileageTogether
            )
        }
    }

    /**
     * Reads the auto-sale state for the logged-in user only; no other user can be requested here.
     */
    suspend fun getUserAutoSaleState() : AutoSaleStateResponse {
        return withContext(Dispatchers.IO) {
            mileageMarketService.getAutoSaleState(
                accessToken = SharedPrefModule.authUserToken,
                userIdentifier = SharedPrefModule.userInfo.identifier
            )
        }
    }
    
    /**
     * Delegates to getShowSalesSuccessBottomSheetWork on the IO dispatcher.
     */
    suspend fun getShowSalesSuccessBottomSheet() : Boolean {
        return withContext(Dispatchers.IO) {
            getShowSalesSuccessBottomSheetWork()
        }
    }
    
    /**
     * Runs disableSalesSuccessBottomSheetWork on the IO dispatcher and takes no argument, so this
     * call can only turn the flag off.
     */
    suspend fun disableSalesSuccessBottomSheet() {
        withContext(Dispatchers.IO) {
            disableSalesSuccessBottomSheetWork()
        }
    }
    
    /**
     * Unlike most methods here, this one does not switch to Dispatchers.IO; the service call runs
     * in the caller's coroutine context. Null paging, sort and filter values are forwarded as
     * null.
     */
    suspend fun getStoreSalesMileageItems(
        storeIdentifier : String,
        page: Int? = null,
        limit: Int? = null,
        sort : Int? = null,
        filters: List<Int>? = null
    ) : List<SalesMileageItemResponse> {
        return mileageMarketService.getSalesMileageItemList(
            accessToken = SharedPrefModule.authUserToken,
            storeIdentifier = storeIdentifier,
            page = page,
            limit = limit,
            sort = sort,
            filters = filters
        )
    }
    
    /**
     * Also runs in the caller's context, with only the token and store identifier sent.
     */
    suspend fun getStoreSalesMileageItemCount(
        storeIdentifier : String
    ) : SalesMileageItemCountResponse {
        return mileageMarketService.getSalesMileageItemCount(
            accessToken = SharedPrefModule.authUserToken,
            storeIdentifier = storeIdentifier
        )
    }
    
    /**
     * The default empty filter list is still sent as itemKindFilters, rather than being replaced
     * by null.
     */
    suspend fun getUserSalesMileageItemList(
        filter: List<Int> = emptyList()
    ) : List<GetUserMileageItemResponse> {
        return withContext(Dispatchers.IO) {
            mileageMarketService.getUserSaleableMileageItemList(
                accessToken = SharedPrefModule.authUserToken,
                userIdentifier = SharedPrefModule.userInfo.identifier,
                itemKindFilters = filter
            )
        }
    }
    
    /**
     * Every parameter defaults to null and is forwarded unchanged, so a call with no arguments
     * leaves query, paging, filter, sort and location all null. Runs in the caller's context.
     */
    suspend fun getMileageMarketList(
        query : String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        page: Int? = null,
        limit: Int? = null,
        filter: Int? = null,
        sort: Int? = null,
        maxDistance: Double? = null,
    ) : List<MileageMarketSummaryResponse> {
        return mileageMarketService.getMileageMarketList(
            accessToken = SharedPrefModule.authUserToken,
            query = query,
            page = page,
            limit = limit,
            filter = filter,
            sort = sort,
            latitude = latitude,
            longitude = longitude,
            maxDistance = maxDistance,
            userIdentifier = SharedPrefModule.userInfo.identifier
        )
    }
    
    /**
     * Fetches one post's detail by its identifier in the caller's context.
     */
    suspend fun getMileagePostDetailInfo(
        postIdentifier : String
    ) : MileagePostInfoResponse {
        return mileageMarketService.getSalePostInfo(
            accessToken = SharedPrefModule.authUserToken,
            postIdentifier = postIdentifier
        )
    }
    
    /**
     * Returns true whenever deletePost returns without throwing; an exception from the service
     * propagates and no value is returned. The method never returns false.
     */
    suspend fun deleteMileagePost(postIdentifier: String) : Boolean {
        mileageMarketService.deletePost(
            accessToken = SharedPrefModule.authUserToken,
            postIdentifier = postIdentifier
        )
        return true
    }
    
    /**
     * The default is evaluated on each call, so omitting userIdentifier asks about the logged-in
     * user. myUserIdentifier is always the logged-in user, even when another user's identifier is
     * passed.
     */
    suspend fun getUserTradeCountResponse(
        userIdentifier : String = SharedPrefModule.userInfo.identifier
    ) : MileageTradeCountResponse {
        return mileageMarketService.getUserMileageTradeCount(
            accessToken = SharedPrefModule.authUserToken,
            userIdentifier = userIdentifier,
            myUserIdentifier = SharedPrefModule.userInfo.identifier
        )
    }
    
    /**
     * saleStatus is sent as the service's salesStatuses argument. myUserIdentifier is always the
     * logged-in user.
     */
    suspend fun getUserTradeItemResponseList(
        userIdentifier : String = SharedPrefModule.userInfo.identifier,
        page: Int?,
        limit : Int?,
        saleStatus : List<Int>?
    ) : List<MileageTradeItemResponse> {
        return mileageMarketService.getUserMileageTradeItems(
            accessToken = SharedPrefModule.authUserToken,
            userIdentifier = userIdentifier,
            page = page,
            limit = limit,
            salesStatuses = saleStatus,
            myUserIdentifier = SharedPrefModule.userInfo.identifier
        )
    }
    
    /**
     * Unlike the trade item list, userIdentifier has no default and no myUserIdentifier is sent.
     */
    suspend fun getUserPurchaseItemResponseList(
        userIdentifier: String,
        page: Int?,
        limit: Int?
    ) : List<MileageTradeItemResponse> {
        return mileageMarketService.getUserPurchaseMileageItems(
            accessToken = SharedPrefModule.authUserToken,
            userIdentifier = userIdentifier,
            page = page,
            limit = limit
        )
    }

    /**
     * The request's userIdentifier is always the logged-in user. channelKind is the enum
     * constant's name string, so renaming a constant changes the value sent. totalSalesQuantity
     * and issuedCouponIdentifier may be null and go through as null.
     */
    suspend fun postSaleMileagePost(
        storeIdentifier : String,
        itemKind : Int,
        salesKind : Int,
        totalSalesPrice: Int,
        totalSalesQuantity: Int?,
        issuedCouponIdentifier : String?,
        enumCollectingMarketChannelKind: EnumCollectingMarketChannelKind
    ) : PostSaleMileageResponse {
        return mileageMarketService.postSalePost(
            accessToken = SharedPrefModule.authUserToken,
            requestBody = PostSaleMileageRequest(
                userIdentifier = SharedPrefModule.userInfo.identifier,
                storeIdentifier = storeIdentifier,
                itemKind = itemKind,
                salesKind = salesKind,
                totalSalesPrice = totalSalesPrice,
                totalSalesQuantity = totalSalesQuantity,
                issuedCouponIdentifier = issuedCouponIdentifier,
                channelKind = enumCollectingMarketChannelKind.name
            )
        )
    }

    /**
     * Pairs the post identifier with the logged-in user's identifier and returns the service's
     * ResponseAvailablePurchase.
     */
    suspend fun getAvailablePurchaseMileage(
        salesPostIdentifier: String,
    ) :  ResponseAvailablePurchase {
        return withContext(Dispatchers.IO) {
            mileageMarketService.getAvailablePurchaseMileage(
                accessToken = SharedPrefModule.authUserToken,
                salesPostIdentifier = salesPostIdentifier,
                userIdentifier = SharedPrefModule.userInfo.identifier
            )
        }
    }

    /**
     * The request body is built by the caller and forwarded unchanged to the purchase service,
     * keyed by the sales post identifier.
     */
    suspend fun postPurchaseMileage(
        salesPostIdentifier: String,
        requestBody : RequestPurchaseMileage
    ) : ResponsePurchaseMileage {
        return withContext(Dispatchers.IO) {
            mileagePurchaseService.postMileagePurchase(
                accessToken = SharedPrefModule.authUserToken,
                salesPostIdentifier = salesPostIdentifier,
                body = requestBody
            )
        }
    }
    
    /**
     * Wraps paymentKey and amount into RequestPurchaseConfirmMileage, where amount becomes
     * paymentAmount. This call is keyed by the sales order identifier, not the post identifier,
     * and returns the raw ResponseBody.
     */
    suspend fun postConfirmPurchaseMileage(
        salesOrderIdentifier: String,
        paymentKey : String,
        amount : Int
    ) : ResponseBody {
        return withContext(Dispatchers.IO) {
            mileagePurchaseService.postPurchaseConfirm(
                accessToken = SharedPrefModule.authUserToken,
                salesOrderIdentifier = salesOrderIdentifier,
                body = RequestPurchaseConfirmMileage(
                    paymentKey = paymentKey,
                    paymentAmount = amount
                )
            )
        }
    }
    
    /**
     * Reads a purchase's status by sales order identifier, again through the private purchase
     * service.
     */
    suspend fun getPurchaseMileageStatus(
        salesOrderIdentifier: String,
    ) : ResponsePurchaseMileageStatus {
        return withContext(Dispatchers.IO) {
            mileagePurchaseService.getPurchaseMileageStatus(
                accessToken = SharedPrefModule.authUserToken,
                salesOrderIdentifier = salesOrderIdentifier
            )
        }
    }
    
    /**
     * Delegates to getShowSellMileageCoachMarkWork on the IO dispatcher.
     */
    suspend fun getShowSellMileageCoachMark() : Boolean {
        return withContext(Dispatchers.IO) {
            getShowSellMileageCoachMarkWork()
        }
    }
    
    /**
     * Forwards the show flag to its helper on the IO dispatcher.
     */
    suspend fun changeShowSellMileageCoachMarkState(show : Boolean) {
        withContext(Dispatchers.IO) {
            changeShowSellMileageCoachMarkStateWork(show = show)
        }
    }
    
    
    /**
     * Paging here uses a cursor string rather than a page number. The filters argument is sent as
     * the service's filter parameter, and null sorts, filters, cursor and limit are forwarded as
     * null.
     */
    suspend fun getSellingMileageItemList(
        latitude : Double,
        longitude: Double,
        distance: Double,
        sorts: List<Int>? = null,
        filters: List<Int>? = null,
        cursor: String? = null,
        limit: Int? = null
    ) : GetSellingMileageItemResponse {
        return withContext(Dispatchers.IO) {
            mileageMarketService.getSellingMileageItemList(
                accessToken = SharedPrefModule.authUserToken,
                userIdentifier = SharedPrefModule.userInfo.identifier,
                latitude = latitude,
                longitude = longitude,
                distance = distance,
                sorts = sorts,
                filter = filters,
                cursor = cursor,
                limit = limit
            )
        }
    }
    
    /**
     * limit defaults to null and is forwarded unchanged with the logged-in user's identifier.
     */
    suspend fun getRecentVisitStoreList(
        limit: Int? = null
    ) : List<GetRecentVisitStoreResponse> {
        return withContext(Dispatchers.IO) {
            mileageMarketService.getRecentVisitStoreList(
                accessToken = SharedPrefModule.authUserToken,
                userIdentifier = SharedPrefModule.userInfo.identifier,
                limit = limit
            )
        }
    }
    
    /**
     * Runs getMileageTradeStoreUserInfoWork on the IO dispatcher and returns its
     * MileageTradeUserInfo.
     */
    suspend fun getMileageTradeStoreUserInfo(userIdentifier: String) : MileageTradeUserInfo {
        return withContext(Dispatchers.IO) {
            return@withContext getMileageTradeStoreUserInfoWork()
        }
    }

    /**
     * The !! operator throws NullPointerException when the response's isExist is null. Neither a
     * token nor a user identifier is sent, and the call runs in the caller's context.
     */
    suspend fun getSharingPromotionExists() : Boolean {
        return mileageMarketService.getSharingPromotionExists().isExist!!
    }

    /**
     * Sends only the sales post identifier, without the access token the other calls add, and
     * returns the service response unchanged.
     */
    suspend fun getCollectingMarketSharingLink(salesPostIdentifier: String) : GetCollectingMarketSharingLinkResponse {
        return mileageMarketService.getCollectingMarketSharingLink(
            salesPostIdentifier = salesPostIdentifier
        )
    }
}
