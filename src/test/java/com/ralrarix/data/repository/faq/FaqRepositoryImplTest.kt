/*
 * Reads FAQ tags and the first tag's questions through FaqRepositoryImpl, expecting both in the
 * seeded priority order, then posts a question. FaqDataSource takes the application context as
 * well as a backend service.
 */
package com.ralrarix.data.repository.faq

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.faq.FaqDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqRepositoryImplTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun tagsAndTheirQuestionsComeInPriorityOrderAndAQuestionIsAccepted() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val repository = FaqRepositoryImpl(FaqDataSource(backend.service(), RuntimeEnvironment.getApplication()))

        val tags = repository.getFaqTagUIModels()
        assertEquals(listOf("주문/결제", "패스머니", "쿠폰/포인트"), tags.map { it.title })
        // The questions are fetched by the identifier of the first tag returned, so this depends
        // on the tag order checked just above.
        assertEquals(listOf("faq-order-1", "faq-order-2"), repository.getFaqContentUIModels(tags.first().identifier).map { it.identifier })
        // Nothing is asserted here: the step passes as long as posting with an empty second list
        // does not throw.
        repository.postFaqAsk("패스머니 충전이 안 돼요", emptyList())
    }
}
