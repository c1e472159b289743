/*
 * Hands the Room DAOs to Dagger by asking the injected LocalDatabase for each one, so every DAO
 * comes from the database that the graph supplies.
 */
package com.ralrarix.data.di

import com.ralrarix.data.room.dao.news.StoreNewsDao
import com.ralrarix.data.room.dao.store.ExposedStoreDao
import com.ralrarix.data.room.dao.store.StoreVisitedDateDao
import com.ralrarix.data.room.database.LocalDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DaoModule {

    /**
     * Singleton scope keeps one DAO instance per component instead of asking the database again at
     * each injection.
     */
    @Provides
    @Singleton
    fun provideStoreVisitedDateDao(localDatabase: LocalDatabase): StoreVisitedDateDao {
        return localDatabase.storeVisitedDateDao()
    }

    @Provides
    @Singleton
    fun provideStoreNewsDao(localDatabase: LocalDatabase): StoreNewsDao {
        return localDatabase.storeNewsDao()
    }

    @Provides
    @Singleton
    fun provideExposedStoreDao(localDatabase: LocalDatabase): ExposedStoreDao {
        return localDatabase.exposedStoreDao()
    }
}
