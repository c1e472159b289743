package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.HttpException
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository,
) {

    // Sends the marketing agreements (retrying once with a refreshed token on 401),
    // emits 200 on success and then refreshes the cached user info.
    fun alterUserMarketingInfoApi(): Flow<Int> = callbackFlow {
        var userToken = sharedRepo.getSharedPrefToken()
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        val data = mutableListOf<AgreementDump>(
            AgreementDump(IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER,true),
            AgreementDump("9b4dd819-f432-442a-86bf-574ee838a82c",true),
        )
        val body = AgreementDump.serializeAgreementDumps(data)


        val res = runCatching {
            userRepo.putUserInfoApiWithOutFile(
                token = userToken.access_token,
                userIdentifier = userUUID,
                agreements = body
            )
        }.recoverCatching {
            // Only an HTTP 401 gets one retry. Any other error is rethrown, and a failed retry
            // also ends the flow with that error.
            when(it){
                is HttpException ->{
                    if (it.code() == 401){
                        sharedRepo.refreshUserToken(userToken.refresh_token)
                        // Reread the token after refreshing, so the retry and the later user-info
                        // fetch both use the new access token.
                        userToken = sharedRepo.getSharedPrefToken()
                        return@recoverCatching userRepo.putUserInfoApiWithOutFile(
                            token = userToken.access_token,
                            userIdentifier = userUUID,
                            agreements = body
                        )
                    } else{
                        throw it
                    }
                }
                else -> throw it
            }
        }

        if(res.isSuccess){
            trySend(200)
            val res = runCatching {
                userRepo.getUserInfoApi(
                    token = userToken.access_token,
                    userIdentifier = userUUID,
                )
            }
            // A failed user-info fetch is dropped: 200 has already been sent and the flow still
            // closes normally.
            res.onSuccess {
                sharedRepo.setSharedPrefUserInfo(joinAgreeModel = it)
            }
            close()
        }else{
            res.exceptionOrNull()?.let { close(it) }
        }
        // callbackFlow requires awaitClose. The channel is already closed here, so this returns
        // immediately.
        awaitClose()
    }

    fun changeCalendarMonth(calendar: GregorianCalendar, monthCount: Int) : Pair<GregorianCalendar ,String> {
        // This changes the caller's calendar and rolls the year over, e.g. January 2024 with -1
        // becomes December 2023.
        calendar.add(Calendar.MONTH, monthCount)
        // MONTH is zero-based, hence +1. Months 1 to 9 get a leading zero, e.g. "2024.03".
        val dateFX = "${calendar.get(Calendar.YEAR)}.${if((calendar.get(Calendar.MONTH)+1) in 1..9){'0'}else{""}}${calendar.get(Calendar.MONTH)+1}"
        return Pair(calendar, dateFX)
    }

}
