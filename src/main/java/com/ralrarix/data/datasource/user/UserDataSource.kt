/*
 * Collects user-related data operations in one injected singleton. It reads stored user info and
 * flags from SharedPrefModule, writes reopen and restock records to the Room database, calls
 * UserService, and keeps the unread-notification count in MyNotifyDataStore. Most service and
 * database calls switch to Dispatchers.IO, while property getters read preferences on the caller's
 * thread. Network calls take the user identifier from the stored user info, and two of them fall
 * back to the token identifier when it is blank. Every change to the unread count is written
 * through changeUnReadNotifyCount, and observers read it from unReadNotifyCountFlow.
 */
package com.ralrarix.data.datasource.user

import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.service.UserService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.MyNotifyDataStore
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.room.RoomRestock
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.user.Agreement
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@Singleton
class UserDataSource @Inject constructor(
    private val localDatabase: LocalDatabase,
    private val userService: UserService,
    private val myNotifyDataStore: MyNotifyDataStore
) {
    /**
     * Removes every hyphen, so a stored "010-1234-5678" is returned as "01012345678".
     */
    val userPhoneNumber: String
        get() = SharedPrefModule.userInfo.phone.replace("-", "")

    val userIdentifier: String?
        get() = SharedPrefModule.userInfo.identifier

    fun clearUserInfoInternalStorage() {
        SharedPrefModule.clearUserInfo()
    }

    /**
     * Reads the flag on the IO dispatcher, so callers must be in a coroutine even though it is a
     * plain preference read.
     */
    suspend fun getIsShow100EventDialogInMyCoupon(): Boolean = withContext(Dispatchers.IO) {
        return@withContext SharedPrefModule.isShowStore100EventDialogInMyCoupon()
    }

    suspend fun setIsShow100EventDialogInMyCoupon(value: Boolean): Unit = withContext(Dispatchers.IO) {
        SharedPrefModule.setShowStore100EventDialogInMyCoupon(value)
    }


    /**
     * Stores the date string against the store identifier as one RoomReopen row on the IO
     * dispatcher; saveRestockMenu does the same for food identifiers with RoomRestock.
     */
    suspend fun saveReopenStore(
        storeIdentifier: String,
        dateString: String
    ): Unit = withContext(Dispatchers.IO) {
        localDatabase.reopenDao().insertReopenStore(
            RoomReopen(
                storeIdentifier,
                dateString
            )
        )
    }

    suspend fun saveRestockMenu(
        foodIdentifier: String,
        dateString: String
    ): Unit = withContext(Dispatchers.IO) {
        localDatabase.restockDao().insertRestockFood(
            RoomRestock(
                foodIdentifier,
                dateString
            )
        )
    }

    suspend fun updateUser(
        currentPassword: String? = null,
        currentPaymentPassword: String? = null,
        password: String? = null,
        nickname: String? = null,
        name: String? = null,
        paymentPassword: String? = null,
        email: String? = null,
        phone: String? = null,
        address: String? = null,
        birth: String? = null,
        fcmToken: String? = null,
        gender: Int? = null,
        status: Int? = null,
        agreementDumps: String? = null,
        cashReceiptNumber: String? = null,
        cashReceiptStatus: Int? = null,
        ci: String? = null,
        di: String? = null
    ): MsgResp = withContext(Dispatchers.IO) {
        // Every argument is passed through unchanged, nulls included, together with the stored
        // auth token, so callers set only the fields they mean to change.
        return@withContext userService.putUserInfoWithoutFile(
            userAccessToken = SharedPrefModule.authUserToken,
            // Falls back to the token's identifier when the stored user info has none
            userUUID = SharedPrefModule.userInfo.identifier.ifBlank {
                SharedPrefModule.token.identifier
            },
            currentPassword = currentPassword,
            currentPaymentPassword = currentPaymentPassword,
            password = password,
            nickname = nickname,
            name = name,
            paymentPassword = paymentPassword,
            email = email,
            phone = phone,
            address = address,
            birth = birth,
            fcmToken = fcmToken,
            gender = gender,
            status = status,
            agreementDumps = agreementDumps,
            cashReceiptNumber = cashReceiptNumber,
            cashReceiptStatus = cashReceiptStatus,
            ci = ci,
            di = di
        )
    }

    val isFirstVisitPassMoneyHome: Boolean
        get() = SharedPrefModule.isFirstPassMoneyVisited()

    suspend fun getUserCardList(
        billingCardKinds: List<EnumBillingCardKind>
    ): List<ResponseCardInfo> = withContext(Dispatchers.IO) {
        // Sends each kind by its enum name, and uses the same blank-identifier fallback as
        // updateUser.
        return@withContext userService.getCardList(
            userIdentifier = SharedPrefModule.userInfo.identifier.ifBlank {
                SharedPrefModule.token.identifier
            },
            billingCardKinds = billingCardKinds.map { it.name }
        )
    }

    suspend fun changeNormalToPassMoneyBillingCard(): Unit = withContext(Dispatchers.IO) {
        // Unlike updateUser and getUserCardList, this sends the stored identifier with no fallback
        // to the token identifier.
        userService.changeNormalToPassMoneyBillingCard(
            userIdentifier = SharedPrefModule.userInfo.identifier
        )
    }

    val isExitUser: Boolean
        get() = SharedPrefModule.userInfo.isExitUser

    suspend fun getAgreementList(
        termsIdentifier: String? = null,
        exposure: Int? = null
    ): List<Agreement> = withContext(Dispatchers.IO) {
        return@withContext userService.getAgreementList(
            accessToken = SharedPrefModule.authUserToken,
            termsUUID = termsIdentifier,
            exposure = exposure
        )
    }

    /**
     * Runs on the caller's dispatcher without switching to IO, and replaces the stored count with
     * the server's value rather than adding to it.
     */
    suspend fun refreshUnReadNotifyCount() {
        val unReadNotifyCount =
            userService.getUnReadNotifyCount(SharedPrefModule.userInfo.identifier).count
        changeUnReadNotifyCount(unReadNotifyCount)
    }

    val unReadNotifyCountFlow: Flow<Int?>
        get() = myNotifyDataStore.unReadNotifyCountFlow

    suspend fun decreaseUnReadNotifyCount() {
        // Takes only the current value and treats null as 0. A count of 1 becomes 0, and a second
        // call then returns early, so this method never makes the count negative.
        val current = myNotifyDataStore.unReadNotifyCountFlow.first() ?: 0
        if (current <= 0) return
        changeUnReadNotifyCount(current - 1)
    }

    suspend fun changeUnReadNotifyCount(count: Int) {
        myNotifyDataStore.setUnReadNotifyCountFlow(count)
    }

    /**
     * The local count is zeroed only after requestReadAllNotify returns, so if that request
     * throws, the stored count is left as it was.
     */
    suspend fun readAllMyNotifies(userId: String) {
        userService.requestReadAllNotify(userId)
        changeUnReadNotifyCount(0)
    }
}
