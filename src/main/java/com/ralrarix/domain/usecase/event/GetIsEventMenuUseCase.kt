package com.ralrarix.domain.usecase.event

import com.ralrarix.domain.model.event.StoreEventWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetIsEventMenuUseCase @Inject constructor(
) {

    operator fun invoke(storeEventWrapper: StoreEventWrapper, menuEventIdentifier: String?): Boolean {
        val isStore100Event = menuEventIdentifier != null &&
            storeEventWrapper.store100Events.any { menuEventIdentifier == it.eventIdentifier }

        // A null menuEventIdentifier never matches a brand event, even one whose
        // menuEventIdentifier is also null.
        val isBrand100Event = menuEventIdentifier != null &&
            storeEventWrapper.brand100Events.any { menuEventIdentifier == it.menuEventIdentifier }

        return isStore100Event || isBrand100Event
    }

}
