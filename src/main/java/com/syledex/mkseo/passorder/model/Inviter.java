/*
 * Read-only pair of a benefit amount and a nickname, both null if never filled.
 */
package com.syledex.mkseo.passorder.model;

public class Inviter {
    private Integer benefit; // 혜택
    private String nickname; // 초대한 친구 닉네임

    public Integer getBenefit() {
        return this.benefit;
    }

    public String getNickname() {
        return this.nickname;
    }
}
