/*
 * Holds the signed-in user's menu-sharing state and turns a shared menu board into a list of
 * foods. The status, onboarding and group getters read stored values through UserUseCase.
 * getMenuSharingMenus reads the group identifier from the stored user and collects that board's
 * flow for up to one second. Each non-empty list it emits is passed with the caller's menus to
 * OrderUseCase for formatting. The last formatted list is returned, or an empty list if nothing
 * usable arrived or an exception was thrown.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.share

import androidx.lifecycle.ViewModel

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.order.EnumUserMenuSharingStatus
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingHostData
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.user.User
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.withTimeoutOrNull

@HiltViewModel
class MenuSharingViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val orderUseCase: OrderUseCase
) : ViewModel() {
    fun getUser(): User = userUseCase.getUserInfoSharedPref()
    /**
     * Null when the stored user has no sharing group.
     */
    fun getSharingMenuBoardGroup(): MenuSharingHostData? {
        return getUser().share_menuboard_group_data
    }

    fun isAlreadyMenuSharing(): EnumUserMenuSharingStatus {
        return userUseCase.getUserMenuSharingStatus()
    }

    fun isAlreadyShowMenuSharingOnboarding(): Boolean {
        return userUseCase.getIsOpenMenuSharingOnBoarding()
    }

    suspend fun getMenuSharingMenus(originalMenus: List<ResponseMenu>): List<Food> {
        // Stays empty unless a non-empty list is emitted before the timeout.
        var resultMenuList : List<Food> = emptyList()

        try {
            // Stops collecting after one second and keeps the last formatted result.
            withTimeoutOrNull(1000) {
                // Without group data, an empty identifier is still passed on to the board request.
                val sharingId = getUser().share_menuboard_group_data?.menuSharingIdentifier ?: ""
                userUseCase.getSpecificMenuSharingBoard(sharingId).collect {
                    if (it is List<*>) {
                        // An empty emission is skipped, so any earlier formatted result is kept.
                        if (it.isEmpty()) {
                            return@collect
                        }
                        val menuSharingFoodList = try {
                            // Elements that are not SharingMember are dropped instead of failing
                            // the cast.
                            it.filterIsInstance<SharingMember>()
                        } catch (e: Exception) {
                            emptyList()
                        }
                        // Each emission overwrites the previous result. If two lists arrive within
                        // the second, the second one is returned.
                        resultMenuList = orderUseCase.formatMenuSharingFoodData(menuSharingFoodList, originalMenus)
                    } else {
                        Dlog.i("observing another")
                    }

                }
            }
        } catch (e: Exception) {
            // Any exception from the flow or from formatting discards a partial result. The
            // timeout itself does not reach here, because withTimeoutOrNull returns null instead.
            resultMenuList = emptyList()
        }

        return resultMenuList
    }
}
