/*
 * Holds one point entry with text, status, point amount, expiry and order fields, all without
 * setters. Description and date read as empty strings, status as -2 and point as 0 when unset;
 * expiry and order identifier are returned as stored and may be null.
 */
package com.ralrarix.domain.model.passmoneypoint;

import java.util.Objects;

@Deprecated
public class PassorderPoint {

    private String description;
    private String date;
    private Integer status;
    private Integer point;
    private String expiry_date;
    private String user_identifier;
    private String order_identifier;
    private Integer total_point;

    public String getDescription() {
        return Objects.requireNonNullElse(description, "");
    }

    public String getDate() {
        return Objects.requireNonNullElse(date, "");
    }

    public Integer getStatus() {
        return Objects.requireNonNullElse(status,-2);
    }

    public Integer getPoint() {
        return Objects.requireNonNullElse(point,0);
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getOrder_identifier() {
        return order_identifier;
    }
}
