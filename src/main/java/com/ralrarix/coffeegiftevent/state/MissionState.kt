/*
 * Four fixed mission levels, each holding a title, step, target friend count and timer.
 */
package com.ralrarix.coffeegiftevent.state

sealed class MissionState(
    val title: String,
    val missionStep: Int,
    val targetFriend: Int,
    val missionTimer: Int
) {
    data object Level1 : MissionState(
        "첫번째 미션",
        1,
        2,
        3
    )

    data object Level2 : MissionState(
        "두번째 미션",
        2,
        4,
        3
    )

    /**
     * Levels 3 and 4 both use target 10 and timer 0.
     */
    data object Level3 : MissionState(
        "세번째 미션",
        3,
        10,
        0
    )

    data object Level4 : MissionState(
        "마지막 미션",
        4,
        10,
        0
    )
}
