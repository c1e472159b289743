/*
 * Attaches a lasting listener to every toggle whose mode is ObserveWhenAppStart and skips
 * ObserveWhenNeeded toggles; repeat calls add no more listeners.
 */
package com.ralrarix.core.common.feature_toggle

object FeatureToggleInitializer {
    fun initAndObserve() {
        FeatureToggle.entries.forEach {
            if (it.featureToggleMode == FeatureToggleMode.ObserveWhenAppStart) {
                it.observe()
            }
        }
    }
}
