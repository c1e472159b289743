/*
 * Hilt entry point on the singleton component that exposes RecordUserActionUseCase to classes Hilt
 * cannot inject directly.
 */
package com.ralrarix.feature.useraction.di

import com.ralrarix.domain.usecase.useraction.RecordUserActionUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UseCaseEntryPoint {
    fun recordUserActionUseCase(): RecordUserActionUseCase
}
