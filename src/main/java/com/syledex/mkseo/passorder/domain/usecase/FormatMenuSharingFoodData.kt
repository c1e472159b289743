/*
 * Turns the members' shared-menu choices into one order list. Each chosen item is matched to a
 * deep copy of the store food and given the member's count, a leading cup category and fresh
 * selection flags. It is then merged into an equal entry or appended. Unmatched items are dropped,
 * and null or empty input gives an empty list.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.sharingmenu.SharingMember

suspend fun OrderUseCase.formatMenuSharingFoodData(
    memberMenu: List<SharingMember>?,
    storeMenuInfo: List<ResponseMenu>?,
): List<Food> {
    if (memberMenu.isNullOrEmpty())
        return listOf()

    if (storeMenuInfo.isNullOrEmpty())
        return listOf()

    val result = mutableListOf<Food>()

    memberMenu.forEach { member ->
        member.food?.forEach { clientMenu ->
            val selectedOptions = mutableListOf<String>()  // 서버에서 넘어온 옵션 identifier
            val targetCategories = mutableListOf<FoodOptionCategory>()

            // Deep-copies the first store food, searching the menus in order, whose identifier
            // equals the member item's. It is null when no menu has that food. The copy's count
            // and flags change below without touching storeMenuInfo.
            val findStoreMenu =
                storeMenuInfo.run {
                    firstNotNullOfOrNull {
                        it.foods
                            ?.filter { clientMenu.identifier == it.identifier }
                            .orEmpty()
                            .getOrNull(0)
                            ?.deepCopy()  // filter를 수행하면 list를 반환하는데 이때 ArrayList<Food> 형태로 반환 함. 그렇다면 원본데이터와 주솟값이 일치하므로 객체를 copy 해야함.
                    }
                }

            // The member's option identifiers are gathered, with null ones kept as empty strings,
            // to mark the store options below.
            findStoreMenu?.let { food ->

                clientMenu.foodOptionCategories?.forEach { category ->
                    selectedOptions.addAll(
                        category.foodOptions?.map { it.identifier.orEmpty() } ?: emptyList()
                    )
                }

                Dlog.i("멤버가 선택한 옵션 identifier : $selectedOptions")

                findStoreMenu.count = clientMenu.count

                // 컵 정보가 있으면 컵 옵션 카테고리를 만들어 추가
                clientMenu.cups?.let { response ->
                    val cupsCategory = FoodOptionCategory(
                        "", "컵 옵션", 1, 1, 0, listOf(), true
                    )
                    // The price is unit price times cup count, for example 300 × 2 = 600. A
                    // disposableKind of 0 names the disposable cup deposit, and any other value
                    // names a personal cup.
                    val cupsOption = FoodOption(
                        identifier = response.identifier,
                        code = "",
                        name = if (response.disposableKind == 0) "일회용컵 보증금" else "개인컵",
                        price = response.price * response.count,
                        priority = 0,
                        isSelected = true,
                        disposableKind = response.disposableKind
                    )
                    cupsCategory.foodOption =
                        listOf(cupsOption)

                    // The cup category goes first, ahead of the store categories added below, so
                    // category positions line up when entries are compared.
                    targetCategories.add(cupsCategory)
                }

                // 카테고리 수령한 옵션 리스트에서 유저가 선택한 옵션의 선택 여부를 표시
                findStoreMenu.foodOptionCategory.forEach { category ->

                    Dlog.i("${findStoreMenu.name} 옵션 카테고리 : ${category.name}")

                    // Every store option has its flag reset, so the copy shows only this member's
                    // selection.
                    category.foodOption.forEach { option ->
                        if (selectedOptions.contains(option.identifier)) {
                            Dlog.i("유저가 선택한 옵션 : ${option.name}, ${option.identifier}")

                            option.isSelected = true
                        } else {
                            option.isSelected = false
                        }
                    }
                    targetCategories.add(category)
                }

                findStoreMenu.foodOptionCategory = targetCategories

                var isDup = false
                val dupList = result.filter { n -> n.identifier == findStoreMenu.identifier }
                // Entries are equal when both lack categories, or when they have the same number
                // of categories and, position by position, the same selected option identifiers in
                // the same order.
                dupList.forEach { model ->
                    if (model.foodOptionCategory.isEmpty() && findStoreMenu.foodOptionCategory.isEmpty()) {
                        // 옵션이 없는 같은 메뉴는 수량만 합산하고 다음 메뉴로 넘어감
                        model.count += findStoreMenu.count
                        // Leaves the let block, so this item is not appended.
                        return@let
                    } else if (model.foodOptionCategory.isNotEmpty() && model.foodOptionCategory.size == findStoreMenu.foodOptionCategory.size) {
                        // Stays true only while every category matches; true means the item is
                        // merged into this entry.
                        var isNewOne = true

                        model.foodOptionCategory.forEachIndexed { index, category ->
                            val model1 = category.foodOption.filter { it.isSelected }
                            val model2 =
                                findStoreMenu.foodOptionCategory[index].foodOption.filter { it.isSelected }
                            if (model1.size == model2.size) {
                                model1.forEachIndexed { index1, option ->
                                    if (option.identifier != model2[index1].identifier) {
                                        isNewOne = false
                                        // Ends only the current inner iteration. isNewOne is
                                        // already false, so the item will not merge with this
                                        // entry.
                                        return@forEachIndexed
                                    }
                                }
                            } else {
                                isNewOne = false
                                return@forEachIndexed
                            }
                        }
                        // For example, two members who order the same food with the same options,
                        // with counts 1 and 2, end up as one entry with count 3.
                        if (isNewOne) {
                            model.count += findStoreMenu.count
                            isDup = true
                        }
                    }
                }
                if (isDup.not())
                    result.add(findStoreMenu.deepCopy())
            }
        }
    }
    return result
}
