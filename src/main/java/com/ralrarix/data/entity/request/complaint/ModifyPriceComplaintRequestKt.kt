/*
 * Converts the domain modify model to its Gson body, copying each field as it is except foundDate,
 * which toDate parses and which is then reformatted to SPRING_SERVER_FORMAT; a null result becomes
 * an empty string.
 */
@file:JvmName("ModifyPriceComplaintRequestKt")

package com.ralrarix.data.entity.request.complaint

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.core.common.util.toDate
import com.ralrarix.domain.model.complaint.ModifyPriceComplaintModel

fun ModifyPriceComplaintModel.toBody() = ModifyPriceComplaintBody(
    complaintId = complaintId,
    originalPrice = originalPrice,
    requestedPrice = requestedPrice,
    name = name,
    foundDate = DateUtil.toStringFromDate(foundDate.toDate(), DateUtil.SPRING_SERVER_FORMAT).orEmpty()
)
