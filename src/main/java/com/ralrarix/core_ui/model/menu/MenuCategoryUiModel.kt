package com.ralrarix.core_ui.model.menu

import androidx.compose.runtime.Immutable

/**
 * 메뉴 카테고리 모델 clz
 */
@Immutable
data class MenuCategoryUiModel(
    val categoryId: String?
    , override val categoryIndex: Int
    , override val name: String?
    , val priority: Int?
    , val notice: String?
    , val isSale: Boolean?
) : MenuListItem(id = categoryId, type = MenuListType.CATEGORY), CategoryTabUiModel
