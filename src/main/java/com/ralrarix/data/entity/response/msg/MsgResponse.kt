/*
 * Wraps a plain message string and converts it to the domain Msg model.
 */
package com.ralrarix.data.entity.response.msg

import com.ralrarix.domain.model.msg.Msg

data class MsgResponse(val msg: String) {
    fun toMsg() = Msg(msg)
}
