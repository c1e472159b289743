/*
 * Gson-mapped entry for points that can still be sent, converted into SendMileageStoreData with a
 * remaining-day count worked out from the collected date.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.util.calculateDateDistance
import com.ralrarix.domain.util.parseDate
import java.util.Calendar
import java.util.GregorianCalendar

data class SendableMileageItemResponse(
    @SerializedName("order_identifier")
    val orderIdentifier: String,

    @SerializedName("store_identifier")
    val storeIdentifier: String,

    @SerializedName("store_name")
    val storeName: String,

    @SerializedName("kind")
    val pointKind: Int,

    @SerializedName("point")
    val point: Int,

    @SerializedName("collected_date")
    val collectedDate: String
) {
    fun toSendMileageItem(): SendMileageStoreData {
        // parseDate may yield null; that null flows through both let blocks, and remainDate falls
        // back to 0.
        val date = collectedDate.parseDate()
        // Collected date plus 29 days
        val calendarBefore29 = date?.let { GregorianCalendar().apply {
            time = it
            add(Calendar.DATE, 29)
        } }

        // Distance from that end date to the current time; e.g. points collected on day 1 give an
        // end date of day 30, measured against today.
        val dateDistance = calendarBefore29?.time?.let {
            it.calculateDateDistance(
                GregorianCalendar().time
            )
        }

        Dlog.i("몇 일 남았나요? : $dateDistance")

        // pointKind is passed through unchanged as mileageWay.
        return SendMileageStoreData(
            identifier = orderIdentifier,
            storeName = storeName,
            point = point,
            mileageWay = pointKind,
            remainDate = dateDistance ?: 0
        )
    }
}
