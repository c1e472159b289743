/*
 * SharingMember and its nested SharingFood hold one participant of a shared order and the foods
 * they picked. Gson annotations give the JSON field names, and hand-written Parcelable code moves
 * instances between Android components. Each writeToParcel writes its fields in a fixed order, and
 * the matching createFromParcel reads them back in that same order, so any added or reordered
 * field must change both sides together. A nullable list is written as a 0/1 presence flag, then a
 * size, then each element through the element type's own parcel code.
 */
package com.ralrarix.domain.serialized.sharingmenu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.serialized.food.ResponseCupData
import com.ralrarix.domain.serialized.order.RequestOrderDump.RequestFoodOptionCategories
import java.io.Serializable

data class SharingMember(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("is_host") val hosting: Boolean,
    @SerializedName("foods") val food: MutableList<SharingFood>? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(phone)
        dest.writeString(name)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (hosting) { 1 } else { 0 })
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
        // after a round trip null stays null and empty stays empty.
        if (food == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(food.size)
            food.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SharingMember> {
        override fun createFromParcel(parcel: Parcel): SharingMember {
            // The !! means a missing identifier or phone fails with a NullPointerException, while
            // name may come back null.
            val identifier = parcel.readString()!!
            val phone = parcel.readString()!!
            val name = parcel.readString()
            val hosting = parcel.readInt() != 0
            val food = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // For example, two foods written as 1, 2, food, food make the reader see the flag
                // 1, read size 2, and then parse two SharingFood records in sequence.
                mutableListOf<SharingFood>().let {
                    repeat(size) { _ ->
                        it.add(SharingFood.createFromParcel(parcel))
                    }
                    it
                }
            }
            return SharingMember(identifier, phone, name, hosting, food)
        }

        override fun newArray(size: Int): Array<SharingMember?> = arrayOfNulls(size)
    }

    data class SharingFood(
        @SerializedName("identifier") val identifier: String,
        @SerializedName("count") val count: Int,
        @SerializedName("name") val name: String,
        @SerializedName("food_option_categories") val foodOptionCategories: MutableList<RequestFoodOptionCategories>? = null,
        @SerializedName("cup") val cups: ResponseCupData?,
        @SerializedName("event_identifiers") val eventIds: List<String>?,
    ): Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(identifier)
            dest.writeInt(count)
            dest.writeString(name)
            if (foodOptionCategories == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(foodOptionCategories.size)
                foodOptionCategories.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            // Cups go through Java serialization, so a non-null value must be Serializable at
            // runtime for this cast to succeed; null passes through.
            dest.writeSerializable(cups as Serializable?)
            // Parcel writes a null list distinctly, so createStringArrayList below restores it as
            // null.
            dest.writeStringList(eventIds)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SharingFood> {
            override fun createFromParcel(parcel: Parcel): SharingFood {
                val identifier = parcel.readString()!!
                val count = parcel.readInt()
                val name = parcel.readString()!!
                val options = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    mutableListOf<RequestFoodOptionCategories>()
                        .let {
                            repeat(size) { _ ->
                                it.add(RequestFoodOptionCategories.createFromParcel(parcel))
                            }
                            it
                        }
                }
                // These reads must stay in the same order as the serializable and string-list
                // writes above.
                val cup = parcel.readSerializable() as ResponseCupData?
                val eventIds = parcel.createStringArrayList()
                return SharingFood(identifier, count, name, options, cup, eventIds)
            }

            override fun newArray(size: Int): Array<SharingFood?> = arrayOfNulls(size)
        }
    }
}
