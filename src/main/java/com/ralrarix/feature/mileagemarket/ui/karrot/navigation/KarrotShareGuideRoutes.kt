/*
 * Defines the guide's two steps as route strings with step numbers. fromRoute maps a route back to
 * its step so callers can check isLastStep.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.navigation

sealed class KarrotShareGuideRoutes(
    val route: String,
    val step: Int,
) {
    val isLastStep: Boolean = step == LAST_STEP

    companion object {
        private const val LAST_STEP = 2

        /**
         * A null or unknown route returns null.
         */
        fun fromRoute(route: String?): KarrotShareGuideRoutes? = when (route) {
            Step1.route -> Step1
            Step2.route -> Step2
            else -> null
        }
    }

    data object Step1 : KarrotShareGuideRoutes(route = "step1", step = 1)
    data object Step2 : KarrotShareGuideRoutes(route = "step2", step = 2)
}
