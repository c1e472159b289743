/*
 * Gives the data layer one entry point for pass money: remote calls to the pass money services,
 * and a local data store that caches user state. Remote methods read the current user's identifier
 * from SharedPrefModule, send one service request and return its response with little or no
 * change. Most of them switch to Dispatchers.IO first. Charging goes through the "oneshot" service
 * instance, and the other remote calls use the "normal" one. The cached balance, auto-charge flag
 * and user-key flag are exposed as flows. Nothing here writes fetched values into the cache, so
 * callers must call the setters themselves.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.passmoney.PassMoneyChargeCancelRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneyChargeRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneyRefundRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneySetAutoChargeRequestBody
import com.ralrarix.data.entity.request.passmoney.PassMoneyUserSignUpRequestBody
import com.ralrarix.data.entity.response.passmoney.GetPassMoneyHistoryResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyAutoChargeResultResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyBankAccountResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyChargeCancelResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyPolicyResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRefundHistoryResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRefundResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRefundableResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRemainPriceResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyUserResponse
import com.ralrarix.data.entity.response.passmoney.PostPassMoneyChargeResponse
import com.ralrarix.data.entity.response.passmoney.RefundSummaryBody
import com.ralrarix.data.service.passmoney.NonV2PassMoneyService
import com.ralrarix.data.service.passmoney.PassMoneyService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.PassMoneyDataStore
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyStatus
import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu
import com.ralrarix.domain.serialized.passmoney.PassMoneyRewards
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
class PassmoneyDataSource @Inject constructor(
    private val passMoneyService: PassMoneyService,
    @Named("normal") private val nonV2PassMoneyService: NonV2PassMoneyService,
    @Named("oneshot") private val nonV2OneShotPassMoneyService: NonV2PassMoneyService,
    private val passMoneyDataStore: PassMoneyDataStore,
) {
    suspend fun chargePassMoney(password: String): PostPassMoneyChargeResponse =
        withContext(Dispatchers.IO) {
            // Charging is the only call that uses the oneshot instance. The password is wrapped in
            // the request body, not passed as a separate argument.
            nonV2OneShotPassMoneyService.postPassMoneyCharge(
                userIdentifier = SharedPrefModule.userInfo.identifier,
                body = PassMoneyChargeRequestBody(password),
            )
        }

    suspend fun clearPassMoneyDataStore() {
        // Clearing runs on the IO dispatcher. What gets removed depends on
        // PassMoneyDataStore.clear().
        withContext(Dispatchers.IO) {
            passMoneyDataStore.clear()
        }
    }

    suspend fun getPassMoneyUserInfo(): PassMoneyUserResponse = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.getPassMoneyUserInfo(
            userIdentifier = SharedPrefModule.userInfo.identifier,
        )
    }

    /**
     * The flow's element type is nullable, so collectors must treat null as its own case and not
     * read it as false.
     */
    fun getIsHavePassMoneyUserKeyFlow(): Flow<Boolean?> = passMoneyDataStore.isHaveUserKeyFlow

    /**
     * The sign-up result is stored as the user-key flag. No dispatcher switch is made here, so the
     * caller's context is used up to the data store call.
     */
    suspend fun saveIsHavePassMoneyUserKeyFlow(isSignUpCompleted: Boolean) {
        passMoneyDataStore.setIsHaveUserKey(isHave = isSignUpCompleted)
    }

    /**
     * This only returns the server balance. To update passMoneyAmountFlow, the caller must pass
     * the amount to setPassMoneyAmountInLocal.
     */
    suspend fun getPassMoneyAmount(): PassMoneyRemainPriceResponse = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.getPassMoneyBalance(
            userIdentifier = SharedPrefModule.userInfo.identifier,
        )
    }

    suspend fun setPassMoneyAmountInLocal(amount: Int) {
        passMoneyDataStore.setPassMoneyAmount(amount = amount)
    }

    /**
     * This property is read from the data store once, when this singleton is constructed, and the
     * same flow instance is shared by every collector.
     */
    val passMoneyAmountFlow: Flow<Int?> = passMoneyDataStore.passMoneyAmountFlow

    suspend fun getPassMoneyPolicy(): PassMoneyPolicyResponse = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.getPassMoneyAutoChargePolicy(
            userIdentifier = SharedPrefModule.userInfo.identifier,
        )
    }

    suspend fun setIsAutoChargeInLocal(isAutoCharge: Boolean) {
        passMoneyDataStore.setIsAutoCharge(isAutoCharge = isAutoCharge)
    }

    /**
     * Switching to IO here only covers handing back the flow reference. Values are collected in
     * whatever context the caller collects in.
     */
    suspend fun getIsAutoChargeFlow(): Flow<Boolean?> = withContext(Dispatchers.IO) {
        passMoneyDataStore.isAutoChargeFlow
    }

    /**
     * The raw ResponseBody is returned unparsed, so the caller decides how to read a successful or
     * failed sign-up.
     */
    suspend fun signUpPassMoneyUser(name: String): ResponseBody = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.postPassMoneyUserSignUp(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            body = PassMoneyUserSignUpRequestBody(name = name),
        )
    }

    suspend fun getUpdatePassMoneyUserInfo(): ResponseBody = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.getUpdatePassMoneyUserInfo(
            userIdentifier = SharedPrefModule.userInfo.identifier,
        )
    }

    /**
     * The response is HTML content returned as a raw body, for the caller to render or read.
     */
    suspend fun getChangePinPassWordHtml(): ResponseBody = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.getChangePinPassWordHtml(
            userIdentifier = SharedPrefModule.userInfo.identifier,
        )
    }

    suspend fun refundPassMoney(
        passmoneyIdentifier: String,
        bankCode: String?,
        bankNumber: String?,
        bankOwner: String?,
        refundAmount: Int,
    ): PassMoneyRefundResponse = withContext(Dispatchers.IO) {
        // The request-body arguments are passed by position, so their order must match the
        // constructor of PassMoneyRefundRequestBody. The nullable bank fields are forwarded as
        // they are, including null.
        nonV2PassMoneyService.postRefund(
            SharedPrefModule.userInfo.identifier,
            passmoneyIdentifier,
            PassMoneyRefundRequestBody(
                bankCode,
                bankNumber,
                bankOwner,
                refundAmount,
            ),
        )
    }

    suspend fun getRefundableInfo(): PassMoneyRefundableResponse = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.getCheckRefundable(
            userIdentifier = SharedPrefModule.userInfo.identifier,
        )
    }

    suspend fun getRefundHistoryList(): List<PassMoneyRefundHistoryResponse> =
        withContext(Dispatchers.IO) {
            nonV2PassMoneyService.getPassMoneyRefundHistory(
                userIdentifier = SharedPrefModule.userInfo.identifier,
            )
        }

    suspend fun postPassMoneyChargeAccount(): ResponseBody = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.postPassMoneyChargeAccount(
            userIdentifier = SharedPrefModule.userInfo.identifier,
        )
    }

    /**
     * Unlike most methods here, this one does not switch to Dispatchers.IO. It runs in the
     * caller's coroutine context and returns nothing from the service call.
     */
    suspend fun deletePassMoneyChargeAccount(bankAccountIdentifier: String) {
        nonV2PassMoneyService.deletePassMoneyChargeAccount(
            SharedPrefModule.userInfo.identifier,
            bankAccountIdentifier,
        )
    }

    suspend fun getPassMoneyBankAccountList(): List<PassMoneyBankAccountResponse> =
        withContext(Dispatchers.IO) {
            nonV2PassMoneyService.getPassMoneyBankAccountList(
                userIdentifier = SharedPrefModule.userInfo.identifier,
            )
        }

    /**
     * Purchase options are the only remote request here that does not send the user identifier.
     */
    suspend fun getPassMoneyPurchases(): List<PassMoneyMenu> = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.getPassMoneyPurchases()
    }

    /**
     * chargeCardCode may be null and is forwarded unchanged alongside the fixed fields.
     */
    suspend fun setAutoCharge(
        purchaseIdentifier: String,
        baseAmount: Int,
        chargeCardCode: String?,
    ): PassMoneyAutoChargeResultResponse = withContext(Dispatchers.IO) {
        // Only the purchase identifier, base amount and card code vary. The charge account and
        // charge method are sent with the same fixed values on every request.
        nonV2PassMoneyService.postSetAutoCharge(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            requestBody = PassMoneySetAutoChargeRequestBody(
                chargeAccountIdentifier = null,
                purchaseIdentifier = purchaseIdentifier,
                baseAmount = baseAmount,
                chargeMethod = "CARD",
                chargeCardCode = chargeCardCode,
            ),
        )
    }

    /**
     * Returning the retrofit Response means the caller must check the HTTP status itself, because
     * there is no body to parse.
     */
    suspend fun deleteAutoCharge(): Response<Unit> = withContext(Dispatchers.IO) {
        nonV2PassMoneyService.deleteAutoCharge(
            userIdentifier = SharedPrefModule.userInfo.identifier,
        )
    }

    suspend fun cancelPassMoneyCharge(passMoneyIdentifier: String): PassMoneyChargeCancelResponse =
        withContext(Dispatchers.IO) {
            // Only the identifier of the charge being cancelled is sent, wrapped in its request
            // body.
            nonV2PassMoneyService.postPassMoneyChargeCancel(
                userIdentifier = SharedPrefModule.userInfo.identifier,
                requestBody = PassMoneyChargeCancelRequestBody(passMoneyIdentifier),
            )
        }

    suspend fun getPassMoneyHistories(
        statusFilter: List<EnumPassMoneyStatus>?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        limit: Int?,
    ): GetPassMoneyHistoryResponse = withContext(Dispatchers.IO) {
        // Statuses are sent as their enum constant names. For example, a list of two statuses
        // becomes two name strings in the same order. An empty list stays empty, and a null filter
        // is passed as null. Every other filter is forwarded unchanged.
        nonV2PassMoneyService.getPassMoneyHistories(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            statusFilterList = statusFilter?.map { status -> status.name },
            startDate = startDate,
            endDate = endDate,
            page = page,
            limit = limit,
        )
    }

    suspend fun getAccumulatedPassMoneyReward(
        startDate: String?,
        endDate: String?,
    ): PassMoneyRewards = withContext(Dispatchers.IO) {
        // The service response is converted into the domain PassMoneyRewards type before
        // returning, so callers never see the response entity.
        nonV2PassMoneyService.getAccumulatedPassMoneyReward(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            startDate = startDate,
            endDate = endDate,
        ).toPassMoneyRewards()
    }

    /**
     * This method neither switches dispatcher nor wraps the call in withContext, so it runs in the
     * caller's context.
     */
    suspend fun getRefundSummaryHistory(): List<RefundSummaryBody> {
        val identifier = SharedPrefModule.userInfo.identifier
        // The !! throws NullPointerException when the stored identifier is null, before any
        // request is sent, whereas other methods pass the identifier through unchecked.
        return nonV2PassMoneyService.getRefundSummary(identifier!!)
    }

}
