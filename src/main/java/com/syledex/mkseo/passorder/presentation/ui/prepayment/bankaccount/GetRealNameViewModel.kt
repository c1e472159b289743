/*
 * Holds the entered real name as LiveData that the activity binds to and forwards.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount

import androidx.lifecycle.MutableLiveData
import com.ralrarix.core_ui.base.BaseViewModel

class GetRealNameViewModel :BaseViewModel(){

    val realName = MutableLiveData<String>()

}
