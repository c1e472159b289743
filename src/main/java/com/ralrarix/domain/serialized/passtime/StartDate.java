/*
 * Carries one start date string through a plain getter and setter, with no parsing or validation.
 */
package com.ralrarix.domain.serialized.passtime;

public class StartDate {
    private String start_date;

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
