/*
 * Runs fingerprint authentication for a payment dialog through BiometricPrompt. It routes each
 * outcome back to that dialog or to the password-fallback listener. The init block builds the
 * prompt and its fixed Korean texts once, so `authenticate` only has to start a session with the
 * caller's crypto object. Callbacks run on the main thread, which lets them drive the dialog's UI
 * directly.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.syledex.mkseo.passorder.domain.util.showToast
import android.app.Dialog

class BiometricHandler(
    val dialog: Dialog,
    val context: FragmentActivity, // BiometricPrompt는 Context가 필요할 수 있음
    val listener: FingerPrintDialog.OnRequestTypePassword // 콜백 리스너
) {
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Callbacks are delivered on the main thread, so they can touch the dialog's views.
     */
    private val executor = ContextCompat.getMainExecutor(dialog.context)

    /**
     * Kotlin runs initializers in declaration order, so `executor` is already set here; moving
     * this block above it would hand BiometricPrompt an unset executor.
     */
    init {
        initBiometricPrompt()
    }

    private fun initBiometricPrompt() {
        val authenticationCallback = getAuthenticationCallback()

        biometricPrompt = BiometricPrompt(context, executor, authenticationCallback)

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("본인 인증")
            .setSubtitle("지문으로 인증해 주세요.")
            .setDescription("지문 센서에 손가락을 올려놓으세요.")
            .setNegativeButtonText("취소")
            .build()
    }

    private fun getAuthenticationCallback() = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)

            // User or system cancellations only cancel the fingerprint UI and return. Lockout and
            // every other error show a toast and then fall through to the password switch below.
            when (errorCode) {
                BiometricPrompt.ERROR_USER_CANCELED,
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    // 사용자 취소시
                    cancelFingerAuth()
                    return
                }
                BiometricPrompt.ERROR_LOCKOUT -> {
                    // 지문인식 시도 제한 횟수 초과
                    context.showToast("지문인식 시도 제한 횟수를 초과했습니다.")
                }
                BiometricPrompt.ERROR_CANCELED -> {
                    // 시스템에 의해 인증이 취소된 경우
                    cancelFingerAuth()
                    return
                }
                else -> {
                    // 지문인식 기능에서 오류가 발생하면 비밀번호 결제창으로 전환한다
                    context.showToast("지문인식 기능에 오류가 발생했습니다.")
                }
            }
            // Reached only for lockout and unlisted error codes.
            listener.onRequestTypePassword() // 비밀번호 결제창으로 전환
            cancelDialog()

        }

        // This callback and the two helpers below require `dialog` to be a FingerPrintDialog; any
        // other Dialog throws on the cast.
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            (dialog as FingerPrintDialog).onVerified()
        }

        // A non-matching finger is not terminal: the prompt keeps listening, so the dialog only
        // shakes.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            (dialog as FingerPrintDialog).shake()
        }
    }

    private fun cancelDialog() {
        dialog.cancel()
    }

    private fun cancelFingerAuth() {
        (dialog as FingerPrintDialog).cancelFingerPrint()
    }

    fun authenticate(cryptoObject: BiometricPrompt.CryptoObject) {
        biometricPrompt.authenticate(promptInfo, cryptoObject)
    }
}
