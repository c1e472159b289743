/*
 * A market sale post model that derives display strings, state checks and a countdown to its
 * switch to sale. It is carried through an Android Parcel. writeToParcel writes every field in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order. The nested
 * SalesUserItem and SalesItem objects are written inline, with no class name. The item list is
 * preceded by its size, and the optional channel kind is preceded by a 0/1 presence flag.
 */
package com.ralrarix.domain.model.mileagemarket

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageSaleState
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * Every property has a default, so an empty post can be built with no arguments.
 */
data class MileagePostItem(
    val salesPostIdentifier: String = "",
    val postingTitle: String = "",
    val storeIdentifier: String = "",

    val itemKind: EnumMileageMarketItemKind = EnumMileageMarketItemKind.POINT,
    val salesKind: EnumMileageMarketSaleKind = EnumMileageMarketSaleKind.SALE,
    val salesState: EnumMileageSaleState = EnumMileageSaleState.CREATE_WAIT,

    val salesPrice: Int = 0,
    val salesQuantity: Int = 0,
    val originalPrice: Int = 0,
    val discountPercent: Int = 0,

    val salesUser: SalesUserItem = SalesUserItem(),
    val salesItemList: List<SalesItem> = emptyList(),

    val fastestExpiryDate: String = "",
    val fastestExpiryRemain: Int = 0,

    val purchaseUserIdentifier: String? = null,
    val imageList: List<String> = emptyList(),

    val toSaleTransitionDate: String? = null,
    val enumCollectingMarketChannelKind: EnumCollectingMarketChannelKind? = null

) : Parcelable {

    /**
     * Only RESERVE_SALE counts as reserved; RESERVE_WAIT is treated as a waiting state by
     * isPostWait instead.
     */
    fun isReserveState() = salesState == EnumMileageSaleState.RESERVE_SALE

    fun getSaleAmountString(): String {
        return when (itemKind) {
            // Only POINT and STAMP get their own labels; every other kind falls through to the
            // coupon label with the count unit.
            EnumMileageMarketItemKind.POINT -> "포인트 ${formatMoney(salesQuantity)}P"
            EnumMileageMarketItemKind.STAMP -> "스탬프 ${formatMoney(salesQuantity)}개"
            else -> "쿠폰 ${formatMoney(salesQuantity)}개"
        }
    }

    /**
     * The price is formatted by formatMoney and suffixed with the won unit.
     */
    fun getSalePriceString() = "${formatMoney(salesPrice)}원"

    fun getFormattedTransitionToSaleDate(): String {
        // The pattern gives year.month.day followed by 24-hour hour:minute.
        return toSaleTransitionDate.formatDateString("yyyy.MM.dd HH:mm")
    }

    /**
     * Only SUCCESS_SALE counts as sold out.
     */
    fun isSoldOut() = salesState == EnumMileageSaleState.SUCCESS_SALE

    fun isDeletable(): Boolean {
        // Both wait states and SUCCESS_SALE block deletion, but the states that isPostDelete
        // reports still pass this check.
        return !isPostWait() && !isSoldOut()
    }

    fun isPostWait(): Boolean {
        return salesState == EnumMileageSaleState.CREATE_WAIT ||
                salesState == EnumMileageSaleState.RESERVE_WAIT
    }

    fun isPostDelete(): Boolean {
        // Enum comparison uses declaration order, so any state declared between CANCEL_SALE and
        // AUTO_DELETE_USER_WITHDRAW counts as deleted. Reordering EnumMileageSaleState changes
        // this result.
        return (salesState >= EnumMileageSaleState.CANCEL_SALE && salesState <= EnumMileageSaleState.AUTO_DELETE_USER_WITHDRAW) ||
                salesState == EnumMileageSaleState.CREATE_FAIL
    }

    fun getRemainTimeToSale(): TransitionToSaleDate {
        // A missing transition date yields a default-constructed TransitionToSaleDate.
        val dateString = toSaleTransitionDate ?: return TransitionToSaleDate()

        // A date that parseDate cannot read also yields the default.
        val targetDate = dateString.parseDate() ?: return TransitionToSaleDate()

        val now = GregorianCalendar()
        val target = GregorianCalendar().apply { time = targetDate }

        // The difference is negative once the target has passed. In that case the truncated
        // divisions and the sign-keeping % make every part zero or negative.
        val diffMillis = target.timeInMillis - now.timeInMillis

        // For example, 90,061,000 ms gives toDays 1, toHours 25 % 24 = 1, toMinutes 1501 % 60 = 1
        // and toSeconds 90061 % 60 = 1, i.e. 1 day, 1 h, 1 min, 1 s.
        return TransitionToSaleDate(
            TimeUnit.MILLISECONDS.toDays(diffMillis),
            TimeUnit.MILLISECONDS.toHours(diffMillis) % 24,
            TimeUnit.MILLISECONDS.toMinutes(diffMillis) % 60,
            TimeUnit.MILLISECONDS.toSeconds(diffMillis) % 60
        )
    }

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel step for step; inserting or moving one write
     * shifts every read that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salesPostIdentifier)
        parcel.writeString(postingTitle)
        parcel.writeString(storeIdentifier)
        // itemKind writes itself, and its own CREATOR reads it back.
        itemKind.writeToParcel(parcel, flags)
        // The enums are stored by name, so the reading side's valueOf throws
        // IllegalArgumentException for a name the enum no longer has.
        parcel.writeString(salesKind.name)
        parcel.writeString(salesState.name)
        parcel.writeInt(salesPrice)
        parcel.writeInt(salesQuantity)
        parcel.writeInt(originalPrice)
        parcel.writeInt(discountPercent)
        salesUser.writeToParcel(parcel, flags)
        // The size written here is what List(parcel.readInt()) uses to know how many SalesItem
        // entries to read.
        parcel.writeInt(salesItemList.size)
        salesItemList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(fastestExpiryDate)
        parcel.writeInt(fastestExpiryRemain)
        // This nullable string is written directly and read back with readString, keeping its
        // null.
        parcel.writeString(purchaseUserIdentifier)
        parcel.writeStringList(imageList)
        parcel.writeString(toSaleTransitionDate)
        // The 0/1 flag tells the reader whether a channel name follows.
        if (enumCollectingMarketChannelKind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(enumCollectingMarketChannelKind.name)
        }
    }

    /**
     * This type is written inline by the parent's writeToParcel and read back through
     * CREATOR.createFromParcel, not through writeParcelable.
     */
    data class SalesUserItem(
        val identifier:String = "", // user 의 아이디
        val name: String = "", // 유저 닉네임
        val profileUrl: String = "",
        val isActive: Boolean = true // 활성화된 사용자 여부
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(identifier)
            parcel.writeString(name)
            parcel.writeString(profileUrl)
            // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
            parcel.writeInt(if (isActive) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SalesUserItem> {
            override fun createFromParcel(parcel: Parcel): SalesUserItem {
                return SalesUserItem(
                    identifier = parcel.readString()!!,
                    name = parcel.readString()!!,
                    profileUrl = parcel.readString()!!,
                    isActive = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SalesUserItem>(size)
        }
    }

    /**
     * Each entry is written back-to-back after the size prefix in the parent parcel.
     */
    data class SalesItem(
        val identifier: String,
        val quantity: Int,
        val itemKind: EnumMileageMarketItemKind,
        val createdDate: String,
        val expiryDate: String,
        val couponPrice: Int?
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(identifier)
            parcel.writeInt(quantity)
            itemKind.writeToParcel(parcel, flags)
            parcel.writeString(createdDate)
            parcel.writeString(expiryDate)
            // A 1 flag is followed by the price, and a 0 flag by nothing; the reader checks the
            // flag before reading a second Int.
            parcel.writeInt(couponPrice?.let { 1 } ?: 0)
            couponPrice?.let { parcel.writeInt(it) }
        }

        companion object CREATOR : Parcelable.Creator<SalesItem> {
            override fun createFromParcel(parcel: Parcel): SalesItem {
                return SalesItem(
                    identifier = parcel.readString()!!,
                    quantity = parcel.readInt(),
                    itemKind = EnumMileageMarketItemKind.CREATOR.createFromParcel(parcel),
                    createdDate = parcel.readString()!!,
                    expiryDate = parcel.readString()!!,
                    couponPrice = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SalesItem>(size)
        }
    }

    /**
     * The companion is named CREATOR so the Android framework can find it to rebuild posts from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MileagePostItem> {
        override fun createFromParcel(parcel: Parcel): MileagePostItem {
            // The reads mirror writeToParcel exactly. The nested user and items are read by
            // calling their CREATORs directly, and the channel kind's name is read only when its
            // flag is nonzero.
            return MileagePostItem(
                salesPostIdentifier = parcel.readString()!!,
                postingTitle = parcel.readString()!!,
                storeIdentifier = parcel.readString()!!,
                itemKind = EnumMileageMarketItemKind.CREATOR.createFromParcel(parcel),
                salesKind = EnumMileageMarketSaleKind.valueOf(parcel.readString()!!),
                salesState = EnumMileageSaleState.valueOf(parcel.readString()!!),
                salesPrice = parcel.readInt(),
                salesQuantity = parcel.readInt(),
                originalPrice = parcel.readInt(),
                discountPercent = parcel.readInt(),
                salesUser = SalesUserItem.createFromParcel(parcel),
                salesItemList = List(parcel.readInt()) { SalesItem.createFromParcel(parcel) },
                fastestExpiryDate = parcel.readString()!!,
                fastestExpiryRemain = parcel.readInt(),
                purchaseUserIdentifier = parcel.readString(),
                imageList = parcel.createStringArrayList()!!,
                toSaleTransitionDate = parcel.readString(),
                enumCollectingMarketChannelKind = parcel.readInt().takeIf { it != 0 }?.let { EnumCollectingMarketChannelKind.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MileagePostItem>(size)
    }
}
