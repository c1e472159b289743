/*
 * Function object that wraps the recommended-friend click callback and forwards each clicked
 * contact to it unchanged.
 */
package com.ralrarix.coffeegiftevent.ui.present.search

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

/** 추천 친구 항목 클릭 콜백 전달 */
internal class RecommendFriendClickHandler(private val onClickRecommendFriend: (CoffeeGiftEventContact) -> Unit) :
    (CoffeeGiftEventContact) -> Unit {
  override fun invoke(item: CoffeeGiftEventContact) {
    onClickRecommendFriend(item)
  }
}
