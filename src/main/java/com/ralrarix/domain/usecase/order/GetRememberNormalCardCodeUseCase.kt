package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetRememberNormalCardCodeUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(enumPaymentGateway: EnumPaymentGateway): String {
        val rememberTossPayCode = sharedPrefRepository.getRememberTossPayCode()
        // The enum name is consulted only when no Toss code is stored.
        return if (rememberTossPayCode.isNotEmpty()) {
            // The stored code is matched as a Toss Payments code and then translated to the
            // requested gateway's code.
            EnumNormalPayCard.findByCardCode(
                rememberTossPayCode,
                EnumPaymentGateway.TOSS_PAYMENTS
            ).let {
                it?.getCodeByPaymentGateway(enumPaymentGateway) ?: ""
            }
        } else {
            EnumNormalPayCard.findByName(sharedPrefRepository.rememberNormalPayCardEnumName)
                .let {
                    it?.getCodeByPaymentGateway(enumPaymentGateway) ?: ""
                }
        }
    }
}
