package com.ralrarix.domain.model.singleton

/**
 * const values are inlined at compile time, so dependents need rebuilding after changes.
 */
object ObjectValue {
    const val point_stamp_gift_landing_identifier = "e558664d-fa2c-4653-85db-efc1a673079f" // 포인트,스탬프,선물하기 안내

    const val menuSharingWebIdentifier = "53e1aa96-b816-4c70-940a-644eaa345fb7" // 메뉴 공유 링크 (웹)
}
