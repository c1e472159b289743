/*
 * Holds a single text message that Gson reads from the JSON key msg.
 */
package com.ralrarix.domain.model.msg

import com.google.gson.annotations.SerializedName

data class Msg(@SerializedName("msg") val msg: String)
