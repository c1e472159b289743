/*
 * Same conversion as the modify variant, but for new complaints: the fields copy over, foundDate
 * is reformatted to SPRING_SERVER_FORMAT, and a null result is sent as an empty string.
 */
@file:JvmName("PostPriceComplaintRequestKt")

package com.ralrarix.data.entity.request.complaint

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.core.common.util.toDate
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel

fun PostPriceComplaintModel.toBody() = PostPriceComplaintBody(
    code = code,
    originalPrice = originalPrice,
    requestedPrice = requestedPrice,
    name = name,
    foundDate = DateUtil.toStringFromDate(foundDate.toDate(), DateUtil.SPRING_SERVER_FORMAT).orEmpty()
)
