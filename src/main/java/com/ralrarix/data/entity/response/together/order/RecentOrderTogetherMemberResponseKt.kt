/*
 * Maps one recent group-order member body to the domain model. Identifiers, name and favorite flag
 * are copied as they are, and the last group-order date string is parsed through DateUtil.
 */
package com.ralrarix.data.entity.response.together.order

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.domain.model.together.order.RecentOrderTogetherMemberModel

fun RecentOrderTogetherMemberBody.toModel(): RecentOrderTogetherMemberModel {
    return RecentOrderTogetherMemberModel(
        memberId = this.memberId,
        userId = this.userId,
        nonUserId = this.nonUserId,
        name = this.name,
        isFavorite = this.isFavorite,
        lastGroupOrderedDate = DateUtil.toLocalDateTimeFromString(this.lastGroupOrderedDate),
    )
}
