/*
 * Serializable pair of a minimum pickup time, which may be null, and an open flag that defaults to
 * false.
 */
package com.syledex.mkseo.passorder.model;

import java.io.Serializable;

public class SmallStore implements Serializable {
    private Integer minimum_pickup_time;
    private boolean is_open;

    public Integer getMinimum_pickup_time() {
        return minimum_pickup_time;
    }

    public boolean isIs_open() {
        return is_open;
    }
}
