/*
 * Room database storing recently used remittance bank accounts in one table behind one DAO.
 */
package com.ralrarix.data.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ralrarix.data.room.dao.RecentRemittanceBankDao
import com.ralrarix.data.room.entity.RecentBankAccountRoomData

/**
 * Schema version 1, with no exported schema file.
 */
@Database(entities = [RecentBankAccountRoomData::class], version = 1, exportSchema = false)
abstract class PassBankDataBase : RoomDatabase() {

    abstract fun recentRemittanceDao(): RecentRemittanceBankDao

}
