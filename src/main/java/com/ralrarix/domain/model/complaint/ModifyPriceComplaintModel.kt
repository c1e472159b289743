/*
 * Price-change values addressed by complaintId, carrying requested and original prices, a name and
 * a LocalDate.
 */
package com.ralrarix.domain.model.complaint

import java.time.LocalDate

data class ModifyPriceComplaintModel(
    val complaintId: String,
    val requestedPrice: Int,
    val originalPrice: Int,
    val name: String,
    val foundDate: LocalDate,
)
