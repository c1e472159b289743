/*
 * Parcelable gift card with balance and expiry; isUse, selectSequence and useAmount are mutable
 * selection state, defaulting to false, -1 and 0.
 */
package com.ralrarix.domain.model.giftcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsableGiftCard(
    val identifier: String,
    val remainPrice: Int,
    val defaultPrice: Int,
    val title: String,
    val imageUrl: String,
    val expiryDate: String,
    val senderName: String,
    var isUse: Boolean = false,
    var selectSequence: Int = -1,
    var useAmount: Int = 0
) : Parcelable
