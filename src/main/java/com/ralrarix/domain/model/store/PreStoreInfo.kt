/*
 * Holds one pre-store record as a serializable data class that also supplies the shared store
 * fields of BothStoreInfo, with an optional linked store and an integer status code that
 * isPreStoreActive compares against EnumPreStoreStatus.ACTIVE.
 */
package com.ralrarix.domain.model.store

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.enumset.store.EnumPreStoreStatus
import java.io.Serializable

data class PreStoreInfo(
    override val identifier: String,
    val salesTeamMemberName: String,
    override val name: String,
    override val phone: String?,
    val virtualPhone: String?,
    val status: Int,
    val pauseReason: String?,
    val terminationReason: String?,
    override val address: String,
    override val detailAddress: String?,
    override val zipCode: String,
    override val latitude: Float,
    override val longitude: Float,
    val franchiseName: String?,
    val isMenuRegistered: Boolean,
    val mappedStore: MappedStore?,
    override val isFavorite: Boolean,
    val callOrderReceptionStatus: String,
    val hostIdentifier: String = "",
    val rewardState: EnumStoreReceiptReviewRewardState = EnumStoreReceiptReviewRewardState.IRON,
    val participantsRemainCount: Int = 0,
    val isSubscribeEvent: Boolean = false,
    val isNew: Boolean = false,
): Serializable, BothStoreInfo {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it, and a copy starts again at zero.
     */
    var callOrderCount: Int = 0

    /**
     * Must be Serializable because the outer class holds it and is serialized along with it.
     */
    data class MappedStore(
        val identifier: String,
        val name: String,
        val address: String,
        val status: Int
    ) : Serializable

    fun isPreStoreActive(): Boolean {
        return status == EnumPreStoreStatus.ACTIVE.code
    }

}
