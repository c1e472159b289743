package com.ralrarix.domain.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 가게 중지신청 관련 데이터 전달용 객체
 */
@Parcelize
data class StoreTerminations(
    val needToShowTerminationGuideBottomSheet: Boolean = false,
    val terminationDate: String = "",
    ): Parcelable
