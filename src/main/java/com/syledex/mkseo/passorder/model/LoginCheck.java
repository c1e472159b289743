/*
 * Two public Boolean flags, is_login and ordering, each null until assigned.
 */
package com.syledex.mkseo.passorder.model;

public class LoginCheck {
    public Boolean is_login;
    public Boolean ordering;
}
