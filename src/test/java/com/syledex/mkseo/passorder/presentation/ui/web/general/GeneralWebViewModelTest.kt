/*
 * Checks that GeneralWebViewModel.checkWebScript turns a bridge message coded "close" into
 * EnumWebScript.CLOSE on webScriptState, and that a later "share" message leaves that state null.
 * Before each test, setMain is given Unconfined and setLiveDataOnCallingThread runs. After each
 * test, resetLiveDataThreads and resetMain undo them in reverse order.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.general

import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.domain.enumset.web.EnumWebScript
import com.ralrarix.domain.model.web.BridgeData
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class GeneralWebViewModelTest {
    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        setLiveDataOnCallingThread()
    }

    @After
    fun stop() {
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    @Test
    fun onlyThePagesCloseCallClosesTheWebScreen() {
        val viewModel = GeneralWebViewModel()
        viewModel.checkWebScript(BridgeData(code = "close"))
        assertEquals(EnumWebScript.CLOSE, viewModel.webScriptState.value)
        // The same view model is reused, so this also shows that an unmatched code replaces the
        // earlier CLOSE rather than keeping it.
        viewModel.checkWebScript(BridgeData(code = "share"))
        assertNull(viewModel.webScriptState.value)
    }
}
