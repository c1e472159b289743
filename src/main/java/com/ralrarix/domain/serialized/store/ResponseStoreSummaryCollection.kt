package com.ralrarix.domain.serialized.store

import com.google.gson.annotations.SerializedName

//고객 메인 화면 상점 컬렉션
data class ResponseStoreSummaryCollection(
    //주변 식당 컬렉션
    @SerializedName("near_stores") val nearStores: List<ResponseStoreSummary>?,
    //이용한 식당 컬렉션
    @SerializedName("stories_stores") val storiesStores: List<ResponseStoreSummary>?,
    //테이블 오더 애용 식당 컬렉션
    @SerializedName("table_stores") val eatingStores: List<ResponseStoreSummary>?,
    //새로들어온 식당 컬렉션
    @SerializedName("new_stores") val newStores: List<ResponseStoreSummary>?
)
