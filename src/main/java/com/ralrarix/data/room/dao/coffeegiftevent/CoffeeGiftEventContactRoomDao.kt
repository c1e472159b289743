package com.ralrarix.data.room.dao.coffeegiftevent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNormalContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNotRecommendContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventRecommendContactEntity
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

@Dao
interface CoffeeGiftEventContactRoomDao {
    // VIP 추천 연락처 로드
    @Query("SELECT * FROM coffee_gift_event_recommend_contact")
    suspend fun loadRecommendContacts(): List<CoffeeGiftEventRecommendContactEntity>

    // VIP 일반 연락처 로드
    @Query("SELECT * FROM coffee_gift_event_normal_contact")
    suspend fun loadNormalContacts(): List<CoffeeGiftEventNormalContactEntity>

    // VIP 보여주지 말아야 하는 연락처 로드
    @Query("SELECT * FROM coffee_gift_event_not_recommend_contact")
    suspend fun loadNotRecommendContacts(): List<CoffeeGiftEventNotRecommendContactEntity>

    // VIP 추천 연락처 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecommendContact(contacts: List<CoffeeGiftEventRecommendContactEntity>)

    // VIP 일반 연락처 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNormalContact(contacts: List<CoffeeGiftEventNormalContactEntity>)

    // VIP 보여주지 말아야 하는 연락처 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotRecommendContact(contacts: List<CoffeeGiftEventNotRecommendContactEntity>)

    // VIP 추천 연락처 테이블 삭제
    @Query("DELETE FROM coffee_gift_event_recommend_contact")
    suspend fun clearRecommendContacts()

    // VIP 일반 연락처 테이블 삭제
    @Query("DELETE FROM coffee_gift_event_normal_contact")
    suspend fun clearNormalContacts()

    // VIP 보여주지 말아야 하는 연락처 삭제
    @Query("DELETE FROM coffee_gift_event_not_recommend_contact")
    suspend fun clearNotRecommendContacts()

    // VIP 추천 연락처 이름, 전화번호 기준으로 삭제
    @Query("DELETE FROM coffee_gift_event_recommend_contact WHERE name = :name AND phone = :phone")
    suspend fun deleteRecommendContact(name: String, phone: String)

    // VIP 일반 연락처 이름, 전화번호 기준으로 삭제
    @Query("DELETE FROM coffee_gift_event_normal_contact WHERE name = :name AND phone = :phone")
    suspend fun deleteNormalContact(name: String, phone: String)

    // VIP 보여주지 말아야 하는 연락처 이름, 전화번호 기준으로 삭제
    @Query("DELETE FROM coffee_gift_event_not_recommend_contact WHERE name = :name AND phone = :phone")
    suspend fun deleteNotRecommendContact(name: String, phone: String)

    // VIP 모든 연락처(추천, 일반, 보여주지 말아야하는 리스트) 삭제
    @Transaction
    suspend fun clearAllContacts() {
        // All three clears share one transaction. If any one fails, none of the tables is emptied.
        clearRecommendContacts()
        clearNormalContacts()
        clearNotRecommendContacts()
    }

    // VIP 연락처 리스트에 포함되면 삭제
    @Transaction
    suspend fun deleteMatchingContacts(contactList: List<CoffeeGiftEventContact>) {
        // Each contact is removed from all three tables by exact name and phone match. A contact
        // found in no table changes nothing, and an empty list deletes nothing. Any failure rolls
        // back the deletions for the whole list.
        contactList.forEach { contact ->
            deleteRecommendContact(contact.name, contact.phone)
            deleteNormalContact(contact.name, contact.phone)
            deleteNotRecommendContact(contact.name, contact.phone)
        }
    }

}
