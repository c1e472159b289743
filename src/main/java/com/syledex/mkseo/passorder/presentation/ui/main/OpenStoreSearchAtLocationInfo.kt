/*
 * Launches store search for a result at the LocationInfo's latitude and longitude, then
 * slide-animates when the host activity is a BaseActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.data.location.LocationInfo

internal suspend fun MainFragmentKt.openStoreSearchAt(location: LocationInfo) {
    requestStoreAndSearchActivityIntent.launch(getStoreSearchActivityIntent(
        location.latitude,
        location.longitude))

    (this@openStoreSearchAt.activity as? BaseActivity<*>)?.openActivitySlideAnimation()
}
