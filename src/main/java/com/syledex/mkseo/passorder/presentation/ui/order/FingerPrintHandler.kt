/*
 * Receives fingerprint results on devices below SDK 29 and passes each result to the dialog.
 * startAuth starts listening with a new CancellationSignal, and stopAuth cancels that signal. A
 * success, a failed read, a help hint or a cancel is sent to the dialog only when it is a
 * FingerPrintDialog. Any other error shows a toast, asks the listener for the password and cancels
 * the dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal

import androidx.core.app.ActivityCompat

import com.ralrarix.core.common.util.Dlog
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.domain.util.showToast

class FingerPrintHandler(
    private val context: Context,
    private val dialog: Dialog?,
    private val listener: FingerPrintDialog.OnRequestTypePassword
) : FingerprintManager.AuthenticationCallback() {

    private var cancellationSignal: CancellationSignal? = null

    fun startAuth(
        manager: FingerprintManager,
        cryptoObject: FingerprintManager.CryptoObject?
    ) {
        // A new signal is made for every start, so stopAuth cancels only the latest session. It is
        // made before the permission check, so stopAuth has a signal even when authentication
        // never starts.
        cancellationSignal = CancellationSignal()
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // With flags 0 and a null Handler, the callbacks arrive on the main looper, so they can
        // update the dialog's views directly.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
    }

    fun stopAuth() {
        cancellationSignal?.cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        Dlog.i("Finger Dialog Auth Error Code : $errMsgId")

        // Cancel codes also come from stopAuth when the dialog closes, so they only update the
        // text and do not ask for the password again.
        when (errMsgId) {
            // 인증이 취소된 경우 취소 상태만 표시
            FingerprintManager.FINGERPRINT_ERROR_CANCELED, FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED -> {
                cancelFingerAuth()
                return
            }
            // Lockout means too many failed attempts, so the user is sent to the password.
            FingerprintManager.FINGERPRINT_ERROR_LOCKOUT -> {
                context.showToast(Response.FINGERPRINTHANDLER_ONAUTHENTICATIONERROR_EXCEED_RETRY_COUNT)
                listener.onRequestTypePassword()
                cancelDialog()
                return
            }
            else -> {
                context.showToast(Response.FINGER_PRINT_HANDLER_ON_AUTHENTICATION_ERROR_DEFAULT)
                listener.onRequestTypePassword()
                cancelDialog()
                return
            }
        }
    }

    private fun cancelDialog() {
        // Cancelling runs FingerPrintDialog's cancel listener, which calls stopAuth, and it
        // enables the calling view again.
        dialog?.cancel()
    }

    private fun cancelFingerAuth() {
        // For a dialog that is not a FingerPrintDialog the cast gives null and the update is
        // skipped.
        val dialog = dialog as? FingerPrintDialog
        dialog?.cancelFingerPrint()
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        val dialog = dialog as? FingerPrintDialog
        dialog?.onVerified()
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationFailed() {
        val dialog = dialog as? FingerPrintDialog
        dialog?.shake()
    }

    @Deprecated("Deprecated in Java")
    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        val dialog = dialog as? FingerPrintDialog
        dialog?.shake(helpString.toString())
    }
}
