package com.ralrarix.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrarix.data.room.entity.GiftContactRoomData

/**
 * On insert, a row with a conflicting key replaces the stored one instead of failing.
 */
@Dao
interface GiftContactRoomDao {
    // ROOM DB 조회 쿼리
    // 선물할 친구 목록 리스트 가져오는
    @Query("SELECT * FROM GiftContactEntity")
    suspend fun loadGiftContacts(): List<GiftContactRoomData>

    // ROOM DB 추가 쿼리
    // 선물할 친구 목록 리스트 가져온거 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGiftContact(vararg giftContactRoomData: GiftContactRoomData)

    /**
     * Deletes every row, with no product_uid filter.
     */
    @Query("DELETE FROM GiftContactEntity")
    suspend fun clearGiftContacts()
}
