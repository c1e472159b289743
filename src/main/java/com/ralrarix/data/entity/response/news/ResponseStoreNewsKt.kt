/*
 * Maps a StoreNewsBody to the domain StoreNewsModel field by field, carrying over its cursor,
 * counts and like flag unchanged.
 */
package com.ralrarix.data.entity.response.news

import com.ralrarix.domain.model.news.StoreNewsModel

fun StoreNewsBody.toModel(): StoreNewsModel {
    return StoreNewsModel(
        id = this.id,
        type = this.type,
        content = this.content,
        viewCount = this.viewCount,
        likeCount = this.likeCount,
        shareCount = this.shareCount,
        isLiked = this.isLiked,
        cursor = this.cursor,
    )
}
