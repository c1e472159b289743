package com.ralrarix.coffeegiftevent.ui.home.screen

/**
 * 기본 contentType 함수 (항상 null 반환)
 */
internal val ItemsDefaultContentType: (Any?) -> Nothing? = { null }
