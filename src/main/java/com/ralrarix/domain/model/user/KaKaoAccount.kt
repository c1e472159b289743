package com.ralrarix.domain.model.user

/**
 * Only id is required; every other profile field may be null.
 */
data class KaKaoAccount (
    val name          : String?, // 이름
    val nickname      : String?, // 닉네임
    val profileImg    : String?, // 사용자 프로필 이미지
    val email         : String?, // 이메일 주소
    val gender        : String?, // 성별
    val birthYear     : String?, // 출생 연도
    val birthday      : String?, // 생일
    val phone         : String?, // 전화번호
    val id            : String, // 카카오톡 회원번호
    val ci            : String?, // 연계정보
    val verificationHmac: String?,
    )
