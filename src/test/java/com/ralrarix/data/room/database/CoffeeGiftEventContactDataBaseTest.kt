/*
 * Exercises the coffee gift event contact DAO on an in-memory Room database. Contacts go into
 * three separate tables (recommend, normal and not-recommend). deleteMatchingContacts then removes
 * rows from all three tables for contacts whose name and phone both match, and clearAllContacts
 * empties every table. The assertions compare whole entity lists, so they depend on the entities'
 * equality.
 */
package com.ralrarix.data.room.database

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.room.database.coffeegiftevent.CoffeeGiftEventContactDataBase
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNormalContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNotRecommendContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventRecommendContactEntity
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoffeeGiftEventContactDataBaseTest {
    /**
     * Only name, phone and score vary, and every other field is fixed at null, zero or false, so
     * two calls with the same arguments give equal contacts.
     */
    private fun contact(name: String, phone: String, score: Int = 0) = CoffeeGiftEventContact(name, phone, null, score, 0, 0, 0, false)

    @Test
    fun matchingContactsLeaveEveryTableByNameAndPhoneAndClearEmptiesAll() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CoffeeGiftEventContactDataBase::class.java).build()
        val dao = database.coffeePresentContactDao()
        val kim = contact("Kim", "010-1")
        val lee = contact("Lee", "010-2")
        // This contact shares kim's name but not the phone, and it survives the delete below,
        // which shows that matching needs both name and phone.
        val kimOtherPhone = contact("Kim", "010-9")
        dao.insertRecommendContact(listOf(CoffeeGiftEventRecommendContactEntity(kim), CoffeeGiftEventRecommendContactEntity(lee)))
        // A second insert for lee with score 7 leaves one recommend row for lee, carrying score 7,
        // so inserting the same contact again replaces the earlier row.
        dao.insertRecommendContact(listOf(CoffeeGiftEventRecommendContactEntity(lee.copy(contactScore = 7))))
        dao.insertNormalContact(listOf(CoffeeGiftEventNormalContactEntity(kim), CoffeeGiftEventNormalContactEntity(kimOtherPhone)))
        dao.insertNotRecommendContact(listOf(CoffeeGiftEventNotRecommendContactEntity(kim)))

        dao.deleteMatchingContacts(listOf(kim))
        assertEquals(listOf(CoffeeGiftEventRecommendContactEntity(lee.copy(contactScore = 7))), dao.loadRecommendContacts())
        assertEquals(listOf(CoffeeGiftEventNormalContactEntity(kimOtherPhone)), dao.loadNormalContacts())
        assertEquals(0, dao.loadNotRecommendContacts().size)

        // The not-recommend table is empty after the delete, so a row is put back to make
        // clearAllContacts act on a non-empty table.
        dao.insertNotRecommendContact(listOf(CoffeeGiftEventNotRecommendContactEntity(kim)))
        dao.clearAllContacts()
        // Summing the three sizes to zero proves every table was emptied.
        assertEquals(0, dao.loadRecommendContacts().size + dao.loadNormalContacts().size + dao.loadNotRecommendContacts().size)
        database.close()
    }
}
