package com.ralrarix.data.value

/**
 * The constant names are upper case, but the strings stay lower snake case like the rest of this
 * package.
 */
object GAAccountWithdrawalValue {

    /** HOME-나의주문. 탈퇴 이유 작성 **/
    const val VIEW_LEAVE_REASON ="view_leave_reason"

    /** HOME-나의주문. 탈퇴 **/
    const val VIEW_LEAVE ="view_leave"

    /** HOME-나의주문> 프로필설정 진입시 탈퇴유도 배너 **/
    const val TOUCH_PROFILE_SET_LEAVE_BTN ="touch_profile_set_leave_btn"

    /** HOME-나의주문. 탈퇴하기 버튼 **/
    const val TOUCH_LEAVE_BTN ="touch_leave_btn"

    /** HOME-나의주문. 탈퇴 이유 작성후 완료버튼 **/
    const val TOUCH_LEAVE_REASON_COMPLETE_BTN ="touch_leave_reason_complete_btn"

    /** HOME-나의주문. 더 사용하기 */
    const val TOUCH_LEAVE_USE_BTN = "touch_leave_use_btn"

}
