/*
 * Wraps a single Boolean result, left null until the field is filled.
 */
package com.syledex.mkseo.passorder.model;

public class Result {
    Boolean result;

    public Boolean getResult() {
        return result;
    }
}
