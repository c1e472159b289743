/*
 * Read-only holder of an identifier and a phone string, exposed through getters.
 */
package com.ralrarix.domain.model.common;

public class Contact {
    private String identifier;
    private String phone;

    public String getIdentifier() {
        return identifier;
    }

    public String getPhone() {
        return phone;
    }
}
