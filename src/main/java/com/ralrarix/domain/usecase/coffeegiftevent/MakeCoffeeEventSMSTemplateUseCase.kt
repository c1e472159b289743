/*
 * Fills a message template by replacing four placeholder tokens with the sender name, the peer
 * phone number, the message text and a link.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.formatCenterNumberDisable
import javax.inject.Inject

/**
 * Title    : 커피 이벤트 용 SMS 문자 템플릿 생성 UseCase
 */
class MakeCoffeeEventSMSTemplateUseCase @Inject constructor() {

    operator fun invoke(baseTemplate: String, senderName: String, messageContents: String, phoneNumber: String, passLink: String?, isPhoneMasked: Boolean): String {
        // Strips hyphens first so addHypenPhoneNumber always starts from bare digits, whether or
        // not the input had them.
        val peerPhoneNumber = phoneNumber.replace("-", "").addHypenPhoneNumber()
        // Every occurrence of each token is replaced, and a null passLink becomes an empty string.
        return baseTemplate.replace("{호스트}", senderName)
            .replace("{호스트전화번호}", if(isPhoneMasked) peerPhoneNumber.formatCenterNumberDisable() else peerPhoneNumber)
            .replace("{메세지내용}", messageContents)
            .replace("{링크}", passLink ?: "")
    }
}
