/*
 * Holds the default map search radius in meters: 17 * 1000 = 17000.
 */
package com.ralrarix.core_ui.model.search

object MapSearchRadius {
    const val DEFAULT_METER: Int = 17 * 1000
}
