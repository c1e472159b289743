/*
 * Tutorial steps in declaration order, ending with DONE after STEP_3.
 */
package com.ralrarix.coffeegiftevent.state

enum class TutorialState {
    STEP_1,
    STEP_2,
    STEP_3,
    DONE;
}
