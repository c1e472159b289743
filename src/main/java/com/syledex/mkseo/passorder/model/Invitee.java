package com.syledex.mkseo.passorder.model;

/**
 * Holds read-only values. Any getter may return null when the value was never supplied.
 */
public class Invitee {
    private String created_date; // 친구 초대 성공 날짜
    private String identifier; // 초대 받은 친구 ID

    private String nickname; // 초대 받은 친구 닉네임
    private Integer status; // 초대받은 친구 상태

    public String getCreated_date() {
        return this.created_date;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getNickname() {
        return this.nickname;
    }

    public Integer getStatus() {
        return this.status;
    }
}
