// Stand-in for com.kakao.sdk.navi.model.CoordType of the Kakao SDK (not served by any registry).
package com.kakao.sdk.navi.model

enum class CoordType {
    WGS84,
}
