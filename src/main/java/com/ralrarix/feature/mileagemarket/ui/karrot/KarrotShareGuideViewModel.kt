/*
 * Drives the guide and onboarding screen for sharing a mileage market sale as a Karrot promotion.
 * At construction it reads the onboarding-shown flag once. It then fills the Orbit state from
 * navigation arguments in SavedStateHandle plus the local promotion flag, and records onboarding
 * as shown if it was not shown before. Guide text is fetched from Firebase Remote Config, decoded
 * from JSON and merged into state only when decoding succeeds. The UI then moves through
 * onboarding one step at a time by calling progressOnBoardingPhase.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase
import com.ralrarix.feature.mileagemarket.model.autosale.KarrotShareGuideOnboardingPhase
import com.ralrarix.feature.mileagemarket.model.karrot.KarrotDependentGuide
import com.ralrarix.feature.mileagemarket.ui.karrot.mvi.KarrotShareGuideSideEffect
import com.ralrarix.feature.mileagemarket.ui.karrot.mvi.KarrotShareGuideState
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

/**
 * 당근 마켓 홍보를 위한 가이드 및 온보딩 화면 뷰모델
 */
@HiltViewModel
class KarrotShareGuideViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getLocalIsKarrotSharingPromotionOnUseCase: GetLocalIsKarrotSharingPromotionOnUseCase,
    getIsKarrotSharingPromotionGuideOnBoardingShownUseCase: GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase,
    setIsKarrotSharingPromotionGuideOnBoardingShownUseCase: SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase
) : BaseViewModel(), ContainerHost<KarrotShareGuideState, KarrotShareGuideSideEffect> {

    /**
     * Kotlin initializes properties and init blocks in declaration order, so the container must be
     * declared before the init block that launches intents on it.
     */
    override val container = container<KarrotShareGuideState, KarrotShareGuideSideEffect>(
        initialState = KarrotShareGuideState()
    )

    // 당근 마켓 홍보 기능 온보딩 표시 필요 여부
    private val needToShowOnBoarding =
        !getIsKarrotSharingPromotionGuideOnBoardingShownUseCase.invoke()

    /**
     * needToShowOnBoarding is computed before this block runs, so storing the shown flag below
     * does not change the showOnBoarding value that initData puts into state, even if that intent
     * runs later.
     */
    init {
        initData()
        initKarrotDependentGuide()

        if (needToShowOnBoarding) {
            // 온보딩 표시 필요한 경우 해당 로컬 설정 업데이트
            setIsKarrotSharingPromotionGuideOnBoardingShownUseCase.invoke(true)
        }
    }

    /**
     * 상태 초기화 하는 함수
     */
    private fun initData() = intent {
        // postIdentifier and storeImagePath stay null when the argument is absent, while the other
        // arguments fall back to an empty string, 0 or POINT.
        val postIdentifier = savedStateHandle.get<String>("postIdentifier")
        val isKarrotSharingPromotionOn = getLocalIsKarrotSharingPromotionOnUseCase.invoke()
        val storeName = savedStateHandle.get<String>("storeName") ?: ""
        val storeImagePath = savedStateHandle.get<String>("storeImagePath")
        val couponOriginalPrice = savedStateHandle.get<Int>("couponOriginalPrice") ?: 0
        val salesQuantity = savedStateHandle.get<Int>("salesQuantity") ?: 0
        val salesItemKind = savedStateHandle.get<EnumMileageMarketItemKind>("salesItemKind")
            ?: EnumMileageMarketItemKind.POINT
        val salesItemFastestExpiryDate =
            savedStateHandle.get<String>("salesItemFastestExpiryDate") ?: ""

        // Onboarding always restarts at Step1.SaveImage; whether it is displayed depends only on
        // the flag read at construction.
        reduce {
            state.copy(
                postIdentifier = postIdentifier,
                isKarrotSharePromotionOn = isKarrotSharingPromotionOn,
                storeName = storeName,
                storeImagePath = storeImagePath,
                couponOriginalPrice = couponOriginalPrice,
                salesQuantity = salesQuantity,
                salesItemKind = salesItemKind,
                fastestExpiryDate = salesItemFastestExpiryDate,
                onboardingPhase = KarrotShareGuideOnboardingPhase.Step1.SaveImage,
                showOnBoarding = needToShowOnBoarding
            )
        }
    }

    /**
     * 당근 마켓 홍보 온보딩 진행 함수
     * @param clickedPhase: 클릭 발생한 팝업 phase
     */
    fun progressOnBoardingPhase(clickedPhase: KarrotShareGuideOnboardingPhase) = intent {
        // A click counts only when it names the current phase. With current Step1.SaveImage, a
        // click on Step1.SaveImage moves to currentOnboardingPhase.inc(), while a repeated or
        // stale click on any other phase leaves the phase unchanged.
        reduce {
            val currentOnboardingPhase = state.onboardingPhase

            state.copy(
                onboardingPhase = if (clickedPhase == currentOnboardingPhase) {
                    // 현재 phase와 동일한 경우
                    currentOnboardingPhase.inc()
                } else currentOnboardingPhase
            )
        }
    }

    /**
     * 당근 연동 가이드 텍스트
     */
    private fun initKarrotDependentGuide() = intent {
        // Any exception while reading or decoding the config value is caught by runCatching and
        // dropped, so karrotDependentGuide keeps its initial-state value.
        FirebaseRemoteConfigUtil.getRemoteConfig(
            onSuccess = { remoteConfig ->
                runCatching {
                    val json = remoteConfig.getString(
                        "collecting_market_karrot_dependent_guide"
                    )

                    KotlinSerializationUtil.defaultJson.decodeFromString<KarrotDependentGuide>(json)
                }.onSuccess {
                    // Wrapping reduce in its own intent lets the state update happen whenever the
                    // config callback delivers a decoded guide.
                    intent {
                        reduce {
                            state.copy(karrotDependentGuide = it)
                        }
                    }
                }
            }
        )
    }
}
