package com.ralrarix.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrarix.data.room.entity.RecentBankAccountRoomData
import kotlinx.coroutines.flow.Flow

/**
 * 최근 송금 은행 리스트 RoomDB.
 */
@Dao
interface RecentRemittanceBankDao {
    // ROOM DB 조회 쿼리
    // 최근 송금 은행 리스트
    @Query("SELECT * FROM RecentRemittanceBankEntity ORDER BY order_no")
    fun loadRecentRemittanceBankList(): Flow<List<RecentBankAccountRoomData>>
    /**
     * Uses the same order_no ordering as the Flow above. It returns a single snapshot, while the
     * Flow emits again whenever the table changes.
     */
    @Query("SELECT * FROM RecentRemittanceBankEntity ORDER BY order_no")
    suspend fun loadRecentRemittanceBankListOnce(): List<RecentBankAccountRoomData>

    // ROOM DB 추가 쿼리
    // 최근 송금 은행 리스트 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentBank(bankInfo: Array<RecentBankAccountRoomData>)

    /**
     * 은행 정보를 테이블을 삭제한다.
     */
    @Query("DELETE FROM RecentRemittanceBankEntity")
    suspend fun clearPassBankTable()
}
