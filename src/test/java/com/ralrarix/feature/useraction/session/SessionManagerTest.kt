package com.ralrarix.feature.useraction.session

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionManagerTest {
    @Test
    fun aSessionLastsTwoHoursFromItsLastActivityThenIsReplaced() {
        val manager = SessionManager()
        val session = manager.session

        // Last active 119 minutes ago: still the same session, and checking does not move its time stamp.
        session.timeStamp.add(Calendar.MINUTE, -119)
        val stamp = session.timeStamp.timeInMillis
        assertFalse(manager.checkSessionValidationAndRefreshIfNeeded())
        assertEquals(stamp, session.timeStamp.timeInMillis)
        assertEquals(session.identifier, manager.session.identifier)

        // Two hours and a minute without activity end it, and a new session starts.
        session.timeStamp.add(Calendar.MINUTE, -2)
        assertTrue(manager.checkSessionValidationAndRefreshIfNeeded())
        assertNotEquals(session.identifier, manager.session.identifier)
        assertFalse(manager.checkSessionValidationAndRefreshIfNeeded())
    }
}
