/*
 * Week choices: ALL, then FIRST through FIFTH, at ordinals 0 to 5.
 */
package com.ralrarix.domain.enumset.store

enum class EnumStoreWeek(){
    ALL, FIRST, SECONDS, THIRD, FOURTH, FIFTH
}
