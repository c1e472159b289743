/*
 * Connects pass-bank features to the remote pass-bank service and to a local Room table of recent
 * remittance accounts. Remote calls read the auth token, and where needed the user identifier,
 * from shared preferences at the moment they run. The local table is read and rewritten on the IO
 * dispatcher. Saving replaces the whole table rather than merging into it, so callers must pass
 * the complete list they want kept.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.bank.ChangePassMoneyRequest
import com.ralrarix.data.entity.request.bank.ReservationRemittanceRequest
import com.ralrarix.data.entity.response.passbank.GetPassbankAmountResponse
import com.ralrarix.data.entity.response.passbank.PassBankBalanceResponse
import com.ralrarix.data.entity.response.passbank.PassBankHistoryResponse
import com.ralrarix.data.room.database.PassBankDataBase
import com.ralrarix.data.room.entity.RecentBankAccountRoomData
import com.ralrarix.data.service.PassBankService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.util.EncryptHelperKt
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PassBankDataSource @Inject constructor(
    private val passBankService: PassBankService,
    private val passBankDataBase: PassBankDataBase
) {
    /**
     * The service takes the filter before page and limit, so the arguments are reordered here; all
     * three may be null.
     */
    suspend fun getUserPassBankHistories(userIdentifier: String, page: Int?, limit: Int?, filter: List<Int>?): List<PassBankHistoryResponse> {
        return passBankService.getPassBankHistories(SharedPrefModule.authUserToken, userIdentifier, filter, page, limit)
    }

    suspend fun getUserPassBankBalance(userIdentifier: String): PassBankBalanceResponse {
        return passBankService.getPassBankBalance(SharedPrefModule.authUserToken, userIdentifier)
    }

    suspend fun postReservationPassBankRemittance(bankCode: String, accountNumber: String, remittancePrice: Int, ownerName: String): Boolean {
        val request = ReservationRemittanceRequest(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            bankCode = bankCode,
            accountNumber = EncryptHelperKt.get().getEncryptedOrDefault(accountNumber),
            remittancePrice = remittancePrice,
            accountOwnerName = ownerName
        )
        // Posts to the V2 form of the endpoint, and the response is not read.
        passBankService.postReservationRemittance(
            apiVersion = "V2",
            accessToken = SharedPrefModule.authUserToken,
            requestBody = request
        )
        // True only means the call returned without throwing; the caller gets nothing from the
        // server's reply.
        return true
    }

    suspend fun postChangePassMoney(changePrice: Int): Boolean {
        val request = ChangePassMoneyRequest(userIdentifier = SharedPrefModule.userInfo.identifier, transferPrice = changePrice)
        passBankService.postChangePassMoney(SharedPrefModule.authUserToken, request)
        return true
    }

    suspend fun getRecentRemittanceBankFromDB(): List<RecentBankAccountRoomData> =
        withContext(Dispatchers.IO) {
            return@withContext passBankDataBase.recentRemittanceDao().loadRecentRemittanceBankListOnce()
        }

    suspend fun saveRecentRemittanceBankFromDB(bankList: List<RecentBankAccountRoomData>) {
        withContext(Dispatchers.IO) {
            // Clearing first makes the insert a full replacement, so an empty list leaves the
            // table cleared.
            passBankDataBase.recentRemittanceDao().clearPassBankTable()
            passBankDataBase.recentRemittanceDao().insertRecentBank(bankInfo = bankList.toTypedArray())
        }
    }

    /**
     * The filter defaults to an empty list and is forwarded unchanged to the service.
     */
    suspend fun getPassbankTotalAmount(filterKinds: List<Int> = listOf()): GetPassbankAmountResponse {
        return withContext(Dispatchers.IO){
            passBankService.getPassbankTotalAmount(SharedPrefModule.authUserToken, SharedPrefModule.userInfo.identifier, filterKinds)
        }
    }
}
