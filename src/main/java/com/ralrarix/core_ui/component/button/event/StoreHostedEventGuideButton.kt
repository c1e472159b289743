package com.ralrarix.core_ui.component.button.event

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.dp
import kotlin.math.abs
import kotlin.math.min

/**
 * Holds no state. Each call builds new animators on the views passed in.
 */
object StoreHostedEventGuideButton {
    // 애니메이션 관련 상수
    private const val ANIMATION_DURATION = 800L // 애니메이션 시간 (밀리초)
    private const val HIDE_ANIMATION_DURATION = 300L // 버튼 숨김 애니메이션 시간 (밀리초)
    /**
     * Read once from system display metrics. This is 52dp in pixels, e.g. 156px at density 3. It
     * serves as the slide distance and the scroll distance.
     */
    private val ANIMATION_TRANSLATION_Y = 52f * Resources.getSystem().displayMetrics.density // Y축 이동 거리
    private const val SPRING_STIFFNESS = 120f // 스프링 강성 값

    /**
     * 이벤트 가이드 버튼을 표시하는 함수
     *
     * 버튼이 서서히 나타나며, 위에서 아래로 슬라이드됨
     *
     * @param list 버튼과 상호작용할 RecyclerView
     * @param guideButton 표시할 버튼 뷰
     */
    fun show(
        list: View? = null,
        guideButton: View,
    ) {
        // 이미 버튼이 표시되어 있으면 중복 실행 방지
        if (guideButton.alpha == 1f) return

        // 페이드 인 애니메이션
        animateFade(
            view = guideButton,
            fromAlpha = 0f,
            toAlpha = 1f,
            duration = ANIMATION_DURATION,
            interpolator = DecelerateInterpolator(),
        )

        // Slides from one slide distance above rest down to 0. Visibility is never set here, so a
        // button that hide left GONE must be made visible first.
        val endY = 0f
        val startY = -ANIMATION_TRANSLATION_Y

        // 버튼 슬라이드 애니메이션
        val buttonAnimation = createButtonSpringAnimation(guideButton, startY, endY)

        // RecyclerView 조정 (버튼이 RecyclerView를 가리지 않도록)
        if (list is RecyclerView) {
            // 위쪽 패딩을 버튼 영역만큼 늘림
            list.setPadding(
                list.paddingLeft,
                68.dp(list.context),
                list.paddingRight,
                list.paddingBottom,
            )

            // RecyclerView 스프링 애니메이션
            val recyclerViewAnimation = createScrollSpringAnimation(list, ANIMATION_TRANSLATION_Y, endY, false)
            // Padding grew to 68dp, which is hide's 16dp plus the 52dp slide. The spring then
            // scrolls the list toward its top by the slide distance in total.
            recyclerViewAnimation.start()
        }

        // 버튼 애니메이션 시작
        buttonAnimation.start()
    }

    /**
     * 이벤트 가이드 버튼을 숨기는 함수
     *
     * 버튼이 위로 슬라이드되며 동시에 서서히 사라짐
     *
     * @param list 버튼과 상호작용할 RecyclerView
     * @param guideButton 숨길 버튼 뷰
     */
    fun hide(
        list: View? = null,
        guideButton: View,
    ) {
        // 이미 버튼이 숨겨져 있으면 중복 실행 방지
        if (guideButton.alpha == 0f || guideButton.visibility == View.GONE) return

        // 페이드 아웃 애니메이션
        animateFade(
            view = guideButton,
            fromAlpha = 1f,
            toAlpha = 0f,
            duration = HIDE_ANIMATION_DURATION,
            interpolator = LinearInterpolator(),
        )

        // Starts from the current offset, which scrolling may have moved, so the slide continues
        // without a jump.
        val startY = guideButton.translationY
        val endY = -ANIMATION_TRANSLATION_Y

        // 버튼 슬라이드 애니메이션
        val buttonAnimation = createButtonSpringAnimation(guideButton, startY, endY)

        // 애니메이션 완료 후 버튼을 GONE으로 설정
        buttonAnimation.addEndListener { _, _, _, _ ->
            guideButton.visibility = View.GONE
        }

        // RecyclerView 조정 (원래 상태로 복원)
        if (list is RecyclerView) {
            // Total scroll is the slide distance minus the current offset. At offset 0 with a
            // 156px slide, the list moves 156px down; beyond 156px it moves up.
            val recyclerViewAnimation =
                createScrollSpringAnimation(
                    list,
                    list.computeVerticalScrollOffset().toFloat(),
                    ANIMATION_TRANSLATION_Y,
                    false,
                )

            // 애니메이션 완료 후 위쪽 패딩 복원
            recyclerViewAnimation.addEndListener { _, _, _, _ ->
                list.setPadding(
                    list.paddingLeft,
                    16.dp(list.context),
                    list.paddingRight,
                    list.paddingBottom,
                )
            }

            recyclerViewAnimation.start()
        }

        // 버튼 애니메이션 시작
        buttonAnimation.start()
    }

    // 스크롤 방향에 따라 버튼의 위치와 투명도를 조정하는 함수
    fun showOrHideWithScroll(
        guideButton: View,
        scrollY: Float,
        isShow: Boolean,
    ) {
        // Showing follows scrollY unclamped, while hiding stops at the slide distance. E.g. 156px
        // slide, scrollY 78: translationY -78, alpha 0.5.
        val translationY = -(if (isShow) scrollY else min(ANIMATION_TRANSLATION_Y, scrollY))
        val alpha = 1f - abs(translationY) / ANIMATION_TRANSLATION_Y
        guideButton.translationY = translationY
        guideButton.alpha = alpha
    }

    /**
     * View에 페이드 애니메이션을 적용하는 유틸리티 함수
     *
     * @param view 애니메이션을 적용할 뷰
     * @param fromAlpha 시작 알파값
     * @param toAlpha 끝 알파값
     * @param duration 애니메이션 지속 시간
     * @param interpolator 애니메이션 곡선
     */
    private fun animateFade(
        view: View,
        fromAlpha: Float,
        toAlpha: Float,
        duration: Long,
        interpolator: Interpolator,
    ) {
        ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
            this.duration = duration
            this.interpolator = interpolator
            addUpdateListener { animation ->
                view.alpha = animation.animatedValue as Float
            }
            start()
        }
    }

    /**
     * 버튼에 대한 스프링 애니메이션을 생성하는 유틸리티 함수
     */
    private fun createButtonSpringAnimation(
        button: View,
        from: Float,
        to: Float,
    ): SpringAnimation {
        val anim = SpringAnimation(button, DynamicAnimation.TRANSLATION_Y)
        val spring =
            SpringForce(to).apply {
                stiffness = SPRING_STIFFNESS * 0.8f // 버튼은 조금 더 부드러운 모션
                // Damping below 1 lets the button overshoot the target before settling.
                dampingRatio = 0.6f
            }
        anim.spring = spring
        anim.setStartValue(from)
        // The velocity points toward the target, so the spring moves at once.
        anim.setStartVelocity(if (from < to) 100f else -100f)
        return anim
    }

    /**
     * RecyclerView에 대한 스프링 애니메이션을 생성하는 유틸리티 함수
     */
    private fun createScrollSpringAnimation(
        recyclerView: RecyclerView,
        from: Float,
        to: Float,
        isActionDown: Boolean,
    ): SpringAnimation {
        // Keeps the last value so each update scrolls only the increment. toInt truncates every
        // step, so the total can fall a few pixels short.
        var newValue = from
        // Animates a detached value holder; the list moves only through scrollBy.
        val dummyAnim = SpringAnimation(FloatValueHolder(from))

        val spring =
            SpringForce(to).apply {
                stiffness = SPRING_STIFFNESS * 0.8f
                dampingRatio = 0.6f
            }
        dummyAnim.spring = spring
        dummyAnim.setStartVelocity(if (isActionDown) 100f else -100f)
        dummyAnim.addUpdateListener { _, value, _ ->
            val distance = value - newValue
            if (abs(distance) >= 0) {
                recyclerView.scrollBy(0, -(distance * if (isActionDown) 1 else -1).toInt())
            }
            newValue = value
        }
        return dummyAnim
    }
}
