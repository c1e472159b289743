/*
 * Prices cart items and their selected options into CartMenuPriceUiModel values, sums those
 * results over a list, and finds the first event discount in a list. Food is the serializable menu
 * record they read: price, count, discountKinds, the selected options and discountPrice all feed
 * the pricing. Food can also copy itself through JSON, compare itself with another item, and write
 * to or read from an Android Parcel, where both directions must keep the same field order.
 */
package com.ralrarix.domain.serialized.food

import com.ralrarix.domain.model.menu.MenuDiscountModel
import com.ralrarix.domain.serialized.store.Discount
import com.ralrarix.domain.util.SalesCalculator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Starts from an all-zero model and adds each item's result, so an empty list gives zero in all
 * three fields.
 */
fun List<Food>.calculateTotalPrice(
    discounts: List<Discount>?,
    isTakeOut: Boolean,
    ): CartMenuPriceUiModel = fold(CartMenuPriceUiModel()) { acc, food ->
    acc + food.calculateTotalPrice(discounts, isTakeOut)
}

/**
 * Prices one cart line as unit prices plus selected option prices times count; cup options skip
 * discounting and are tracked as deposit.
 */
fun Food.calculateTotalPrice(discounts: List<Discount>?, isTakeOut: Boolean): CartMenuPriceUiModel {
    val menuOriginPrice = price
    val menuDiscountPrice = discountPrice
    // Each event that is present replaces the base with its own original price: with price 5000
    // and a store event whose eventMenuOriginalPrice is 4000, originPrice is 5000 + (4000 - 5000)
    // = 4000, and with no events it stays 5000.
    val storeUseEvent = menuDiscountPrice.store100Event
    val storeBrandUseEvent = menuDiscountPrice.brand100EventMenu

    // 옵션 미포함 가격
    val originPrice = menuOriginPrice +
        (if (storeUseEvent != null) storeUseEvent.eventMenuOriginalPrice - menuOriginPrice else 0) +
        (if (storeBrandUseEvent != null) storeBrandUseEvent.originalPrice - menuOriginPrice else 0)
    // The discounted unit price is applied to the plain menu price, not to originPrice.
    val discountPrice = menuDiscountPrice.applyDiscount(menuOriginPrice)

    // 옵션별 가격
    var totalOriginOptionPrice = 0
    // Both option sums are per unit, while the deposit sum already includes count.
    var totalOptionPrice = 0
    var totalDepositPrice = 0
    foodOptionCategory.forEach { category ->
        val multipleFoodOption = category.foodOption.filter { option -> option.isSelected }
        multipleFoodOption.forEach { option ->
            if (category.isCupOption) {
                // The deposit grows only by a positive price times count, and the cup price also
                // goes undiscounted into both option totals.
                if (option.price * count > 0) {
                    // 컵 옵션은 할인을 적용하지 않고 보증금으로 취급함.
                    totalDepositPrice += option.price * count
                }
                totalOriginOptionPrice += option.price
                totalOptionPrice += option.price
            } else {
                // The off amount depends on the option price, the menu's discountKinds, the store
                // discounts and the take-out flag, and its total is truncated to Int.
                val optionOffPrice = SalesCalculator.getTakeOutPassorderOptionOffPrice(
                    option.price,
                    discountKinds,
                    discounts, isTakeOut
                )
                totalOriginOptionPrice += option.price
                totalOptionPrice += option.price - optionOffPrice.total.toInt()
            }
        }

    }

    // With count 2, applyDiscount giving 4500 on 5000, a 500 option whose off total is 100, and a
    // 300 cup: original (5000+500+300)*2 = 11600, discounted (4500+400+300)*2 = 10400, and deposit
    // 600, which is not multiplied again.
    return CartMenuPriceUiModel(
        originalPrice = (originPrice + totalOriginOptionPrice) * count,
        discountedPrice = (discountPrice + totalOptionPrice) * count,
        depositPrice = totalDepositPrice
    )
}

/**
 * Returns the event discount of the first item that yields one and checks no further items; the
 * result is null for an empty list or when no item yields one.
 */
fun List<Food>.calculateTotalDiscount(): MenuDiscountModel? {
    var totalDiscount: MenuDiscountModel? = null
    if (isEmpty()) return null
    for (food in this) {
        val discountPrice = food.discountPrice
        totalDiscount = discountPrice.getEventDiscountPrice(food)

        if (totalDiscount != null) break
    }
    return totalDiscount
}

@Serializable
data class Food(
    val identifier: String,
    val code: String,
    @SerialName("event_identifier")
    val eventIdentifier100Deal: String? = null,
    val name: String,
    val price: Int,
    val description: String? = null,
    val priority: Int,
    @SerialName("media")
    val menuImg: String,
    var quantity: Int,
    @SerialName("discount_kinds")
    val discountKinds: Int,
    @SerialName("collecting_status")
    val collectingStatus: Int? = null,
    @SerialName("option_categories")
    var foodOptionCategory: List<FoodOptionCategory> = listOf(),
    @SerialName("cups")
    val disposableCupList: List<ResponseCupData>? = null,
    @SerialName("sales_count")
    val salesCount: Int,
    @SerialName("event_discounts")
    val events: List<ResponseFoodMenuEvent>,
    var count: Int = 0,
    var usedQuantity: Int = 0,
    val discountPrice: MenuDiscountInfo = MenuDiscountInfo.DEFAULT
) : Parcelable  {

    val isAbleStoreHostedDiscount: Boolean = discountPrice.isAbleStoreHostedDiscount

    /**
     * Only the value 1 gives true; null and any other value give false.
     */
    fun getCollectingStatus(): Boolean = collectingStatus == 1

    /**
     * Encodes to JSON and decodes back, so the copy is built from fresh objects and changing its
     * var fields or option lists leaves this item unchanged.
     */
    fun deepCopy(): Food = Json.decodeFromString(Food.serializer(), Json.encodeToString(Food.serializer(), this))

    /**
     * Per-unit price plus the selected options outside cup categories, with no discount or count
     * applied.
     */
    val priceIncludeOptions: Int
        get() = this.price +
            this.foodOptionCategory.filterNot {
                it.isCupOption
            }.sumOf { category ->
                category.foodOption.filter {
                    it.isSelected
                }.sumOf {
                    it.price
                }
            }

    // Compares identifier, the selected options of each category by position, and the discount.
    fun isSameMenu(menu: Food): Boolean = (this.identifier == menu.identifier).let {
        // With the same identifier and no categories on either side, only the discounts must
        // match. With categories on both sides, each category is matched by index, and its
        // selected options must agree in number and in identifier order. If only one side has
        // categories, the identifier and the discount alone decide.
        if (it && this.foodOptionCategory.isEmpty() && menu.foodOptionCategory.isEmpty() && this.discountPrice == menu.discountPrice) true
        else if (it && this.foodOptionCategory.isNotEmpty() && menu.foodOptionCategory.isNotEmpty()) {
            var result = true
            for (index in this.foodOptionCategory.indices) {
                val option = this.foodOptionCategory[index].foodOption.filter { it.isSelected }
                val compareOption = menu.foodOptionCategory[index].foodOption.filter { it.isSelected }
                if (option.size != compareOption.size) {
                    result = false
                    break
                }
                for (i in option.indices) {
                    if (option[i].identifier != compareOption[i].identifier) {
                        result = false
                        break
                    }
                }
            }
            it && result && this.discountPrice == menu.discountPrice
        } else it && this.discountPrice == menu.discountPrice
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the format createFromParcel reads back: a nullable Int or list is written
     * after a 0 or 1 presence flag, and each list is written after its size.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(identifier)
            writeString(code)
            writeString(eventIdentifier100Deal)
            writeString(name)
            writeInt(price)
            writeString(description)
            writeInt(priority)
            writeString(menuImg)
            writeInt(quantity)
            writeInt(discountKinds)
            if (collectingStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(collectingStatus)
            }
            writeInt(foodOptionCategory.size)
            foodOptionCategory.forEach {
                writeSerializable(it)
            }
            if (disposableCupList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(disposableCupList.size)
                disposableCupList.forEach {
                    writeSerializable(it)
                }
            }
            writeInt(salesCount)
            writeInt(events.size)
            events.forEach {
                writeSerializable(it)
            }
            writeInt(count)
            writeInt(usedQuantity)
            // Delegates to MenuDiscountInfo's own writer, which must stay last to match the read
            // order.
            discountPrice.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Food> {
            override fun createFromParcel(parcel: Parcel): Food {
                with (parcel) {
                    val identifier = readString()!!
                    val code = readString()!!
                    val eventIdentifier100Deal = readString()
                    val name = readString()!!
                    val price = readInt()
                    val description = readString()
                    val priority = readInt()
                    val menuImg = readString()!!
                    val quantity = readInt()
                    val discountKinds = readInt()
                    // The presence flag is read before the value, in the same order the values
                    // were written.
                    val collectingStatus = if (readInt() == 0) null else readInt()
                    val foodOptionCategory = MutableList(readInt()) {
                        readSerializable() as FoodOptionCategory
                    }
                    val disposableCupList = if (readInt() == 0) null else
                        MutableList(readInt()) { readSerializable() as ResponseCupData }
                    val salesCount = readInt()
                    val events = MutableList(readInt()) {
                        readSerializable() as ResponseFoodMenuEvent
                    }
                    val count = readInt()
                    val usedQuantity = readInt()
                    val discountPrice = MenuDiscountInfo.CREATOR.createFromParcel(parcel)
                    return Food(
                        identifier,
                        code,
                        eventIdentifier100Deal,
                        name,
                        price,
                        description,
                        priority,
                        menuImg,
                        quantity,
                        discountKinds,
                        collectingStatus,
                        foodOptionCategory,
                        disposableCupList,
                        salesCount,
                        events,
                        count,
                        usedQuantity,
                        discountPrice
                    )
                }
            }

            override fun newArray(size: Int): Array<Food?> = arrayOfNulls(size)
        }
    }
}
