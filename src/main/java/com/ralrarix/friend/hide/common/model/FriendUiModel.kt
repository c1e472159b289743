/*
 * Holds one friend for display, computing a formatted phone and a full profile image URL once,
 * when the instance is built.
 */
package com.ralrarix.friend.hide.common.model

import android.telephony.PhoneNumberUtils
import com.ralrarix.core.common.url.S3ImageBaseUrl
import java.util.Locale

/**
 * ui용 friend
 */
data class FriendUiModel(
    val identifier: String,
    val userIdentifier: String,
    val profileImage: String?,
    val contactName: String,
    val nickname: String,
    val phone: String,
    val isSelected: Boolean,
){
    /**
     * Formatting uses Korean rules; a null result falls back to the raw number.
     */
    val phoneText: String = PhoneNumberUtils.formatNumber(phone, Locale.KOREA.country) ?: phone

    val profileImageUrl: String = if (profileImage.isNullOrBlank()) {
        S3ImageBaseUrl.defaultProfile
    } else {
        S3ImageBaseUrl.default + profileImage
    }
}
