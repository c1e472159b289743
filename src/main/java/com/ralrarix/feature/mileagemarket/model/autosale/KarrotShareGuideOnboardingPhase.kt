/*
 * Models the share guide as five phases split into two steps; each phase carries a fixed order
 * from 0 to 4, and the ++ operator moves to the next phase in that order.
 */
package com.ralrarix.feature.mileagemarket.model.autosale

sealed class KarrotShareGuideOnboardingPhase(open val order: Int) {
    sealed class Step1(override val order: Int) : KarrotShareGuideOnboardingPhase(order) {
        data object SaveImage : Step1(0)
        data object CopyTitle : Step1(1)
        data object OpenKarrotApp : Step1(2)
    }

    sealed class Step2(override val order: Int) : KarrotShareGuideOnboardingPhase(order) {
        data object CopyContent : Step2(3)
        data object OpenKarrotApp : Step2(4)
    }

    /**
     * The last phase returns itself, so repeated increments stop there instead of wrapping or
     * failing.
     */
    operator fun inc(): KarrotShareGuideOnboardingPhase = when (this) {
        Step1.SaveImage -> Step1.CopyTitle
        Step1.CopyTitle -> Step1.OpenKarrotApp
        Step1.OpenKarrotApp -> Step2.CopyContent
        Step2.CopyContent -> Step2.OpenKarrotApp
        Step2.OpenKarrotApp -> this
    }
}
