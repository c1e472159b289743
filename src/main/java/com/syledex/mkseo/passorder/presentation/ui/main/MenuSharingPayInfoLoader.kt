/*
 * Collects the user's menu-sharing board and fills a result bundle from what the flow emits. A
 * board emission adds its identifier and table number. A non-empty member list first waits for the
 * store-menu job, then adds formatted food data. The member list is handed back through the
 * caller's memberList holder, and the store menu is read from the storeMenu holder.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.os.Bundle
import android.os.Parcelable
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

internal suspend fun MainViewModel.loadMenuSharingPayInfo(
    storeMenuCallJob: Job,
    memberList: Ref.ObjectRef<List<SharingMember>>,
    bundle: Bundle,                 // for result
    storeMenu: Ref.ObjectRef<List<ResponseMenu>>
) {
    // If the user info or its share group data is null, the call still runs, with an empty
    // identifier.
    userUseCase.getSpecificMenuSharingBoard(
        (userInfoLiveData.value)?.share_menuboard_group_data?.menuSharingIdentifier ?: ""
    )
        .catch { it is HttpException }
        .collect {
            // Emissions are told apart by runtime type, so each one fills only its own bundle
            // entries.
            when (it) {
                is MenuSharingBoard -> {
                    bundle.putString("menu_sharing_identifier", it.menuSharingIdentifier)
                    bundle.putInt("table_number", it.tableNumber)
                }

                is List<*> -> {

                    // An empty member list skips only this emission, leaving memberList and the
                    // "food" entry unchanged.
                    if (it.isEmpty()) return@collect

                    // wait until the store menu has been loaded
                    storeMenuCallJob.join()
                    // Elements that are not SharingMember are dropped before the list is stored
                    // for the caller.
                    memberList.element = it.filterIsInstance<SharingMember>()
                    // The formatted food list is read from storeMenu.element, and the cast to
                    // ArrayList lets the bundle store it under "food".
                    bundle.putParcelableArrayList(
                        "food",
                        orderUseCase.formatMenuSharingFoodData(memberList.element, storeMenu.element) as ArrayList<out Parcelable>
                    )
                }
                else -> { Dlog.i("observing another") }
            }
        }
}
