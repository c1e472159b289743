package com.ralrarix.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralrarix.data.room.entity.FriendContactRoomData

/**
 * 선물할 친구 목록 RoomDB.
 */
@Dao
interface FriendContactRoomDao {
    // ROOM DB 조회 쿼리
    // 선물할 친구 목록 리스트 가져오는
    @Query("SELECT * FROM FriendContactEntity WHERE product_uid = 0")
    suspend fun loadGiftContacts(): FriendContactRoomData

    /**
     * Deletes only rows with product_uid 0, the same rows loadGiftContacts reads.
     */
    @Query("DELETE FROM FriendContactEntity WHERE product_uid = 0")
    suspend fun clearGiftContacts()

    // ROOM DB 추가 쿼리
    // 선물할 친구 목록 리스트 가져온거 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGiftContact(friendContactRoomData: FriendContactRoomData)

    /**
     * One transaction: if the insert fails, the delete rolls back and the previous row stays.
     */
    @Transaction
    suspend fun clearAndInsertContacts(friendContactRoomData: FriendContactRoomData) {
        clearGiftContacts()
        insertGiftContact(friendContactRoomData)
    }

}
