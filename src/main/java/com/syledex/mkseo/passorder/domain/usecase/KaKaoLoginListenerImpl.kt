/*
 * Turns the login SDK's callbacks into LiveData updates. A successful login passes every profile
 * field to UserUseCase.processKaKaoInfo and posts the result to kakaoInfo. A failed login posts an
 * error code to resultCode. Logout does nothing, and reject only runs the interface's default.
 */
package com.syledex.mkseo.passorder.domain.usecase

import androidx.lifecycle.MutableLiveData

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.listener.KaKaoLoginListener
import com.ralrarix.domain.serialized.user.User

class KaKaoLoginListenerImpl(private val kakaoInfo: MutableLiveData<User>,
							 private val userUseCase: UserUseCase,
							 private val resultCode: MutableLiveData<Int>
) : KaKaoLoginListener
{

	override fun onSuccessLogout() {

	}

	override fun onSuccessReject() {
		super.onSuccessReject()
	}

	override suspend fun onSuccessLogin(
			name: String,
			nickname: String,
			profileImg: String,
			email: String?,
			gender: String?,
			birthYear: String,
			birthday: String,
			phone: String,
			id: String,
			ci: String?,
			verificationHmac: String?
	) {

		// Assigning value goes through MutableLiveData.setValue, which must run on the main
		// thread, so the coroutine that calls this suspend method has to be on that thread.
		kakaoInfo.value = userUseCase.processKaKaoInfo(name, nickname, profileImg, email, gender,
				birthYear, birthday, phone, id, ci, verificationHmac)

	}

	override fun onFailLogin(errorCode: Int?, message: String?) {

		Dlog.i("errorCode : "+errorCode)
		// A null error code becomes -1, so observers of resultCode always receive an Int.
		resultCode.value = errorCode ?: -1
	}

}
