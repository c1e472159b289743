package com.ralrarix.domain.enumset.coffeegiftevent

/**
 * Declaration order follows the image index in the comments; keep it.
 */
enum class DefaultImageState {
    FIRST, // 0번째 이미지
    SECOND, // 1번째 이미지
    THIRD // 2번째 이미지
}
