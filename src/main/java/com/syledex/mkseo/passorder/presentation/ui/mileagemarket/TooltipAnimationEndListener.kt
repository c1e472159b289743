package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.animation.Animator

/**
 * 툴팁 애니메이션의 종료 이벤트를 처리하는 리스너 클래스
 *
 * 애니메이션이 끝난 후 TooltipPositionRunnable을 실행하여 툴팁 위치를 조정합니다.
 *
 * @property activity 마일리지 게시글 정보 액티비티
 * @property expectedPercentage 예상 퍼센티지
 * @property progressMargin 프로그레스 바 마진
 * @property correctionValue 위치 보정 값
 */
class TooltipAnimationEndListener(
    private val activity: MileagePostInfoActivity,
    private val expectedPercentage: Int,
    private val progressMargin: Float,
    private val correctionValue: Float
) : Animator.AnimatorListener {

    /**
     * 애니메이션이 시작될 때 호출되는 메서드
     */
    override fun onAnimationStart(animator: Animator) {}

    /**
     * 애니메이션이 종료될 때 호출되는 메서드
     * 애니메이션 이후 툴팁 위치를 조정하는 Runnable을 실행합니다.
     */
    override fun onAnimationEnd(animator: Animator) {
        // Posted to the progress bar's queue, so positioning runs after this callback returns. A
        // cancelled animation also reports its end, so the tooltip is still placed.
        activity.binding.progressMileage.post(
            TooltipPositionRunnable(activity, expectedPercentage, progressMargin, correctionValue)
        )
    }

    /**
     * 애니메이션이 취소될 때 호출되는 메서드
     */
    override fun onAnimationCancel(animator: Animator) {}

    /**
     * 애니메이션이 반복될 때 호출되는 메서드
     */
    override fun onAnimationRepeat(animator: Animator) {}
}
