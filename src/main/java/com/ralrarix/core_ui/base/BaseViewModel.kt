/*
 * Shared ViewModel base. It holds error, error code, toast and error notice streams that screens
 * observe, and it offers thin wrappers that send analytics events through the util functions.
 */
package com.ralrarix.core_ui.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.core_ui.util.sendEventToFA
import com.ralrarix.core_ui.util.sendGAEvent

abstract class BaseViewModel : ViewModel() {
    /**
     * Each pair exposes one object twice, once as mutable and once as read-only LiveData.
     */
    val baseErrorMsg: MutableLiveData<String> = MutableLiveData()
    val errorMsg: LiveData<String> = baseErrorMsg

    val baseErrorCode: MutableLiveData<Int> = MutableLiveData()
    val errorCode: LiveData<Int> = baseErrorCode

    val baseToastMsg: MutableLiveData<String> = MutableLiveData()
    val toastMsg: LiveData<String> = baseToastMsg

    val baseErrorNotice: MutableLiveData<ErrorNotice> = MutableLiveData()
    val errorNotice: LiveData<ErrorNotice> = baseErrorNotice

    fun sendEventGAFromBase(context: Context, title: String, bundle: Bundle? = null) {
        // With a bundle, the call that takes the bundle runs; with null, the elvis branch calls
        // the overload without one.
        bundle?.let {
            sendEventToFA(context, title, it)
        } ?: sendEventToFA(context, title)
    }

    fun sendEventGABundleFromBase(title: String, bundle: Bundle? = null) {
        bundle?.let {
            sendGAEvent(title, it)
        } ?: sendGAEvent(title)
    }

    fun sendEventGAParamFromBase(title: String, vararg param: String) {
        sendGAEvent(title, *param)
    }
}
