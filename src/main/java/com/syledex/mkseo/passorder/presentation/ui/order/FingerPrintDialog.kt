/*
 * Shows a dialog that asks for a fingerprint before an order continues, and falls back to asking
 * for a password through the listener. showAndReturn shows the dialog and then runs
 * checkFingerPrintScope, which checks the lock screen, the SDK level, permission and enrollment.
 * It creates an AES key in AndroidKeyStore, opens a cipher with it, and passes that cipher to
 * FingerPrintHandler below SDK 29 or to BiometricHandler from SDK 29 on. On success onVerified
 * plays an animation, and the end of that animation reports to the listener and closes the dialog.
 * While the dialog is open the calling view is disabled, and cancel or dismiss enables it again.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.Manifest
import android.animation.Animator
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.ralrarix.core_ui.base.BaseDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogFingerPrintBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * callingThisDialogView may be null. When it is given, it stays disabled from initView until
 * cancel or dismiss.
 */
class FingerPrintDialog(
    private val context: Context,
    private val callingThisDialogView: View?,
    private val listener: OnRequestTypePassword
) : BaseDialog<DialogFingerPrintBinding>({
    val inflater = LayoutInflater.from(context)
    DataBindingUtil.inflate(
        inflater, R.layout.dialog_finger_print,
        null, false
    )
}, context, true) {

    // generateKey stores the key under this alias and initCipher reads it back, so both must use
    // the same name.
    private val KEY_NAME = "passorder"

    // Only set on the pre-29 path; on the biometric path it stays null and the cancel listener
    // does nothing.
    private var handler: FingerPrintHandler? = null
    private var keyStore: KeyStore? = null
    // keyGenerator and keyStore are set together in generateKey, and initCipher depends on
    // keyStore being loaded there first.
    private var keyGenerator: KeyGenerator? = null

    private var cipher: Cipher? = null
    // Makes sure the success animation, and so listener.onVerified, runs only once even if success
    // is reported more than once.
    private var isVerified = false

    interface OnRequestTypePassword {
        fun onRequestTypePassword()
        fun onVerified()
    }

    override fun initView() {

        // 지문 인식 성공 시 발생할 애니메이션 리스너 설정
        lockView()
        binding.fingerprintAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The listener is removed first so a replay cannot report success twice. cancel() then
            // closes the dialog and enables the calling view again.
            override fun onAnimationEnd(animation: Animator) {
                // 애니메이션이 끝나면 리스너 제거 후 성공 결과물 전달
                binding.fingerprintAnim.removeAnimatorListener(this)
                listener.onVerified()
                cancel()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // Plays at four times speed, which shortens the wait between a successful scan and the
        // result reaching the listener.
        binding.fingerprintAnim.speed = 4.0f
    }

    override fun setClickEvent() {
        binding.ctnClose.setOnSingleClickListener {
            cancel()
        }

        binding.ctnBtnPass.setOnSingleClickListener {
            listener.onRequestTypePassword()
            cancel()
        }

        // Runs on every cancel() call, including the close and password buttons and handler
        // errors. It stops the fingerprint session so the sensor does not keep listening after the
        // dialog closes.
        setOnCancelListener {
            handler?.stopAuth()
        }
    }

    // The view is enabled before closing, so the caller can be used again however the dialog ends.
    override fun cancel() {
        unlockView()
        super.cancel()
    }

    override fun dismiss() {
        unlockView()
        super.dismiss()
    }

    // The check runs after show because its branches write into the dialog's views or close it
    // straight away.
    fun showAndReturn(): FingerPrintDialog {
        super.show()
        this.checkFingerPrintScope()
        return this
    }

    private fun lockView() {
        callingThisDialogView?.let {
            it.isClickable = false
            it.isFocusable = false
            it.isEnabled = false
        }
    }

    private fun unlockView() {
        callingThisDialogView?.let {
            it.isClickable = true
            it.isFocusable = true
            it.isEnabled = true
        }
    }

    /**
     * 지문 인증 실패 시 발생하는 이벤트
     */
    fun shake(msg: String = "다시 시도해 주세요.") {
        // FingerPrintHandler calls this with the default text for a failed read and with the
        // system help text for hints. The text stays red afterwards.
        val animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.optionContainer.startAnimation(animation)
        binding.txtDescription.text = msg
        binding.txtDescription.setTextColor(Color.RED)
    }

    /**
     * 지문 인증이 취소되었을 때 발생하는 이벤트
     */
    fun cancelFingerPrint() {
        // Changes only the visuals; the dialog stays open, so the user still has to close it or
        // choose the password.
        binding.txtDescription.text = "지문 인증을 취소했어요"
        binding.imgFingerprintCancel.visibility = View.VISIBLE
        binding.fingerprintAnim.visibility = View.INVISIBLE
    }

    /**
     * 지문 인식 초기 기기 확인
     * 1. KeyguardManager를 통한 핸드폰 잠금 해제 기능 설정 여부 확인
     * 2. 기기 SDK < 29라면 FingerprintManager, SDK >= 29라면 BiometricManager로 인증 진행
     * 3. 지문인식을 사용할 수 없으면 비밀번호 입력 유도
     */
    private fun checkFingerPrintScope() {
        // The lock screen is checked first because a key that needs user authentication cannot be
        // created without a secure lock screen.
        try {
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isKeyguardSecure) {
                if (Build.VERSION.SDK_INT < 29) {
                    val fingerManager =
                        context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                    // 지문인식 하드웨어 없음
                    if (!fingerManager.isHardwareDetected) {
                        listener.onRequestTypePassword()
                        // Posting delays cancel to a later turn of the current thread's looper,
                        // after showAndReturn has finished showing the dialog.
                        Handler().post { cancel() }
                        return
                    }

                    // 지문인식 퍼미션 체크
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.USE_FINGERPRINT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Returns with the dialog open and no authentication started.
                        binding.txtDescription.text = "지문인식 기능을 허용해 주세요."
                        return
                    }

                    // 하드웨어 존재하지만 아무 지문도 등록이 되어있지 않아 현재 사용자 폰 자체에서 확인 불가
                    if (fingerManager.isHardwareDetected && !fingerManager.hasEnrolledFingerprints()) {
                        binding.txtDescription.text = "휴대폰 환경설정에서\n지문을 먼저 등록해 주세요."
                        return
                    }

                    // 지문인식 키 생성
                    if (keyGenerator == null)
                        generateKey()


                    // initCipher either returns true or throws, and a throw ends in the catch
                    // block's password fallback.
                    if (initCipher()) {
                        val cryptoObject = FingerprintManager.CryptoObject(cipher!!)
                        handler = FingerPrintHandler(context, this, listener)
                        handler!!.startAuth(fingerManager, cryptoObject)
                    }
                } else {
                    val biometricManger = BiometricManager.from(context)

                    // 생체인식 퍼미션 체크
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.USE_BIOMETRIC
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        binding.txtDescription.text = "지문인식 기능을 허용해 주세요."
                        return
                    }
                    // Only strong biometrics are accepted, because a CryptoObject can only be
                    // bound to strong authentication. Any status other than success or
                    // none-enrolled, such as no hardware, falls back to the password.
                    when (biometricManger.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            // 지문인식 키 생성
                            if (keyGenerator == null)
                                generateKey()

                            if (initCipher()) {
                                val cryptoObject = BiometricPrompt.CryptoObject(cipher!!)
                                // If context is not a FragmentActivity, the cast throws and the
                                // catch block falls back to the password.
                                BiometricHandler(this, context as FragmentActivity, listener).authenticate(cryptoObject)
                            }
                        }
                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> binding.txtDescription.text =
                            "휴대폰 환경설정에서\n지문을 먼저 등록해 주세요."
                        else -> {
                            listener.onRequestTypePassword()
                            Handler().post { cancel() }
                        }
                    }
                }
            } else {
                // No key is made and no authentication starts; the dialog only shows the
                // instruction.
                binding.txtDescription.text = "휴대폰 환경설정에서\n핸드폰 잠금해제 기능을\n설정해 주세요."
                return
            }
        } catch (e: Exception) {
            // Any failure in the system services, the keystore, the cipher or the cast requests
            // the password. dismiss, unlike cancel, does not fire the cancel listener.
            e.printStackTrace()
            listener.onRequestTypePassword()
            dismiss()
        }
    }

    private fun generateKey() {
        // Creates an AES key for CBC with PKCS7 padding that can only be used after the user
        // authenticates. initCipher must build the same transformation.
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // An AndroidKeyStore instance must be loaded with null before keys can be read from it.
        keyStore!!.load(null)
        keyGenerator!!.init(
            KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()
        )
        keyGenerator!!.generateKey()
    }

    private fun initCipher(): Boolean {
        // The cipher is opened in encrypt mode only so that the authentication is tied to the key;
        // nothing in this class encrypts data with it.
        cipher = Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
        keyStore!!.load(null)
        val key = keyStore!!.getKey(KEY_NAME, null) as SecretKey
        cipher!!.init(Cipher.ENCRYPT_MODE, key)
        return true
    }

    /**
     * 지문 인식 성공 시 이벤트
     */
    fun onVerified() {
        // FingerPrintHandler and BiometricHandler can both report success, and this flag keeps the
        // animation from starting again.
        if (!isVerified) {
            isVerified = true
            binding.fingerprintAnim.playAnimation()
        }
    }
}
