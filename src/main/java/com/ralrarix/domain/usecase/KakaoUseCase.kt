package com.ralrarix.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.togethermileage.EnumPresentPointType
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.formatCenterNumberDisable
import com.ralrarix.domain.util.formatMoney
import javax.inject.Inject

/**
 * 공유 템플릿 Use Case
 */
class KakaoUseCase @Inject constructor(

) {

    /**
     * 카카오톡 피드 템플릿 생성
     *
     * @param storeName 선물한 매장 이름
     * @param pointKind 선물한 포인트 종류
     * @param point 선물한 포인트
     * @param senderName 보낸 사람
     * @param phoneNumber 보낸 사람 핸드폰 번호
     * @param presentIdentifier 선물 코드
     * @param isPhoneOpen 전화번호 공개 여부
     * @param expiryDate 만료 일시
     */
    fun getMileageGiftFeedTemplate(storeName: String,
                                   pointKind: EnumPresentPointType,
                                   point: Int,
                                   senderName: String,
                                   phoneNumber: String,
                                   presentIdentifier: String,
                                   isPhoneOpen: Boolean,
                                   expiryDate: String) : Pair<Long, Map<String, String>> {

        Dlog.i("카카오톡 공유 피드 템플릿 생성")

        // 포인트 or 스탬프
        val pointString = StringBuilder()
        // Every type other than STORE_POINT is labelled as stamps. For example, point 3 gives "스탬프
        // " plus the formatted 3 plus "개".
        if (pointKind == EnumPresentPointType.STORE_POINT)
        {
            pointString.append("포인트 ")
            pointString.append(point.formatMoney()+"P")
        }
        else
        {
            pointString.append("스탬프 ")
            pointString.append(point.formatMoney()+"개")
        }

        // 전화번호 가리기
        val displayPhone = if (isPhoneOpen)
        {
            phoneNumber.addHypenPhoneNumber()
        }
        else
        {
            // Hyphens are added first, so formatCenterNumberDisable always works on the hyphenated
            // number.
            phoneNumber.addHypenPhoneNumber().formatCenterNumberDisable()
        }

        // 템플릿 영역 매핑
        val templateArgs = mapOf(
            "STORE_NAME"    to storeName,
            "POINT"         to pointString.toString(),
            "SENDER_NAME"   to senderName+"("+displayPhone+")",
            "EXPIRY_DATE"   to expiryDate,
            "PRESENT_ID"    to presentIdentifier
        )

        Dlog.i("카카오톡 피드 템플릿 생성 완료")

        // The first element is the same fixed Long for every gift. Callers must not rename the map
        // keys.
        return Pair(89269L, templateArgs)
    }

}
