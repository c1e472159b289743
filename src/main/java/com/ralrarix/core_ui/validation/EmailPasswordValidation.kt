/*
 * Holds the regexes and minimum length for email and password checks. The password patterns share
 * one special-character set and lookaheads that require a letter, a digit and a special character.
 */
package com.ralrarix.core_ui.validation

/** 이메일 비밀번호 검증 항목 */
object EmailPasswordValidation {
  val emailRegex = "^([-_.0-9a-zA-Z])+@[0-9a-zA-Z]([-_.]?[0-9a-zA-Z])*\\.[a-zA-Z]{2,}$".toRegex()

  // 특수문자
  private val passwordAcceptedSpecialChars = "~!@#$%<>^&*()\\-=+_`"

  // 최소 하나의 문자와 한개의 특수문자, 숫자를 가지고 있어야 한다.
  private val passwordPositiveLookAhead =
    """(?=.*[A-Za-z])(?=.*\d)(?=.*[$passwordAcceptedSpecialChars])"""

  private val passwordCharRegex = """$passwordPositiveLookAhead[A-Za-z\d$passwordAcceptedSpecialChars]"""

  /**
   * Checks only the letter/digit/special mix; any other characters pass.
   */
  val passwordCharsCombinationRegex = "^$passwordPositiveLookAhead.*$".toRegex()
  /**
   * Matches when at least one character falls outside the accepted set, e.g. a space.
   */
  val passwordUnacceptedCharRegex = """(?=.*[^A-Za-z\d$passwordAcceptedSpecialChars]).+""".toRegex()
  val passwordRegex = "^$passwordCharRegex{$PASSWORD_MIN_LENGTH,}$".toRegex()

  const val PASSWORD_MIN_LENGTH = 8

  val containsSpecialCharRegex = ".*[!#\$%^&*()+=\\[\\]{};':\"\\\\|,<>/?~]+.*".toRegex()
  val containsKoreanRegex = ".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*".toRegex()
}
