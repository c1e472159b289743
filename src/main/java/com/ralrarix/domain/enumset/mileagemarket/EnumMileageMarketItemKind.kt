/*
 * Describes the kind of item sold in the mileage market, with a numeric code and a display label,
 * and builds display text from a quantity and a price. The enum is Parcelable by writing only its
 * constant name, and the creator reads that name back with valueOf.
 */
package com.ralrarix.domain.enumset.mileagemarket

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.core.common.util.formatMoney

enum class EnumMileageMarketItemKind(val kind: Int,val title: String) : Parcelable {
    POINT(1,"포인트"),
    STAMP(2,"스탬프"),
    COUPON(3,"쿠폰");

    /**
     * Builds a post title. For example, POINT with quantity 1500 gives the label text, then
     * formatMoney(1500), then P. COUPON, and any constant added later, falls to else, which is the
     * only branch that uses originalPrice.
     */
    fun getMileagePostTitle(quantity: Int, originalPrice: Int): String {
        return when (this) {
            POINT -> "포인트 ${formatMoney(quantity)}P"
            STAMP -> "스탬프 ${formatMoney(quantity)}개"
            else -> "${formatMoney(originalPrice)}원 쿠폰 ${quantity}개"
        }
    }

    /**
     * Builds sharing text. Unlike getMileagePostTitle, the STAMP quantity is not passed through
     * formatMoney, and coupon counts use a different unit word.
     */
    fun karrotShareContent(quantity: Int, couponOriginalPrice: Int): String {
        return when (this) {
            POINT -> formatMoney(quantity) + " " + title
            STAMP -> title + " " + quantity + "개"
            else -> formatMoney(couponOriginalPrice) + "원 쿠폰 " + quantity + "장"
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnumMileageMarketItemKind> = object : Parcelable.Creator<EnumMileageMarketItemKind> {
            // Reads the name written by writeToParcel. A null string throws at !!, and an unknown
            // name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<EnumMileageMarketItemKind>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the name, not the kind code or the ordinal, so a renamed constant cannot be read
        // back from data written before the rename.
        dest.writeString(name)
    }
}
