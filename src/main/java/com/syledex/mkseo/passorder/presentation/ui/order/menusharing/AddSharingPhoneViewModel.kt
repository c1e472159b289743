/*
 * Holds the phone number typed in the bound field and the members already in the shared order, and
 * answers the checks the activity runs when OK is tapped.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.user.ContactInfo
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject

class AddSharingPhoneViewModel @Inject constructor(
    private val userUseCase: UserUseCase
): BaseViewModel() {

    val edtPhoneNumber = MutableLiveData<String>()

    /**
     * Enabled only at exactly 11 characters, so "0101234567" disables the button and "01012345678"
     * enables it.
     */
    val btnEnabled: LiveData<Boolean> = edtPhoneNumber.map {
        it.length == 11
    }

    var sharingMember: List<ContactInfo> = listOf()

    fun matchPhonePattern(): Boolean {
        return userUseCase.matchPhoneNumber(edtPhoneNumber.value.toString())
    }

    fun checkUserPhoneDuplicate(): Boolean {
        return userUseCase.getUserInfoSharedPref().phone == (edtPhoneNumber.value ?: "")
    }

    /**
     * Hyphens are stripped from member numbers so a stored "010-1234-5678" matches typed
     * "01012345678". A null input is compared as an empty string.
     */
    fun checkMemberDuplicate(): Boolean {
        val comparePhoneNumberList = arrayListOf<String>()
        sharingMember.forEach {
            comparePhoneNumberList.add(it.phoneNumber.replace("-",""))
        }

        return comparePhoneNumberList.contains(edtPhoneNumber.value ?: "")
    }

    /**
     * The second hyphen goes at index 8 because the first insert shifted the text. For example,
     * "01012345678" becomes "010-12345678" and then "010-1234-5678".
     */
    fun getPhoneNumber(): String {
        val tmpPhone = edtPhoneNumber.value
        return if (tmpPhone != null) {
            val sb = StringBuilder()
            sb.append(tmpPhone)
            sb.insert(3, "-")
            sb.insert(8, "-")
            sb.toString()
        } else {
            ""
        }
    }
}
