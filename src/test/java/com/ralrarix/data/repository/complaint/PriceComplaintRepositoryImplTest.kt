/*
 * Posts a price complaint with one photo and reads it back in the history, then reads the minimum
 * price per menu code. The photo is a 4×4 PNG written to the app's cache directory and passed as a
 * file Uri. PriceComplaintDataSource is given the application context along with a backend
 * service.
 */
package com.ralrarix.data.repository.complaint

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.complaint.PriceComplaintDataSource
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel
import java.io.File
import java.time.LocalDate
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
class PriceComplaintRepositoryImplTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aPostedComplaintIsListedUnderReviewAndTheSystemMinimumIsRead() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val context = RuntimeEnvironment.getApplication()
        val repository = PriceComplaintRepositoryImpl(PriceComplaintDataSource(context, backend.service()))
        val store = "store-gangnam-coffee"
        // A 4×4 ARGB_8888 bitmap compressed to PNG. PNG is lossless, so the quality of 100 has no
        // effect on the bytes.
        val photo = File(context.cacheDir, "menu-board.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        // Requested price 4,200 against an original of 3,800 for the latte, found on the given
        // date.
        repository.requestPriceComplaint(store, listOf(Uri.fromFile(photo)), listOf(PostPriceComplaintModel("GC-LATTE", 4200, 3800, "카페라떼", LocalDate.of(2025, 3, 4))))
        val history = repository.getPriceComplaintHistory(store, listOf("GC-LATTE", "GC-AMERICANO"))
        // The complaint comes back as REQUESTED with one image, matching the single photo
        // uploaded.
        assertEquals(listOf(listOf("GC-LATTE", 4200, 3800, "REQUESTED", LocalDate.of(2025, 3, 4), 1)),
            history.map { listOf(it.code, it.requestedPrice, it.originalPrice, it.status, it.foundDate, it.images?.size) })
        // Seed: a SUBMITTED system price of 2,800 for the Americano; the user's request is not yet SUBMITTED.
        assertEquals(listOf("GC-AMERICANO" to 2800), repository.getMinPriceComplaint(store, listOf("GC-LATTE", "GC-AMERICANO")).map { it.code to it.minPrice })
    }
}
