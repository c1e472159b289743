package com.ralrarix.data.entity.response.mileagemarket

import com.google.gson.annotations.SerializedName

/** 적립 포인트 판매 등록 성공시의 response */
data class PostSaleMileageResponse(
    @SerializedName("sales_post_identifier")
    val salesPostIdentifier: String // 판매글 식별자
)
