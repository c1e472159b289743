// Stand-in for com.kakao.sdk.navi.NaviClient of the Kakao SDK (not served by any registry).
// KakaoNavi is reported not installed. navigateIntent gives a plain geo: intent for the
// destination, which any map app can open.
package com.kakao.sdk.navi

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

class NaviClient private constructor() {

    fun isKakaoNaviInstalled(context: Context): Boolean = false

    fun navigateIntent(destination: Location, option: NaviOption): Intent =
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:0,0?q=${destination.y},${destination.x}(${Uri.encode(destination.name)})"),
        )

    companion object {
        val instance: NaviClient by lazy { NaviClient() }
    }
}
