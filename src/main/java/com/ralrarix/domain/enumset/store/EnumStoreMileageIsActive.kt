/*
 * Store mileage activity flag; here ACTIVE is ordinal 0, ahead of INACTIVE.
 */
package com.ralrarix.domain.enumset.store

enum class EnumStoreMileageIsActive(){
    ACTIVE, INACTIVE
}
