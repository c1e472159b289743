/*
 * Launches store search for a result at the shared-preference default location, slide-animating
 * under a BaseActivity host.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.core_ui.base.BaseActivity

internal suspend fun MainFragmentKt.openStoreSearchAtDefaultLocation() {
    // y fills the latitude slot, x the longitude slot.
    requestStoreAndSearchActivityIntent.launch(getStoreSearchActivityIntent(
        mainViewModel.getDefaultLocationFromSharedPref().y,
        mainViewModel.getDefaultLocationFromSharedPref().x))

    (this@openStoreSearchAtDefaultLocation.activity as? BaseActivity<*>)?.openActivitySlideAnimation()
}
