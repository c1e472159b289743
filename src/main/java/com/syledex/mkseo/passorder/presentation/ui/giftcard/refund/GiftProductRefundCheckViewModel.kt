/*
 * Loads an issued gift product's detail, works out how it is shown, and checks whether it can be
 * refunded. The product sits in one MutableLiveData, and three mapped LiveData recompute expiry
 * and two percentages each time a new product is set. Setting `issuedGiftProduct` always starts a
 * refundable-state request, so `refreshIssuedGiftProduct` chains into that check.
 * `checkProgressingOrder` and `getFirstTerm` are separate one-shot requests. Each publishes to its
 * own LiveData on success, or to the toast and error-notice channels inherited from
 * `BaseViewModel` on failure.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.usecase.GiftCardUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.parseDate
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GiftProductRefundCheckViewModel @Inject constructor(
    @Named("Present")private val giftCardRepo: GiftCardRepository,
    @Named("Auth") private val authsRepo: AuthsRepository,
    private val giftCardUseCase: GiftCardUseCase,
): BaseViewModel() {

    private val _issuedGiftProductLiveData = MutableLiveData<IssuedGiftProductDetail>()
    val issuedGiftProductLiveData: LiveData<IssuedGiftProductDetail> = _issuedGiftProductLiveData

    /**
     * The lambda ignores the emitted value and reads the backing LiveData through
     * `checkExpiryDate`. This still gives the current product, because `map` runs after the new
     * value has been stored.
     */
    val isGiftProductExpiryLiveData: LiveData<Boolean> =
        _issuedGiftProductLiveData.map {
                return@map checkExpiryDate()
        }

    val giftProductUsePercentageLiveData: LiveData<Int> =
        _issuedGiftProductLiveData.map {
            // A null product falls back to 0. Otherwise the use case turns `initialPrice` and
            // `balance` into an integer percentage; the sale percentage below passes `orderPrice`
            // instead of `balance`.
            return@map it?.run { giftCardUseCase.getDeductionRatePercentage(initialPrice,balance)  } ?: (0)
        }
    val giftProductSalePercentageLiveData: LiveData<Int> =
        _issuedGiftProductLiveData.map {
            return@map it?.run { giftCardUseCase.getDeductionRatePercentage(initialPrice,orderPrice)  } ?: (0)
        }
    private val _refundableStateLiveData = MutableLiveData<IssuedGiftProductRefundableState>()
    val refundableStateLiveData: LiveData<IssuedGiftProductRefundableState> = _refundableStateLiveData

    private val _progressingOrderStateLiveData = MutableLiveData<Boolean>()
    val progressingOrderStateLiveData: LiveData<Boolean> = _progressingOrderStateLiveData

    private val _noticeData = MutableLiveData<Notice>()
    val noticeData: LiveData<Notice> = _noticeData

    /**
     * The getter never returns null: before anything is loaded it hands back a default-constructed
     * detail. The setter writes with `.value`, so it must run on the main thread, and every
     * assignment starts a new refundable check.
     */
    var issuedGiftProduct: IssuedGiftProductDetail
        get() {
            return _issuedGiftProductLiveData.value ?: IssuedGiftProductDetail()
        }
        set(value) {
            _issuedGiftProductLiveData.value = value
            checkRefundableState()
        }

    // No product loaded yet counts as expired
    private fun checkExpiryDate(): Boolean {
        val value = _issuedGiftProductLiveData.value ?: return true
        // `expirationDate` is expected in the pattern "yyyy.MM.dd"; the use case decides expiry
        // from the parsed date.
        val date = value.expirationDate.parseDate("yyyy.MM.dd")
        return giftCardUseCase.isExpiryGiftProduct(date)
    }
     fun refreshIssuedGiftProduct() {
         viewModelScope.launch {
             // A missing identifier is sent as an empty string, and the second argument is always
             // empty. `first()` takes only the first emission of the flow.
             val result = giftCardRepo.getIssuedGiftProductDetailFlow(issuedGiftProduct.issuedCertificateIdentifier ?: "","").first()
             // Only a success updates the product; HTTP and other errors are dropped silently
             // here, so the old product stays shown.
             if (result is ApiResult.Success) {
                 // Assigning through the property rather than the backing LiveData also runs
                 // `checkRefundableState`, so a refresh updates the refundable state too.
                 issuedGiftProduct = result.value
             }
         }
     }
    private fun checkRefundableState() {
        // The identifier is read before the coroutine starts, so the request uses the product
        // present at call time even if it changes later.
        val issuedCertificateIdentifier = _issuedGiftProductLiveData.value?.issuedCertificateIdentifier?:""
        viewModelScope.launch {
            // The three result checks are independent `if`s. A result that matches none of them
            // leaves every LiveData untouched.
            val result = giftCardRepo.checkIssuedGiftProductRefundableFlow(issuedCertificateIdentifier).first()
            if (result is ApiResult.Success) {
                _refundableStateLiveData.postValue(result.value)
            }
            if (result is ApiResult.HttpError) {
                val code =  result.code
                val error = result.exception
                // The HTTP status code is placed at the front of the toast text.
                baseToastMsg.postValue("err:${code}.\uD658\uBD88 \uC815\uBCF4\uB97C \uBD88\uB7EC\uC624\uB294\uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4.")
            }
            if (result is ApiResult.Error) {
                val error = result.exception
                baseToastMsg.postValue("\uC11C\uBC84 \uBB38\uC81C\uB85C \uC778\uD574 \uD658\uBD88 \uC815\uBCF4\uB97C \uBD88\uB7EC\uC624\uB294\uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4.")
            }
        }
    }


    fun checkProgressingOrder() {
        val issuedCertificateIdentifier = _issuedGiftProductLiveData.value?.issuedCertificateIdentifier ?: ""
        viewModelScope.launch {
            val result = giftCardRepo.checkIssuedGiftProductProcessingOrder(
                issuedCertificateIdentifier
            ).first()
            if (result is ApiResult.Success) {
                    _progressingOrderStateLiveData.postValue(result.value)
            }
            if (result is ApiResult.HttpError) {
                val code =  result.code
                val error = result.exception
                // A 404 gets a fixed message without a code; every other status embeds the code in
                // the message.
                when (code) {
                    404 -> {
                        baseErrorNotice.postValue(ErrorNotice("\uD658\uBD88 \uC2E0\uCCAD \uC624\uB958", "\uBC1C\uD589\uB41C \uC0C1\uD488\uAD8C\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."))
                    }
                    else -> {
                        baseErrorNotice.postValue(ErrorNotice("\uD658\uBD88 \uC2E0\uCCAD \uC624\uB958", "err:${code}. \uC9C4\uD589 \uC911\uC778 \uC8FC\uBB38 \uB0B4\uC5ED \uCCB4\uD06C\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."))
                    }
                }
            }
            if (result is ApiResult.Error) {
                val error = result.exception
                baseErrorNotice.postValue(ErrorNotice("\uD658\uBD88 \uC2E0\uCCAD \uC624\uB958", "\uC9C4\uD589 \uC911\uC778 \uC8FC\uBB38 \uB0B4\uC5ED \uCCB4\uD06C\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uC7A0\uC2DC \uD6C4 \uB2E4\uC2DC \uC2DC\uB3C4\uD574\uC8FC\uC138\uC694."))
            }
        }
    }

    fun getFirstTerm(termIdentifier:String) {
        viewModelScope.launch {
            // The single identifier is wrapped in a one-element list for the repository call.
            // Unlike the other requests, this result is not read from a flow.
            val result = authsRepo.getFirstTerm(listOf(termIdentifier))
            if (result is ApiResult.Success) {
                // Assigning with `.value` here relies on `viewModelScope` running its coroutines
                // on the main thread.
                _noticeData.value = result.value
            }
            if (result is ApiResult.HttpError) {
                val error = result.exception
                // The HTTP-error and generic-error branches post the same toast text.
                baseToastMsg.value  = "\uC57D\uAD00 \uC815\uBCF4\uB97C \uAC00\uC838\uC624\uB294\uB370 \uC2E4\uD328\uD558\uC600\uC2B5\uB2C8\uB2E4."
            } else if (result is ApiResult.Error) {
                val error = result.exception
                baseToastMsg.value  = "\uC57D\uAD00 \uC815\uBCF4\uB97C \uAC00\uC838\uC624\uB294\uB370 \uC2E4\uD328\uD558\uC600\uC2B5\uB2C8\uB2E4."
            }
        }
    }

}
