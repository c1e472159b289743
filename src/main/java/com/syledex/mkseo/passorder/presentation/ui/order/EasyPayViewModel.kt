/*
 * Holds the state of the easy-pay screen: the price, cup deposit, store, order and merchant values
 * that callers set, and the user's name, email and phone. The user fields are copied once from
 * shared preferences when the view model is built. payingPhase can be read from outside but is
 * only changed through setPayingPhase. crawlingErrorMessage pulls a readable message out of a JSON
 * error body by trying two response shapes in turn.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.ralrarix.domain.enumset.order.NiceEasyPayAdditionalData
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.nice.ErrorResponse
import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named

class EasyPayViewModel @Inject constructor(
    @Named("SharedPref")
    private val sharedPrefRepo: SharedPrefRepository
) : ViewModel() {

    /**
     * Starts false and only ever becomes true, through setPayingPhase; nothing here sets it back
     * to false.
     */
    var payingPhase: Boolean = false
        private set
    var cupDeposit: Int = 0
    var price: Int = 0
    var storeName: String = ""
    var userName = ""
    var userEmail = ""
    var userPhone = ""

    var orderSummaryUUID: String = ""
    var isOrderCompletedInPassorder: Boolean = true

    var niceEasyPayAdditionalData: NiceEasyPayAdditionalData = NiceEasyPayAdditionalData.KAKAO
    var merchantId = ""
    var returnUrl = ""

    /**
     * Read once at construction, so later changes to the stored user info do not reach this
     * instance.
     */
    init {
        val sharedPrefUser = sharedPrefRepo.sharedPrefUserInfo
        userName = sharedPrefUser.nickname
        userEmail = sharedPrefUser.email
        userPhone = sharedPrefUser.phone
    }

    fun setPayingPhase() {
        payingPhase = true
    }

    /**
     * Returns MsgResp.msg when it is present; otherwise it parses the same JSON again as
     * ErrorResponse and returns its message, which may also be null. Malformed JSON or any other
     * exception is logged and gives null.
     */
    fun crawlingErrorMessage(json: String): String? {
        return try {
            val data = Gson().fromJson(json, MsgResp::class.java)

            if (data.msg != null)
                data.msg
            else {
                val receiveData = Gson().fromJson(json, ErrorResponse::class.java)
                receiveData.message
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
