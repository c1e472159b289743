/*
 * Keeps stock counts for a cart, covering menu items and the limited-quantity options chosen on
 * them. Only options that are selected and not infinite count toward stock, and they are grouped
 * by optionCode. The cart-wide usage of a code is the largest usedQuantity found for it across the
 * cart entries. Most methods change the Food and FoodOption objects in place and return the same
 * list or menu. The check methods compare quantity minus usedQuantity to see how much room is left
 * or what no longer fits.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.store.menu.option.OptionQuantityCheckResult
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import kotlinx.coroutines.yield

class OptionCheckUseCase {

    fun calculateNewCartListWithQuantity(
        cartList: List<Food>,
        changedFood: Food,
        changedAmount: Int
    ): List<Food> {
        // The size of each group is how many times that code is selected in the changed food.
        val menuSelectedOptions = changedFood.foodOptionCategory.getSelectedOptionWithStock()
        val menuOptionMap = menuSelectedOptions.groupBy { it.optionCode }
        // onEach changes every cart entry in place and returns the same list.
        return cartList.onEach { menu ->
            if (menu.identifier == changedFood.identifier) {
                // A quantity of -1 skips the recount, so such menus keep their usedQuantity.
                if (menu.quantity != -1) {
                    menu.usedQuantity = getSameFoodCountInCart(cartList, changedFood)
                }
            }
            val optionInCart = menu.foodOptionCategory.flatMap {
                it.foodOption
            }.filter {
                menuOptionMap.keys.contains(it.optionCode)
            }
            // Every cart entry holding the code is shifted, not only the changed food. For
            // example, a code selected twice with changedAmount -1 lowers usedQuantity by 2.
            optionInCart.forEach { option ->
                option.usedQuantity += (menuOptionMap[option.optionCode]?.size ?: 1) * changedAmount
            }
        }
    }

    fun updateCartListWithNewFood(
        cartList: List<Food>,
        newCartedFood: Food
    ): List<Food> {
        val menuSelectedOptions = newCartedFood.foodOptionCategory.getSelectedOptionWithStock()
        val menuOptionMap = menuSelectedOptions.groupBy { it.optionCode }
        return cartList.onEach { menu ->
            if (menu.identifier == newCartedFood.identifier) {
                if (menu.quantity != -1) {
                    // Matching entries take the new food's stock limit before their usage is
                    // recounted.
                    menu.quantity = newCartedFood.quantity
                    menu.usedQuantity = getSameFoodCountInCart(cartList, newCartedFood)
                }
            }
            val optionInCart = menu.foodOptionCategory.flatMap {
                it.foodOption
            }.filter {
                menuOptionMap.keys.contains(it.optionCode)
            }
            // The value is overwritten rather than added to, taking the largest usedQuantity among
            // the new food's selections of that code.
            optionInCart.forEach { option ->
                option.usedQuantity = menuOptionMap[option.optionCode]?.maxOf { it.usedQuantity } ?: 0
            }
        }
    }


    fun calculateOptionCategoriesTotalUsedOptionQuantity(
        cartList: List<Food>,
        optionCategoryList: List<FoodOptionCategory>,
        menuCount: Int
    ): List<FoodOptionCategory> {
        // Maps each code to its cart usage.
        val cartOptionMap = cartList.getOptionCountWithCart()

        val menuSelectedOptions = optionCategoryList.getSelectedOptionWithStock().map {
            it.optionCode
        }

        // Every option is reset to cart usage, selected or not, then its own selections are added.
        // For example, cart usage 3, selected once, menuCount 2 gives 5.
        optionCategoryList.flatMap {
            it.foodOption
        }.onEach { option ->
            option.usedQuantity = cartOptionMap[option.optionCode] ?: 0

            if (menuSelectedOptions.contains(option.optionCode)) {
                option.usedQuantity += menuSelectedOptions.count { it == option.optionCode } * menuCount
            }
        }

        // The same list is returned, now mutated.
        return optionCategoryList
    }

    fun checkAvailableOptionQuantity(optionCategoryList: List<FoodOptionCategory>):
        OptionQuantityCheckResult {
        val selectedOptions = optionCategoryList.getSelectedOptionWithStock()

        // With no stock-limited selection, the result is -1 and available.
        if(selectedOptions.isEmpty()){
            return OptionQuantityCheckResult(-1, true)
        }

        val selectedOptionMap = selectedOptions.groupBy { option -> option.optionCode }
        var minimumQuantity: Int = Int.MAX_VALUE
        var minimumOptionCode = ""
        var isAvailable = true
        // For each code, the remaining stock is the tightest among its duplicates, and the code
        // with the lowest remainder is kept.
        selectedOptionMap.values.forEach { optionList ->
            val tempQuantity = optionList.minOf { it.quantity - it.usedQuantity }
            if(minimumQuantity > tempQuantity) {
                minimumQuantity = tempQuantity
                minimumOptionCode = optionList.firstOrNull()?.optionCode ?: ""
            }
        }

        // A negative remainder means usage is already over stock.
        if(minimumQuantity <= -1)
            isAvailable = false
        // The third value subtracts that code's selection count. For example, quantity 10 and used
        // 8, selected twice, gives 2 remaining and 0 after this selection.
        return OptionQuantityCheckResult(
            minimumQuantity.coerceAtLeast(0),
            isAvailable,
            minimumQuantity - (selectedOptionMap[minimumOptionCode]?.size ?: 0)
        )
    }

    /**
     * Selected, stock-limited options in category order, with duplicates kept.
     */
    private fun List<FoodOptionCategory>.getSelectedOptionWithStock(): List<FoodOption> {
        val selectedOptions = mutableListOf<FoodOption>()
        this.forEach { category ->
            selectedOptions.addAll(category.foodOption.filter { option ->
                option.isSelected && !option.isInfiniteQuantity
            })
        }
        return selectedOptions
    }

    fun getMaximumMenuCountWithSelectedOption(
        cartList: List<Food>,
        menuOptionCategories: List<FoodOptionCategory>
    ): Int {
        val selectedOptions = menuOptionCategories.getSelectedOptionWithStock()
        val selectedOptionMap = selectedOptions.groupBy { option ->
            option.optionCode
        }
        val cartOptionMap = cartList.getOptionCountWithCart()
        // With no limited option selected, the answer is 1. On ties, the first group in map order
        // wins.
        val minSelectedOption = selectedOptionMap.minByOrNull { option ->
            option.value.minOf { it.quantity - it.usedQuantity }
        } ?: return 1

        val optionQuantity = minSelectedOption.value.minOf { it.quantity }
        // Integer division truncates, and the result is at least 1. For example, quantity 10, cart
        // usage 4, selected twice gives 3.
        return ((optionQuantity - (cartOptionMap[minSelectedOption.key] ?: 0)) / minSelectedOption.value.size)
            .coerceAtLeast(1)

    }

    //option check
    //해당 메뉴의 옵션들 카운트 매기기
    //해당 메뉴를 담았을 때, 옵션 수량을 넘기는 옵션들 체크
    //카운트를 넘긴 옵션들을 가지고 있는 장바구니 메뉴들 장바구니에서 제거
    suspend fun calculateQuantityCheckedFoodList(cartFoodList: List<Food>, menu: Food): List<Food> {
        val optionCountWithCart = cartFoodList.getOptionCountWithCart()

        val invalidOptions = ArrayList<String>()

        val menuOptions = menu.foodOptionCategory.flatMap { category ->
            category.foodOption
        }

        // Holds the summed count of this food's entries in the cart.
        val overUsedOptions = getSameFoodCountInCart(cartFoodList, menu)
        // Unselected options on the menu are checked too. yield gives other coroutines a turn
        // between checks.
        menuOptions.filter { menuOption ->
            !menuOption.isInfiniteQuantity
        }.forEach { menuOption ->
            if (optionCountWithCart[menuOption.optionCode] ?: 0 > menuOption.quantity)
                invalidOptions.add(menuOption.optionCode)
            yield()
        }

        val afterMenuCheckFoodList = mutableListOf<Food>()
        cartFoodList.forEach { cartFood ->
            if(menu.quantity >= 0 && menu.quantity < overUsedOptions && cartFood.identifier == menu.identifier){
                return@forEach
            }
            // Entries with any selected code that is over stock are dropped as well.
            if (cartFood.foodOptionCategory.getSelectedOptionWithStock().any { option ->
                    invalidOptions.contains(option.optionCode)
                }) {
                return@forEach
            }
            afterMenuCheckFoodList.add(cartFood)
        }
        // The result is a new list, and the entries themselves are left unchanged.
        return afterMenuCheckFoodList
    }


    suspend fun getNewFoodDetailInfoWithCartMenu(cartFoodList: List<Food>, menu: Food): Food {
        val optionCountWithCart = cartFoodList.getOptionCountWithCart()

        // A quantity of -1 leaves usedQuantity as it is.
        if (menu.quantity != -1) {
            menu.usedQuantity = cartFoodList.filter { it.identifier == menu.identifier }
                .sumOf { it.count }
        }

        // Options whose code is absent from the cart keep their current usedQuantity.
        menu.foodOptionCategory.forEach { category ->

            category.foodOption
                .filter { optionCountWithCart.keys.contains(it.optionCode) }
                .forEach { option ->
                    option.usedQuantity = optionCountWithCart[option.optionCode] ?: 0
                }
        }

        // The same menu object is returned, updated.
        return menu
    }

    private fun List<Food>.getOptionCountWithCart(): Map<String, Int> {
        return this.filterSelectedOptionsInCart()
            .groupBy { it.optionCode }.mapValues {
                // The largest value is taken instead of a sum, so a figure repeated across entries
                // is not counted twice.
                it.value.maxOf { data -> data.usedQuantity }
            }
    }

    private fun List<Food>.getOptionQuantityWithCart(): Map<String, Int> {
        return this.filterSelectedOptionsInCart()
            .groupBy { it.optionCode }.mapValues {
                // The strictest stock limit for each code wins.
                it.value.minOf { data -> data.quantity }
            }
    }

    private fun List<Food>.filterSelectedOptionsInCart(): List<FoodOption> {
        return this.flatMap { menu ->
            menu.foodOptionCategory
                .flatMap { category ->
                    category.foodOption.filter { it.isSelected && !it.isInfiniteQuantity }
                }
        }
    }


    suspend fun checkAvailableBuyCartMenuOption(cartFoodList: List<Food>): Boolean {
        val cartOptionCountMap = cartFoodList.getOptionCountWithCart()
        val cartOptionQuantityMap = cartFoodList.getOptionQuantityWithCart()
        // Returns false as soon as a code's usage exceeds its stock. For example, used 5 against
        // quantity 4.
        cartOptionCountMap.forEach { optionCountData ->
            val maxPossibleQuantity = cartOptionQuantityMap[optionCountData.key] ?: -1
            if (optionCountData.value > maxPossibleQuantity)
                return false
        }
        return true
    }

    fun getSameFoodCountInCart(cartFoodList: List<Food>, menu: Food): Int {
        // Sums count, not entries. For example, two entries with counts 2 and 3 give 5.
        return cartFoodList.filter { cartData ->
            cartData.identifier == menu.identifier
        }.sumOf {
            it.count
        }
    }


}
