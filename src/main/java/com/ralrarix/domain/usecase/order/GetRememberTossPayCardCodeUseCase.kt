/*
 * Returns the card code to use with Toss Payments. This is the stored Toss code if one exists,
 * otherwise the Toss Payments code of the card whose enum name is remembered, or an empty string
 * when neither matches.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetRememberTossPayCardCodeUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(): String {
        var code = sharedPrefRepository.getRememberTossPayCode()
        if (code.isEmpty()) {
            code = EnumNormalPayCard.findByName(
                sharedPrefRepository.rememberNormalPayCardEnumName
            )?.tossPaymentsCode ?: ""
        }
        return code
    }
}
