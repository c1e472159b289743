/*
 * Function object that wraps the normal-friend click callback and passes each clicked contact to
 * it unchanged.
 */
package com.ralrarix.coffeegiftevent.ui.present.search

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

/** 일반 친구 항목 클릭 콜백 전달 */
internal class NormalFriendClickHandler(private val onClickNormalFriend: (CoffeeGiftEventContact) -> Unit) :
    (CoffeeGiftEventContact) -> Unit {
  override fun invoke(item: CoffeeGiftEventContact) {
    onClickNormalFriend(item)
  }
}
