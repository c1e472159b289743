/*
 * Implements PassMoneyRepository by forwarding each call to one of three injected collaborators
 * and converting the replies into domain types. Calls through PassMoneyService or UserService take
 * a raw access token and get the "Bearer " prefix added here, while PassmoneyDataSource calls take
 * no token. The data source also keeps a few local values, the balance, the auto-charge flag and
 * the user-key flag, each exposed as a flow that is read once with firstOrNull and written only
 * through the matching save method. Most methods let exceptions propagate, but getAutoChargeInfo,
 * chargePassmoney and getNicePayChangePasswordHtml wrap their work in CoroutineApi and return an
 * ApiResult.
 */
package com.ralrarix.data.repository.passmoney

import com.ralrarix.data.datasource.PassmoneyDataSource
import com.ralrarix.data.entity.response.passmoney.PassMoneyPolicyResponse
import com.ralrarix.data.entity.response.passmoney.PassMoneyRemainPriceResponse
import com.ralrarix.data.entity.response.passmoney.PostPassMoneyChargeResponse
import com.ralrarix.data.entity.response.passmoney.toModel
import com.ralrarix.data.service.UserService
import com.ralrarix.data.service.passmoney.PassMoneyService
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyStatus
import com.ralrarix.domain.model.common.PageWrapper
import com.ralrarix.domain.model.passmoney.AutoChargeInfo
import com.ralrarix.domain.model.passmoney.PassMoneyAutoChargeSummary
import com.ralrarix.domain.model.passmoney.RefundSummaryModel
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.serialized.passmoney.BankAccount
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.serialized.passmoney.PassMoneyCancelResult
import com.ralrarix.domain.serialized.passmoney.PassMoneyChargeInfo
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.serialized.passmoney.PassMoneyInfo
import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundCheckInfo
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.ralrarix.domain.serialized.passmoney.PassMoneyRewards
import com.ralrarix.domain.serialized.passmoney.RefundHistory
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.EncryptHelperKt
import com.ralrarix.domain.util.formatISODateTime
import com.ralrarix.domain.util.parseDate

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.firstOrNull

import okhttp3.ResponseBody

@Singleton
class PassMoneyRepositoryImpl @Inject constructor(
    private val passMoneyService: PassMoneyService,
    private val userService: UserService,
    private val passmoneyDataSource: PassmoneyDataSource,
) : PassMoneyRepository {

    override suspend fun clearPassMoneyInfoInLocal() {
        // Only clears what the data source stores locally; nothing on the server is changed.
        passmoneyDataSource.clearPassMoneyDataStore()
    }

    override suspend fun getPassMoneyRewards(startDate: Calendar?, endDate: Calendar?): PassMoneyRewards {
        // Each Calendar is turned into an ISO date-time string, and a null bound stays null
        // instead of getting a default.
        return passmoneyDataSource.getAccumulatedPassMoneyReward(startDate?.formatISODateTime(), endDate?.formatISODateTime())
    }

    override suspend fun getPassMoneyInfo(
        userAccessToken: String,
        userUUID: String,
        page: Int,
        limit: Int,
        status: Int?,
        startDate: String?,
        endDate: String?
    ): PassMoneyInfo {
        // Callers pass the bare token because the "Bearer " prefix is added here; passing an
        // already prefixed token would send it twice.
        return passMoneyService.getPassMoneyInfo(
            "Bearer $userAccessToken",
            userUUID,
            page,
            limit,
            status,
            startDate,
            endDate
        )
    }

    override suspend fun getPassMoneyMenuList(): List<PassMoneyMenu> {
        return passmoneyDataSource.getPassMoneyPurchases()
    }

    override suspend fun getUserBankAccountList(): List<BankAccount> {
        // Each data-source response is mapped one to one into a domain BankAccount, so an empty
        // response gives an empty list.
        return passmoneyDataSource.getPassMoneyBankAccountList().map { passMoneyBankAccountResponse ->
            passMoneyBankAccountResponse.toBankAccount()
        }
    }

    override suspend fun postPrepayment(
        userAccessToken: String,
        userUUID: String,
        standardPrice: Int,
        chargePrice: Int,
        bankUUID: String
    ): PassMoneyChargeInfo {
        return passMoneyService.postPassMoneyCharge(
            "Bearer $userAccessToken",
            userUUID, standardPrice, chargePrice, bankUUID
        )
    }

    override suspend fun setAutoCharge(
        purchaseIdentifier: String?,
        baseAmount: Int,
        chargeCardCode: String?
    ): PassMoneyChargeInfo {
        // The !! means a null purchaseIdentifier throws a NullPointerException before the data
        // source is called, so callers must supply it even though the parameter type allows null.
        return passmoneyDataSource.setAutoCharge(purchaseIdentifier!!, baseAmount, chargeCardCode).toPassMoneyChargeInfo()
    }

    override suspend fun getRefundCheck(): PassMoneyRefundCheckInfo {
        return passmoneyDataSource.getRefundableInfo().toPassMoneyRefundCheckInfo()
    }

    override suspend fun postRefund(
        refundPrice: Int,
        bankAccount: String,
        bankOwnerName: String,
        bankCode: String,
        passmoneyIdentifier: String
    ): PassMoneyRefundResult? {
        // The account number is put through getEncryptedOrDefault, and that result is sent in
        // place of the plain number.
        val encryptedBankAccount = bankAccount?.let { EncryptHelperKt.get().getEncryptedOrDefault(it) }
        // The data source takes its arguments in a different order from this method (identifier,
        // bank code, account, owner name, price), so keep the mapping by name when editing.
        return passmoneyDataSource.refundPassMoney(
            passmoneyIdentifier,
            bankCode,
            encryptedBankAccount,
            bankOwnerName,
            refundPrice
        ).toPassMoneyRefundResult()
    }

    override suspend fun deletePassMoney(userAccessToken: String, userUUID: String): PassMoneyCancelResult {
        return passMoneyService.deletePassMoney("Bearer $userAccessToken", userUUID)
    }

    override suspend fun deleteAutoCharge() {
        passmoneyDataSource.deleteAutoCharge()
    }

    override suspend fun postChargeCancel(chargeHistoryUUID: String): PassMoneyRefundResult? {
        return passmoneyDataSource.cancelPassMoneyCharge(chargeHistoryUUID).toPassMoneyRefundResult()
    }

    /**
     * This method calls UserService rather than PassMoneyService and can return null instead of an
     * empty list.
     */
    override suspend fun getAllBankList(userAccessToken: String): List<BankType>? {
        return userService.getAllBankList("Bearer $userAccessToken")
    }

    override suspend fun deleteBankAccount(bankUUID: String) {
        // Returns Unit; any failure reaches the caller only as an exception from the data source.
        return passmoneyDataSource.deletePassMoneyChargeAccount(bankUUID)
    }

    override suspend fun postPayUSignUpWeb(userRealName: String): ResponseBody {
        // The raw ResponseBody goes back to the caller, who owns it and must read or close it. The
        // same applies to postBankAccount and putPayuInfo.
        return passmoneyDataSource.signUpPassMoneyUser(userRealName)
    }

    override suspend fun postBankAccount(): ResponseBody {
        return passmoneyDataSource.postPassMoneyChargeAccount()
    }

    override suspend fun putPayuInfo(): ResponseBody {
        return passmoneyDataSource.getUpdatePassMoneyUserInfo()
    }

    override suspend fun getBankOwner(accessToken: String, bankCode: String, bankAccount: String): BankOwner? {
        // The fixed "V2" goes first, before the token, and the account number is encrypted the
        // same way as in postRefund.
        return passMoneyService.getCheckBankOwner(
            "V2",
            "Bearer $accessToken",
            bankCode,
            EncryptHelperKt.get().getEncryptedOrDefault(bankAccount)
        )
    }

    override suspend fun getRefundHistory(): List<RefundHistory> {
        return passmoneyDataSource.getRefundHistoryList().map { passMoneyRefundHistoryResponse ->
            passMoneyRefundHistoryResponse.toRefundHistory()
        }
    }

    /**
     * The policy and the remaining balance are fetched one after the other, and both are needed to
     * build the result.
     */
    override suspend fun getAutoChargeInfo(): ApiResult<AutoChargeInfo> = CoroutineApi {
        val response: PassMoneyPolicyResponse = passmoneyDataSource.getPassMoneyPolicy()
        val totalPassMoneyResponse: PassMoneyRemainPriceResponse = passmoneyDataSource.getPassMoneyAmount()
        // bankCode is always an empty string here, and card is null when the policy has no charge
        // card.
        AutoChargeInfo(
            isAutoCharge = response.isAutoCharge,
            passmoneyAmount = totalPassMoneyResponse.totalPassMoney,
            rechargeBaseAmount = response.basePrice,
            chargePrice = response.chargePrice,
            date = response.createdDate.parseDate(),
            bankCode = "",
            card = response.passmoneyChargeCard?.toModel()
        )
    }.ApiBuilder().build()

    /**
     * Returns the new total from the charge response; the locally stored balance is not updated by
     * this method.
     */
    override suspend fun chargePassmoney(password: String): ApiResult<Int> = CoroutineApi {
        val response: PostPassMoneyChargeResponse = passmoneyDataSource.chargePassMoney(password)
        response.totalAmount
    }.ApiBuilder().build()

    override suspend fun getNicePayChangePasswordHtml(): ApiResult<String> = CoroutineApi {
        // OkHttp's string() reads the whole body into memory and closes it, so the HTML is
        // returned as one string.
        passmoneyDataSource.getChangePinPassWordHtml().string()
    }.ApiBuilder().build()

    override suspend fun isHavePassMoneyUserKey(): Boolean {
        // Asks the data source every time; the answer is not written to the local flag.
        return passmoneyDataSource.getPassMoneyUserInfo().isSignUpCompleted
    }

    override suspend fun saveHavePassMoneyUserKey(isHaveUserKey: Boolean) {
        // Writes the flag that isHavePassMoneyUserKeyInLocal reads first.
        return passmoneyDataSource.saveIsHavePassMoneyUserKeyFlow(isHaveUserKey)
    }

    /**
     * Reads the stored flag. firstOrNull takes one emission and stops collecting; when nothing is
     * stored, the server is asked through isHavePassMoneyUserKey.
     */
    override suspend fun isHavePassMoneyUserKeyInLocal(): Boolean {
        return passmoneyDataSource.getIsHavePassMoneyUserKeyFlow().firstOrNull() ?: isHavePassMoneyUserKey()
    }

    override suspend fun getPassMoneyTotalAmount(): Int {
        // Fetches the balance from the data source each time; getPassMoneyTotalAmountInLocal reads
        // the stored copy instead.
        return passmoneyDataSource.getPassMoneyAmount().totalPassMoney
    }

    /**
     * This is the stored balance. getPassMoneyTotalAmount asks the data source instead. It is 0
     * when nothing is stored or the flow completes without emitting.
     */
    override suspend fun getPassMoneyTotalAmountInLocal(): Int {
        return passmoneyDataSource.passMoneyAmountFlow.firstOrNull() ?: 0
    }

    override suspend fun savePassMoneyTotalAmountInLocal(amount: Int) {
        // Sets the value later read by getPassMoneyTotalAmountInLocal.
        return passmoneyDataSource.setPassMoneyAmountInLocal(amount)
    }

    override suspend fun getIsAutoCharge(): Boolean {
        // Reads only isAutoCharge from a full policy fetch, and the local flag is left unchanged.
        return passmoneyDataSource.getPassMoneyPolicy().isAutoCharge
    }

    /**
     * This is the stored auto-charge flag. getIsAutoCharge reads the policy instead. It is false
     * when nothing is stored or the flow completes without emitting.
     */
    override suspend fun getIsAutoChargeInLocal(): Boolean {
        return passmoneyDataSource.getIsAutoChargeFlow().firstOrNull() ?: false
    }

    override suspend fun saveIsAutoChargeInLocal(isAutoCharge: Boolean) {
        // Sets the value later read by getIsAutoChargeInLocal.
        return passmoneyDataSource.setIsAutoChargeInLocal(isAutoCharge)
    }

    override suspend fun getPassMoneyHistories(
        status: List<EnumPassMoneyStatus>?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        limit: Int?
    ): PageWrapper<List<PassMoneyHistory>> {
        // requestPage echoes the requested page rather than a value from the response, and a null
        // page is reported as page 1. For example, page = null with a server maxPage of 5 gives
        // PageWrapper(requestPage = 1, lastPage = 5).
        return passmoneyDataSource.getPassMoneyHistories(status, startDate, endDate, page, limit).run {
            // lastPage copies the server's maxPage, and every history entry is mapped to the
            // domain type in the same order, so an empty list gives empty data.
            return@run PageWrapper(
                requestPage = page ?: 1,
                lastPage = maxPage,
                data = passMoneyHistoryList.map { passMoneyHistory ->
                    return@map passMoneyHistory.toPassMoneyHistory()
                }
            )
        }
    }

    override suspend fun getPassMoneyAutoChargeSummary(): PassMoneyAutoChargeSummary {
        // Uses the same policy call as getIsAutoCharge and getAutoChargeInfo but maps it to a
        // summary model.
        return passmoneyDataSource.getPassMoneyPolicy().toPassMoneyAutoChargeSummary()
    }

    override suspend fun getRefundSummary(): List<RefundSummaryModel> {
        // Each refund summary body is mapped one to one, keeping the order the data source
        // returns.
        return passmoneyDataSource.getRefundSummaryHistory().map { refundSummaryBody ->
            refundSummaryBody.toModel()
        }
    }
}
