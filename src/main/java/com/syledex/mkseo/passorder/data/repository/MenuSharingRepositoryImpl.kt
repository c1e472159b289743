/*
 * Implements the menu sharing repository by passing each call to the injected MenuSharingService
 * after turning the raw token into a "Bearer <token>" authorization value. Results are not
 * transformed, cached or caught here, so the service's return values and exceptions reach the
 * caller unchanged. Because the class is a singleton, all injection points share one instance and
 * its service.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingGiftResult
import com.ralrarix.domain.serialized.sharingmenu.PostSharingMenuResult
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.syledex.mkseo.passorder.data.server.MenuSharingService
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

@Singleton
class MenuSharingRepositoryImpl @Inject constructor(
    private val menuSharingService: MenuSharingService
): MenuSharingRepository {

    override suspend fun postMenuBoard(
        userAccessToken: String,
        userUUID: String,
        storeUUID: String,
        tableNumber: Int,
        guestDataDump: String
    ): PostSharingMenuResult {
        // The Bearer prefix is added here, so callers pass only the bare token. A token that
        // already carries the prefix would be sent with it twice.
        return menuSharingService.postMenuBoard(
            "Bearer $userAccessToken",
            userUUID, storeUUID, tableNumber, guestDataDump
        )
    }

    override suspend fun getMenuSharingBoard(
        userAccessToken: String,
        userUUID: String,
        page:Int,
        limit:Int,
        status: Int?,
        startDate: String?,
        endDate: String?
    ): List<MenuSharingBoard> {
        return menuSharingService.getMenuSharingBoard(
            "Bearer $userAccessToken",
            userUUID, page, limit, status, startDate, endDate
        )
    }

    override suspend fun getSpecificMenuSharingBoard(
        userAccessToken: String,
        shareUUID: String,
        userUUID: String
    ): MenuSharingBoard {
        return menuSharingService.getSpecificMenuSharingBoard(
            "Bearer $userAccessToken", shareUUID, userUUID
        )
    }

    override suspend fun putMenuInMenuSharingBoard(
        guestToken: String,
        shareUUID: String,
        phone: String,
        userUUID: String?,
        nonUserUUID: String?,
        foodDump: String
    ): SharingMember.SharingFood {

        // The guest token gets the same Bearer prefix as user tokens. Null user and non-user IDs
        // are passed to the service as they are.
        return menuSharingService.putMenuInMenuSharingBoard(
            "Bearer $guestToken",
            shareUUID, phone, userUUID, nonUserUUID, foodDump
        )

    }

    override suspend fun putMenuSharingStatus(
        userAccessToken: String,
        shareUUID: String,
        userUUID: String,
        status: Int,
    ): ResponseBody {

        // Calls the service method named putMenuSharingState and returns its raw ResponseBody. Any
        // parsing of the reply is left to the caller.
        return menuSharingService.putMenuSharingState(
            "Bearer $userAccessToken", shareUUID, userUUID, status
        )
    }

    override suspend fun postMenuSharingGift(
        userAccessToken: String,
        shareUUID: String
    ): MenuSharingGiftResult {
        return menuSharingService.postMenuSharingGift(
            "Bearer $userAccessToken", shareUUID
        )
    }

}
