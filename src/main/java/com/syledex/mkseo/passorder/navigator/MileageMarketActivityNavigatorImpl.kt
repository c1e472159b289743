/*
 * Builds the Intents for two mileage-market screens, the post-info page and the market home, using
 * the injected application Context. It only returns Intents for the caller to launch. The home
 * Intent always carries a flag telling that screen whether to open its auto-sale settings sheet.
 */
package com.syledex.mkseo.passorder.navigator

import android.content.Context
import android.content.Intent

import com.ralrarix.core_ui.navigator.MileageMarketActivityNavigator
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class MileageMarketActivityNavigatorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : MileageMarketActivityNavigator {
    override fun navigateToMileagePostInfoActivity(): Intent =
        Intent(
            context,
            MileagePostInfoActivity::class.java,
        )

    /**
     * The boolean is always written, so the receiving screen sees false rather than a missing key
     * when no sheet is wanted.
     */
    override fun navigateToMileageMarketHome(openAutoSale: Boolean): Intent =
        Intent(
            context,
            MileageMarketHomeActivity::class.java,
        ).apply {
            putExtra("open_auto_sale_setting_bottom_sheet", openAutoSale)
        }
}
