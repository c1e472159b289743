package com.ralrarix.domain.serialized.food

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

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

    /**
     * Computed once when the object is built; discountPrice is a val, so the result stays in step
     * with it.
     */
    val isAbleStoreHostedDiscount: Boolean = discountPrice.isAbleStoreHostedDiscount()

    /**
     * Only 1 counts as collecting; null and every other value give false.
     */
    fun getCollectingStatus(): Boolean = collectingStatus == 1

    /**
     * The JSON round trip builds new nested lists, so changing quantity or options on the copy
     * leaves this instance untouched.
     */
    fun deepCopy(): Food = Json.decodeFromString(Food.serializer(), Json.encodeToString(Food.serializer(), this))

    /**
     * Cup categories are left out. Example: price 4000, selected non-cup options 500 and 300,
     * selected cup option 100, gives 4800.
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
        if (it && this.foodOptionCategory.isEmpty() && menu.foodOptionCategory.isEmpty() && this.discountPrice == menu.discountPrice) true
        else if (it && this.foodOptionCategory.isNotEmpty() && menu.foodOptionCategory.isNotEmpty()) {
            var result = true
            // Walks this menu's categories by index, so menu must have at least as many
            // categories; selected options only match when they are in the same order.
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
     * Fields are written in a fixed order that createFromParcel reads back one-to-one, so any
     * change here must be made in the same place there.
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
            // Nullable values get a 0/1 presence flag first, so that null can be told apart from a
            // real value.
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
            // discountPrice is written last by its own writeToParcel, so it has to be read last
            // through MenuDiscountInfo.CREATOR.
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
                    // A 0 flag means null; any other flag means the next int is the value.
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
