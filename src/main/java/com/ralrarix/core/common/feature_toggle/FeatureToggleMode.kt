package com.ralrarix.core.common.feature_toggle

/**
 * Decides whether FeatureToggleInitializer attaches a listener at app start.
 */
sealed interface FeatureToggleMode {
    data object ObserveWhenAppStart : FeatureToggleMode

    /**
     * 앱이 실행 중에 현재 클래스가 참조되지 않는다면 값이 갱신되지 않기에 유의해야 한다.
     */
    data object ObserveWhenNeeded : FeatureToggleMode
}
