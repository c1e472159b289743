/*
 * Gift card gauge steps, each pairing a count with its label and headline.
 */
package com.ralrarix.domain.enumset.giftcard

enum class EnumGiftCardGauge(val count: Int, val countText: String, val title: String) {
    ONE(1, "1", "오늘 커피 한잔 어때요?"),
    TWO(2, "2", "같이 마시는 커피 타임✌️"),
    THREE(3, "3", "답답할 때마다 마시면 이정도?!"),
    FOUR(4, "4", "오늘♥️내일♥️아침♥️점심♥️"),
    FIVE(5, "5", "이번주 커피 담당🎉"),
    SEVEN(7, "7", "설마 월화수목금금금?!"),
    TEN(10, "10", "🎉2주간 커피는 걱정 없겠어요."),
    /**
     * OTHER covers sixteen and above, which is why its label reads "16+".
     */
    OTHER(16, "16+", "😎이번달 커피는 내가 쏜다!")
}
