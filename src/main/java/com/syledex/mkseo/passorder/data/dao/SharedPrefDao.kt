/*
 * Default methods forward reads and writes of tokens, user info and push settings to
 * SharedPrefModule, so any implementer gets the same storage without writing code. A ResponseToken
 * is copied into a GuestToken before it is saved. Push-disturb data is stored as a Gson JSON
 * string and parsed back when read.
 */
package com.syledex.mkseo.passorder.data.dao

import com.google.gson.Gson
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.domain.serialized.common.ResponseToken
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.serialized.user.User

interface SharedPrefDao {
    fun setSharedPrefGuestToken(responseToken: ResponseToken){
        val guestToken = GuestToken().apply {
            setAccess_token(responseToken.accessToken)
            setRefresh_token(responseToken.refreshToken)
        }
        SharedPrefModule.carveGuestToken(guestToken)
    }

    fun setSharedPrefToken(token: Token){
        SharedPrefModule.carveToken(token)
    }

    fun getSharedPrefToken(): Token = SharedPrefModule.token

    /**
     * Returns only the guest access token, not the refresh token.
     */
    fun getSharedPrefGuestTokenLocal(): String = SharedPrefModule.guestToken.access_token

    fun setSharedPrefUserInfo(user: User){
        SharedPrefModule.carveUserInfo(user)
    }

    fun getSharedPrefUserInfo(): User = SharedPrefModule.userInfo

    /**
     * Reads the identifier from the stored user object.
     */
    fun getSharedPrefUserUUID(): String = SharedPrefModule.userInfo.identifier

    fun setSharedPushDisturb(data: ResponseDisturbData) {
        SharedPrefModule.setPushDisturb(Gson().toJson(data))
    }

    fun getSharedPushDisturb(): ResponseDisturbData? {
        // A parse exception prints its stack trace and returns null. A stored value that Gson
        // reads as empty also gives null.
        return try {
            Gson().fromJson(SharedPrefModule.getPushDisturb(), ResponseDisturbData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun setSharedPushProhibit(isProhibit: Boolean) {
        SharedPrefModule.setPushProhibit(isProhibit)
    }

    fun getSharedPushProhibit(): Boolean {
        return SharedPrefModule.getPushProhibit()
    }

    /**
     * Clears only the pass time start date and leaves the tokens and user info in place.
     */
    fun clearSharedPassTime(){
        SharedPrefModule.clearPassTimeStartDate()
    }

}
