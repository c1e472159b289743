/*
 * Pairs the login failure status 404 with a user-facing message and a shared title.
 */
package com.ralrarix.domain.enumset.server

enum class StatusCheckLogin(val message:String){
    STATUS404("아이디 또는 비밀번호가 맞지 않습니다.");
    companion object{
        val title = "CheckLoginError"
    }
}
