/*
 * Carries a user's identifiers together with an access token and the refresh token used to obtain
 * a new access token once it expires. The fields are public, so callers can read or change them
 * directly as well as through the accessors. Unlike the other user and story types here, it does
 * not implement Serializable.
 */
package com.ralrarix.domain.serialized.user;

public class Token {
    // 유저의 식별자
    public String identifier;
    public String user_account_identifier;

    // 유저를 인증하기 위한 액세스 토큰
    public String access_token;

    // access_token이 만료되었을 때, 새로운 access_token을 발급해주는 리프레쉬 토큰
    public String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getUser_account_identifier() {
        return user_account_identifier;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setUser_account_identifier(String user_account_identifier) {
        this.user_account_identifier = user_account_identifier;
    }
}
