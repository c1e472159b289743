/*
 * Holds one store's coupon summary as read from JSON by Gson and lets it travel between Android
 * components as a Parcelable. Derived flags classify the raw service status code against
 * EnumStoreServiceStatus values or a numeric range, and each is recomputed on every read. Writing
 * and reading the parcel share one field order: identifier, name, status, then the nested ticket,
 * so the two must change together.
 */
package com.ralrarix.domain.serialized.prestore

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.store.EnumStoreServiceStatus
import kotlinx.parcelize.parcelableCreator

data class PreStoreCouponSummary(
        @SerializedName("identifier")
        val storeIdentifier: String,
        @SerializedName("name")
        val storeName: String,
        @SerializedName("service_status")
        val storeStatus: Int,
        @SerializedName("issued_coupon_ticket")
        val ticket: PreStoreCoupon
): Parcelable {
    /**
     * True only for the four termination codes; a status outside every list here and outside the
     * 60–80 range leaves all four flags false.
     */
    val isTerminated: Boolean
        get() {
            return storeStatus == EnumStoreServiceStatus.TERMINATED_BEFORE_SERVICE.code ||
                    storeStatus == EnumStoreServiceStatus.TERMINATED_SERVICE.code ||
                    storeStatus == EnumStoreServiceStatus.TERMINATED_TEST.code ||
                    storeStatus == EnumStoreServiceStatus.ADVANCE_STORE_TERMINATED.code
        }

    val isStoreOfficialReady: Boolean
        get() {
            return storeStatus == EnumStoreServiceStatus.CREATED_STORE.code ||
                    storeStatus == EnumStoreServiceStatus.REGISTED_STORE.code ||
                    storeStatus == EnumStoreServiceStatus.ENTERED_PAYMENT_INFORMATION.code ||
                    storeStatus == EnumStoreServiceStatus.SENDED_CONTRACT.code ||
                    storeStatus == EnumStoreServiceStatus.START_CONTRACT.code ||
                    storeStatus == EnumStoreServiceStatus.REGISTERING_MENU.code ||
                    storeStatus == EnumStoreServiceStatus.BEFORE_SENDING_WELCOME_KIT.code ||
                    storeStatus == EnumStoreServiceStatus.SENDED_WELCOME_KIT.code
        }

    // Service status codes from 60 up to (but not including) 81 count as in service
    val isStoreService: Boolean
        get() = (storeStatus >= 60 && storeStatus < 81)

    val isPreStoreService: Boolean
        get() = storeStatus == EnumStoreServiceStatus.ADVANCE_STORE_SERVICE.code


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nested ticket writes its own fields into the same parcel right after status, so
     * createFromParcel must read it last, after the Int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storeIdentifier)
        dest.writeString(storeName)
        dest.writeInt(storeStatus)
        ticket.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<PreStoreCouponSummary> {
        /**
         * readString()!! throws if a null string arrives, so both strings must have been written
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): PreStoreCouponSummary {
            return PreStoreCouponSummary(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcelableCreator<PreStoreCoupon>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PreStoreCouponSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreStoreCouponSummary> = Creator()
    }
}
