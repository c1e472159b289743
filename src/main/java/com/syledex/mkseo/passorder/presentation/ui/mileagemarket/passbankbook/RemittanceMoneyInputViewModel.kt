/*
 * Backs a screen where the user enters an amount of money, then either books a remittance from the
 * pass wallet to a bank account or converts pass wallet balance into pass money. The screen calls
 * setBankInfo first: complete bank details choose remittance mode, and otherwise the pass-money
 * terms state is loaded. Keypad methods edit _moneyAmount, which drives the formatted amount text
 * and the spoken-Korean text. The wallet balance is requested once at construction. A successful
 * remittance or conversion posts true to _remittanceOrChangeApiResult, and every failure posts a
 * message to baseErrorMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.usecase.PassBankUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.combineWith

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

import retrofit2.HttpException

@HiltViewModel
class RemittanceMoneyInputViewModel  @Inject constructor(
    private val mileageMarketRepo : MileageMarketRepository,
    private val passBankUseCase: PassBankUseCase,
    private  val userUseCase: UserUseCase
) : BaseViewModel() {

    /*
    변수
     */
    var isAgreePassMoney : Boolean = false
        /**
         * Stays false until loadPassMoneyAgreement's flow emits a Boolean.
         * changePassBankToPassMoney reads it to decide whether the terms must be agreed to before
         * converting.
         */
        private set
    /**
     * Set when the same flow emits an Agreement, and reset to null if that flow throws.
     * agreePassMoneyTerm sends its identifier.
     */
    var passMoneyAgreement : Agreement? = null
        private set

    /*
    LiveData
     */

    private val _bankType = MutableLiveData<BankType>()      //은행 타입 대리변수
    /**
     * Only changes when setBankInfo gets a non-null type, so a null argument keeps the earlier
     * value.
     */
    val bankTypeLiveData : LiveData<BankType> get() = _bankType
    private val _bankOwner = MutableLiveData<BankOwner>()      //계좌주 이름
    val bankOwnerLiveData : LiveData<BankOwner> get() = _bankOwner
    private val _accountNumber = MutableLiveData<String>()   //계좌번호
    val accountNumberLiveData : LiveData<String> get() = _accountNumber

    /**
     * True only when setBankInfo received a type, an owner and a non-blank account number.
     */
    private val _remittanceMode = MutableLiveData<Boolean>()
    val remittanceModeLiveData : LiveData<Boolean>
        get() = _remittanceMode


    /**
     * Amount in won, edited by the keypad methods and by inputAllPassBankBalance. It is null until
     * the first edit, and readers treat null as 0.
     */
    private val _moneyAmount = MutableLiveData<Long>()
    val moneyAmountLiveData : LiveData<Long>
        get() = _moneyAmount
    /** EX) 송금할 금액, 얼마를 송금 화면*/
    val moneyAmountTextLiveData : LiveData<String> = _remittanceMode.combineWith(_moneyAmount){ remittanceMode, moneyAmount ->
        if(moneyAmount != null && moneyAmount > 0){
            // A positive amount shows as money text, for example 15000 formatted with formatMoney
            // plus "원". Null, 0 or a negative amount shows the placeholder for the current mode.
            moneyAmount.formatMoney() + "원"
        } else {
            // The comparison with true makes an unset mode (null) fall through to the move-amount
            // placeholder.
            if(remittanceMode == true){
                "송금할 금액"
            }else{
                "옮길 금액"
            }
        }
    }


    /**
     * Recomputed through passBankUseCase each time _moneyAmount changes.
     */
    val moneyAmountKoreanSpeakLiveData : LiveData<String> =
        _moneyAmount.map {
        passBankUseCase.changeMoneyKoreanSpeaking(it)
    }

    /**
     * Filled only by a successful getPassBankBalance.
     */
    private val _passBankBalance = MutableLiveData<Long>()
    val passBankBalanceLiveData : LiveData<Long>
        get() = _passBankBalance

    /**
     * Only true is ever posted here. Failures are reported through baseErrorMsg instead.
     */
    private val _remittanceOrChangeApiResult = MutableLiveData<Boolean>()
    val remittanceOrChangeApiResultLiveData : LiveData<Boolean>
            get() = _remittanceOrChangeApiResult

        /*
        Getter
         */
        val bankType : BankType?
            get() = _bankType.value

        val bankOwner : BankOwner?
            get() = _bankOwner.value

        /**
         * Falls back to an empty string when no account number has been set.
         */
        val accountNumber : String
            get() = _accountNumber.value ?: ""

        val remittanceMode : Boolean
            get() = _remittanceMode.value ?: false

        /**
         * A null amount gives 0. Long.toInt keeps only the low 32 bits, so amounts beyond Int
         * range do not keep their value.
         */
        val moneyAmountToInt : Int
            get() = runCatching { _moneyAmount.value?.toInt() ?: 0 }.getOrElse { 0 }

        //시작
        init {
            // Starts the balance request as soon as the view model is created, before any bank
            // info is set.
            getPassBankBalance()
        }

    /**
     * 패스지갑 잔고 가져오기
     */
    private fun getPassBankBalance(){
        viewModelScope.launch {
            mileageMarketRepo.getPassBankBalance().collectLatest {
                when(it){
                    is ApiResult.Success -> {
                        // Only Success updates the balance. Error, HttpError and Empty leave it
                        // unset, so inputAllPassBankBalance would then write 0.
                        val balance = it.value.toInt()
                        _passBankBalance.postValue(balance.toLong())
                    }
                    is ApiResult.Error -> {

                    }
                    is ApiResult.HttpError -> {

                    }
                    is ApiResult.Empty -> Unit
                }
            }
        }

    }

    /**
     * 패스머니 동의 항목 가져오기
     */
    private fun loadPassMoneyAgreement(){
        viewModelScope.launch {
             // The flow may emit a Boolean (agreement state) or an Agreement. Null and any other
             // type are ignored.
             userUseCase.isAgreePassMoneyTerm()
                 .catch {
                     // Only the agreement is cleared on failure. isAgreePassMoney keeps its value,
                     // so a later conversion still goes through agreePassMoneyTerm when it is
                     // false.
                     passMoneyAgreement = null
                 }
                 .collectLatest {response ->

                 response?.also { data ->
                     when(data){
                         is Boolean -> isAgreePassMoney = data
                         is Agreement -> passMoneyAgreement = data
                     }
                 }
                 }
        }
    }

    /**
     * 패스머니 약관에 동의
     */
    private fun agreePassMoneyTerm(){
        viewModelScope.launch {
           // passMoneyAgreement is null if loading failed or has not finished, and then an empty
           // identifier is sent.
           userUseCase.updateTermAgree(passMoneyAgreement?.identifier ?: "")
               .catch {
                   // An HTTP failure puts the status code in the message. Any other exception gets
                   // a generic server message.
                   when(it){
                       is HttpException -> {
                           baseErrorMsg.postValue("약관 동의에 실패하였습니다.errorCode:${it.code()}")
                       }
                       else -> {
                           baseErrorMsg.postValue("서버 문제로 인하여 약관 동의에 실패하였습니다. 잠시 후 다시 시도해주세요")
                       }
                   }
               }
               .collect {
                   // The conversion starts only after the server confirms the agreement.
                   // isAgreePassMoney is not changed here.
                   if(it){
                       callChangePassBankToPassMoney()
                   }else{
                       baseErrorMsg.postValue("약관 동의에 실패하였습니다.")
                   }
               }

        }
    }

        /**
         * 패스 지갑 -> 패스 머니 전환
         * */
        private fun callChangePassBankToPassMoney(){
            viewModelScope.launch {

                // The amount is sent as a Long, and an unset amount sends 0.
                mileageMarketRepo.changePassBankToPassMoney(
                    changePrice = _moneyAmount.value ?: 0
                ).collectLatest {
                    when(it){
                        is ApiResult.Success -> {
                            if(it.value){
                                //전환 성공
                                _remittanceOrChangeApiResult.postValue(true)
                            }else{
                               baseErrorMsg.postValue("전환에 실패했어요.")
                            }
                        }
                        is ApiResult.Error -> {
                            baseErrorMsg.postValue("전환에 실패했어요. 잠시 후 다시 시도해주세요.")
                        }
                        is ApiResult.HttpError -> {
                            val  errCode = it.code
                            val err = it.exception
                            // Code 471 gets the insufficient-balance message. Any other code is
                            // shown with its number.
                            val errMsg = if(errCode == 471){
                                //잔액 부족
                                "패스지갑 잔고가 부족합니다."
                            }else{
                                "err:$errCode. 전환에 실패했어요."
                            }

                            baseErrorMsg.postValue(errMsg)
                        }
                        is ApiResult.Empty -> Unit
                    }
                }
            }
        }





    /**
     * 계좌 송금 예약
     * */
    fun reservationRemittanceMoney(){

            viewModelScope.launch {

                // When no bank type was ever set, no request is made and only the bank-info error
                // is posted.
                bankType?.also { type ->
                    mileageMarketRepo.reservationPassBankRemittance(
                        bankType = type,
                        accountNumber  = _accountNumber.value ?: "",
                        remittancePrice  = _moneyAmount.value ?: 0,
                        ownerName  = bankOwner?.bankOwner ?: "",
                    ).collectLatest {
                        when(it){
                            is ApiResult.Success -> {
                                // The recent-bank history is saved only after success has been
                                // posted, using the same type and account number that were sent.
                                if(it.value){
                                    //송금 성공
                                    _remittanceOrChangeApiResult.postValue(true)
                                    //이력 저장
                                    mileageMarketRepo.saveRecentRemittanceBankHistory(
                                        bankType = type,
                                        bankAccount = _accountNumber.value ?: ""
                                    )
                                }else{
                                    baseErrorMsg.postValue("송금에 실패했어요.")
                                }
                            }
                            is ApiResult.Error -> {
                                baseErrorMsg.postValue("송금에 실패했어요. 잠시 후 다시 시도해주세요.")
                            }
                            is ApiResult.HttpError -> {
                                val  errCode = it.code
                                val err = it.exception
                                // Uses the same 471 handling as the conversion path, with the
                                // remittance wording.
                                val errMsg = if(errCode == 471){
                                    //잔액 부족
                                    "패스지갑 잔고가 부족합니다."
                                }else{
                                    "err:$errCode. 송금에 실패했어요."
                                }

                                baseErrorMsg.postValue(errMsg)
                            }
                            is ApiResult.Empty -> Unit
                        }
                    }
                } ?: run {
                    baseErrorMsg.postValue("은행정보를 불러오는데 실패했습니다.")
                }
            }

    }

    fun changePassBankToPassMoney(){
        // The result depends on whether loadPassMoneyAgreement has already finished. Before its
        // flow emits, this is false and the terms route is taken.
        if(isAgreePassMoney){
            callChangePassBankToPassMoney()
        }else{
            agreePassMoneyTerm()
        }
    }

   /**
    * Must be called before the amount screen is used, because it sets the mode that the
    * placeholder text and the terms loading depend on.
    */
   fun setBankInfo(bankType: BankType?,bankOwner: BankOwner?,accountNumber: String){
       bankType?.also {
           _bankType.value = it
       }
       bankOwner?.also {
           _bankOwner.value = it
       }
       _accountNumber.value = accountNumber

       // For example, a type and an owner with account "  " give false, so move mode is used and
       // the terms are loaded.
       val isRemittanceMode = bankType != null && bankOwner != null && accountNumber.isNotBlank()

       _remittanceMode.value = isRemittanceMode

       if(!isRemittanceMode){ //옮길금액 화면인 경우 -> 약관동의 상태를 확인한다.
           loadPassMoneyAgreement()
       }
   }

    fun inputAllPassBankBalance() {
        // An unloaded balance gives 0.
        _moneyAmount.value = _passBankBalance.value ?: 0
    }

    /**
     * The current amount (0 when unset) and the pressed number go to
     * passBankUseCase.appendIntSuffix, which returns the new amount.
     */
    fun appendSuffixPrice(number: Int){
        _moneyAmount.value =
            passBankUseCase.appendIntSuffix(_moneyAmount.value ?: 0,number)
    }

    fun deleteSuffixPrice(){
        // passBankUseCase.deleteIntSuffix computes the new amount from the current one, with null
        // treated as 0.
        _moneyAmount.value =
            passBankUseCase.deleteIntSuffix(_moneyAmount.value ?: 0)
    }

    fun clearPrice(){
        // Setting 0 rather than null still counts as no amount, so the text shows the placeholder
        // again.
        _moneyAmount.value = 0
    }
}
