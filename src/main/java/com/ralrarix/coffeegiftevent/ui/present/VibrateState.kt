/*
 * Groups the app's fixed vibration patterns as singleton subclasses, each carrying step timings,
 * matching strengths and a repeat index of -1.
 */
package com.ralrarix.coffeegiftevent.ui.present

/**
 * Timings and amplitudes pair up by position, so every pattern gives both lists the same length.
 */
sealed class VibrateState(
    val timings: List<Long>,
    val amplitudes: List<Int>,
    val repeatIndex: Int
) {
    data object SelectFriends : VibrateState(
        timings = listOf(100L),
        amplitudes = listOf(80),
        repeatIndex = -1
    )

    /**
     * Two steps: timing 50 at strength 50, then timing 200 at strength 100.
     */
    data object SuccessMessageSend : VibrateState(
        timings = listOf(
            50L,  // 진동
            200L
        ),
        amplitudes = listOf(
            50, // 약한 진동
            100
        ),
        repeatIndex = -1
    )

    data object SelectAll : VibrateState(
        timings = listOf(100L),
        amplitudes = listOf(80),
        repeatIndex = -1
    )

    data object SuccessMission : VibrateState(
        timings = listOf(
            50L,  // 진동
            200L
        ),
        amplitudes = listOf(
            50, // 약한 진동
            100
        ),
        repeatIndex = -1
    )
}
