/*
 * Store mileage methods tagged with kind codes 0 to 3.
 */
package com.ralrarix.domain.enumset.store

enum class EnumStoreMileageWay(val kind: Int){
    NOTHING(0),
    POINT(1),
    STAMP(2),
    ALL(3)
}
