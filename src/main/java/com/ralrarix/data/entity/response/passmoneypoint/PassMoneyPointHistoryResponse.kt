/*
 * Deserializes one point history entry with kotlinx.serialization, filling absent fields with
 * defaults. toModel then turns it into a PassMoneyPointHistoryModel, mapping the numeric status to
 * EnumMileageHistoryStatus and reformatting both dates as "yyyy. MM. dd" for display.
 */
package com.ralrarix.data.entity.response.passmoneypoint

import com.ralrarix.domain.enumset.store.EnumMileageHistoryStatus
import com.ralrarix.domain.model.passmoneypoint.PassMoneyPointHistoryModel
import com.ralrarix.domain.util.formatDateString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassMoneyPointHistoryResponse(
    @SerialName("order_identifier") val orderIdentifier: String? = null,
    @SerialName("point") val point: Int = 0,
    @SerialName("total_point") val totalPoint: Int = 0,
    @SerialName("status") val status: Int = 9999,
    @SerialName("description") val description: String = "",
    @SerialName("date") val date: String = "",
    @SerialName("expiry_date") val expiryDate: String? = null
) {
    fun toModel(): PassMoneyPointHistoryModel {
        val mileageStatus = EnumMileageHistoryStatus.getMileageStatus(status)
        val formattedDate = date.formatDateString("yyyy. MM. dd")
        // A null expiry date becomes an empty string, so the model always gets text. Otherwise the
        // formatted date sits in parentheses after a label.
        val expiryDateText = expiryDate?.let { "(만료일자 ${it.formatDateString("yyyy. MM. dd")})" } ?: ""

        return PassMoneyPointHistoryModel(
            orderIdentifier = orderIdentifier,
            point = point,
            status = mileageStatus,
            description = description,
            date = formattedDate,
            expiryDate = expiryDateText,
        )
    }
}
