/*
 * Provides KaKaoLoginModuleV2 to Hilt by calling its constructor with the same six dependencies.
 * The context argument is an activity context, not the application context the constructor's own
 * parameter annotation names.
 */
package com.syledex.mkseo.passorder.gateway

import android.content.Context
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.usecase.auth.GetKaKaoInfoUseCase
import com.ralrarix.domain.usecase.user.GetIsKakaoGenderNotExistUseCase
import com.ralrarix.domain.usecase.user.SetIsKakaoGenderNotExistUseCase
import com.ralrarix.domain.usecase.user.UpdateUserInfoUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Named

/**
 * [stable] = 0
 * */
@Module
object KaKaoModule {

    /**
     * With no scope annotation, each injection gets a new instance with its own empty listener
     * slot.
     */
    @Provides
    fun provideKaKaoLoginModuleV2(
        @ActivityContext context: Context,
        getKaKaoInfoUseCase: GetKaKaoInfoUseCase,
        getIsKakaoGenderNotExistUseCase: GetIsKakaoGenderNotExistUseCase,
        setIsKakaoGenderNotExistUseCase: SetIsKakaoGenderNotExistUseCase,
        updateUserInfoUseCase: UpdateUserInfoUseCase,
        @Named("SharedPref") sharedRepo: SharedPrefRepository,
    ) = KaKaoLoginModuleV2(
        context,
        getKaKaoInfoUseCase,
        getIsKakaoGenderNotExistUseCase,
        setIsKakaoGenderNotExistUseCase,
        updateUserInfoUseCase,
        sharedRepo
    )
}
