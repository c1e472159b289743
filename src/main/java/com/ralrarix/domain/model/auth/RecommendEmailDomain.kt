/*
 * Lists suggested email domains, each stored with its leading @ and a priority from 1 to 5.
 */
package com.ralrarix.domain.model.auth

enum class RecommendEmailDomain(val emailDomain : String, val priority : Int) {
    NAVER("@naver.com", 1),
    GMAIL("@gmail.com",2),
    HANMAIL("@hanmail.net",3),
    NATE("@nate.com",4),
    DAUM("@daum.net",5);
}
