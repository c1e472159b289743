/*
 * Launches store search for a result at the given LatLng, then slide-animates when the host
 * activity is a BaseActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.naver.maps.geometry.LatLng
import com.ralrarix.core_ui.base.BaseActivity

internal suspend fun MainFragmentKt.openStoreSearchAt(latLng: LatLng) {
    requestStoreAndSearchActivityIntent.launch(getStoreSearchActivityIntent(
        latLng.latitude,
        latLng.longitude))

    (this@openStoreSearchAt.activity as? BaseActivity<*>)?.openActivitySlideAnimation()
}
