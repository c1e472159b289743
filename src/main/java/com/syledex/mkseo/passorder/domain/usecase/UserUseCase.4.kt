package com.syledex.mkseo.passorder.domain.usecase

import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.location.LocationInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo : SharedPrefRepository
){


    /***
     * 패서의 마일리지 목록을 가져오기
     * @param sort 정렬방식
     */
    suspend fun getPasserMileageInfo(
        sort : EnumMileageInfoSort?,
        limit : Int? = null
        ) : ResponsePasserMileage? = withContext(Dispatchers.IO){
        // Any failure, network or parsing, becomes null, so callers cannot tell an error from an
        // empty result.
        return@withContext runCatching {
            // The enum's ordinal is sent, so reordering EnumMileageInfoSort changes the value the
            // server receives.
            userRepo.getUserAllMileage(
                userUUID = sharedRepo.getSharedPrefUserUUID(),
                sort = sort?.ordinal,
                limit = limit,
            )
        }.getOrNull()
    }

    /**
     * 쿠폰 전체 목록 가져오기
     */
    suspend fun getCouponList(
        storeUUID : String,
        page : Int? = null,
        filter: Config.CouponFilter,
        limit : Int? = null,
    ): List<ResponseCoupon>? = withContext(Dispatchers.IO) {
        // Read once so both attempts use the same user, while the token is read again after the
        // refresh.
        val userUUID = sharedRepo.getSharedPrefUserUUID()
        return@withContext runCatching{
            userRepo.getUserCouponList(
                userUUID = userUUID,
                storeUUID = storeUUID,
                page = page,
                size = limit,
                filter = filter.ordinal,
                accessToken = sharedRepo.getSharedPrefToken().access_token!!,
            )
        }.recoverCatching { error->
            when {
                // Only a 401 refreshes the token and retries, once; a failed retry also ends as
                // null.
                error is HttpException && error.code() == 401 ->{
                    Dlog.i("토큰 리프레시 후 쿠폰 불러오기를 다시 실행합니다.")
                    refreshUserToken()
                    return@recoverCatching userRepo.getUserCouponList(
                        userUUID = userUUID,
                        storeUUID = storeUUID,
                        page = page,
                        size = limit,
                        filter = filter.ordinal,
                        accessToken = sharedRepo.getSharedPrefToken().access_token!!,
                    )
                }
                else ->{
                    throw error
                }
            }
        }.getOrNull()
    }

    /**
     * 파트너 브랜드 할인 로직
     */
    fun checkPartnerBranCollaborationApi() : Flow<Int> = callbackFlow{
        val userToken = sharedRepo.getSharedPrefToken()
        var flow  = runCatching {
            userRepo.postPartnerBranCollaborationReward(userToken.access_token)
        }

        // 첫번째 플로우 실행 시 실패하는 경우 토큰 리프레시 후 재시도
        if(flow.isFailure){
            // Any failure, not only an HTTP one, refreshes the token and retries once.
            flow = runCatching {
                sharedRepo.refreshUserToken(userToken.refresh_token)
                val _userToken = sharedRepo.getSharedPrefToken()
                userRepo.postPartnerBranCollaborationReward(_userToken.access_token)
            }
        }
        // Success is sent as 200 on the same channel that carries HTTP error codes.
        if(flow.isSuccess){
            trySend(200)
            close()
        }
        flow.exceptionOrNull()?.let { err ->
            when(err){
                is HttpException ->{
                    // The channel is not closed here, so collection continues until the collector
                    // cancels.
                    trySend(err.code())
                }
                else ->{
                    close(cause = err)
                }
            }
        }
        // callbackFlow requires this; without it the block returns and the flow fails with
        // IllegalStateException.
        awaitClose()
    }

    fun carveIsPartnerBrandCollaborationRewardNotChecked(isNotChecked : Boolean) {
        sharedRepo.carveIsPartnerBrandCollaborationRewardNotChecked(isNotChecked)
    }

    fun makeLocationInfo(latLng : LatLng?) : LocationInfo{
        // With no position, the stored default location is used; x is passed as longitude and y as
        // latitude.
        return if(latLng == null){
            LocationInfo(
                sharedRepo.getDefaultLocation().x,
                sharedRepo.getDefaultLocation().y,
                0.0,
                0.0,
                null,
            )
        }else{
            LocationInfo(
                latLng.longitude,
                latLng.latitude,
                0.0,
                0.0,
                null,
            )
        }
    }


    /**
     * The list is not reordered; its size and the list are emitted unchanged.
     */
    fun sortCouponList(couponList : List<ResponseCoupon>) : Flow<Pair<Int, List<ResponseCoupon>>> = flow {
        emit(Pair(couponList.size, couponList))
    }

    //파트너 브랜드 이달의 할인 안내 팝업 노출 여부 - true면 노출
    fun getIsPartnerBrandCollaborationRewardNotChecked() : Boolean = sharedRepo.getIsPartnerBrandCollaborationRewardNotChecked()

}
