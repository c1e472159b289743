/*
 * Maps the network upsert reply to the domain model's consent flag.
 */
package com.ralrarix.data.entity.response.visitor

import com.ralrarix.domain.model.visitor.UpsertVisitorResponseModel

fun UpsertVisitorResponse.toDomain() = UpsertVisitorResponseModel(isMarketingAgreed)
