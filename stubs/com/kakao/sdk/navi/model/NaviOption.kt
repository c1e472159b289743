// Stand-in for com.kakao.sdk.navi.model.NaviOption of the Kakao SDK (not served by any registry).
package com.kakao.sdk.navi.model

class NaviOption(
    val coordType: CoordType,
)
