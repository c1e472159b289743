/*
 * Hilt module in the application-wide SingletonComponent that builds the JavaDIAdapter by hand
 * from use cases and qualified repository bindings. Because the constructor is called explicitly
 * here, adding a dependency to JavaDIAdapter means adding it both as a provider parameter and as a
 * constructor argument.
 */
package com.syledex.mkseo.passorder.gateway.java_di

import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.ralrarix.domain.usecase.visitor.AgreeVisitorMarketingTermUseCase
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase
import com.ralrarix.domain.usecase.visitor.UpsertVisitorUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object JavaDiModule {

    @Provides
    @Singleton
    fun provideJavaDIAdapter(
        userUseCase: UserUseCase,
        postFriendContactUseCase: PostFriendContactUseCase,
        @Named("Auth") authsRepo : AuthsRepository,
        @Named("User") userRepo : UserRepository,
        @Named("SharedPref") sharedPrefRepository : SharedPrefRepository,
        upsertVisitorUseCase: UpsertVisitorUseCase,
        connectVisitorAndUserUseCase: ConnectVisitorAndUserUseCase,
        agreeVisitorMarketingTermUseCase: AgreeVisitorMarketingTermUseCase,
    ): JavaDIAdapter = JavaDIAdapter(
        userUseCase = userUseCase,
        postFriendContactUseCase = postFriendContactUseCase,
        authsRepo = authsRepo,
        userRepo = userRepo,
        sharedPrefRepository = sharedPrefRepository,
        upsertVisitorUseCase = upsertVisitorUseCase,
        connectVisitorAndUserUseCase = connectVisitorAndUserUseCase,
        agreeVisitorMarketingTermUseCase = agreeVisitorMarketingTermUseCase,
    )
}
