/*
 * Lists the map and navigation apps a location lookup can target.
 */
package com.ralrarix.domain.enumset.location

enum class EnumFindLocationType {

    TMAP,
    KAKAO_MAP,
    NAVER_MAP,
    KAKAO_NAVI

}
