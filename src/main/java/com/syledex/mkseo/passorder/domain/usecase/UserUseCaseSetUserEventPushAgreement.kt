/*
 * Builds a list of agreements and sends it to alertUserEventPush. The marketing entry is always
 * true but is added only when isMarketing is set, and the event push entry is always added with
 * the isEventPush value. Returns true when the request gives back a response.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.model.user.AgreementDump

suspend fun UserUseCase.setUserEventPushAgreement(isEventPush: Boolean, isMarketing: Boolean): Boolean {

    val list: MutableList<AgreementDump> = ArrayList()

    //마케팅 수신정보
    val marketingInfo = AgreementDump(IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER, true)

    // 이벤트 및 혜택 알림 푸시
    val eventPushDump = AgreementDump("9b4dd819-f432-442a-86bf-574ee838a82c", isEventPush)

    //마케팅 수신정보가 true인 경우만 수신동의 처리
    if (isMarketing) {
        list.add(marketingInfo)
    }

    // The list order is marketing first, when present, then event push.
    list.add(eventPushDump)

    val send = AgreementDump.serializeAgreementDumps(list)


    return runCatching {

        userRepo.alertUserEventPush(send)

    }.let {

        // A null response gives false, the same as a thrown exception.
        it.getOrNull()?.let {
            Dlog.i(it.msg)
            true
        } ?: run {
            it.exceptionOrNull()?.printStackTrace()
            false
        }
    }
}
