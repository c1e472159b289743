package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.contact.model;

/**
 * A phone contact in the friend invitation list: its name and number from the address book, its
 * invitation status (Config.InviteeType) and, once the number is found to be a member, the
 * member's identifier. selected marks a contact whose message was sent.
 */
public class Contact {
    private String identifier;
    private final String name;
    private final String number;
    private int status;
    private boolean selected;

    public Contact(String name, String number, int status) {
        this.name = name;
        this.number = number;
        this.status = status;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
