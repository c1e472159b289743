package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.sharingmenu.PostSharingMenuResult
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.serialized.user.MyPush
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository,
) {

    fun updatePushNotifyFromDeepLink(
        messageUUID: String,
        createdDate: String
    ): Flow<MyPush> = callbackFlow {
        // Kept as a var because the 401 recovery below replaces it with the refreshed token.
        var token = sharedRepo.getSharedPrefToken().access_token
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        val readResult = runCatching {
            userRepo.readPushMessageFromDeepLink(
                token,
                userUUID,
                messageUUID,
                createdDate
            )
        }.recoverCatching {
            // On 401 the token is refreshed and the request is sent once more
            if (it is HttpException && it.code() == 401) {
                // The token is read again only after the refresh, so the retry uses the new one. A
                // second failure is not caught and ends the flow.
                sharedRepo.refreshUserToken()
                token = sharedRepo.getSharedPrefToken().access_token
                userRepo.readPushMessageFromDeepLink(token, userUUID, messageUUID, createdDate)
            } else throw it
        }

        readResult
            .onSuccess {
                // Emits exactly one result, then closes so collection completes normally.
                trySend(it)
                close()
            }
            .onFailure {
                // Closing with the cause makes the collector receive this exception.
                close(it)
            }
        // callbackFlow fails with an IllegalStateException if its block returns without
        // awaitClose; this suspends until one of the close calls above ends the channel.
        awaitClose()
    }

    fun getIsOpenMenuSharingOnBoarding() = sharedRepo.getIsFirstVisitMenuSharing()

    fun getContactList(
        sort: String,
        query: String?,
        selectedContacts: List<ContactInfo>?
    ): Flow<List<ContactInfo>> =
        callbackFlow { contactListProducer(selectedContacts, query, sort, this) }

    fun deleteContactInSelectedContacts(
        deleteContact: ContactInfo,
        selectedContacts: List<ContactInfo>
    ): List<ContactInfo>? {
        // Matches on id, so every entry sharing that id is removed, not only equal ones.
        val deleteData = selectedContacts.filter { it.id == deleteContact.id }

        val uSelectedContactsList = selectedContacts.toMutableList()
        uSelectedContactsList.removeAll(deleteData)

        return uSelectedContactsList
    }

    fun changeContactData(
        contactsList: List<ContactInfo>,
        index: Int,
        selected: Boolean
    ): List<ContactInfo>? {
        val uContactsList = contactsList.toMutableList()

        if (uContactsList.isEmpty() || uContactsList.size <= index) {
            return null
        }

        // The copy gets the new flag, so the element in the caller's list is left unchanged.
        val uTargetData = uContactsList[index].copy().apply {
            this.selected = selected
        }

        uContactsList[index] = uTargetData

        return uContactsList
    }

    fun changeContactData(
        contactsList: List<ContactInfo>,
        targetData: ContactInfo,
        selected: Boolean
    ): List<ContactInfo>? {
        val uContactsList = contactsList.toMutableList()
        // Matches by equals and takes the first match only.
        val targetIndex = uContactsList.indexOf(targetData)

        if (uContactsList.isEmpty() || targetIndex < 0 || uContactsList.size <= targetIndex) {
            return null
        }

        val uTargetData = uContactsList[targetIndex].copy().apply {
            this.selected = selected
        }

        uContactsList[targetIndex] = uTargetData

        return uContactsList
    }

    fun resetAndChangeContactData(
        contactsList: List<ContactInfo>,
        index: Int,
        selected: Boolean
    ): List<ContactInfo>? {
        val uContactsList = contactsList.toMutableList()

        if (uContactsList.isEmpty() || uContactsList.size <= index) {
            return null
        }

        // Only the entry at index keeps the given selection; all others are deselected
        uContactsList.forEachIndexed { i, contactInfo ->
            val newValiableContactData = contactInfo.copy().apply {
                // With index 2 and selected false, every entry ends up deselected.
                this.selected = (i == index) && selected
            }

            uContactsList[i] = newValiableContactData
        }

        return uContactsList
    }

    suspend fun convertSharingMember(
        member: List<ContactInfo>?
    ): List<SharingMember> = withContext(Dispatchers.Default) { convertSharingMember2(member) }

    fun startSharingMenu(
        storeUUID: String,
        tableNumber: Int,
        memberList: List<SharingMember>
    ): Flow<PostSharingMenuResult> = callbackFlow {
        startSharingMenuProducer(memberList, this, storeUUID, tableNumber)
    }
}
