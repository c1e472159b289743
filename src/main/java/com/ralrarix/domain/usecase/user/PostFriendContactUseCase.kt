/*
 * Cleans a contact list down to valid mobile numbers, asks the gift card repository which of them
 * need updating, posts those in batches, and then saves the accepted entries locally and stamps
 * the refresh date. The steps run in one pass: normalize and filter, fetch the update list, send
 * the chunks, and persist only if at least one chunk was accepted.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.core.common.util.PhoneNumFormatUtil
import com.ralrarix.core.common.util.deepCopy
import com.ralrarix.domain.model.giftcard.UpdateFriendContact
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.ContactInfo
import kotlinx.coroutines.delay
import java.util.GregorianCalendar
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.min

/**
 * Upper bound on entries per postFriendContact call, so 25,000 entries go out as chunks of 10,000,
 * 10,000 and 5,000.
 */
private const val MAX_CONTACT_SIZE_PER_REQUEST = 10000

/**
 * 친구 재정비
 * */
class PostFriendContactUseCase @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    suspend operator fun invoke(contacts: List<ContactInfo>): Boolean {
        var isSuccessAPI = false
        // Keyed by phone number, so when two contacts share a number the later contact's name
        // replaces the earlier one.
        val formattedContactList: HashMap<String, String?> = hashMapOf()

        /** 전화번호 정규화 + 형식 검증 */
        contacts.forEach {
            val normalizedPhoneNumber = PhoneNumFormatUtil.nationalToKoreanNumber(it.phoneNumber)
            val phoneEdgeRegex = Pattern.compile("^010-?[0-9]{4}-?[0-9]{4}$")

            // Numbers that still fail the 010 pattern after normalization are dropped; the hyphens
            // are optional.
            if (phoneEdgeRegex.matcher(normalizedPhoneNumber).matches()) {
                formattedContactList[normalizedPhoneNumber] = it.name
            }
        }

        val filteredContactList = formattedContactList.deepCopy()

        val getFriendsResult = giftCardRepo.getUpdatedFriendList(filteredContactList)

        val _result: MutableList<UpdateFriendContact> = mutableListOf()

        // An empty or null update list still counts as success: the refresh date is stamped and
        // nothing is posted.
        if (getFriendsResult.isNullOrEmpty()) {
            sharedPrefRepository.setFriendRefreshDate(GregorianCalendar.getInstance().time)
            return true
        }

        // 업데이트 대상 친구 연락처 목록을 MAX_CONTACT_SIZE_PER_REQUEST 단위로 나누어
        // 여러 번 요청하도록 처리
        val contactChunks = getFriendsResult.indices.step(MAX_CONTACT_SIZE_PER_REQUEST).map { startIndex ->
            getFriendsResult.subList(
                startIndex,
                min(startIndex + MAX_CONTACT_SIZE_PER_REQUEST, getFriendsResult.size)
            )
        }

        for (chunk in contactChunks) {
            val result = giftCardRepo.postFriendContact(chunk)

            // A chunk counts only if the call succeeded and returned true; failed chunks are
            // skipped and never reach the local save.
            if (result.isSuccess && result.getOrNull() == true) {
                isSuccessAPI = true
                // 한 api라도 성공하면 _result에 추가
                _result.addAll(chunk)
            }
        }

        if (!isSuccessAPI) {
            // 모든 요청이 실패한 경우
            return false
        }

        giftCardRepo.postFriendContactDao(_result)
        sharedPrefRepository.setFriendRefreshDate(GregorianCalendar.getInstance().time)

        // 1초 대기
        delay(1000)

        return true
    }
}
