package com.ralrarix.domain.enumset.friendship

enum class EnumMoreSentPresent {
    ME, // 보낸이
    SAME, // 동일
    FRIEND // 친구
}
