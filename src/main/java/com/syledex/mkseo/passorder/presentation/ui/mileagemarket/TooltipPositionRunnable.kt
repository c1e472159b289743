package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.syledex.mkseo.passorder.domain.util.getPixelFloat
import com.syledex.mkseo.passorder.domain.util.margin

/**
 * 툴팁 위치를 지정하는 Runnable 클래스
 *
 * 툴팁의 위치를 조정하고 화살표의 위치를 동적으로 변경합니다.
 * 프로그레스 바의 값에 따라 툴팁이 적절한 위치에 표시되도록 합니다.
 *
 * @property activity 마일리지 게시글 정보 액티비티
 * @property expectedPercentage 예상 퍼센티지
 * @property progressMargin 프로그레스 바 마진
 * @property correctionValue 위치 보정 값
 */
class TooltipPositionRunnable(
    private val activity: MileagePostInfoActivity,
    private val expectedPercentage: Int,
    private val progressMargin: Float,
    private val correctionValue: Float
) : Runnable {

    /**
     * 툴팁의 위치를 설정하는 메서드
     * 측정된 뷰 너비와 퍼센티지 값을 기반으로 적절한 위치를 계산합니다.
     */
    override fun run() {
        // 툴팁 레이아웃의 측정된 너비 계산
        activity.binding.layoutMileageBuyTooltip.measure(0, 0)
        // measure(0, 0) measures with no constraints, so measuredWidth is the tooltip's natural
        // width. For 75% of a 400-wide bar, percentageMargin is 300.
        val measuredWidth = activity.binding.layoutMileageBuyTooltip.measuredWidth
        // 퍼센티지에 따른 마진 계산
        val percentageMargin = (activity.binding.progressMileage.measuredWidth * (expectedPercentage.toFloat() / 100)).toInt()

        // ConstraintSet을 사용하여 레이아웃 변경
        ConstraintSet().apply {
            clone(activity.binding.layoutMileageBuyTooltip)
            // The arrow goes to the right edge above 50 and to the left otherwise, matching the
            // margin branch below; exactly 50 counts as left.
            setHorizontalBias(activity.binding.imgTriangle.id, if (expectedPercentage > 50) 1f else 0f)
            applyTo(activity.binding.layoutMileageBuyTooltip)
        }

        // 퍼센티지 값에 따른 툴팁 위치 조정
        if (expectedPercentage > 50) {
            // 50% 초과일 경우 오른쪽 정렬
            activity.binding.layoutMileageBuyTooltip.margin(
                progressMargin + getPixelFloat(percentageMargin) - getPixelFloat(measuredWidth) + correctionValue
            )
        } else {
            // 50% 이하일 경우 왼쪽 정렬
            activity.binding.layoutMileageBuyTooltip.margin(
                progressMargin + getPixelFloat(percentageMargin) - correctionValue
            )
        }

        // 툴팁 가시성 설정
        activity.binding.layoutMileageBuyTooltip.visibility = View.VISIBLE
    }
}
