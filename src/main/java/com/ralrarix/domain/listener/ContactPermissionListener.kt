package com.ralrarix.domain.listener

/**
 * Both callbacks are abstract, so every implementer must handle both the settings and close
 * actions.
 */
interface ContactPermissionListener {
    //설정 클릭 이벤트
    fun settingClickEvent()

    //닫기 클릭 이벤트
    fun closeClickEvent()
}
