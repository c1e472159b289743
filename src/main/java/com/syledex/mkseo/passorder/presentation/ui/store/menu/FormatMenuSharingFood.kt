/*
 * Loads the user's menu-sharing board and, when it yields a non-empty list, pairs its
 * SharingMember entries with the store's menus to build shared food data. Output goes through the
 * two Ref holders rather than a return value, so callers read them after this suspend call
 * finishes. Flow errors go to checkSharingFoodError.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import kotlinx.coroutines.flow.catch
import kotlin.collections.emptyList
import kotlin.jvm.internal.Ref

internal suspend fun MenuOptionSelectViewModel.formatMenuSharingFood(
    memberList: Ref.ObjectRef<List<SharingMember>>,
    result: Ref.ObjectRef<List<Food>>
) {
    // A missing group identifier still makes the request, with an empty string.
    userUseCase.getSpecificMenuSharingBoard(
        userInfo.share_menuboard_group_data?.menuSharingIdentifier ?: ""
    )
        .catch { error ->
            checkSharingFoodError(error)
        }.collect { menuSharingBoard ->
            if(menuSharingBoard is List<*>){
                if(menuSharingBoard.isNotEmpty()){
                    memberList.element = try {
                        // Other element types are dropped: a three-item list holding one member
                        // gives a one-item memberList.
                        menuSharingBoard.filterIsInstance<SharingMember>()
                    } catch (e: Exception) {
                        emptyList()
                    }
                    // On failure, result keeps whatever it already held.
                    getStoreMenuWithStoreOpenStateUseCase.invoke(
                        storeInfo.value?.identifier ?: ""
                    ).also { menuInfo ->
                        if (menuInfo.isSuccess) {
                            result.element =
                                orderUseCase.formatMenuSharingFoodData(
                                    memberList.element,
                                    menuInfo.getOrThrow().storeMenus
                                )
                        }
                    }
                }
            } else if(menuSharingBoard is MenuSharingBoard){

            } else Dlog.i("observing another")
        }
}
