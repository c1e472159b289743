/*
 * Backs the gift product refund screens by submitting a refund for one issued gift certificate,
 * loading a terms notice and holding the refund amount. Results reach the UI through LiveData. The
 * certificate identifier is private and must be set with setGiftProductIdentifier before
 * refundGiftProduct, which reads it at call time. Both network calls run in viewModelScope.
 * Success becomes a LiveData update, while failures become messages on baseToastMsg from
 * BaseViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.giftcard.GiftProductRefundResult
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GiftProductRefundViewModel @Inject constructor(
    @Named("Present") private val giftCardRepository: GiftCardRepository,
    @Named("Auth") private val authsRepo: AuthsRepository
) : BaseViewModel() {

    private val _refundPriceLiveData = MutableLiveData<Int>()
    val refundPriceLiveData: LiveData<Int> get() = _refundPriceLiveData

    private val _refundResultLiveData = MutableLiveData<GiftProductRefundResult>()
    val refundResultLiveData: LiveData<GiftProductRefundResult> get() = _refundResultLiveData

    private val _noticeData = MutableLiveData<Notice>()
    val noticeData: LiveData<Notice> get() = _noticeData

    /**
     * Reads 0 until a value is set; the setter uses setValue, so it must be called on the main
     * thread.
     */
    var refundPrice: Int
        get() = _refundPriceLiveData.value ?: 0
        set(value) { _refundPriceLiveData.value = value }

    /**
     * Starts empty and is changed only by setGiftProductIdentifier.
     */
    private var issuedGiftCertificateIdentifier = ""

    fun refundGiftProduct(bank: BankType, accountNumber: String, owner: String) {
        viewModelScope.launch {
            // first() suspends until the flow emits once and then stops collecting, so later
            // emissions are ignored; ApiResult variants other than the three handled ones are
            // dropped without any message.
            when(val result = giftCardRepository.refundGiftProductFlow(issuedGiftCertificateIdentifier, bank, accountNumber, owner).first()) {
                is ApiResult.Success -> {
                    _refundResultLiveData.postValue(result.value)
                }
                is ApiResult.HttpError -> baseToastMsg.postValue("err:${result.code}. 환불 신청에 실패했습니다.")
                is ApiResult.Error -> {
                    baseToastMsg.postValue("서버 문제로 인해 환불 신청에 실패했습니다.")
                }
                else -> {}
            }
        }
    }

    fun getFirstTerm(termIdentifier: String) {
        viewModelScope.launch {

            // The single identifier is wrapped in a one-element list, and HTTP and other errors
            // share the same toast text.
            when (val result = authsRepo.getFirstTerm(listOf(termIdentifier))) {
                is ApiResult.Success ->
                    _noticeData.value = result.value

                is ApiResult.HttpError ->
                    baseToastMsg.value = "약관 정보를 가져오는데 실패하였습니다."

                is ApiResult.Error -> {
                    baseToastMsg.value = "약관 정보를 가져오는데 실패하였습니다."
                }

                else -> {}
            }
        }
    }

    /**
     * Must run before refundGiftProduct; a later call affects only requests made after it.
     */
    fun setGiftProductIdentifier(identifier: String){
        issuedGiftCertificateIdentifier = identifier
    }

}
