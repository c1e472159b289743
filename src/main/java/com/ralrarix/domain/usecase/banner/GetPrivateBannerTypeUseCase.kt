/*
 * Chooses which private banner to show the current user. A birthday match from the stored user
 * info wins outright. Otherwise the order-together participation report is fetched and a `when`
 * picks the first branch that matches, so branch order sets priority. Every banner picked from the
 * report, except `BirthdayFriends`, records an exposure through the repository, and the caps then
 * stop a banner from repeating forever. Any thrown error becomes a failed `Result`.
 */
package com.ralrarix.domain.usecase.banner

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.domain.model.banner.PrivateBannerModel
import com.ralrarix.domain.model.together.order.OrderTogetherBannerType
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class GetPrivateBannerTypeUseCase @Inject constructor(
    private val orderTogetherRepository: OrderTogetherRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {
    suspend operator fun invoke(): Result<PrivateBannerModel> {
        return kotlin.runCatching {
            val userInfo = sharedPrefRepository.sharedPrefUserInfo
            // Only the month and day of the month are compared, so the year is ignored: a stored
            // birth that parses to 5 March matches on every 5 March.
            val myBirth = Date()
            val userDate = DateUtil.toDateFromString(userInfo.birth)

            // Both the stored string and its parsed date must be non-null, so a birth that will
            // not parse falls through to the report branch.
            if (userInfo.birth != null
                && userDate != null
                && userDate.month == myBirth.month
                && userDate.date == myBirth.date
            ) {
                PrivateBannerModel.OrderTogether.Birthday(userInfo.nickname)
            } else {
                // The report is fetched only when it is not the user's birthday, and an error here
                // is returned as a failure by `runCatching`.
                val report =
                    orderTogetherRepository.getOrderTogetherParticipatedReport()

                when {
                    // Over-participants go straight to `BirthdayFriends` without any exposure
                    // being counted.
                    report.isOverParticipatedRenewedOrderTogether -> PrivateBannerModel.BirthdayFriends
                    // Renewed participants can only get `Convenience` or `Once`. The `<= 3` cap
                    // allows counts 0 through 3, so each can show four times before the fallback.
                    report.isParticipatedRenewedOrderTogether ->
                        if (report.isMultiMenusLastOrder
                            && report.getExposureCount(
                                OrderTogetherBannerType.CONVENIENT,
                            ) <= 3
                        ) {
                            // The count is recorded before returning so that the next call sees
                            // it. If recording throws, the whole result is a failure.
                            addExposureCount(OrderTogetherBannerType.CONVENIENT)
                            PrivateBannerModel.OrderTogether.Convenience
                        } else if (report.isIn30DaysParticipatedOrderTogether
                            && report.getExposureCount(
                                OrderTogetherBannerType.ONE_SHOT_ORDER,
                                ) <= 3
                        ) {
                            addExposureCount(OrderTogetherBannerType.ONE_SHOT_ORDER)
                            PrivateBannerModel.OrderTogether.Once(
                                report.lastParticipatedOrderTogetherHostName ?: "",
                            )
                        } else {
                            PrivateBannerModel.BirthdayFriends
                        }

                    // Users who have not joined a renewed order-together get the same four-show
                    // caps as renewed participants.
                    report.isMultiMenusLastOrder
                        && report.getExposureCount(OrderTogetherBannerType.CONVENIENT) <= 3 -> {
                        addExposureCount(OrderTogetherBannerType.CONVENIENT)
                        PrivateBannerModel.OrderTogether.Convenience
                    }

                    report.isIn30DaysParticipatedOrderTogether
                        && report.getExposureCount(OrderTogetherBannerType.ONE_SHOT_ORDER) <= 3 -> {
                        addExposureCount(OrderTogetherBannerType.ONE_SHOT_ORDER)
                        PrivateBannerModel.OrderTogether.Once(
                            report.lastParticipatedOrderTogetherHostName ?: "",
                        )
                    }

                    // `< 1` means `New` shows only while its count is 0, that is, once.
                    report.isParticiaptedLegacyOrderTogether
                        && report.getExposureCount(OrderTogetherBannerType.NEW) < 1 -> {
                        addExposureCount(OrderTogetherBannerType.NEW)
                        PrivateBannerModel.OrderTogether.New
                    }

                    report.isIn3MonthsMultiMenusOrder
                        && report.getExposureCount(OrderTogetherBannerType.CONVENIENT) < 1 -> {
                        addExposureCount(OrderTogetherBannerType.CONVENIENT)
                        PrivateBannerModel.OrderTogether.Convenience
                    }

                    report.isIn30DaysParticipatedOrderTogether
                        && report.getExposureCount(OrderTogetherBannerType.ONE_SHOT_ORDER) < 1 -> {
                        addExposureCount(OrderTogetherBannerType.ONE_SHOT_ORDER)
                        PrivateBannerModel.OrderTogether.Once(
                            report.lastParticipatedOrderTogetherHostName ?: "",
                        )
                    }

                    else -> PrivateBannerModel.BirthdayFriends
                }
            }
        }
    }

    private fun addExposureCount(type: OrderTogetherBannerType) {
        orderTogetherRepository.addExposureCountOfPrivateBanner(type)
    }
}
