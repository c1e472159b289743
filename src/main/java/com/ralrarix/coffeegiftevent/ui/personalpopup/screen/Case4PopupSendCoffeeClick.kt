package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

// '커피 보내기' 버튼을 눌렀을 때의 동작을 CallBack 으로 받아오는 부분
private class Case4PopupSendCoffeeClick(private val onClickSendCoffeeButton: () -> Unit) : () -> Unit {
    /**
     * Forwards the click unchanged, adding no arguments or state.
     */
    override fun invoke() {
        onClickSendCoffeeButton.invoke()
    }
}
