/*
 * Declares the suspend operations for a shared menu board: creating one for a store table, listing
 * and fetching boards, adding a participant's food, changing a board's status and posting a gift.
 * Every call takes a token.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingGiftResult
import com.ralrarix.domain.serialized.sharingmenu.PostSharingMenuResult
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import okhttp3.ResponseBody

interface MenuSharingRepository {

    suspend fun postMenuBoard(
        userAccessToken: String,
        userUUID:String,
        storeUUID:String,
        tableNumber:Int,
        guestDataDump:String
    ): PostSharingMenuResult

    /**
     * The status, startDate and endDate parameters default to null, so callers can list a page of
     * boards without filtering. The page and limit parameters are always required.
     */
    suspend fun getMenuSharingBoard(
        userAccessToken: String,
        userUUID: String,
        page:Int,
        limit:Int,
        status: Int? = null,
        startDate: String? = null,
        endDate: String? = null
    ): List<MenuSharingBoard>

    suspend fun getSpecificMenuSharingBoard(
        userAccessToken: String,
        shareUUID: String,
        userUUID:String
    ): MenuSharingBoard

    /**
     * Takes a guest token rather than a user access token. userUUID and nonUserUUID both default
     * to null, and the interface does not require either one to be set.
     */
    suspend fun putMenuInMenuSharingBoard(
        guestToken: String,
        shareUUID: String,
        phone:String,
        userUUID:String? = null,
        nonUserUUID:String? = null,
        foodDump:String
    ): SharingMember.SharingFood


    suspend fun putMenuSharingStatus(
        userAccessToken: String,
        shareUUID: String,
        userUUID:String,
        status:Int
    ): ResponseBody

    suspend fun postMenuSharingGift(
        userAccessToken: String,
        shareUUID:String
    ): MenuSharingGiftResult

}
