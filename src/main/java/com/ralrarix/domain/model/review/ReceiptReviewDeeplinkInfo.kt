package com.ralrarix.domain.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 영수증 리뷰 딥링크 정보
 */
@Parcelize
data class ReceiptReviewDeeplinkInfo (
    val callOrderIdentifier : String,                           //  콜 식별자
    val referral :String                                        //  ref 정보
) : Parcelable
