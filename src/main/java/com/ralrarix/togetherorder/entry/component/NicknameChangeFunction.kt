/*
 * Wraps the view model's nickname change as a plain string callback, forwarding each value
 * unchanged.
 */
package com.ralrarix.togetherorder.entry.component

import com.ralrarix.togetherorder.common.business.OrderTogetherViewModel

internal class NicknameChangeFunction(
    private val viewModel: OrderTogetherViewModel
) : (String) -> Unit {
    override fun invoke(nickname: String) {
        viewModel.changeNickname(nickname)
    }
}
