/*
 * Two channel kinds, looked up by exact case-sensitive name; null or unmatched input gives null.
 */
package com.ralrarix.domain.model.mileagemarket

enum class EnumCollectingMarketChannelKind {
	INTERNAL,
	KARROT;

	companion object {
		fun getInstanceByStr(channelKindStr: String?) =
			entries.find { it.name == channelKindStr }
	}
}
