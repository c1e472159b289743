/*
 * A mutable, Serializable place record with names, an address and x, y coordinates; id defaults to
 * 0.
 */
package com.ralrarix.domain.room

import java.io.Serializable

data class SaveLocalData(

    var id: Int = 0,

    var localNickName: String,
    var localName: String,
    var localAddress: String,
    var x: Double,
    var y: Double
): Serializable
