/*
 * Provides one app-wide FirebaseUserPropertyManager, built with its no-argument constructor the
 * first time anything injects it and reused after that.
 */
package com.syledex.mkseo.passorder.gateway

import com.ralrarix.data.firebase.FirebaseUserPropertyManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseManagerModule {

    @Provides
    @Singleton
    fun provideFirebaseUserPropertyManager(): FirebaseUserPropertyManager =
        FirebaseUserPropertyManager()
}
