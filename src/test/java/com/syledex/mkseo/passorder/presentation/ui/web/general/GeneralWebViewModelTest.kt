package com.syledex.mkseo.passorder.presentation.ui.web.general

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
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
        // LiveData posted at once, as the main thread would deliver it.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun stop() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        Dispatchers.resetMain()
    }

    @Test
    fun onlyThePagesCloseCallClosesTheWebScreen() {
        val viewModel = GeneralWebViewModel()
        viewModel.checkWebScript(BridgeData(code = "close"))
        assertEquals(EnumWebScript.CLOSE, viewModel.webScriptState.value)
        viewModel.checkWebScript(BridgeData(code = "share"))
        assertNull(viewModel.webScriptState.value)
    }
}
