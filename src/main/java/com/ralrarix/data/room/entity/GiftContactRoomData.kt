/*
 * Room entity for gift contacts, holding a recommendation flag, sort order and point benefit, and
 * convertible to the domain model.
 */
package com.ralrarix.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData

@Entity(tableName = "gift_contact")
data class GiftContactRoomData(
    @PrimaryKey(autoGenerate = true) var index: Int = 0,
    val identifier: String,
    val phone: String,
    val name: String,
    @ColumnInfo("pass_point_benefit") val passPointBenefit: Int,
    @ColumnInfo("is_recommended") val isRecommended: Boolean,
    @ColumnInfo("sort_index") val recommendSortIndex: Int,
) {

    /**
     * Copies every field except the generated index, which the domain model does not carry.
     */
    fun toContactMileageGiftUserData(): ContactMileageGiftUserData {
        return ContactMileageGiftUserData(
            identifier = identifier,
            phone = phone,
            name = name,
            passPointBenefit = passPointBenefit,
            isRecommended = isRecommended,
            recommendSortIndex = recommendSortIndex
        )
    }
}
