package com.syledex.mkseo.passorder.domain.usecase

import android.content.Context
import com.ralrarix.domain.enumset.order.EnumRememberMileagePurchasePayMethod
import com.ralrarix.domain.enumset.order.getEnumRememberTossPayMethod
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.GiftServiceRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.serialized.user.User
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.PublicVars
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val storeRepo: StoreRepository,
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository,
    private val menuSharingRepo: MenuSharingRepository,
    private val giftRepo: GiftServiceRepository,
    private val giftCardRepo: GiftCardRepository,
    private val context: Context
) {

    val rememberPayStatus: Int
        get() = sharedRepo.getRememberPayStatus()

    fun setRememberPayStatus(selectedPosition: Int) = sharedRepo.setRememberPayStatus(selectedPosition)

    /**
     * Maps the stored remember-pay position to its Toss method type, reading it on the IO
     * dispatcher.
     */
    suspend fun getTossPaymentsRememberMethodType(): EnumRememberMileagePurchasePayMethod = withContext(Dispatchers.IO) {
        getEnumRememberTossPayMethod(rememberPayStatus)
    }

    private suspend fun refreshUserToken() {
        /** Local Token, 기존 Refresh Token 꺼내기 */
        val localRefreshToken = storeRepo.getUserAccessToken()
        /** Response Token , interface에 param 제대로 넣어주기 */
        val resToken = withContext(Dispatchers.IO) {
            storeRepo.putTokenRefresh(localRefreshToken.refresh_token)
        }

        /** new Token */
        val token = Token().apply {
            access_token = resToken.getAccessToken()
            // Only the access token comes from the refresh response; the refresh token and both
            // identifiers are carried over from the stored token.
            refresh_token = localRefreshToken.refresh_token
            identifier = localRefreshToken.identifier
            user_account_identifier = localRefreshToken.user_account_identifier
        }
        storeRepo.setUserAccessToken(token)
    }

    fun getUserInfoSharedPref(): User = sharedRepo.getSharedPrefUserInfo()

    fun getLastLoginType() = sharedRepo.getLastLoginType()

    fun setLastLoginType(selectedPosition: Int) = sharedRepo.setLastLoginType(selectedPosition)

    fun getGiftMileageHomeSnackBarDisable() = sharedRepo.getGiftMileageSnackBarDisable()

    fun setGiftMileageHomeSnackBarDisable(disable: Boolean) =
        sharedRepo.setGiftMileageSnackBarDisable(disable)

    fun setGiftSendName(value: String) = sharedRepo.setPointStampSendName(value)

    fun getGiftSendName() = sharedRepo.getPointStampSendName()

    fun setRememberSendName(value: String) = sharedRepo.setRememberSendName(value)

    fun getRememberSendName() = sharedRepo.getRememberSendName()

    fun calculateActiveCount(activeOrders: List<Order>?): Boolean {
        activeOrders?.let {
            var count = 0
            for (order in activeOrders) {
                // Counts orders whose status lies strictly between payment_checking and receive;
                // orders at either bound are not counted.
                if (order.getStatus()?.toInt()!! > Config.OrderStatus.payment_checking.value &&
                    order.getStatus()?.toInt()!! < Config.OrderStatus.receive.value
                ) count++
            }
            // An empty list stores 0 and still returns true.
            PublicVars.activeOrderCount = count
            return true
        } ?: run {
            // A null list returns false and leaves the previous active order count unchanged.
            return false
        }
    }

    suspend fun getUserInfoApi(): User = withContext(Dispatchers.IO) {
        /** Local Token, 기존 Refresh Token 꺼내기 */
        val tokenSharePref = sharedRepo.getSharedPrefToken()
        val uuid = sharedRepo.getSharedPrefUserUUID()

        // Only a successful response, first call or retry, overwrites the cached user info.
        runCatching {
            userRepo.getUserInfoApi(token = tokenSharePref.access_token, uuid = uuid)
        }.recoverCatching { fail ->
            if (fail is HttpException) {
                val code = fail.code()
                if (code == 401) {
                    // A 401 triggers one refresh with the stored refresh token and one retry,
                    // using the token read back from preferences after the refresh.
                    sharedRepo.refreshUserToken(tokenSharePref.refresh_token)
                    val token = sharedRepo.getSharedPrefToken()

                    userRepo.getUserInfoApi(
                        token = token.access_token,
                        uuid = uuid
                    )
                } else {
                    throw fail
                }
            } else {
                throw fail
            }
        }.onSuccess { response ->
            sharedRepo.setSharedPrefUserInfo(response)
            return@withContext response
        }.getOrElse {
            // Any failure, including a failed retry or a non-401 error, ends here, so the caller
            // gets the user info cached in shared preferences instead of an exception.
            return@withContext sharedRepo.getSharedPrefUserInfo()
        }
    }

}
