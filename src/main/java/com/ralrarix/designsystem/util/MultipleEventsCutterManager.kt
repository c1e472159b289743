package com.ralrarix.designsystem.util

/**
 * 일정 시간동안 중복 입력 방지를 위한 인터페이스
 */
fun interface MultipleEventsCutterManager{
    /**
     * Implementations decide whether event runs now or is dropped.
     */
    fun processEvent(event: () -> Unit)

    companion object
}
