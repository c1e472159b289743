/*
 * Wraps the home fragment's banner handler as a function of the clicked link.
 */
package com.ralrarix.feature.mileagemarket.ui.home

/**
 * 배너 클릭
 */
internal class BannerClick(
    private val receiver: MileageMarketHomeFragment
) : (String) -> Unit {

    override fun invoke(link: String) = receiver.handleClickBanner(link)
}
