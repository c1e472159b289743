/*
 * Declares pass money operations: balance, charge, auto-charge, refund, bank account and history
 * calls. Several reads come in pairs, where one name ends in InLocal and its counterpart does not;
 * each InLocal read has a matching save or clear call. Results come in three forms: plain models,
 * nullable models, and ApiResult wrappers. Callers must handle each form as declared.
 */
package com.ralrarix.domain.repository.passmoney

import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyStatus
import com.ralrarix.domain.model.common.PageWrapper
import com.ralrarix.domain.model.passmoney.AutoChargeInfo
import com.ralrarix.domain.model.passmoney.PassMoneyAutoChargeSummary
import com.ralrarix.domain.model.passmoney.RefundSummaryModel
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
import java.util.Calendar
import okhttp3.ResponseBody

interface PassMoneyRepository {
    /**
     * Wrapped in ApiResult rather than returned directly, like getAutoChargeInfo and
     * chargePassmoney.
     */
    suspend fun getNicePayChangePasswordHtml(): ApiResult<String>
    suspend fun getRefundSummary(): List<RefundSummaryModel>
    /**
     * Counterpart of isHavePassMoneyUserKey. The value read here is written by
     * saveHavePassMoneyUserKey and cleared along with the other InLocal values.
     */
    suspend fun isHavePassMoneyUserKeyInLocal(): Boolean
    suspend fun saveHavePassMoneyUserKey(isHaveUserKey: Boolean)
    /**
     * The nullable list type means callers must handle a null result as well as an empty one.
     */
    suspend fun getUserBankAccountList(): List<BankAccount>?
    suspend fun deleteBankAccount(bankUUID: String)
    /**
     * Unlike most calls here, this one and getBankOwner take an access token explicitly from the
     * caller.
     */
    suspend fun getAllBankList(userAccessToken: String): List<BankType>?
    suspend fun postBankAccount(): ResponseBody?
    suspend fun getBankOwner(accessToken: String, bankCode: String, bankAccount: String): BankOwner?
    suspend fun getRefundHistory(): List<RefundHistory>?
    suspend fun postRefund(refundPrice: Int, bankAccount: String, bankOwnerName: String, bankCode: String, passmoneyIdentifier: String): PassMoneyRefundResult?
    suspend fun getRefundCheck(): PassMoneyRefundCheckInfo
    /**
     * Returns the same nullable result type as postRefund, so both outcomes can be handled by one
     * path.
     */
    suspend fun postChargeCancel(chargeHistoryUUID: String): PassMoneyRefundResult?
    suspend fun getAutoChargeInfo(): ApiResult<AutoChargeInfo>
    /**
     * Paired with savePassMoneyTotalAmountInLocal; getPassMoneyTotalAmount is the counterpart
     * without the InLocal suffix.
     */
    suspend fun getPassMoneyTotalAmountInLocal(): Int
    suspend fun savePassMoneyTotalAmountInLocal(amount: Int)
    suspend fun isHavePassMoneyUserKey(): Boolean
    suspend fun getIsAutoCharge(): Boolean
    suspend fun getIsAutoChargeInLocal(): Boolean
    suspend fun clearPassMoneyInfoInLocal()
    /**
     * Returns a raw OkHttp ResponseBody, which the caller must read and close; postPayUSignUpWeb
     * is the same, except its result is not nullable.
     */
    suspend fun putPayuInfo(): ResponseBody?
    suspend fun saveIsAutoChargeInLocal(isAutoCharge: Boolean)
    suspend fun getPassMoneyMenuList(): List<PassMoneyMenu>?
    suspend fun postPayUSignUpWeb(userRealName: String): ResponseBody
    suspend fun getPassMoneyAutoChargeSummary(): PassMoneyAutoChargeSummary
    /**
     * Only baseAmount is required; the purchase identifier and card code may be null.
     */
    suspend fun setAutoCharge(purchaseIdentifier: String?, baseAmount: Int, chargeCardCode: String?): PassMoneyChargeInfo
    /**
     * Paged by page and limit. The status and date filters default to null, so they may be
     * omitted.
     */
    suspend fun getPassMoneyInfo(userAccessToken: String, userUUID: String, page: Int, limit: Int, status: Int? = null, startDate: String? = null, endDate: String? = null): PassMoneyInfo
    /**
     * Every argument is nullable, and the list comes back inside a PageWrapper.
     */
    suspend fun getPassMoneyHistories(status: List<EnumPassMoneyStatus>?, startDate: String?, endDate: String?, page: Int?, limit: Int?): PageWrapper<List<PassMoneyHistory>>
    suspend fun getPassMoneyTotalAmount(): Int
    suspend fun postPrepayment(userAccessToken: String, userUUID: String, standardPrice: Int, chargePrice: Int, bankUUID: String): PassMoneyChargeInfo
    /**
     * The only input is the password; the Int result is wrapped in ApiResult.
     */
    suspend fun chargePassmoney(password: String): ApiResult<Int>
    /**
     * Dates are passed as nullable Calendar values here, while the history calls take Strings.
     */
    suspend fun getPassMoneyRewards(startDate: Calendar?, endDate: Calendar?): PassMoneyRewards
    /**
     * Takes the token and user UUID explicitly and returns a PassMoneyCancelResult.
     */
    suspend fun deletePassMoney(userAccessToken: String, userUUID: String): PassMoneyCancelResult
    suspend fun deleteAutoCharge()
}
