/*
 * Wraps pass money repository calls as one-shot flows for callers. Each flow method runs a single
 * repository call inside callbackFlow, emits its result once and closes, or closes with the thrown
 * error so a collector sees it as an exception. The info, prepayment, delete, bank list, bank
 * owner and bank account delete methods retry once after an HTTP 401. They first ask the shared
 * preference repository to refresh the token, and all but the bank account delete pass the newly
 * read token. A few helpers do only local work: dropping a deleted account from a list, taking
 * digits from clipboard text, and deriving an amount from the total charge.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.serialized.passmoney.BankAccount
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.serialized.passmoney.PassMoneyCancelResult
import com.ralrarix.domain.serialized.passmoney.PassMoneyChargeInfo
import com.ralrarix.domain.serialized.passmoney.PassMoneyInfo
import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundCheckInfo
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.ralrarix.domain.serialized.passmoney.RefundHistory
import com.ralrarix.domain.util.formatDateString
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class PassMoneyUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepo: PassMoneyRepository,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
) {

    /**
     * Emits only the reward field of the response, which may be null, and passes the Calendar
     * dates through unformatted, unlike getPassMoneyInfoApi.
     */
    fun getPassMoneyRewardsApi(startDate: Calendar?, endDate: Calendar?): Flow<Int?> = callbackFlow {
        val result = runCatching {
            val result = passMoneyRepo.getPassMoneyRewards(
                startDate = startDate, endDate = endDate
            )

            result.reward
        }

        result.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        // callbackFlow needs the channel closed before its block ends; close() on both paths above
        // already did that, so this returns at once and has nothing to release.
        awaitClose { }
    }

    /**
     * The token is a var so the 401 retry below can send the refreshed value. Dates go out as
     * yyyy-MM-dd strings, and a null date is sent as null.
     */
    fun getPassMoneyInfoApi(page: Int, limit: Int, status: Int? = null, startDate: Calendar? = null, endDate: Calendar? = null): Flow<PassMoneyInfo?> = callbackFlow {
        var accessToken = sharedPrefRepo.sharedPrefToken.access_token
        val userUUID = sharedPrefRepo.getSharedPrefUserUUID()

            // Logs the day of month only, and logs null when no start date is given.
            Dlog.i("start Date parameter : " + startDate?.get(Calendar.DAY_OF_MONTH))
            Dlog.i("format StartDate : " + startDate?.let { it.formatDateString("yyyy-MM-dd") })

            runCatching {
                passMoneyRepo.getPassMoneyInfo(
                    userAccessToken = accessToken,
                    userUUID = userUUID, page = page, limit = limit,
                    status = status,
                    startDate = startDate?.let { it.formatDateString("yyyy-MM-dd") },
                    endDate = endDate?.let { it.formatDateString("yyyy-MM-dd") })

            }.recoverCatching { e ->
                if (e is HttpException && e.code() == 401) {
                    // The token is read again after the refresh because accessToken still holds
                    // the rejected value.
                    sharedPrefRepo.refreshUserToken()
                    accessToken = sharedPrefRepo.sharedPrefToken.access_token
                    return@recoverCatching passMoneyRepo.getPassMoneyInfo(
                        userAccessToken = accessToken,
                        userUUID = userUUID, page = page, limit = limit,
                        status = status,
                        startDate = startDate?.let { it.formatDateString("yyyy-MM-dd") },
                        endDate = endDate?.let { it.formatDateString("yyyy-MM-dd") })
                } else {
                    // Any other error passes through unchanged. A failure thrown by the retry also
                    // ends the Result as a failure, so there is at most one retry.
                    throw e
                }
            }.onSuccess {
                trySend(it)
                close()
            }.onFailure {
                close(it)
            }

        awaitClose { }
    }

    /**
     * Makes a plain call with no token handling or retry, so any failure, including a 401, closes
     * the flow with that error.
     */
    fun getPassMoneyMenuList() : Flow<List<PassMoneyMenu>?> = callbackFlow {
        val result = runCatching { passMoneyRepo.getPassMoneyMenuList() }

        result.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }

    }

    /**
     * Emits the list as returned, so a collector may get null as well as an empty list.
     */
    fun getBankAccountList(): Flow<List<BankAccount>?> = callbackFlow {
        val result = runCatching { passMoneyRepo.getUserBankAccountList() }

        result.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    /**
     * Uses the same single 401 retry with a refreshed token as getPassMoneyInfoApi. The three
     * amounts and the bank UUID are forwarded unchanged.
     */
    fun postPrepayment(standardPrice: Int, chargePrice: Int, bankUUID: String): Flow<PassMoneyChargeInfo?> = callbackFlow {
        var accessToken = sharedPrefRepo.sharedPrefToken.access_token
        val userUUID = sharedPrefRepo.getSharedPrefUserUUID()
        runCatching {
             passMoneyRepo.postPrepayment(
                userAccessToken = accessToken,
                userUUID = userUUID,
                standardPrice = standardPrice, chargePrice = chargePrice, bankUUID = bankUUID
            )

        }.recoverCatching { e ->
            if (e is HttpException && e.code() == 401) {
                sharedPrefRepo.refreshUserToken()
                accessToken = sharedPrefRepo.sharedPrefToken.access_token
                return@recoverCatching passMoneyRepo.postPrepayment(
                    userAccessToken = accessToken,
                    userUUID = userUUID,
                    standardPrice = standardPrice, chargePrice = chargePrice, bankUUID = bankUUID

                )
            } else {
                throw e
            }
        }.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    /**
     * Makes a plain call with no 401 retry. The result is emitted as is, null included.
     */
    fun getCheckRefund(): Flow<PassMoneyRefundCheckInfo?> = callbackFlow {
        val result = runCatching { passMoneyRepo.getRefundCheck() }

        result.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    fun postRefund(refundPrice: Int?, bankAccount: String?, bankOwnerName: String?, bankType: BankType?, passmoneyIdentifier: String) : Flow<PassMoneyRefundResult?> = callbackFlow {
        val result = runCatching {
            // A missing refund amount is sent as 0. A missing account, owner or bank type is sent
            // as an empty string.
            passMoneyRepo.postRefund(refundPrice = refundPrice ?: 0,
                bankAccount = bankAccount.orEmpty(), bankOwnerName = bankOwnerName.orEmpty(),
                bankCode = bankType?.bankCode.orEmpty(), passmoneyIdentifier = passmoneyIdentifier)
        }

        // The repository result is emitted unchanged, so the defaults above only affect what is
        // sent.
        result.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    /**
     * Reads the token and UUID before the call, then on a 401 refreshes and repeats the delete
     * once with the new token.
     */
    fun deletePassMoney(): Flow<PassMoneyCancelResult?> = callbackFlow {
            var accessToken = sharedPrefRepo.sharedPrefToken.access_token
            val userUUID = sharedPrefRepo.getSharedPrefUserUUID()
            runCatching {
                passMoneyRepo.deletePassMoney(userAccessToken = accessToken, userUUID = userUUID)
            }.recoverCatching { e ->
                if (e is HttpException && e.code() == 401) {
                    sharedPrefRepo.refreshUserToken()
                    accessToken = sharedPrefRepo.sharedPrefToken.access_token
                    return@recoverCatching passMoneyRepo.deletePassMoney(
                        userAccessToken = accessToken,
                        userUUID = userUUID
                    )
                } else {
                    throw e
                }
            }.onSuccess {
                trySend(it)
                close()
            }.onFailure {
                close(it)
            }
        awaitClose { }

    }

    fun postChargeCancel(historyUUID: String): Flow<PassMoneyRefundResult?> = callbackFlow {
        val result = runCatching { passMoneyRepo.postChargeCancel(chargeHistoryUUID = historyUUID)  }

        result.onSuccess {
            // Writes the date through SharedPrefModule directly rather than the injected
            // repository. It happens only on success, before the value is emitted, so a collector
            // reacting to the value can already read today's date.
            SharedPrefModule.setLastPassmoneyCancelDate(LocalDate.now())
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    fun getIsFirstPassMoneyOnBoarding(): Boolean = sharedPrefRepo.getIsFirstVisitPassMoney()

    /**
     * Uses the same single 401 retry as the other token-based methods.
     */
    fun getAllBankList(): Flow<List<BankType>> = callbackFlow {
        var accessToken = sharedPrefRepo.sharedPrefToken.access_token
        runCatching {
            passMoneyRepo.getAllBankList(
                userAccessToken = accessToken,
            )
        }.recoverCatching { e ->
            if (e is HttpException && e.code() == 401) {
                sharedPrefRepo.refreshUserToken()
                accessToken = sharedPrefRepo.sharedPrefToken.access_token
                return@recoverCatching passMoneyRepo.getAllBankList(
                    userAccessToken = accessToken,
                )
            } else {
                throw e
            }
        }.onSuccess {
            // A null list is emitted as an empty list, which is why the flow's element type is
            // non-null.
            trySend(it.orEmpty())
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    /**
     * The call takes no token argument, so the retry only refreshes and repeats the same call.
     */
    fun deleteBankAccount(bankUUID: String): Flow<Unit> = callbackFlow {
        runCatching {
            passMoneyRepo.deleteBankAccount(bankUUID = bankUUID)
        }.recoverCatching { e ->
            if (e is HttpException && e.code() == 401) {
                sharedPrefRepo.refreshUserToken()
                return@recoverCatching  passMoneyRepo.deleteBankAccount(bankUUID = bankUUID)
            } else {
                throw e
            }
        }.onSuccess {
            // Emits Unit whatever the repository returned, so collectors learn only that the call
            // did not throw.
            trySend(Unit)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    fun callPayUSignUpWeb(realName: String): Flow<String> = callbackFlow {
        runCatching {
            passMoneyRepo.postPayUSignUpWeb(userRealName = realName)
        }.onSuccess { responseBody ->
            responseBody?.let {
                // string() reads the whole body. If the body is null nothing is emitted, and the
                // flow completes empty.
                trySend(it.string())
            }
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    fun callAddBankAccountsWeb(): Flow<String> = callbackFlow {
        runCatching {
            passMoneyRepo.postBankAccount()
        }.onSuccess { responseBody ->
            responseBody?.let {
                // As in callPayUSignUpWeb, a null body completes the flow without any value.
                trySend(it.string())
            }
            close()
        }.onFailure {
            close(it)
        }
        awaitClose { }
    }

    fun callChangePayuInfoWeb(): Flow<String> = callbackFlow {
        runCatching {
            passMoneyRepo.putPayuInfo()
        }.onSuccess { responseBody ->
            responseBody?.let {
                trySend(it.string())
            }?:run {
                // Unlike the two methods above, a null body still emits one value, the empty
                // string, so a collector always gets a value on success.
                trySend("")
            }
            close()
        }.onFailure {
            close(it)
        }
        awaitClose { }
    }

    fun checkBankOwner(bankCode: String, bankAccount: String): Flow<BankOwner?> = callbackFlow {
        var accessToken = sharedPrefRepo.sharedPrefToken.access_token
        runCatching {
            passMoneyRepo.getBankOwner(accessToken = accessToken, bankCode = bankCode, bankAccount = bankAccount)
        }.recoverCatching { e ->
            if (e is HttpException && e.code() == 401) {
                sharedPrefRepo.refreshUserToken()
                accessToken = sharedPrefRepo.sharedPrefToken.access_token
                // This is the last expression of the lambda, so it becomes the recovered value
                // without a return label.
                passMoneyRepo.getBankOwner(accessToken = accessToken, bankCode = bankCode, bankAccount = bankAccount)
            } else {
                throw e
            }
        }.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose {  }
    }

    /**
     * Removes every account whose identifier matches, duplicates included. If none match, a list
     * with the same contents comes back. Filtering runs on the Default dispatcher.
     */
    suspend fun removeDeletedAccount(accountList: List<BankAccount>, deletedUUID: String) : List<BankAccount> {
        return withContext(Dispatchers.Default) {
            accountList.filter { it.identifier != deletedUUID }
        }
    }

    // Keeps only the digits of the copied text as the account number
    suspend fun getClipBoardBankAccount(clipBoardString: String): String = withContext(Dispatchers.Default){
        // For example, "110-234 5678" becomes "1102345678". isDigit also accepts non-ASCII digit
        // characters, and text with no digits gives an empty string.
        clipBoardString.filter { it.isDigit() }
    }

    fun getRefundList(): Flow<List<RefundHistory>?> =  callbackFlow {
        runCatching { passMoneyRepo.getRefundHistory() }.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }

        awaitClose { }
    }

    /**
     * Clamps the result at zero, so the return value is never negative for any input.
     */
    fun calculateUsedMorePassMoney(totalChargePrice: Int, usedPassMoney: Int): Int {
        if (totalChargePrice == 0) return 0

        // The total is multiplied as a Double and truncated by toInt. For example, a total of
        // 10001 gives 6000.6, which becomes 6000, and subtracting 4000 used gives 2000. If 7000
        // had been used, the result would be -1000, which is returned as 0.
        val discountPrice = (totalChargePrice.times(0.6)).toInt() - usedPassMoney

        return if (discountPrice >= 0){
            discountPrice
        } else {
            0
        }
    }
}
