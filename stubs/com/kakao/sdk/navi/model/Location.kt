// Stand-in for com.kakao.sdk.navi.model.Location of the Kakao SDK (not served by any registry):
// a named place, x the longitude and y the latitude.
package com.kakao.sdk.navi.model

class Location(
    val name: String,
    val x: String,
    val y: String,
)
