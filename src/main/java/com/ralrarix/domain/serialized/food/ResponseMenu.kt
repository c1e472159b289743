/*
 * Carries one menu section decoded from JSON, where the food list may arrive under "foods" or
 * "menus" and the sale flag under "is_sale", and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, putting a 0/1 presence marker
 * before each nullable number, flag and list. CREATOR.createFromParcel reads them back in that
 * same order, so the two must change together.
 */
package com.ralrarix.domain.serialized.food

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ResponseMenu(
    val identifier: String? = null,
    val name: String? = null,
    val priority: Int? = null,
    val notice: String? = null,
    @SerialName("is_sale") val isSale: Boolean? = null,
    @JsonNames("menus", "foods") var foods: List<Food>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(identifier)
            writeString(name)
            // A nullable Int is written as a marker and then the value: priority 5 writes 1 then
            // 5, while null writes only 0.
            if (priority == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(priority)
            }
            writeString(notice)
            if (isSale == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isSale) 1 else 0)
            }
            val foodsList = foods
            if (foodsList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count comes before the items so the reader can size its list and call
                // Food.CREATOR once per item.
                writeInt(foodsList.size)
                foodsList.forEach { it.writeToParcel(this, flags) }
            }
        }

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseMenu> {
            override fun createFromParcel(source: Parcel): ResponseMenu {
                with(source) {
                    val _identifier = readString()
                    val _name = readString()
                    // The second readInt runs only when the marker is nonzero, which keeps the
                    // read position in step with what was written.
                    val _priority = if (readInt() == 0) null else readInt()
                    val _notice = readString()
                    // The flag travels as an int, and any nonzero value reads back as true.
                    val _isSale = if (readInt() == 0) null else readInt() != 0
                    val _foods = if (readInt() == 0) null
                    else MutableList(readInt()) { Food.CREATOR.createFromParcel(source) }
                    return ResponseMenu(
                        identifier = _identifier,
                        name = _name,
                        priority = _priority,
                        notice = _notice,
                        isSale = _isSale,
                        foods = _foods
                    )
                }
            }

            override fun newArray(size: Int): Array<ResponseMenu?> = Array(size) { null }
        }
    }
}
