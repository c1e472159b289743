/*
 * Holds one end date string, returned as stored and possibly null.
 */
package com.ralrarix.domain.serialized.passtime;

public class EndDate {
    private String end_date;

    public String getEnd_date() {
        return end_date;
    }
}
