package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

// '다시보지 않기' 버튼을 눌렀을 때의 동작을 CallBack 으로 받아오는 부분
private class Case4PopupNeverShowClick(private val onClickNeverShowButton: () -> Unit) : () -> Unit {
    /**
     * Passes the click straight through to the supplied callback.
     */
    override fun invoke() {
        onClickNeverShowButton.invoke()
    }
}
