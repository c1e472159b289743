/*
 * Holds one store's mileage-market item: stock counts by state, prices, and a bulk discount rate
 * that callers can change. calculateBulkItemExpectedPrice is the shared price formula.
 * setActualDiscountRateInBulkMode uses it to pick the rate that bulkExpectedPrice later reads, so
 * the setter should run before the price is read. The Parcelable code is written by hand, and
 * writeToParcel and Creator must keep the same field order.
 */
package com.ralrarix.domain.model.mileagemarket

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.Serializable

@Serializable
data class SaleableMileageItem (
    val storeIdentifier: String = "",   //상점ID
    val storeName: String = "",         //상점이름
    val storeImage: String = "",        //상점사진

    val itemKind: EnumMileageMarketItemKind = EnumMileageMarketItemKind.POINT, // 쿠폰종류

    val unavailableCount: Int = 0,
    val availableCount: Int = 0,
    val forFreeCount: Int = 0,
    val reserveCount: Int = 0,

    val originalPrice: Int = 0,         //원가
    val recommendPrice: Double = 0.0,       //정가

    var isSelected: Boolean = false,
    var couponIdentifier: String? = null, //쿠폰ID
    val recommendPriceSingleItem: Double = 0.0,     //기본 적정가

    var bulkMode: Boolean = false, //대량 할인 모드

    var discountRateInBulkMode: Double = 0.5,    //대량 할인 모드 에서 할인

    val itemCategory: EnumMileageItemCategory = EnumMileageItemCategory.NOW_SALE


):Parcelable {

    /**
     * True only when some units are available and there are no free or reserved units.
     */
    fun isOnlySaleItem() : Boolean {

        if (this.availableCount > 0 && this.forFreeCount <= 0 && this.reserveCount <= 0) {

            return true
        } else {

            return false
        }
    }

    // Keeps the given rate unless the expected price would be zero or fall between 1 and 99
    fun setActualDiscountRateInBulkMode( discountRate: Double ) {

        // An original price under 100 skips the calculation and counts as a zero price, so the
        // rate becomes 1.0.
        val tmpDiscountRate = if(originalPrice >= 100) {
            calculateBulkItemExpectedPrice(discountRate)
        } else {
            0
        }

        if (tmpDiscountRate == 0) {

            discountRateInBulkMode =  1.0

        } else if ((1 <= tmpDiscountRate) && (tmpDiscountRate < 100)) {

            // Picks the largest two-decimal rate that keeps the price at 100 or more. For
            // originalPrice 150 and rate 0.5, the price is 70; 100/150 truncates to 0.666, and 1 −
            // 0.666 gives 0.33. That yields 150 − 49.5 = 100.5, which rounds down to 100.
            val result = (BigDecimal.ONE - BigDecimal("100").divide(BigDecimal(originalPrice.toString()), 3, RoundingMode.DOWN)).setScale(2, RoundingMode.DOWN)

            discountRateInBulkMode =  result.toDouble()

        } else {

            discountRateInBulkMode =  discountRate
        }
    }

    /**
     * Recomputed on every read from discountRateInBulkMode, so it changes when the setter or the
     * var changes.
     */
    val bulkExpectedPrice : Int
        get() {

            // DEADLINE items are reported at a price of 0 whatever the rate.
            if(itemCategory == EnumMileageItemCategory.DEADLINE) {
                return 0
            } else {
                val tmpBulkPrice = calculateBulkItemExpectedPrice( discountRateInBulkMode)

                // A price of 1 to 99 is reported as 0, as a guard if the rate was set without the
                // setter.
                if( (1<=tmpBulkPrice) && (tmpBulkPrice<100)) {

                    return 0
                } else {

                    return tmpBulkPrice
                }
            }
        }

    // Discounted price, rounded down to a multiple of ten
    private fun calculateBulkItemExpectedPrice( discountRate: Double): Int  {

        val discountBase = BigDecimal(originalPrice.toString())

        // The discount amount. discountRate is converted through its string form, so 0.5 enters as
        // exactly 0.5.
        val discountRateBigDecimal = BigDecimal(originalPrice.toString()) * BigDecimal(discountRate.toString())

        val result = (discountBase - discountRateBigDecimal).divide(BigDecimal.TEN)

        // Truncates toward zero. For originalPrice 1234 and rate 0.5: 617.0 / 10 = 61.70,
        // truncated to 61, then times 10 gives 610.
        val resultUnder10 = result.setScale(0, RoundingMode.DOWN)

        return (resultUnder10 * BigDecimal.TEN).toInt()
    }

    val isOnlyReserveItem : Boolean
        get() = this.itemCategory == EnumMileageItemCategory.RESERVE_SALE

    val isOnlyFreeItem : Boolean
        get() = this.itemCategory == EnumMileageItemCategory.DEADLINE

    /**
     * Returns the stock count that matches the item's category.
     */
    val saleQuantityInBulkMode : Int
        get() = when ( this.itemCategory ) {
            EnumMileageItemCategory.NOW_SALE -> availableCount
            EnumMileageItemCategory.RESERVE_SALE -> reserveCount
            EnumMileageItemCategory.DEADLINE -> forFreeCount
        }

    override fun describeContents(): Int {

        return 0
    }

    /**
     * The write order here must match the constructor argument order in Creator.createFromParcel.
     * Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(storeIdentifier)
        parcel.writeString(storeName)
        parcel.writeString(storeImage)

        itemKind.writeToParcel(parcel, flags)

        parcel.writeInt(unavailableCount)
        parcel.writeInt(availableCount)
        parcel.writeInt(forFreeCount)
        parcel.writeInt(reserveCount)
        parcel.writeInt(originalPrice)
        parcel.writeDouble(recommendPrice)
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeString(couponIdentifier)
        parcel.writeDouble(recommendPriceSingleItem)
        parcel.writeInt(if(bulkMode) 1 else 0)
        parcel.writeDouble(discountRateInBulkMode)

        // Written by constant name and read back with valueOf, so renaming an enum constant breaks
        // stored parcels.
        parcel.writeString(itemCategory.name)
    }

    class Creator : Parcelable.Creator<SaleableMileageItem> {
        /**
         * The three store strings are read with !!, so a null written for them makes this throw.
         * couponIdentifier stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): SaleableMileageItem = SaleableMileageItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            EnumMileageMarketItemKind.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            EnumMileageItemCategory.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SaleableMileageItem?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SaleableMileageItem> = Creator()
    }
}
