/*
 * Lists three exit situations for a together-order, each with a heading, a description template
 * and a reward name, and fills the template with text the caller supplies.
 */
package com.ralrarix.togetherorder.exit.model

enum class ExitOrderTogetherType(
    val title: String,
    val descFormat: String,
    val completeTitle: String
) {
    Complete(
        title = "앗, 이미 완료된\n같이주문이에요",
        descFormat = "%s을 드릴게요",
        completeTitle = "100원 아메리카노 이용권",
    ),
    Disperse(
        title = "앗, 이미 해산된\n같이주문이에요",
        descFormat = "%s을 드릴게요",
        completeTitle = "전 메뉴 최대 98% 할인 혜택",
    ),
    Exit(
        title = "잠깐! 나가기 전에\n챙겨가세요",
        descFormat = "%s을 챙겨줬어요",
        completeTitle = "커피 할인 쿠폰 3장",
    );

    /**
     * String.format puts descText in place of the single %s, so Exit.getDesc("A") gives "A을
     * 챙겨줬어요".
     */
    fun getDesc(descText: String) = descFormat.format(descText)
}
