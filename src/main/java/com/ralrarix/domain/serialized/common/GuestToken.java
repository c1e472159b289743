package com.ralrarix.domain.serialized.common;

/**
 * The guest's token pair, kept like {@link com.ralrarix.domain.serialized.user.Token}: public
 * fields with plain getters and setters.
 */
public class GuestToken {
    // 게스트를 인증하기 위한 액세스 토큰
    public String access_token;

    // access_token이 만료되었을 때, 새로운 access_token을 발급해주는 리프레쉬 토큰
    public String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
