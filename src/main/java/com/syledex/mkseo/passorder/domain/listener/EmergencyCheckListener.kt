/*
 * Declares two callbacks: one receives a URL, the other takes no arguments.
 */
package com.syledex.mkseo.passorder.domain.listener

interface EmergencyCheckListener {
    fun setOnEmergencyButtonClick(url: String)
    fun processNotEmergency()
}
