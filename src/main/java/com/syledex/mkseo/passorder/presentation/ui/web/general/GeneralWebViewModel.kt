/*
 * Holds the observable state of a web screen: a title, the URL to load, and a script command taken
 * from bridge messages. It also holds a plain flag that decides how link clicks are handled. The
 * setters use setValue, so they must run on the main thread, while checkWebScript posts its result
 * from a coroutine.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.web.EnumWebScript
import com.ralrarix.domain.model.web.BridgeData
import kotlinx.coroutines.launch

class GeneralWebViewModel : BaseViewModel() {

    private val _title: MutableLiveData<String> = MutableLiveData()
    val title: LiveData<String>
        get() = _title

    private val _webViewUrl: MutableLiveData<String> = MutableLiveData()
    val webViewUrl: LiveData<String>
        get() = _webViewUrl

    private val _webScriptState = MutableLiveData<EnumWebScript>()
    val webScriptState: LiveData<EnumWebScript>
        get() = _webScriptState

    var shouldUseSuperUrlLoading = false

    fun setTitle(title: String) {
        _title.value = title
    }

    fun setWebViewUrl(url: String) {
        _webViewUrl.value = url
    }

    /**
     * Only the code "close" maps to CLOSE; any other code posts null, so observers of
     * webScriptState receive null and must handle it.
     */
    fun checkWebScript(data: BridgeData) {
        viewModelScope.launch {
            _webScriptState.postValue(when (data.code) {
                "close" -> EnumWebScript.CLOSE
                else -> null
            })
        }
    }
}
