package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus
import com.ralrarix.domain.enumset.order.EnumUserMenuSharingStatus
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val sharedRepo: SharedPrefRepository,
    private val menuSharingRepo: MenuSharingRepository
) {
    // Emits the first menu sharing board of the user and its member list with the host moved to the front
    fun getMenuSharingBoard(
    ): Flow<Any?> = callbackFlow{
        // The result type is Any? because two different values are sent: the board first, then its
        // reordered member list. Collectors must tell them apart by order or type.
        var accessToken = sharedRepo.getSharedPrefToken().access_token
        val uuid = sharedRepo.getSharedPrefUserUUID()
        // On 401 the token is refreshed and the request is retried once
        val response = kotlin.runCatching {
            menuSharingRepo.getMenuSharingBoard(accessToken, uuid, 1, 1)
        }.recoverCatching { e ->
            if (e !is HttpException || e.code() != 401) throw e
            sharedRepo.refreshUserToken()
            // The token is re-read after refreshUserToken so the retry uses the refreshed value
            // and not the one that failed.
            accessToken = sharedRepo.getSharedPrefToken().access_token
            menuSharingRepo.getMenuSharingBoard(accessToken, uuid, 1, 1)
        }

        response.getOrNull()?.let {
            // An empty board list sends nothing and leaves the flow open until the collector
            // cancels.
            if (it.isNotEmpty()) {
                val originalSharingMemberList = it[0].menuBoard.toMutableList()
                val filteredList = originalSharingMemberList.filter {
                    it.hosting
                }
                // With no hosting member nothing is sent, and the flow stays open until the
                // collector cancels.
                if (filteredList.isNotEmpty()) {
                    with(filteredList[0]) {
                        // Moves the hosting member to the front of the list
                        val removeIndex = originalSharingMemberList.indexOf(this)
                        originalSharingMemberList.removeAt(removeIndex)
                        originalSharingMemberList.add(
                            0, this
                        )
                        // Both values fit in the default callbackFlow buffer, so these trySend
                        // calls do not drop them.
                        trySend(it[0])
                        trySend(originalSharingMemberList)
                        close()
                    }
                }
            }
        }

        if (response.exceptionOrNull() != null)
        {
            // The flow closes with the error, so the collector receives the exception.
            response.exceptionOrNull()?.let { close(it) }
        }

        // Keeps the producer suspended until close() or the collector cancels.
        awaitClose()
    }

    // Emits the given menu sharing board and its member list with the host moved to the front
    fun getSpecificMenuSharingBoard(
        shareUUID: String
    ): Flow<Any?> = callbackFlow{
        var accessToken = sharedRepo.getSharedPrefToken().access_token
        val uuid = sharedRepo.getSharedPrefUserUUID()
        // On 401 the token is refreshed and the request is retried once
        val response = kotlin.runCatching {
            menuSharingRepo.getSpecificMenuSharingBoard(
                accessToken, shareUUID, uuid
            )
        }.recoverCatching { e ->
            if (e !is HttpException || e.code() != 401) throw e
            sharedRepo.refreshUserToken()
            accessToken = sharedRepo.getSharedPrefToken().access_token
            menuSharingRepo.getSpecificMenuSharingBoard(
                accessToken, shareUUID, uuid
            )
        }

        response.getOrNull()?.let {
            val originalSharingMemberList = it.menuBoard.toMutableList()
            val filteredList = originalSharingMemberList.filter {
                it.hosting
            }
            if (filteredList.isNotEmpty()) {
                with(filteredList[0]) {
                    val removeIndex = originalSharingMemberList.indexOf(this)
                    originalSharingMemberList.removeAt(removeIndex)
                    originalSharingMemberList.add(
                        0, this
                    )
                    trySend(it)
                    trySend(originalSharingMemberList)
                    close()
                }
            }
        }

        if (response.exceptionOrNull() != null)
        {
            response.exceptionOrNull()?.let { close(it) }
        }

        awaitClose()
    }

    // True when the first hosting member has selected any food
    fun checkMenuCollectorSelectMenu(
        memberList : List<SharingMember>?
    ) : Boolean {
        if (memberList.isNullOrEmpty()) return false
        var filteredMemberList = memberList.filter {
            it.hosting
        }

        if (filteredMemberList.isEmpty()) return false

        // A null food list counts as no selection.
        val foodList = filteredMemberList[0].food ?: emptyList()
        return !foodList.isEmpty()
    }

    // Maps the stored menu sharing group data to the user's menu sharing status
    fun getUserMenuSharingStatus() : EnumUserMenuSharingStatus {
        val userInfo = sharedRepo.getSharedPrefUserInfo()
        var returnUser = EnumUserMenuSharingStatus.NOT_PROGRESS

        userInfo?.let { user ->
            returnUser =  user.share_menuboard_group_data?.let { shareMenuboardGroupData ->
                if (shareMenuboardGroupData.menuSharingStatus === EnumMenuSharingStatus.FINISHED)
                {
                    EnumUserMenuSharingStatus.ORDER_IN_PROGRESS
                }
                else if (shareMenuboardGroupData.totalNumber == shareMenuboardGroupData.finishedNumber)
                {
                    EnumUserMenuSharingStatus.SELECTING_FINISHED
                }
                else
                {
                    EnumUserMenuSharingStatus.NOW_SELECTING
                }
            } ?: EnumUserMenuSharingStatus.NOT_PROGRESS

        } ?: EnumUserMenuSharingStatus.NOT_PROGRESS

        return returnUser
    }

    fun getStoreMenuVisitState():Boolean{
        // Reading the flag marks the menu as visited, so this returns true at most once until the
        // stored flag is reset.
        val visitState = sharedRepo.getIsFirstVisitStoreMenu()
        if(visitState){
            sharedRepo.setVisitedStoreMenu()
        }
        return visitState
    }

}
