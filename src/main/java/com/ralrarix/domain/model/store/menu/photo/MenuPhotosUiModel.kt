/*
 * Bundles a list of menu photos with a total count and a page limit.
 */
package com.ralrarix.domain.model.store.menu.photo

data class MenuPhotosUiModel(
    val menuPhotos: List<MenuPhoto>,
    val totalDataCnt: Int,
    val maxPage: Int
)
