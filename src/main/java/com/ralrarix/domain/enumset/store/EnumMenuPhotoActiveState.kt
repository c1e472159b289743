/*
 * Menu photo state with two constants: ordinal 0 is INACTIVE, ordinal 1 is ACTIVE.
 */
package com.ralrarix.domain.enumset.store

enum class EnumMenuPhotoActiveState(){
    INACTIVE, ACTIVE
}
