/*
 * Completion messages for each mission level; Level2 and Level3 build their description from a
 * constructor argument.
 */
package com.ralrarix.coffeegiftevent.state

sealed class MissionCompleteState(val title: String, val description: String) {
    data object Level1Complete : MissionCompleteState("첫번째 미션 완료", "미션 달성을 축하드려요!\n다음 미션으로 가볼까요?")
    /**
     * Leading zeros are stripped, so "007" shows as 7.
     */
    data class Level2Complete(val cupCountString: String) : MissionCompleteState("두번째 미션 완료", "커피 ${cupCountString.trimStart('0')}잔을 달성하셨어요!\n더 많은 커피를 모아보세요!")
    data class Level3Complete(val expectedCupCount: Int) : MissionCompleteState("세번째 미션 완료", "꿀팁) 모두 받기를 누르면\n${expectedCupCount}잔을 한 번에 받을 수 있어요!")
}
