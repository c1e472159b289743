/*
 * Sealed set of four UI states: initial, success carrying contacts, failure with an integer code,
 * and failure without detail.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import com.ralrarix.domain.model.common.Contact

import java.util.HashMap

sealed interface CheckPasserUiState {
  object Init : CheckPasserUiState
  /**
   * The map values use a different Contact type from the one in the list.
   */
  data class Success(val data: List<Contact>,
                     val phonesMap: HashMap<String, com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.contact.model.Contact>) : CheckPasserUiState
  data class FailureCode(val code: Int) : CheckPasserUiState
  object Failure : CheckPasserUiState
}
