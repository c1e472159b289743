/*
 * Groups friend-invitation data: the users this user invited, the subset of them who placed a
 * first order, the users who invited this user, and a benefit and invitation count. Getters return
 * the stored lists and numbers as they are, so any of them may be null.
 */
package com.syledex.mkseo.passorder.model;

import java.util.List;

public class FriendsWrapper {
    private List<Invitee> invitees;
    private List<Inviter> inviters;
    private List<Invitee> invitees_who_first_order;
    private Integer benefit; // 혜택
    private Integer number_of_invitee; // 친구 초대 횟수
    private String user_identifier;

    public Integer getBenefit() {
        return this.benefit;
    }

    public List<Invitee> getInvitees() {
        return this.invitees;
    }

    public List<Invitee> getInvitees_who_first_order() {
        return this.invitees_who_first_order;
    }

    public List<Inviter> getInviters() {
        return this.inviters;
    }

    public Integer getNumber_of_invitee() {
        return this.number_of_invitee;
    }

    public String getUser_identifier() {
        return this.user_identifier;
    }
}
