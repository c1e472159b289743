/*
 * Runs as a semantics block that registers the held Measurer as design-info provider, so layout
 * tooling can query measured constraints.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

// 레이아웃 툴링을 위한 디자인 정보 제공자 설정
private class Case4PopupDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The same Measurer from construction is registered on every call.
        p1.setDesignInfoProvider(measurer)
    }
}
