/*
 * Turns a decoded complaint entry into the domain PriceComplaintModel, parsing its date string.
 */
@file:JvmName("PriceComplaintHistoryResponseKt")

package com.ralrarix.data.entity.response.complaint

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.domain.model.complaint.PriceComplaintModel

fun PriceComplaintHistoryBody.toModel(): PriceComplaintModel {
    // Arguments are positional, so they must match the constructor's order; images comes before
    // status here, unlike in the body.
    return PriceComplaintModel(
        this.complaintId,
        this.code,
        this.requestedPrice,
        this.originalPrice,
        this.images,
        this.status,
        DateUtil.toLocalDateFromString(this.foundDate)
    )
}
