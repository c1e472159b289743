/*
 * Holds the fixed onboarding content: five pages of text and images. It splits the page indices
 * into a first pair and the remainder, and the activity preloads the remainder. It also records
 * which pages have been shown, so the screen sends each page's analytics event only once.
 */
package com.syledex.mkseo.passorder.presentation.ui.onboarding

import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.base.BaseViewModel
import com.syledex.mkseo.passorder.R
import javax.inject.Inject

/**
 * Has no injected dependencies; all content is built in the class itself.
 */
class OnBoardingViewModel @Inject constructor() : BaseViewModel() {

    /**
     * A page sets either contentImgUrl or contentImgRes; the screen uses the URL whenever it is
     * non-null. contentImgPlaceholderRes is always required, because it serves as both the loading
     * and the error image.
     */
    data class PageData(
        val titleText: String,
        val subtitleText: String,
        val contentImgUrl: String? = null,
        val contentImgRes: Int? = null,
        val contentImgPlaceholderRes: Int
    )

    /**
     * The order here is the page order. The last page uses only a local drawable, with the same
     * resource as its placeholder.
     */
    val pageDataList = listOf(
        PageData(
            titleText = "카페에서 커피 주문 후\n기다렸던 경험 있으시죠?",
            subtitleText = "패스오더로 미리 주문하면\n매일 10분, 한 달 2시간 이상 아껴\n여유로운 아침 출근, 점심시간이 가능해요",
            contentImgUrl = "${S3ImageBaseUrl}onboarding/onboarding_0.png",
            contentImgRes = null,
            contentImgPlaceholderRes = R.drawable.img_onboarding_placeholder0
        ),
        PageData(
            titleText = "10분 남은 바쁜 출근길\n주문하니까 픽업대기 30분?",
            subtitleText = "패스오더는 픽업 시간을 직접! 정하니까\n여유롭게 커피를 픽업할 수 있어요",
            contentImgUrl = "${S3ImageBaseUrl}onboarding/onboarding_1.png",
            contentImgRes = null,
            contentImgPlaceholderRes = R.drawable.img_onboarding_placeholder1
        ),
        PageData(
            titleText = "같은 메뉴인데\n타사 앱에선 더 비싼 가격?",
            subtitleText = "패스오더는 매장 가격과 동일하게\n손해 없이 주문 가능해요",
            contentImgUrl = "${S3ImageBaseUrl}onboarding/onboarding_2.png",
            contentImgRes = null,
            contentImgPlaceholderRes = R.drawable.img_onboarding_placeholder2
        ),
        PageData(
            titleText = "앱 주문이라고\n적립을 못 받았다고요?",
            subtitleText = "패스오더는 주문만 해도\n자동으로 적립을 받을 수 있어요!",
            contentImgUrl = "${S3ImageBaseUrl}onboarding/onboarding_3.png",
            contentImgRes = null,
            contentImgPlaceholderRes = R.drawable.img_onboarding_placeholder3
        ),
        PageData(
            titleText = "패스오더에선 매달\n이만큼 아낄 수 있어요!",
            subtitleText = "오늘부터 패스오더로\n매달 21,000원 아껴보아요!",
            contentImgUrl = null,
            contentImgRes = R.drawable.img_onboarding_placeholder4,
            contentImgPlaceholderRes = R.drawable.img_onboarding_placeholder4
        )
    )

    /**
     * Indices 0 and 1 when there are at least two pages, otherwise empty.
     */
    val splashPreLoadingImgIndices: List<Int> = mutableListOf<Int>().apply {
        if (pageDataList.size > 1) {
            add(0)
            add(1)
        }
    }
    /**
     * The set difference gives {0,1,2,3,4} minus {0,1} = {2,3,4}. With one page or none, every
     * index remains.
     */
    val onboardingPreLoadingImgIndices = pageDataList.indices.toSet().subtract(splashPreLoadingImgIndices.toSet())

    // Track the pages the user has reached so far
    private val _alreadyShownPageIndices = HashSet<Int>()
    /**
     * A read-only view of the same HashSet, so contains() sees every later addition. Adding an
     * index twice changes nothing.
     */
    val alreadyShownPageIndices: Set<Int> = _alreadyShownPageIndices

    fun addPageToShownIndices(page: Int) {
        _alreadyShownPageIndices.add(page)
    }

}
