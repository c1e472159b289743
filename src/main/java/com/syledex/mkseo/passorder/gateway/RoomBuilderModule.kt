/*
 * Builds seven Room databases for injection, each from the application context and its own file
 * name, and each scoped @Singleton in the app-wide component. Each provide function is a single
 * Room builder call with no added options. A generated factory per function calls it on this
 * object's INSTANCE and rejects a null result.
 */
package com.syledex.mkseo.passorder.gateway

import android.content.Context
import androidx.room.Room
import com.ralrarix.data.room.database.FriendContactDataBase
import com.ralrarix.data.room.database.FriendshipDatabase
import com.ralrarix.data.room.database.GiftContactDataBase
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.room.database.PassBankDataBase
import com.ralrarix.data.room.database.coffeegiftevent.CoffeeGiftEventContactDataBase
import com.syledex.mkseo.passorder.data.room.TrackingStoreDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's Room databases, one file each, built once for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
object RoomBuilderModule {

    /**
     * The application context is used so a long-lived database does not keep a screen alive. The
     * string is the file name in the app's database directory, and Room opens that file on first
     * access, not at build().
     */
    @Provides
    @Singleton
    fun provideLocalDatabase(@ApplicationContext context: Context): LocalDatabase =
        Room.databaseBuilder(context, LocalDatabase::class.java, "local_database").build()

    /**
     * Each name must stay distinct. If this builder also used "local_database", two database
     * classes would point at the same file.
     */
    @Provides
    @Singleton
    fun provideGiftContactDataBase(@ApplicationContext context: Context): GiftContactDataBase =
        Room.databaseBuilder(context, GiftContactDataBase::class.java, "gift_contact_database").build()

    @Provides
    @Singleton
    fun provideFriendshipDatabase(@ApplicationContext context: Context): FriendshipDatabase =
        Room.databaseBuilder(context, FriendshipDatabase::class.java, "friendship_database").build()

    /**
     * None of these builders calls allowMainThreadQueries, so Room rejects queries on the main
     * thread for every database provided here.
     */
    @Provides
    @Singleton
    fun providePassBankDataBase(@ApplicationContext context: Context): PassBankDataBase =
        Room.databaseBuilder(context, PassBankDataBase::class.java, "pass_bank_database").build()

    @Provides
    @Singleton
    fun provideFriendContactDataBase(@ApplicationContext context: Context): FriendContactDataBase =
        Room.databaseBuilder(context, FriendContactDataBase::class.java, "friend_contact_database").build()

    @Provides
    @Singleton
    fun provideCoffeeGiftEventContactDataBase(@ApplicationContext context: Context): CoffeeGiftEventContactDataBase =
        Room.databaseBuilder(context, CoffeeGiftEventContactDataBase::class.java, "coffee_gift_event_contact_database").build()

    /**
     * Unlike the other six, TrackingStoreDatabase is imported from this app's own data package. It
     * is built the same way, with its own file name.
     */
    @Provides
    @Singleton
    fun provideTrackingStoreDatabase(@ApplicationContext context: Context): TrackingStoreDatabase =
        Room.databaseBuilder(context, TrackingStoreDatabase::class.java, "tracking_store_database").build()
}
