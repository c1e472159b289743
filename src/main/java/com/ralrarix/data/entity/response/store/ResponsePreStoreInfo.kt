package com.ralrarix.data.entity.response.store

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.store.PreStoreInfo

data class ResponsePreStoreInfo(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("sales_team_member_name")
    val salesTeamMemberName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("virtual_phone")
    val virtualPhone: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("pause_reason")
    val pauseReason: String?,
    @SerializedName("termination_reason")
    val terminationReason: String?,
    @SerializedName("address")
    val address: String,
    @SerializedName("detail_address")
    val detailAddress: String?,
    @SerializedName("zip_code")
    val zipCode: String,
    @SerializedName("latitude")
    val latitude: Float,
    @SerializedName("longitude")
    val longitude: Float,
    @SerializedName("franchise_name")
    val franchiseName: String?,
    @SerializedName("is_menu_registered")
    val isMenuRegistered: Boolean,
    @SerializedName("mapped_store")
    val mappedStore: MappedStore?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean,
    @SerializedName("call_order_reception_status")
    val callOrderReceptionStatus: String,
    @SerializedName("is_new")
    val isNew: Boolean
) {
    /**
     * Both arguments are optional. Without them, callOrderCount is 0 and the host, reward state,
     * remaining-participant and subscription fields come from a default-constructed
     * GetPreStoreRewardInfoResponse.
     */
    fun toDomain(
        callOrderCount: Int = 0,
        reviewEventInfo: GetPreStoreRewardInfoResponse = GetPreStoreRewardInfoResponse()
    ): PreStoreInfo {
        return PreStoreInfo(
            identifier = this.identifier,
            salesTeamMemberName = this.salesTeamMemberName,
            name = this.name,
            phone = this.phone,
            virtualPhone = this.virtualPhone,
            status = this.status,
            pauseReason = this.pauseReason,
            terminationReason = this.terminationReason,
            address = this.address,
            detailAddress = this.detailAddress,
            zipCode = this.zipCode,
            latitude = this.latitude,
            longitude = this.longitude,
            franchiseName = this.franchiseName,
            isMenuRegistered = this.isMenuRegistered,
            mappedStore = this.mappedStore?.toDomain(),
            isFavorite = this.isFavorite,
            callOrderReceptionStatus = this.callOrderReceptionStatus,
            hostIdentifier = reviewEventInfo.hostIdentifier,
            rewardState = reviewEventInfo.getEnumStoreReceiptReviewReward(),
            participantsRemainCount = reviewEventInfo.numberOfAvailableParticipations,
            isSubscribeEvent = reviewEventInfo.participation?.isNotiSubscribed ?: false,
            isNew = this.isNew
        ).also {
            // callOrderCount is assigned on the built object through also, not passed as a
            // constructor argument, so it must be set here before the result is returned.
            it.callOrderCount = callOrderCount
        }
    }
    data class MappedStore(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("status")
        val status: Int
    ) {
        /**
         * Copies the four parsed fields unchanged into the domain mapped store.
         */
        fun toDomain(): PreStoreInfo.MappedStore {
            return PreStoreInfo.MappedStore(
                identifier = this.identifier,
                name = this.name,
                address = this.address,
                status = this.status
            )
        }
    }
}
