/*
 * Exposes the user's total mileage as a cold Flow. Each time it is collected, it runs the
 * repository call through the CoroutineApi builder and emits the single ApiResult. A refresh block
 * that renews the user token is registered on the builder.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.user.TotalMileage
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PointUseCase @Inject constructor (
    private val userRepository: UserRepository,
    private val sharedPrefRepository: SharedPrefRepository
){

    fun getUserTotalUsableMileage(): Flow<ApiResult<TotalMileage>> = flow {
        val result = CoroutineApi {
            userRepository.getUserTotalMileage()
        }.ApiBuilder()
            .refresh {
                sharedPrefRepository.refreshUserToken()
            }.build()

        emit(result)
    }
}
