/*
 * A fixed coordinate published as a top-level value for use as a default location.
 */
@file:JvmName("DefaultLocationKt")

package com.ralrarix.core_ui.model.location

val defaultLocation = PassorderLatLng(
    lat = 37.506989,
    lon = 127.060828,
)
