package com.ralrarix.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrarix.data.room.entity.FriendshipNicknameRoomData

/**
 * 친구 닉네임 목록 RoomDB.
 */
@Dao
interface FriendshipNicknameRoomDao {
    // ROOM DB 조회 쿼리
    // 친구 닉네임 리스트 전부 가져오는
    @Query("SELECT * FROM FriendshipNicknameEntity")
    suspend fun loadFriendshipDataList(friendshipIdentifier : String): Array<FriendshipNicknameRoomData>

    // ROOM DB 추가 쿼리
    // 친구 닉네임 리스트 가져온거 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFriendship(friendship: FriendshipNicknameRoomData)
}
