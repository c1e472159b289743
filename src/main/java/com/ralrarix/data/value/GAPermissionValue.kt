package com.ralrarix.data.value

/**
 * Google analytics permission value
 */
object GAPermissionValue {
    /** param_denied_or_granted  */
    const val PARAM_DENIED = "denied"
    const val PARAM_GRANTED = "granted"
    /**
     * PARAM_UN_DENIED holds "undefined", a third value beside "denied" and "granted". Those two
     * strings also appear in GATogetherMileageValue.
     */
    const val PARAM_UN_DENIED = "undefined"

    /** 연락처 권한 허용, 거부를 위한 리퀘스트 값 */
    const val REQUEST_CONTACTS_PERMISSION = "request_contacts_permission"

    /** ref_request_contacts_permission  */
    const val REF_APP_INSTALLATION = "app_installation"
    const val REF_COLLECT_X2 = "collect_x2"
    const val REF_HOME = "home"
    const val REF_PRESENT_POINTS = "present_points"
    const val REF_GIFT = "gift"
    const val REF_INVITE_FRIEND = "invite_friend"

    /**
     * 메뉴 공유용
     */
    const val REF_MENU_SHARE = "menu_share"

    /**
     * 캐릭터가 보유한 친구목록 보기 클릭 용
     */
    const val REF_GIFT_FRIEND_LIST = "gift_friend_list"
}
