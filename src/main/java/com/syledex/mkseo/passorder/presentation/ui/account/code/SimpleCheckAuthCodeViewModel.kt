/*
 * Backs a phone verification-code screen. Building the view model sends a code to the user's
 * stored phone number, and each successful send restarts a 180-second countdown in verifyTimer.
 * The code the user types is kept in authCode and checked on request. All outcomes reach the
 * screen as one-off events on uiEvent: Loading first, then a success or failure event. An HTTP
 * failure carries its status code and the parsed ResponseError body, or null if that body cannot
 * be read.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.model.error.ResponseError
import com.ralrarix.domain.usecase.auth.CheckVerificationCodeUseCase
import com.ralrarix.domain.usecase.auth.SendVerificationCodeWithPhoneUseCase
import com.ralrarix.domain.usecase.user.GetUserPhoneNumberUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class SimpleCheckAuthCodeViewModel @Inject constructor(
    private val getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase,
    private val sendVerificationCodeWithPhoneUseCase: SendVerificationCodeWithPhoneUseCase,
    private val checkVerificationCodeUseCase: CheckVerificationCodeUseCase
): ViewModel(){

    /**
     * Read once at construction, so every send, including a resend, uses this same value.
     */
    val phoneNumber = getUserPhoneNumberUseCase()

    /**
     * Seconds left to enter the code, counted down once per second from 180 by startVerifyTimer.
     */
    private val _verifyTimer = MutableStateFlow(180)
    internal val verifyTimer: StateFlow<Int> = _verifyTimer.asStateFlow()
    /**
     * Kept so a later successful send can cancel the running countdown before starting a new one.
     */
    private var verifyTimerJob: Job? = null

    private val _authCode = MutableStateFlow("")
    internal val authCode: StateFlow<String> = _authCode.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * events emitted while nothing collects are dropped. Each send first waits for a collector, so
     * the send started in init is not lost.
     */
    private val _uiEvent = MutableSharedFlow<SimpleCheckAuthCodeUiEvent>()
    internal val uiEvent: SharedFlow<SimpleCheckAuthCodeUiEvent> = _uiEvent.asSharedFlow()

    init{
        requestSendAuthCode(
            isResend = false
        )
    }

    /**
     * Stores the text as given, with no length or format check; requestCheckAuthCode reads it
     * later.
     */
    fun changeAuthCode(authCode: String){
        _authCode.value = authCode
    }

    fun requestSendAuthCode(isResend: Boolean){
        viewModelScope.launch {
            // The code request itself is also held back until the screen starts collecting.
            _uiEvent.subscriptionCount.first { it > 0 }
            _uiEvent.emit(SimpleCheckAuthCodeUiEvent.Loading)
            // Checked after Loading is emitted, so a blank number gives Loading followed by
            // PhoneNumberBlank.
            if(phoneNumber.isBlank()){
                _uiEvent.emit(SimpleCheckAuthCodeUiEvent.Fail.PhoneNumberBlank)
                return@launch
            }
            val result = sendVerificationCodeWithPhoneUseCase()
            if(result.isSuccess){
                // The timer restarts only on success, so a failed resend leaves any current
                // countdown running.
                startVerifyTimer()
                _uiEvent.emit(
                    if(isResend) SimpleCheckAuthCodeUiEvent.Success.ResendAuthCode
                    else SimpleCheckAuthCodeUiEvent.Success.SendAuthCode
                )
            }
            result.onFailure { throwable ->
                val event = when(throwable){
                    is HttpException -> {
                        // Falls back to a null error body when it is missing or cannot be parsed
                        val (statusCode, error) = try {
                            // A missing response or error body throws here, which the catch below
                            // turns into a null error body.
                            val string = throwable.response()?.errorBody()?.string() ?: throw IllegalStateException()
                            val error = Json.decodeFromString<ResponseError>(
                                string = string
                            )
                            Pair(throwable.code(), error)
                        } catch (e: Exception) {
                            // For example, a 500 reply with a non-JSON body becomes
                            // Fail.SendAuthCode(code = 500, errorBody = null).
                            Pair(throwable.code(), null)
                        }
                        SimpleCheckAuthCodeUiEvent.Fail.SendAuthCode(
                            code = statusCode,
                            errorBody = error
                        )
                    }
                    else -> SimpleCheckAuthCodeUiEvent.Fail.FailMessage("본인 인증 재요청에 실패했습니다.")
                }

                _uiEvent.emit(event)
            }
        }
    }

    /**
     * Cancelling first keeps two loops from decrementing the same value. The reset to 180 then
     * gives about 180 one-second steps before the loop stops at 0.
     */
    private fun startVerifyTimer(){
        verifyTimerJob?.apply {
            if(isActive) cancel()
        }
        _verifyTimer.value = 180
        verifyTimerJob = viewModelScope.launch {
            while(verifyTimer.value>0){
                delay(1000)
                _verifyTimer.value -= 1
            }
        }
        verifyTimerJob?.start()
    }

    /**
     * Unlike the send, this does not wait for a collector. It sends authCode exactly as stored,
     * without consulting the countdown.
     */
    fun requestCheckAuthCode(){
        viewModelScope.launch {
            _uiEvent.emit(SimpleCheckAuthCodeUiEvent.Loading)
            val result = checkVerificationCodeUseCase(authCode.value)

            if(result.isSuccess){
                _uiEvent.emit(SimpleCheckAuthCodeUiEvent.Success.CheckAuthCode)
            }
            // Failures map the same way as in a send, but HTTP errors become Fail.CheckAuthCode
            // with the status code and the parsed body, or null.
            result.onFailure { e: Throwable ->
                val event = when(e){
                    is HttpException -> {
                        // Falls back to a null error body when it is missing or cannot be parsed
                        val (statusCode, error) = try {
                            val string = e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                            val error = Json.decodeFromString<ResponseError>(
                                string = string
                            )
                            Pair(e.code(), error)
                        } catch (exception: Exception) {
                            Pair(e.code(), null)
                        }

                        SimpleCheckAuthCodeUiEvent.Fail.CheckAuthCode(
                            code = statusCode,
                            errorBody = error
                        )
                    }
                    else -> SimpleCheckAuthCodeUiEvent.Fail.FailMessage("인증 번호 확인 서버 통신에 실패했습니다.")
                }

                _uiEvent.emit(event)
            }
        }
    }
}
