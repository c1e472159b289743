package com.ralrarix.domain.serialized.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.common.MarketingEventKind

/*
    이벤트 정보를 담고 있는 클래스
 */
data class ResponseStoreEvent(
    // 이벤트 식별자
    @SerializedName("identifier") val identifier: String,
    // 이벤트 비즈니스 종류 Code, [com.ralrarix.domain.enumset.common.MarketingEventKind]참고
    @SerializedName("kind") val kind: Int,
    // 이벤트 이름
    @SerializedName("name") val name: String,
    // 이벤트 허용 최소 주문 갯수
    @SerializedName("order_limit") val orderLimit: Int,
    // 이벤트 허용 최대 주문 갯수
    @SerializedName("order_max_limit") val orderMaxLimit: Int,
    // 이벤트가 소속된 캠페인의 최초 참여가격,
    // 최초 참여가 없다면, 0으로 들어옴
    @SerializedName("original_price") val originalPrice: Int = 0,
    // 해당 캠페인의 전체 점유 갯수
    @SerializedName("number_of_participation") val numberOfParticipation: Int = 0,
    //이벤트가 포함된 마케팅 캠페인 식별자
    @SerializedName("marketing_event_group_identifier") val marketingEventGroupIdentifier: String
) : Parcelable{

    /**
     * Matched against enum ordinals, so reordering MarketingEventKind constants changes which code
     * maps to which kind. Any unmatched code becomes ETC.
     */
    val eventKind get() = when(kind){
        MarketingEventKind.BRAND_100DEAL.ordinal -> MarketingEventKind.BRAND_100DEAL
        MarketingEventKind.STORE_100DEAL.ordinal -> MarketingEventKind.STORE_100DEAL
        else -> MarketingEventKind.ETC
    }

    /**
     * Field order here must match the read order in createFromParcel exactly. Adding, removing or
     * reordering one field shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeInt(kind)
        parcel.writeString(name)
        parcel.writeInt(orderLimit)
        parcel.writeInt(orderMaxLimit)
        parcel.writeInt(originalPrice)
        parcel.writeInt(numberOfParticipation)
        parcel.writeString(marketingEventGroupIdentifier)
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseStoreEvent> {
        /**
         * Reads back in the order writeToParcel wrote. A null string throws at the matching !!.
         */
        override fun createFromParcel(parcel: Parcel): ResponseStoreEvent {
            return ResponseStoreEvent(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResponseStoreEvent?> {
            return arrayOfNulls(size)
        }
    }

}
