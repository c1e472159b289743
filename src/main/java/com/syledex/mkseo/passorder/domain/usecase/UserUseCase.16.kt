package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository
) {
    fun callChangeUserImage(file: File): Flow<Boolean> = flow {
        var at = sharedRepo.getSharedPrefToken().access_token
        val ui = sharedRepo.getSharedPrefUserInfo()
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imagePart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("media", file.name, requestBody)
            .build()
        val imagePartList = imagePart.parts
        // The builder added exactly one part, so this is the "media" part with its
        // Content-Disposition header.
        val requestPart = imagePartList.firstOrNull()
        // Sent empty, so this call updates only the image.
        val requestMap = hashMapOf<String, Any>()
        runCatching { userRepo.putUserInfoApiWithFile(at, ui.identifier, requestMap, requestPart) }
            .onSuccess { emit(true) }
            .onFailure {
                // On 401 refresh the token and retry once
                if(it is HttpException && it.code() == 401) {
                    sharedRepo.refreshUserToken()
                    // Re-read after the refresh, because at still holds the token that just got
                    // the 401.
                    at = sharedRepo.getSharedPrefToken().access_token
                    // The retry sits outside runCatching, so a second 401 or any other retry
                    // failure is thrown to the collector rather than retried again.
                    userRepo.putUserInfoApiWithFile(at, ui.identifier, requestMap, requestPart)
                } else {
                    // Anything other than a 401 is rethrown to the collector untouched.
                    throw it
                }

            }
    }

        fun callChangeBasicUserProfile(nickname: String? = null,
                                   email: String? = null,
                                   phone: String? = null): Flow<Boolean> = flow {
        var at = sharedRepo.getSharedPrefToken().access_token
        val id = sharedRepo.getSharedPrefUserUUID()
        runCatching {
            userRepo.putUserInfoApiWithOutFile(
                at, id, nickName = nickname, email = email, phoneNumber = phone
            )
        }
            .onSuccess { emit(true) }
            .onFailure {
                // On 401 refresh the token and retry once
                if(it is HttpException && it.code() == 401) {
                    sharedRepo.refreshUserToken()
                    at = sharedRepo.getSharedPrefToken().access_token
                    userRepo.putUserInfoApiWithOutFile(
                        at, id, nickName = nickname, email = email, phoneNumber = phone
                    )
                } else {
                    throw it
                }
            }
    }
    /**
     * Not cached here: every read and write goes straight to sharedRepo.
     */
    var currentLocation: SaveLocalData?
        get() = sharedRepo.getCurrentLocation()
        set(value) { sharedRepo.setCurrentLocation(value) }

    fun getContactUserCheckApiFlow(
        contacts: List<ContactInfo>,
        storeIdentifier: String = ""
    ): Flow<ApiResult<List<ContactMileageGiftUserData>>> = flow {
        emit(
            CoroutineApi {
                // The token is read inside the block rather than captured up front, so each run of
                // the block uses the currently stored token.
                userRepo.getContactUserCheck(
                    sharedRepo.getSharedPrefToken().access_token, contacts, storeIdentifier
                )
            }
                .ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build()
        )
    }
}
