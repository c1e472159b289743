package com.ralrarix.domain.util

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the values the app only sends to the server encrypted (passwords, bank account
 * numbers) and decrypts the ones it gets back. AES/CBC/PKCS5Padding over the UTF-8 bytes, Base64
 * text out. Key and IV are fixed, so the same input always gives the same text, and the server
 * holding the same key can compare or decrypt it.
 *
 * init() builds the shared instance once at app start; get() returns it.
 */
class EncryptHelperKt private constructor(
    private val key: SecretKeySpec,
    private val iv: IvParameterSpec,
) {

    /**
     * Returns null for a null value. Cipher failures are thrown to the caller.
     */
    fun encrypt(value: String?): String? {
        if (value == null) return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun decrypt(value: String?): String? {
        if (value == null) return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    /**
     * The encrypted text, or the value as given (empty for null) when it cannot be encrypted.
     */
    fun getEncryptedOrDefault(value: String?): String =
        runCatching { encrypt(value) }.getOrNull() ?: value.orEmpty()

    /**
     * The decrypted text, or the value as given (empty for null) when it cannot be decrypted.
     */
    fun getDecryptedOrDefault(value: String?): String =
        runCatching { decrypt(value) }.getOrNull() ?: value.orEmpty()

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_SEED = "com.ralrarix.domain.util.EncryptHelperKt"

        @Volatile
        private var instance: EncryptHelperKt? = null

        /**
         * The 32-byte SHA-256 of KEY_SEED is the AES-256 key, and its first 16 bytes are the IV.
         */
        fun init() {
            if (instance != null) return
            val digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.toByteArray(Charsets.UTF_8))
            instance = EncryptHelperKt(SecretKeySpec(digest, "AES"), IvParameterSpec(digest.copyOf(16)))
        }

        fun get(): EncryptHelperKt = checkNotNull(instance) { "EncryptHelperKt.init() has not run" }
    }
}
