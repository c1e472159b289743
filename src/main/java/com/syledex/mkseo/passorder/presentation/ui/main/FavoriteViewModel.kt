/*
 * Holds the UI state for a billing-card recommendation banner and drives the progress of its
 * Lottie animation. getBillingCardListAndSetCardRecommendState loads the billing cards, keeps the
 * passmoney ones and picks which banner variant, if any, to show. The UI reads the read-only
 * StateFlows and calls playLottieAnimation before animateLottieProgress, so the playing flag is
 * set and progress starts at zero. It calls endLottieAnimation to stop the looping. The remaining
 * methods are setters the UI pushes state into, or forwards to local-storage use cases.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.annotation.RawRes
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase
import com.syledex.mkseo.passorder.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FavoriteViewModel @Inject constructor(
    private val getBillingCardListUseCase: GetBillingCardListUseCase,
    private val setLocalLastMethodOfPaymentUseCase: SetLocalLastMethodOfPaymentUseCase,
    private val setLocalLastCardIdUseCase: SetLocalLastCardIdUseCase,
) : BaseViewModel() {

    /**
     * Each variant bundles the raw animation resource, a two-line and a one-line banner text,
     * whether the animation loops, and paired size and margin values for the original and
     * shortened layouts.
     */
    sealed class PassmoneyCardRecommend(
        @RawRes val lottieRes: Int,
        val originalText: String,
        val shortText: String,
        val isInfinitePlay: Boolean,
        val originalLottieHeight: Int,
        val shortLottieHeight: Int,
        val originalLottieWidth: Int,
        val targetLottieWidth: Int,
        val originalLottieMarginStart: Int,
        val shortLottieMarginStart: Int,
        val originalLottieMarginEnd: Int,
        val shortLottieMarginEnd: Int,
    ) {
        data object Register : PassmoneyCardRecommend(
            lottieRes = R.raw.lottie_passmoney_card_recommend_register,
            originalText = "자주 쓰는 카드 미리 등록하고\n빠른 주문을 이용하세요!",
            shortText = "자주 쓰는 카드 미리 등록해 빠른 주문을 이용하세요!",
            isInfinitePlay = true, // 반복 플레이 여부.
            originalLottieHeight = 64, // 애니메이션 초기 높이.
            shortLottieHeight = 30, // 변경상태 (스무스 스크롤) 높이.
            originalLottieWidth = 80,
            targetLottieWidth = 36,
            originalLottieMarginStart = 8,
            shortLottieMarginStart = 8,
            originalLottieMarginEnd = 12,
            shortLottieMarginEnd = 6,
        )

        data object Transition : PassmoneyCardRecommend(
            lottieRes = R.raw.lottie_passmoney_card_recommend_transition,
            originalText = "보유한 카드를 업그레이드하고\n빠른 주문을 이용하세요!",
            shortText = "카드를 업그레이드 하고 빠른 주문을 이용하세요!",
            isInfinitePlay = false, // 반복 플레이 여부.
            originalLottieHeight = 76, // 애니메이션 초기 높이.
            shortLottieHeight = 44, // 변경상태 (스무스 스크롤) 높이.
            originalLottieWidth = 76,
            targetLottieWidth = 44,
            originalLottieMarginStart = 0,
            shortLottieMarginStart = 8,
            originalLottieMarginEnd = 0,
            shortLottieMarginEnd = 0,
        )
    }

    /**
     * Null means no banner. Only getBillingCardListAndSetCardRecommendState sets it, and
     * animateLottieProgress reads it to decide whether to loop.
     */
    private val _passmoneyCardRecommendState = MutableStateFlow<PassmoneyCardRecommend?>(null)
    val passmoneyCardRecommendState = _passmoneyCardRecommendState.asStateFlow()

    /**
     * Holds only cards whose kind string is PASSMONEY_BILLING_CARD. It keeps its previous list
     * when the card lookup fails.
     */
    private val _passmoneyBillingCards = MutableStateFlow<List<ResponseCardInfo>>(emptyList())
    val passmoneyBillingCards = _passmoneyBillingCards.asStateFlow()

    private val _passmoneyCardRecommendScrollUIState = MutableStateFlow<PassmoneyCardRecommendUIState>(PassmoneyCardRecommendUIState.Initial)
    val passmoneyCardRecommendScrollUIState = _passmoneyCardRecommendScrollUIState.asStateFlow()

    private val _isLottiePlaying = MutableStateFlow(false)
    val isLottiePlaying = _isLottiePlaying.asStateFlow()

    private val _lottieProgress = MutableStateFlow(0f)
    val lottieProgress = _lottieProgress.asStateFlow()

    /**
     * Starts at the Transition resource whatever the current recommendation is. Only
     * updateLottieAnimationResId changes it.
     */
    private val _lottieAnimationResId = MutableStateFlow(PassmoneyCardRecommend.Transition.lottieRes)
    val lottieAnimationResId = _lottieAnimationResId.asStateFlow()

    fun playLottieAnimation() {
        // Progress is zeroed before the flag flips, so when isLottiePlaying turns true the
        // progress already reads zero rather than the value left by the last run.
        resetLottieProgress()
        _isLottiePlaying.value = true
    }

    fun resetLottieProgress() {
        _lottieProgress.value = 0f
    }

    fun endLottieAnimation() {
        // This only stops the looping: a pass already running in animateLottieProgress runs on to
        // 1 before the loop condition is checked again.
        _isLottiePlaying.value = false
    }

    fun updateLottieProgress(value: Float) {
        _lottieProgress.value = value
    }

    /**
     * Moves the progress from 0 to 1 over the composition's duration in milliseconds. The
     * Register card repeats while playing; the Transition card plays once.
     */
    suspend fun animateLottieProgress(durationMillis: Float) {
        // The body runs at least once and repeats only while playing and the current state loops,
        // so a null state or Transition gives a single pass. durationMillis is truncated: 1500.9
        // becomes a 1500 ms tween.
        do {
            animate(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = tween(durationMillis.toInt(), easing = LinearEasing)
            ) { value, _ -> updateLottieProgress(value) }
        } while (_isLottiePlaying.value && _passmoneyCardRecommendState.value?.isInfinitePlay == true)
    }

    fun updateLottieAnimationResId(resId: Int) {
        _lottieAnimationResId.value = resId
    }

    fun updatePassmoneyCardRecommendScrollUIState(state: PassmoneyCardRecommendUIState) {
        _passmoneyCardRecommendScrollUIState.value = state
    }

    /**
     * Example: cards of kinds [PASSMONEY, NORMAL] give Transition, [] gives Register, and
     * [PASSMONEY] alone gives null. A normal card wins over any passmoney card, and a failed
     * lookup also clears the recommendation.
     */
    suspend fun getBillingCardListAndSetCardRecommendState() {
        getBillingCardListUseCase(
            listOf(
                EnumBillingCardKind.PASSMONEY_BILLING_CARD,
                EnumBillingCardKind.NORMAL_BILLING_CARD
            )
        ).getOrNull()?.let {
            // '포인카드' 조회
            val passmoneyCards = it.filter { cardInfo -> cardInfo.billingCardKind == "PASSMONEY_BILLING_CARD" }
            _passmoneyBillingCards.value = passmoneyCards

            // '일반카드' 조회
            it.filter { cardInfo -> cardInfo.billingCardKind == "NORMAL_BILLING_CARD" }.let { normalCards ->
                if (normalCards.isNotEmpty()) {
                    // '일반카드'가 있으면 업그레이드 유도 (Transition)
                    _passmoneyCardRecommendState.value = PassmoneyCardRecommend.Transition
                } else if (passmoneyCards.isEmpty()) {
                    // '포인카드'가 없으면 카드 등록 유도 (Register)
                    _passmoneyCardRecommendState.value = PassmoneyCardRecommend.Register
                } else {
                    // Passmoney cards only, so no prompt is shown.
                    _passmoneyCardRecommendState.value = null
                }
            }
        } ?: run {
            _passmoneyCardRecommendState.value = null
        }
    }

    fun setLocalLastMethodOfPaymentToPassmoneyCard() {
        // Stores the value of the Passorder PassmoneyBillingCard payment method, not a card. The
        // card is recorded separately through setLocalLastCardId.
        setLocalLastMethodOfPaymentUseCase(OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value)
    }

    fun setLocalLastCardId(cardId: String) {
        // The id is passed through unchanged, with no check that it is in passmoneyBillingCards.
        setLocalLastCardIdUseCase(cardId)
    }

}
