/*
 * Carries one public access token string, which stays null until it is assigned.
 */
package com.syledex.mkseo.passorder.model;

public class AccessToken {
    public String access_token;
}
