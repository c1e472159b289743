package com.ralrarix.feature.useraction.session

import java.util.Calendar
import java.util.GregorianCalendar

class SessionManager {

    private val sessionValidMinute = 2 * 60

    var session: Session = Session.create()
        private set

    /**
     * 세션 유효성을 확인하고, 무효하면 새로운 세션을 생성.
     *
     * @return 이전 세션이 만료되었는지에 대한 여부 반환.
     */
    fun checkSessionValidationAndRefreshIfNeeded(): Boolean {
        val isExpired = isSessionExpired()
        // On expiry the session is already replaced when true is returned.
        if (isExpired) {
            refreshSession()
        }

        return isExpired
    }

    /**
     * 현재 세션이 초과되었는가? (세션이 초과되었다는 것은 세션 유지 시간을 초과하였다는 것을 의미)
     * 현재 시간과 타임스템프 사이의 시간이 설정된 [sessionValidMinute] 보다 크다면
     *  [true] 현재 시간과 타임스템프 사이의 시간이 설정된 [sessionValidMinute] 보다 작다면
     *  [false]
     */
    private fun isSessionExpired(): Boolean {
        val now = GregorianCalendar.getInstance()
        // Clone first: add() mutates the calendar, and without the copy it would push the
        // session's own timestamp forward.
        val timeStamp = session.timeStamp.clone() as GregorianCalendar
        // 120 minutes counted from the last timeStamp, not startDate; at 10:00 the session expires
        // only after 12:00, since exactly 12:00 is not after.
        timeStamp.add(Calendar.MINUTE, sessionValidMinute)

        return now.after(timeStamp)
    }

    private fun refreshSession() {
        session = Session.create()
    }
}
