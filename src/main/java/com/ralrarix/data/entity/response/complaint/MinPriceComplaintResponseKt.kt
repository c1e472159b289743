/*
 * Converts decoded price entries into domain models.
 */
@file:JvmName("MinPriceComplaintResponseKt")

package com.ralrarix.data.entity.response.complaint

import com.ralrarix.domain.model.complaint.MinPriceComplaintModel

/**
 * Copies both fields as they are, with no checks or conversion.
 */
fun MinPriceComplaintBody.toModel() = MinPriceComplaintModel(
    code = code,
    minPrice = minPrice,
)
