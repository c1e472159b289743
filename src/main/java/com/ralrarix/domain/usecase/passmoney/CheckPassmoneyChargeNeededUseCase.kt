/*
 * Decides what should happen before a payment: no charge, a charge, or first telling the user
 * about a reward change. The auto-charge info decides whether a charge is needed at all. A
 * shared-preference flag makes the reward notice a one-time step, since later calls skip it once
 * the flag is saved. A remote config date sets the cutoff for which auto-charge setups get the
 * notice.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.domain.model.passmoney.AutoChargeInfo
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.util.parseDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class CheckPassmoneyChargeNeededUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {

    sealed interface ChargeNeededResult {
        data object NoNeedToCharge : ChargeNeededResult
        data object ChargeNeeded : ChargeNeededResult
        data object NeedToInformRewardChange : ChargeNeededResult
    }

    suspend operator fun invoke(autoChargeInfo: AutoChargeInfo?, payFinalPrice: Int): ChargeNeededResult {
        return when {
            // A null autoChargeInfo or a check that is not true both give NoNeedToCharge, which
            // lets the later branches use autoChargeInfo as non-null.
            autoChargeInfo?.checkNecessaryChargePassmoney(payFinalPrice) != true -> ChargeNeededResult.NoNeedToCharge
            // If the reward change was already shown, the remote lookup is skipped and the result
            // goes straight to ChargeNeeded.
            sharedPrefRepository.getIsPassmoneyRewardChangeExposed() -> ChargeNeededResult.ChargeNeeded
            else -> {
                // Turns the callback-based remote config read into a suspending call: the success
                // callback resumes with the configured string, and the failure callback resumes
                // with a fixed fallback date string.
                val passmoneyRewardForceUpdateDateStr =
                    suspendCancellableCoroutine { continuation ->
                        FirebaseRemoteConfigUtil.getString(
                            "passmoney_rewards_force_update_date",
                            { continuation.resume(it) },
                            {
                                continuation.resume(
                                    "Mon, 19 Jun 2034 17:00:00 GMT"
                                )
                            }
                        )
                    }
                // If the string cannot be parsed, the same fallback moment is built as a GMT
                // calendar, so a Date is always available for the comparison.
                var passmoneyRewardForceUpdateDate =
                    parseDate(passmoneyRewardForceUpdateDateStr)
                        ?: GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT")).run {
                            set(Calendar.YEAR, 2034)
                            set(Calendar.MONTH, Calendar.JUNE)
                            set(Calendar.DAY_OF_MONTH, 19)
                            set(Calendar.HOUR_OF_DAY, 17)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                            time
                        }
                // Only setups dated before the cutoff get the notice; a null date, or one at or
                // after the cutoff, leads to ChargeNeeded.
                if (autoChargeInfo.date?.before(passmoneyRewardForceUpdateDate) == true) {
                    // Saved before returning, so the next call is caught by the flag check above.
                    sharedPrefRepository.saveIsPassmoneyRewardChangeExposed(true)
                    ChargeNeededResult.NeedToInformRewardChange
                } else {
                    ChargeNeededResult.ChargeNeeded
                }
            }
        }
    }
}
