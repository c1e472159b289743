/*
 * Loads the sign-up terms list, removes the marketing term for visitors who already agreed, and
 * can add a built-in phone identity-check term after the last required term. Each result is stored
 * in a readable property and also emitted on a SharedFlow. The flows have no replay, so a
 * collector that subscribes after an emit misses it and must read the matching Data property
 * instead. Failures show a toast through baseToastMsg and emit nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 회원가입 약관동의 뷰모델
 */
class AgreementViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val getIsVisitorMarketingAgreeUseCase: GetIsVisitorMarketingAgreeUseCase
) : BaseViewModel() {

    //회원약관 List 데이터
    private val _agreementTerms = MutableSharedFlow<List<Agreement>>()
    val agreementTerms: SharedFlow<List<Agreement>> = _agreementTerms.asSharedFlow()

    /**
     * Last list sent on agreementTerms, kept because the flow does not replay it to late
     * collectors.
     */
    var agreementTermData : List<Agreement> = emptyList()
        private set

    private val _onlyPhoneAgreementTerm = MutableSharedFlow<List<Agreement>>()
    // getOnlyPhoneAgreementTerm() 함수와 JVM 이름이 겹치지 않도록 getter 이름 지정
    @get:JvmName("getOnlyPhoneAgreementTerm_2")
    val onlyPhoneAgreementTerm: SharedFlow<List<Agreement>> = _onlyPhoneAgreementTerm.asSharedFlow()

    /**
     * Last single-item list sent on onlyPhoneAgreementTerm, for readers that missed the emit.
     */
    var onlyPhoneAgreementTermData = emptyList<Agreement>()
        private set

    //휴대폰 본인확인 서비스 이용약관 데이터
    private val phoneAgreements = Agreement().also { agreement ->
        agreement.terms_identifier = "phoneTerms"
        agreement.identifier = ""
        agreement.title = "휴대폰 본인확인 서비스"
        agreement.contents = ""
        agreement.exposure = 2
        agreement.modified_date = ""
        agreement.agreement = false
        agreement.is_required = true
        // The same Agreement instance is reused by both loaders, so changes to its agreement or
        // selected fields carry over between calls.
        agreement.selected = false
    }

    fun isVisitorMarketingAgree() = getIsVisitorMarketingAgreeUseCase.invoke()

    /**
     * 회원가입 약관 리스트 조회
     * @param showPhoneAgreement 휴대폰 본인 인증 약관을 포함할 경우 true
     */
    fun getAgreementList(type: RegisterVerifyCertificationType, showPhoneAgreement: Boolean) {
        viewModelScope.launch {
            runCatching {
                // REGISTER asks for exposure 2, and every other certification type asks for 64.
                val termType = if (type == RegisterVerifyCertificationType.REGISTER) 2 else 64
                userUseCase.getTerms(exposure = termType)
            }.onSuccess { result ->
                if(result.isNotEmpty()) {
                    val mutableAgreementList = result.toMutableList()

                    //회원가입 경우 기존 약관 동의 회원은 마케팅 항목 삭제
                    if(isVisitorMarketingAgree() == true) {
                        // Only a result equal to true removes the term.
                        mutableAgreementList.removeIf { it.identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER }
                    }
                    //휴대폰 본인확인 서비스 항목이 포함된 경우 마지막 필수 약관 다음에 배치
                    if(showPhoneAgreement) {
                        val tempList = mutableAgreementList.toMutableList()
                        // If no term is required, indexOfLast gives -1 and the phone term is
                        // inserted at position 0. Example: required terms at 0 and 1 and an
                        // optional one at 2 give index 1, so the phone term goes to position 2.
                        val index = tempList.indexOfLast { it.is_required }

                        mutableAgreementList.add(index + 1, phoneAgreements)
                    }

                    agreementTermData = mutableAgreementList
                    _agreementTerms.emit(mutableAgreementList)
                } else {
                    // An empty result is treated the same as a thrown error.
                    baseToastMsg.value = "이용 약관을 가져오는데 실패했습니다."
                }
            }.onFailure {
                baseToastMsg.value = "이용 약관을 가져오는데 실패했습니다."
            }
        }
    }

    /** 휴대폰 본인확인 서비스 이용 약관만 가져오기 */
    fun getOnlyPhoneAgreementTerm() {
        viewModelScope.launch {
            // Wraps phoneAgreements in a new one-item list on each call, without any network
            // request.
            onlyPhoneAgreementTermData = listOf(phoneAgreements)
            _onlyPhoneAgreementTerm.emit(listOf(phoneAgreements))
        }
    }

    /**
     * Each call wraps the flow in a new LiveData.
     */
    fun getAgreementTermsLiveData(): LiveData<List<Agreement>> = agreementTerms.asLiveData()
}
